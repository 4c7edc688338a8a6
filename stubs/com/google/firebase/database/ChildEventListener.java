/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database.ChildEventListener),
 * written from the app's calls; the served Firebase versions are AndroidX-based, so all of
 * Firebase used here is a stand-in.
 * Here: told about the children of the location it listens to.
 */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
