/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId), written from
 * the app's calls; the served firebase-iid versions are AndroidX-based, so all of Firebase used
 * here is a stand-in.
 * Here: hands out this install's push token: made once (a random UUID) and kept in
 * SharedPreferences once FirebaseApp has a context; before that it is kept in memory only.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public synchronized String getToken() {
        Context context = null;
        try {
            context = FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            // Not initialised yet: the token stays in memory until a context is known.
        }
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY_TOKEN, null);
            if (stored == null) {
                stored = token != null ? token : UUID.randomUUID().toString();
                prefs.edit().putString(KEY_TOKEN, stored).apply();
            }
            token = stored;
        } else if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
