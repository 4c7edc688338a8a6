/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database.DatabaseError), written
 * from the app's calls; the served Firebase versions are AndroidX-based, so all of Firebase used
 * here is a stand-in.
 * Here: why a listener was cancelled; the in-process stand-in database never cancels one.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
