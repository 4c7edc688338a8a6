/*
 * Application subclass whose only added state is a static boolean, false at start, with a static
 * getter and setter; onCreate does nothing beyond the superclass call.
 */
package com.welderio.school.donboscogumla.chat;

import android.app.Application;

public class FirebaseChatMainApp extends Application {
    private static boolean sIsChatActivityOpen = false;

    public static boolean isChatActivityOpen() {
        return sIsChatActivityOpen;
    }

    public static void setChatActivityOpen(boolean isChatActivityOpen) {
        sIsChatActivityOpen = isChatActivityOpen;
    }
    @Override
    public void onCreate() {
        super.onCreate();

    }

}
