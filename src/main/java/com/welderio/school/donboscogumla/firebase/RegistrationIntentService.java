/*
 * Each run fetches the current FCM token and registers it with the hub only when no registration
 * ID is stored or the stored token differs from the current one. It then saves the new
 * registration ID and token in default preferences and finally passes the registration ID to
 * Global.saveDeviceID. Parents are tagged with every entry of Urls.studentsIDspersontype; other
 * users are tagged with their employee ID plus "E". Registration failures are logged and skipped,
 * so saveDeviceID still runs, possibly with null.
 */
package com.welderio.school.donboscogumla.firebase;

import ServiceCalls.Global;

import Utils.Urls;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.welderio.school.donboscogumla.AppController;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.messaging.Registration;

import java.util.ArrayList;

/**
 * Registers the device with the Notification Hub using the FCM token, tagged with the
 * students' IDs for parents and with the employee ID otherwise.
 * <p/>
 * This class is an {@link IntentService} so the actual work happens in
 * {@link #onHandleIntent(Intent)}.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    private NotificationHub hub;
    ArrayList<String> stdList = new ArrayList<String>();

    public RegistrationIntentService() {

        // TAG becomes the name of the IntentService worker thread.
        super(TAG);

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Default preferences, separate from the "notificationcount" file used by the notification
        // handlers.
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Stays null if the token fetch or hub call throws before an ID is known, and is still
        // passed to saveDeviceID.
        String regID = null;
        try {

            // Ensures a default FirebaseApp exists before getInstance; getToken can return null if
            // no token has been generated yet.
            FirebaseApp.initializeApp(this);
            String FCM_token = FirebaseInstanceId.getInstance().getToken();
            Log.d(TAG, "FCM Registration Token: " + FCM_token);

            // Only the exact type "Parent" takes the student-tag path; every other user type uses
            // the employee tag.
            if (AppController.getInstance().getUserType().equals("Parent")) {
                // The stored registration ID shows whether the device has already been
                // registered with the hub.
                if (((regID=sharedPreferences.getString("registrationID", null)) == null)) {

                    NotificationHub hub = new NotificationHub(NotificationSettings.HubName, NotificationSettings.HubListenConnectionString, this);
                    // One tag per student, e.g. two stored IDs give a two-element array; an empty
                    // list registers with no tags.
                    String[] tagss = new String[Urls.studentsIDspersontype.size()];

                    for (int i = 0; i < Urls.studentsIDspersontype.size(); i++) {
                        tagss[i] = Urls.studentsIDspersontype.get(i);
                        Log.e("yppperson", "" + Urls.studentsIDspersontype.get(i));
                    }
                    // A blocking network call; this is acceptable because onHandleIntent runs on
                    // the IntentService worker thread.
                    Registration hubRegistration = hub.register(FCM_token, tagss);

                    regID = hubRegistration.getRegistrationId();
                    String message = "New NH Registration Successfully - RegId : " + regID;


                    // The token is stored next to the ID so later runs can detect a changed token.
                    sharedPreferences.edit()
                            .putString("registrationID", regID).apply();
                    sharedPreferences.edit()
                            .putString("FCMtoken", FCM_token).apply();
                }

                else {
                    // A token that differs from the stored one forces a new registration with the
                    // same tags; this happens, for example, when onTokenRefresh restarts this
                    // service with a new token.
                    if (!sharedPreferences.getString("FCMtoken","").equals(FCM_token)) {


                        NotificationHub hub = new NotificationHub(NotificationSettings.HubName, NotificationSettings.HubListenConnectionString, this);
                        String[] tagss = new String[Urls.studentsIDspersontype.size()];

                        for (int i = 0; i < Urls.studentsIDspersontype.size(); i++) {
                            tagss[i] = Urls.studentsIDspersontype.get(i);
                            Log.e("yppperson", "" + Urls.studentsIDspersontype.get(i));
                        }
                        Registration hubRegistration = hub.register(FCM_token, tagss);

                        regID = hubRegistration.getRegistrationId();
                        String message = "New NH Registration Successfully - RegId : " + regID;


                        sharedPreferences.edit()
                                .putString("registrationID", regID).apply();
                        sharedPreferences.edit()
                                .putString("FCMtoken", FCM_token).apply();
                    } else {
                        // Nothing is sent; regID keeps the stored value for saveDeviceID.
                        String message = "Previously Registered Successfully - RegId : " + regID;

                    }
                }
            }
            else {

                // The parent and employee paths share the same preferences keys, so a change of
                // user type alone does not cause a new registration while the token is unchanged.
                if (((regID=sharedPreferences.getString("registrationID", null)) == null)) {

                    NotificationHub hub = new NotificationHub(NotificationSettings.HubName, NotificationSettings.HubListenConnectionString, this);

                    // The tag is the employee ID with "E" appended, e.g. "105" gives "105E".
                    Registration hubRegistration = hub.register(FCM_token, AppController.getInstance().getEmpId()+"E");
                    regID = hubRegistration.getRegistrationId();
                    String message = "New NH Registration Successfully - RegId : " + regID;


                    sharedPreferences.edit()
                            .putString("registrationID", regID).apply();
                    sharedPreferences.edit()
                            .putString("FCMtoken", FCM_token).apply();
                }

                else {
                    if (!sharedPreferences.getString("FCMtoken","").equals(FCM_token)) {


                        NotificationHub hub = new NotificationHub(NotificationSettings.HubName, NotificationSettings.HubListenConnectionString, this);

                        String empid=AppController.getInstance().getEmpId()+"E";
                        Log.e("EMpID",""+empid);

                        Registration hubRegistration = hub.register(FCM_token,empid);
                        regID = hubRegistration.getRegistrationId();
                        String message = "New NH Registration Successfully - RegId : " + regID;


                        sharedPreferences.edit()
                                .putString("registrationID", regID).apply();
                        sharedPreferences.edit()
                                .putString("FCMtoken", FCM_token).apply();
                    } else {
                        // Nothing is sent; the stored registration ID is reused.
                        String message = "Previously Registered Successfully - RegId : " + regID;

                    }
                }
            }

        } catch (Exception e) {
            // Catches everything from the token fetch and hub registration; nothing is retried
            // here.
            Log.e("regidexception", "" + e.toString());
        }



        try {
            // Runs even when registration failed, inside its own try so that an error here is only
            // logged.
            Global.saveDeviceID(RegistrationIntentService.this, regID);
        }
        catch (Exception e)
        {
            Log.e("deviceidexception", "" + e.toString());
        }
    }



}
