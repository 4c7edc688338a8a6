/*
 * Stand-in for the Azure notifications handler
 * (com.microsoft.windowsazure.notifications.NotificationsHandler), written from the app's calls;
 * the library is not served by the registry.
 * Here: the base of the app's push handlers; NotificationsManager.deliver calls onReceive.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {

    public void onReceive(Context context, Bundle bundle) {
    }
}
