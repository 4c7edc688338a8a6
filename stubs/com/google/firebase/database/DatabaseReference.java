/*
 * Stand-in for Firebase Realtime Database (com.google.firebase.database.DatabaseReference),
 * written from the app's calls; the served Firebase versions are AndroidX-based, so all of
 * Firebase used here is a stand-in.
 * Here: a path in an in-process database shared by the whole process (static): setValue stores
 * the value as JSON under its parent, in the order written; child listeners are first told of
 * every stored child, then of each new or changed one, on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data lives only in static maps of this process, not in a remote database; a child listener hears
 * only of writes to its direct children, not of changes deeper down as in Firebase.
 */
public class DatabaseReference {

    private static final Gson gson = new Gson();
    private static final Map<String, LinkedHashMap<String, String>> children = new HashMap<>();
    private static final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private static long lastPushTime = 0;
    private static int pushCounter = 0;

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.length() == 0 ? pathString : path + "/" + pathString);
    }

    /**
     * A new child location whose key sorts after every key pushed before it.
     */
    public DatabaseReference push() {
        String key;
        synchronized (children) {
            long now = System.currentTimeMillis();
            if (now == lastPushTime) {
                pushCounter++;
            } else {
                lastPushTime = now;
                pushCounter = 0;
            }
            // Keys here are a dash, 13 timestamp digits and a 6-digit counter, not Firebase's
            // 20-character push ids with random characters.
            key = String.format("-%013d%06d", now, pushCounter);
        }
        return child(key);
    }

    public Task<Void> setValue(Object value) {
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        String key = path.substring(slash + 1);
        // A null value is stored as the JSON text null and reported as added or changed, whereas
        // Firebase deletes the location.
        String json = gson.toJson(value);
        String previousChildName = null;
        boolean added;
        List<ChildEventListener> targets;
        synchronized (children) {
            LinkedHashMap<String, String> siblings = children.get(parent);
            if (siblings == null) {
                siblings = new LinkedHashMap<>();
                children.put(parent, siblings);
            }
            added = !siblings.containsKey(key);
            for (String sibling : siblings.keySet()) {
                if (sibling.equals(key)) {
                    break;
                }
                previousChildName = sibling;
            }
            siblings.put(key, json);
            List<ChildEventListener> registered = listeners.get(parent);
            targets = registered == null ? new ArrayList<ChildEventListener>() : new ArrayList<>(registered);
        }
        for (ChildEventListener listener : targets) {
            post(parent, listener, json, previousChildName, added);
        }
        return Tasks.forResult(null);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        List<Map.Entry<String, String>> stored;
        synchronized (children) {
            List<ChildEventListener> registered = listeners.get(path);
            if (registered == null) {
                registered = new ArrayList<>();
                listeners.put(path, registered);
            }
            registered.add(listener);
            LinkedHashMap<String, String> siblings = children.get(path);
            stored = siblings == null ? new ArrayList<Map.Entry<String, String>>() : new ArrayList<>(siblings.entrySet());
        }
        String previousChildName = null;
        for (Map.Entry<String, String> child : stored) {
            post(path, listener, child.getValue(), previousChildName, true);
            previousChildName = child.getKey();
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (children) {
            List<ChildEventListener> registered = listeners.get(path);
            if (registered != null) {
                registered.remove(listener);
            }
        }
    }

    private static void post(final String parent, final ChildEventListener listener, final String json,
                             final String previousChildName, final boolean added) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (children) {
                    List<ChildEventListener> registered = listeners.get(parent);
                    if (registered == null || !registered.contains(listener)) {
                        return;
                    }
                }
                if (added) {
                    listener.onChildAdded(new DataSnapshot(json), previousChildName);
                } else {
                    listener.onChildChanged(new DataSnapshot(json), previousChildName);
                }
            }
        });
    }
}
