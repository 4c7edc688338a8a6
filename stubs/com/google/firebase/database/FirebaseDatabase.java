/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase),
 * written from the app's calls; the served Firebase versions are AndroidX-based, so all of
 * Firebase used here is a stand-in.
 * Here: the entry to the in-process database that DatabaseReference keeps.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
