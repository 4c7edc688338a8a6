/*
 * Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging.Registration),
 * written from the app's calls; the Notification Hubs SDK is not served by the registry.
 * Here: one device registration kept by the NotificationHub stand-in: its id, the push token
 * and the tags it listens to.
 */
package com.microsoft.windowsazure.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Registration {

    private final String registrationId;
    private final String pnsHandle;
    private List<String> tags;

    Registration(String registrationId, String pnsHandle, String[] tags) {
        this.registrationId = registrationId;
        this.pnsHandle = pnsHandle;
        setTags(tags);
    }

    void setTags(String[] tags) {
        this.tags = tags == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(tags));
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getPNSHandle() {
        return pnsHandle;
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }
}
