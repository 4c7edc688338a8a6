/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database.DataSnapshot), written
 * from the app's calls; the served Firebase versions are AndroidX-based, so all of Firebase used
 * here is a stand-in.
 * Here: one child's stored value (kept as JSON), read back as a new object of the asked class.
 */
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {

    private static final Gson gson = new Gson();

    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    public <T> T getValue(Class<T> valueType) {
        return gson.fromJson(json, valueType);
    }
}
