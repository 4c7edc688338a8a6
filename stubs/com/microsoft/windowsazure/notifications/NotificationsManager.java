/*
 * Stand-in for the Azure notifications handler
 * (com.microsoft.windowsazure.notifications.NotificationsManager), written from the app's calls;
 * the library is not served by the registry.
 * Here: remembers the handler class the app names; deliver() hands a push message (a Bundle)
 * to a new instance of it, as the real manager does for each message the device receives.
 */
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsManager {

    private static Class<? extends NotificationsHandler> handlerClass;

    public static synchronized void handleNotifications(Context context, String gcmAppId,
                                                        Class<? extends NotificationsHandler> notificationsHandlerClass) {
        handlerClass = notificationsHandlerClass;
    }

    /**
     * Stand-in only: delivers one push message to a new instance of the registered handler.
     * Returns false when no handler has been registered, so the message is dropped.
     */
    public static boolean deliver(Context context, Bundle bundle) {
        Class<? extends NotificationsHandler> cls;
        synchronized (NotificationsManager.class) {
            cls = handlerClass;
        }
        if (cls == null) {
            return false;
        }
        NotificationsHandler handler;
        try {
            handler = cls.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
        handler.onReceive(context, bundle);
        return true;
    }
}
