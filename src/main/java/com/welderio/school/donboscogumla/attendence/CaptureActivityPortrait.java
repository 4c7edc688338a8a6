/*
 * Subclasses the barcode scanner's capture activity, adding nothing and inheriting all its
 * behaviour.
 */
package com.welderio.school.donboscogumla.attendence;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CaptureActivityPortrait extends CaptureActivity {

}
