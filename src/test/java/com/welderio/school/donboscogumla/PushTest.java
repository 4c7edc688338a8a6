/*
 * Checks push registration and delivery under Robolectric against the hosted test backend. For
 * registration, a signed-in parent or employee starts the registration service. The test then
 * finds the device row the backend stored, matches it to the hub registration with the same id,
 * and compares that registration's tags. The delivery test hands a hub-style bundle to
 * NotificationsManager.deliver. It then inspects the posted notification, the screen it opens and
 * the per-receiver counter in shared preferences. Each test signs in before registering or
 * delivering.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import backend.SchoolBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.messaging.Registration;
import com.microsoft.windowsazure.notifications.NotificationsManager;
import com.welderio.school.donboscogumla.firebase.NotificationSettings;
import com.welderio.school.donboscogumla.firebase.RegistrationIntentService;
import com.welderio.school.donboscogumla.homework.HomeWorkActivity;

import Utils.Urls;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Hosts the backend for each test; device() and register() read its live data.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    @Before
    public void grantPermissions() {
        // Granted before any sign-in, as for a user who allowed location; the dashboard asks for
        // location when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The parent's dashboard, once it has loaded the children it registers for. */
    private static WelderioDashboard parentDashboard() {
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        // Waits for equality, not just a non-null list: both children must be present, in this
        // order, before register() runs, because the parent test expects exactly these as tags.
        Screens.waitUntil(() -> Urls.studentsIDspersontype.equals(Arrays.asList("1001S", "1002S")));
        return dashboard;
    }

    /**
     * Starts the registration service as Android does for the dashboard (Play services are missing
     * here), waits until the backend holds the device, and returns the hub registration it saved.
     */
    private static Registration register(String person) {
        // startCommand(0, 1) passes a null intent and start id 1; the service's results show up
        // only in the backend and the hub, which the wait below polls.
        Robolectric.buildService(RegistrationIntentService.class).create().startCommand(0, 1);
        // A one-element array lets the lambda hand the found device back out.
        JsonObject[] device = new JsonObject[1];
        // Polls until the service's call has reached the backend; Screens.waitUntil fails after 20
        // seconds.
        Screens.waitUntil(() -> (device[0] = device(person)) != null);
        for (Registration registration : NotificationHub.getRegistrations(NotificationSettings.HubName)) {
            // The backend's DeviceRegisterNumber has to equal a hub registration id; the first
            // match is returned.
            if (registration.getRegistrationId().equals(device[0].get("DeviceRegisterNumber").getAsString())) {
                return registration;
            }
        }
        // Reached when the stored device names an id under which the hub lists no registration.
        throw new AssertionError("the backend holds no device the hub registered");
    }

    /** The device the backend holds for "flag:personId", or null. */
    private static JsonObject device(String person) {
        JsonObject data = SchoolBackend.data();
        // The scan holds data's monitor, and the returned deep copy lets the caller read the row
        // after the lock is released.
        synchronized (data) {
            for (JsonElement e : data.getAsJsonArray("devices")) {
                JsonObject d = e.getAsJsonObject();
                // The key is Flag, a colon, then PersonID: Flag S with PersonID 1001 gives
                // "S:1001".
                if ((d.get("Flag").getAsString() + ":" + d.get("PersonID").getAsString()).equals(person)) {
                    return d.deepCopy();
                }
            }
        }
        return null;
    }

    @Test
    public void parentDeviceIsRegisteredForItsStudents() {
        parentDashboard();
        Registration registration = register("S:1001");
        assertEquals(Arrays.asList("1001S", "1002S"), registration.getTags());
        // One registration serves both children: the second child's device row holds the same
        // registration id as the first child's.
        assertEquals(registration.getRegistrationId(), device("S:1002").get("DeviceRegisterNumber").getAsString());
        assertEquals("ANDROID", device("S:1002").get("DeviceType").getAsString());
    }

    @Test
    public void employeeDeviceIsRegisteredForTheEmployee() {
        LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class);
        // For an employee the only tag is the person id with an E suffix, so person 502 gives
        // "502E".
        assertEquals(Arrays.asList("502E"), register("E:502").getTags());
    }

    @Test
    public void homeworkMessageIsNotifiedAndCounted() {
        parentDashboard();
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        // The bundle mirrors a hub payload: a JSON string under "message", with category HOMEWORK
        // for receiver 1001.
        push.putString("message", "{\"icon\":\"\",\"title\":\"Homework\",\"body\":\"Read chapter 2\","
                + "\"category\":\"HOMEWORK\",\"receiverid\":\"1001\"}");
        assertTrue(NotificationsManager.deliver(app, push));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification, so nothing else may have been posted since sign-in.
        assertEquals(1, shown.size());
        assertEquals("Homework", shadowOf(shown.get(0)).getContentTitle());
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeWorkActivity.class.getName(), opens.getComponent().getClassName());
        // The key joins receiver id and counter name, 1001 + homeworkcount. With default 0 for a
        // missing key, a value of 1 shows exactly one increment.
        assertEquals(1, app.getSharedPreferences("notificationcount", Context.MODE_PRIVATE).getInt("1001homeworkcount", 0));
    }
}
