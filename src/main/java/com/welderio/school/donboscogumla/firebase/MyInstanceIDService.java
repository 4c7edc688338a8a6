package com.welderio.school.donboscogumla.firebase;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Starts re-registration with the notification hub whenever the FCM token changes.
 */
public class MyInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyInstanceIDService";

    /**
     * Called when the InstanceID token is generated or updated; registers the device again.
     */

    @Override
    public void onTokenRefresh() {

            // RegistrationIntentService compares the stored token and registers again only if it
            // differs.
            startService(new Intent(this, RegistrationIntentService.class));

    }


}
