/*
 * Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseUser), written from the app's
 * calls; firebase-auth is not served by the registry.
 * Here: the signed-in account's id and e-mail address.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }
}
