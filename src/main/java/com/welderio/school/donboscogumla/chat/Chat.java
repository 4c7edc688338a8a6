package com.welderio.school.donboscogumla.chat;

/**
 * One chat message as stored under its chat room in the Firebase database. The fields are public
 * and the no-argument constructor is kept so that the database can build it from a snapshot.
 * timestamp holds epoch seconds as text.
 */
public class Chat {
    public String sender;
    public String senderUid;
    public String message;
    public String timestamp;

    public Chat() {
    }

    public Chat(String sender, String senderUid, String message, String timestamp) {
        this.sender = sender;
        this.senderUid = senderUid;
        this.message = message;
        this.timestamp = timestamp;
    }
}
