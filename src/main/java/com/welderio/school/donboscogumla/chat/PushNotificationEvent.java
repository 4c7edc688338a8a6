package com.welderio.school.donboscogumla.chat;

/**
 * A chat push received while a chat screen is open. MyFirebaseMessagingService posts it on the
 * EventBus instead of showing a system notification, and ChatFragment receives it.
 */
public class PushNotificationEvent {
    private String title;
    private String message;
    private String username;
    private String uid;
    private String fcmToken;

    public PushNotificationEvent(String title, String message, String username, String uid, String fcmToken) {
        this.title = title;
        this.message = message;
        this.username = username;
        this.uid = uid;
        this.fcmToken = fcmToken;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Firebase uid of the user who sent the message.
     */
    public String getUid() {
        return uid;
    }
}
