/*
 * Extends the Firebase instance ID service and overrides nothing, so it keeps the base behaviour.
 */
package com.welderio.school.donboscogumla.firebase;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {
}
