/*
 * Handles each incoming FCM message: it first rebroadcasts the payload's "message" value locally
 * under the action "MyData", then sets an icon flag in the "notificationcount" preferences. Chat
 * messages, recognised by an "fcm_token" key, raise a stored chat counter and then take one of two
 * routes. When the chat screen is closed, they become a system notification that opens
 * ChatActivity; when it is open, they are posted as an EventBus PushNotificationEvent. onCreate
 * must run before onMessageReceived because it creates the broadcaster used at the start of
 * message handling, and the Android service lifecycle keeps that order.
 */
package com.welderio.school.donboscogumla.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.chat.ChatActivity;
import com.welderio.school.donboscogumla.chat.FirebaseChatMainApp;
import com.welderio.school.donboscogumla.chat.PushNotificationEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Reassigned on every message, so these always refer to the "notificationcount" file after the
     * first message.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;
    /**
     * chatcount lives only in this service instance and is never stored; the stored count is
     * computed from chatprevcount + 1 instead.
     */
    private int chatprevcount = 0, chatcount = 0;
    /**
     * Set in onCreate and null before it.
     */
    private LocalBroadcastManager broadcaster;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Sent before any checks, so every message, chat or not, reaches local receivers; the
        // extra is null when the payload has no "message" key.
        Intent intent = new Intent("MyData");
        intent.putExtra("remoteMessage", remoteMessage.getData().get("message"));

        broadcaster.sendBroadcast(intent);

        // The same preferences file MyHandler uses for its per-category counters.
        sharedPreferences = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Written as 1 on every message regardless of type or content.
        editor.putInt("notiicon", 1);
        editor.commit();
        try {
            Log.e(TAG, "From: " + remoteMessage.getFrom());

            // Check if message contains a chat data payload.
            if (remoteMessage.getData().size() > 0 && remoteMessage.getData().containsKey("fcm_token")) {

                // Stored counter example: 4 becomes 5; a missing key reads as 0, so the first chat
                // message stores 1.
                chatprevcount = sharedPreferences.getInt("chatcount", 0);
                Log.e("chatprevcount", chatprevcount + "");
                chatcount = chatcount + 1;
                // Logs the stored value and its successor, not the in-memory chatcount.
                Log.e("chatcount", chatprevcount + "===" + (chatprevcount + 1));
                editor.putInt("chatcount", (chatprevcount + 1));
                editor.commit();
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());
                // A missing key yields null, which is passed on unchanged to the notification or
                // the event.
                Map<String, String> data = remoteMessage.getData();
                String title = data.get("title");
                String body = data.get("text");
                String userName = data.get("username");
                String sender_uid = data.get("uid");
                String firebaseToken = data.get("fcm_token");
                String chatRoomName = data.get("receivername");
                String image = data.get("receiverphoto");
                // Closed chat screen leads to a system notification; open chat screen leads to an
                // in-app event, so no notification is shown while chatting.
                if (!FirebaseChatMainApp.isChatActivityOpen()) {
                    // create notification new
                    if (!remoteMessage.getData().containsKey("category")) {
                        // Messages carrying a "category" key are still counted above but show
                        // nothing when the chat screen is closed.
                        sendNotification(title, body, userName, sender_uid, firebaseToken, chatRoomName, image);
                    }

                } else {
                    // The event carries only these five fields; chat room name and photo are
                    // dropped on this path.
                    EventBus.getDefault().post(new PushNotificationEvent(title, body, userName, sender_uid, firebaseToken));
                }

            }
        } catch (Exception e) {
            // Any exception in the chat branch is logged and swallowed; the broadcast and icon
            // flag have already been done by then.
            Log.e("", "" + e.toString());
        }
    }

    @Override
    public void onCreate() {

        // Obtained once per service instance and reused for every message.
        broadcaster = LocalBroadcastManager.getInstance(this);

    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title FCM message title received.
     */
    private void sendNotification(String title, String body, String userName, String uid, String firebaseToken, String chatRoomName, String image) {
        // Maps payload fields to ChatActivity extras: username to "receiver", uid to
        // "receiver_uid", receivername to "username", receiverphoto to "photo".
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("receiver", userName);
        intent.putExtra("receiver_uid", uid);
        intent.putExtra("firebaseToken", firebaseToken);
        intent.putExtra("username", chatRoomName);
        intent.putExtra("photo", image);
        // If ChatActivity is already in the back stack, the activities above it are cleared
        // instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 means each new notification reuses the same PendingIntent slot;
        // FLAG_UPDATE_CURRENT makes its extras come from this call.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = null;

        // The "01" channel passed to the constructor is replaced by setChannelId("my_channel_01"),
        // which matches the channel created below on Android O and later; a null title is shown as
        // the text "null".
        notificationBuilder = new NotificationCompat.Builder(this,"01")
                .setContentTitle("" + title)
                .setSmallIcon(R.drawable.notificationicon)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setChannelId("my_channel_01")
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                        R.mipmap.welderio_icon))
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setColor(93363);
        }


        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "my_channel_01",
                    "My New Channel",
                    NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel with an existing ID does not add a duplicate, so running this on
            // every notification keeps a single channel.
            notificationManager.createNotificationChannel(channel);
        }


        // The fixed ID 1 means each new chat notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(1 /* ID of notification */, notificationBuilder.build());

    }
}
