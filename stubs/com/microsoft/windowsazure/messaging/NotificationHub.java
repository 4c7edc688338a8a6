/*
 * Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging.NotificationHub),
 * written from the app's calls; the Notification Hubs SDK is not served by the registry.
 * Here: an in-process push hub: register() keeps the token and its tags in a static registry,
 * per hub name, and answers with a Registration whose id is generated once per token; a token
 * registered again keeps its id and takes the new tags.
 */
package com.microsoft.windowsazure.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NotificationHub {

    private static final Map<String, Map<String, Registration>> hubs = new HashMap<>();

    private final String notificationHubPath;

    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
        this.notificationHubPath = notificationHubPath;
    }

    public Registration register(String pnsHandle, String... tags) throws Exception {
        if (pnsHandle == null || pnsHandle.trim().length() == 0) {
            throw new IllegalArgumentException("pnsHandle");
        }
        synchronized (hubs) {
            Map<String, Registration> registrations = hubs.get(notificationHubPath);
            if (registrations == null) {
                registrations = new LinkedHashMap<>();
                hubs.put(notificationHubPath, registrations);
            }
            Registration registration = registrations.get(pnsHandle);
            if (registration == null) {
                registration = new Registration(UUID.randomUUID().toString(), pnsHandle, tags);
                registrations.put(pnsHandle, registration);
            } else {
                registration.setTags(tags);
            }
            return registration;
        }
    }

    /**
     * Stand-in only: the registrations this process has made on the named hub, oldest first.
     */
    public static List<Registration> getRegistrations(String notificationHubPath) {
        synchronized (hubs) {
            Map<String, Registration> registrations = hubs.get(notificationHubPath);
            return registrations == null ? new ArrayList<Registration>()
                    : new ArrayList<>(registrations.values());
        }
    }
}
