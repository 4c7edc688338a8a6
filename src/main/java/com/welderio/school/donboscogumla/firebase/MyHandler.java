/*
 * Turns Notification Hub pushes into system notifications. onReceive picks a random notification
 * ID in 1000–9998, loads the "notificationcount" preferences and passes the bundle's "message"
 * string to sendNotification. sendNotification parses that string as JSON with icon, title, body,
 * category and receiverid keys. When a school ID is set, the category chooses the activity to open
 * and raises a per-receiver counter in preferences; with no school ID, the notification opens
 * LoginActivity. Each notification gets its own Android O channel and PendingIntent keyed by the
 * random number. The two methods share state only through fields, so sendNotification depends on
 * onReceive having set ctx, sharedPreferences, editor and randomNumber first.
 */
package com.welderio.school.donboscogumla.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.welderio.school.donboscogumla.AppController;
import com.welderio.school.donboscogumla.WelderioDashboard;
import com.welderio.school.donboscogumla.LoginActivity;
import com.welderio.school.donboscogumla.R;
import com.welderio.school.donboscogumla.attendence.StuendtAttendenceActivity;
import com.welderio.school.donboscogumla.homework.HomeWorkActivity;
import com.welderio.school.donboscogumla.noticeboard.NoticeBoardActivity;
import com.welderio.school.donboscogumla.notifications.NotificationActivity;
import com.microsoft.windowsazure.notifications.NotificationsHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHandler extends NotificationsHandler {

    /**
     * One generator reused across messages for notification IDs.
     */
    Random random = new Random();
    /**
     * Set per message in onReceive; also used as the suffix of the channel ID and channel name.
     */
    int randomNumber = 0;
    Ringtone ringtone;
    Uri defaultSoundUri;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * In-memory counters that only grow within this handler instance; the stored counts are
     * derived from the matching prevcount field + 1 instead.
     */
    int homeworkcount = 0, attendancecount = 0, notificationcount = 0, voicenotificationcount = 0, noticecount = 0;
    /**
     * Hold the values read from preferences for the current message.
     */
    int homeworkprevcount = 0, attendanceprevcount = 0, notificationprevcount = 0, voicenotificationprevcount = 0, noticeprevcount = 0;
    NotificationCompat.Builder builder;
    Context ctx;
    /**
     * Overwritten by each parsed message.
     */
    String title = "", body = "";
    private NotificationManager mNotificationManager;
    /**
     * Always equal to randomNumber for the current message; also used as the PendingIntent request
     * code.
     */
    private int NOTIFICATION_ID = 0;
    String category = "";
    String receiverid = "";


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onReceive(Context context, Bundle bundle) {


        this.ctx = context;

        // nextInt(8999) returns 0–8998, so adding 1000 gives 1000–9998, e.g. 0 gives 1000 and 8998
        // gives 9998; two messages drawing the same number share an ID, and the later notification
        // replaces the earlier one.
        randomNumber = random.nextInt(9999 - 1000) + 1000;
        NOTIFICATION_ID = randomNumber;
        // Same file that MyFirebaseMessagingService writes to; the keys here are prefixed with the
        // receiver ID.
        sharedPreferences = context.getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Retrieve the notification content.
        String nhMessage = bundle.getString("message");
        Log.e("nhMessage", "" + nhMessage);
        Log.e("randomNumber", "" + randomNumber);

        // A bundle without "message" produces no notification.
        if (nhMessage != null) {
            try {
                sendNotification(nhMessage);


            } catch (JSONException e) {
                // getString throws JSONException for any missing key, so a message lacking any
                // required field ends here and shows nothing.
                Log.e("jsonexcep", "" + e.toString());
            }
        }

    }


    private void sendNotification(String msg) throws JSONException {

        Log.e("jsonString", "" + msg);
        JSONObject jsonObject = new JSONObject(msg);
        // Read, so it must be present, but it is only logged.
        String icon = jsonObject.getString("icon");
        title = jsonObject.getString("title");
        body = jsonObject.getString("body");
        // Removes literal "%n" sequences, e.g. "Due today%n" becomes "Due today".
        body = body.replace("%n", "");
        category = jsonObject.getString("category");
        receiverid = jsonObject.getString("receiverid");


        Log.e("icon", "" + icon);
        Log.e("title", "" + title);
        Log.e("body", "" + body);
        Log.e("category", "" + category);
        Log.e("receiverid", "" + receiverid);


        Intent intent = null;

        // An empty school ID sends every category to LoginActivity and changes no counter.
        if (!AppController.getInstance().getSchoolID().equals("")) {
            if (category.equals("HOMEWORK")) {
                // Keys combine receiver ID and category, e.g. receiverid "42" gives
                // "42homeworkcount"; a stored 2 becomes 3, and a missing key starts from 0, so the
                // first homework push stores 1.
                homeworkprevcount = sharedPreferences.getInt(receiverid + "homeworkcount", 0);
                Log.e("homeworkprevcount", homeworkprevcount + "");
                homeworkcount = homeworkcount + 1;
                Log.e("homeworkprevcount", homeworkprevcount + "===" + (homeworkprevcount + 1));
                editor.putInt(receiverid + "homeworkcount", (homeworkprevcount + 1));
                // commit writes synchronously, so the new count is saved before the notification
                // is posted.
                editor.commit();
                intent = new Intent(ctx, HomeWorkActivity.class);
            } else if (category.equals("ATTENDANCE")) {
                attendanceprevcount = sharedPreferences.getInt(receiverid + "attendancecount", 0);
                Log.e("attendanceprevcount", attendanceprevcount + "");
                attendancecount = attendancecount + 1;
                Log.e("attendanceprevcount", attendanceprevcount + "===" + (attendanceprevcount + 1));
                editor.putInt(receiverid + "attendancecount", (attendanceprevcount + 1));
                editor.commit();
                intent = new Intent(ctx, StuendtAttendenceActivity.class);
            } else if (category.equals("GROUPS")) {
                notificationprevcount = sharedPreferences.getInt(receiverid + "notificationcount", 0);
                Log.e("notificationprevcount", notificationprevcount + "");
                notificationcount = notificationcount + 1;
                Log.e("notificationprevcount", notificationprevcount + "===" + (notificationprevcount + 1));
                editor.putInt(receiverid + "notificationcount", (notificationprevcount + 1));
                editor.commit();
                intent = new Intent(ctx, NotificationActivity.class);
                // GROUPS and VOICE both open NotificationActivity and are told apart only by the
                // "from" extra.
                intent.putExtra("from", "notifications");
            } else if (category.equals("VOICE")) {
                voicenotificationprevcount = sharedPreferences.getInt(receiverid + "voicenotificationcount", 0);
                Log.e("voiceattndncprevcount", voicenotificationprevcount + "");
                voicenotificationcount = voicenotificationcount + 1;
                Log.e("voicenotiprevcount", voicenotificationprevcount + "===" + (voicenotificationprevcount + 1));
                editor.putInt(receiverid + "voicenotificationcount", (voicenotificationprevcount + 1));
                editor.commit();
                intent = new Intent(ctx, NotificationActivity.class);
                intent.putExtra("from", "Voice");
            } else if (category.equals("NOTICE")) {

                intent = new Intent(ctx, NoticeBoardActivity.class);

                noticeprevcount = sharedPreferences.getInt(receiverid + "noticecount", 0);
                Log.e("noticeprevcount", noticeprevcount + "");
                noticecount = noticecount + 1;
                Log.e("noticeprevcount", noticeprevcount + "===" + (noticeprevcount + 1));
                editor.putInt(receiverid + "noticecount", (noticeprevcount + 1));
                editor.commit();
            } else {
                // Unknown categories open the dashboard and change no counter.
                intent = new Intent(ctx, WelderioDashboard.class);

            }
        } else {
            intent = new Intent(ctx, LoginActivity.class);
        }

        mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification ID is used as the request code, so each notification keeps its own
        // PendingIntent with its own intent and extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, NOTIFICATION_ID /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Used only by the non-voice branch.
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // VOICE also requires a "sound" key; getString throws if it is missing, and onReceive's
        // catch then drops the notification.
        if (category.equals("VOICE")) {
            String NOTIFICATION_CHANNEL_ID = String.valueOf(R.string.app_name);
            String voiceuri = jsonObject.getString("sound");
            Uri soundpath = Uri.parse(voiceuri);
            // Voice notifications play the default ringtone sound rather than the notification
            // sound.
            Uri res = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

            // A new channel per notification, keyed by the random number
            String cahnnelid = "my_channel_01" + randomNumber;
            // The constructor channel "01" is overridden by setChannelId(cahnnelid); the collapsed
            // text is the title plus a fixed voice-message line, while the expanded style still
            // shows the body.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx,"01")

                    .setContentTitle("" + title)
                    .setSmallIcon(R.drawable.notificationicon)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setContentText(title + "\nYou Have New Voice Message")
                    .setAutoCancel(true)
                    .setSound(res)
                    .setChannelId(cahnnelid)
                    .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(),
                            R.mipmap.welderio_icon))
                    .setContentIntent(pendingIntent);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setColor(93363);
            }

            NotificationManager notificationManager =
                    (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel ID and name both carry the random number, e.g. 4821 gives
                // "my_channel_014821" and "My New Channel4821", so each notification gets a fresh
                // high-importance channel.
                NotificationChannel channel = new NotificationChannel(cahnnelid, "My New Channel" + randomNumber, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // Posting with the random ID lets notifications stack; only a repeated random number
            // replaces one.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());

        } else {
            // Same per-notification channel scheme as the voice branch.
            String cahnnelid = "my_channel_01" + randomNumber;
            String NOTIFICATION_CHANNEL_ID = String.valueOf(R.string.app_name);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx,"01")

                    .setContentTitle("" + title)
                    .setSmallIcon(R.drawable.notificationicon)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setChannelId(cahnnelid)
                    .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(),
                            R.mipmap.welderio_icon))
                    .setContentIntent(pendingIntent);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setColor(93363);
            }


            NotificationManager notificationManager =
                    (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(cahnnelid, "My New Channel" + randomNumber, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // The same random ID stacks notifications here too.
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    /**
     * Downloads an image from https_url and decodes it; it returns null when the URL, the
     * connection or the decoding fails, because exceptions are printed and swallowed.
     */
    private Bitmap bitmap(String https_url) {
        URL url;
        InputStream in = null;
        BufferedInputStream bufferedInputStream = null;
        Bitmap bmp = null;


        try {
            url = new URL(https_url);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            in = urlConnection.getInputStream();
            // Wraps the connection stream in an 8 KB buffer.
            bufferedInputStream = new BufferedInputStream(in, 8 * 1024);
            // decodeStream returns null for data it cannot decode, and this method passes that
            // null on.
            bmp = BitmapFactory.decodeStream(bufferedInputStream);


        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Closing the wrapper also closes in; the separate close of in below covers the case
            // where in was opened but never wrapped.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                //Close the InputStream
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //Return the Downloaded Bitmap
        return bmp;
    }
}
