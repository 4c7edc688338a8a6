/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage), written
 * from the app's calls; the served Firebase versions are AndroidX-based, so all of Firebase used
 * here is a stand-in.
 * Here: one push message read from a Bundle: "from" is the sender, every other string extra is
 * a data pair.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.equals("from")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
