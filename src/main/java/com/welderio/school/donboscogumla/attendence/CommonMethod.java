/*
 * Holds one nested enum that names two scanner actions, Capture and Verify.
 */
package com.welderio.school.donboscogumla.attendence;

public class CommonMethod {

    public static enum ScannerAction {
        Capture, Verify
    }



}
