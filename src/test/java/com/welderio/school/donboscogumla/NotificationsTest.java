package com.welderio.school.donboscogumla;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.welderio.school.donboscogumla.notifications.NotificationActivity;

import backend.SchoolBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

// Tall enough that a list shows all its rows.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private SchoolBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.host();
        // The screen opens on today: the seed messages of the 18th December 2026 are dated today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonElement message : SchoolBackend.data().getAsJsonArray("messages")) {
            message.getAsJsonObject().addProperty("Date", today);
        }
    }

    @After
    public void stopBackend() throws InterruptedException {
        Screens.shutdown(backend);
    }

    /** The list of the parent's tile title, once it shows rows rows. */
    private static RecyclerView open(String tile, int rows) {
        Screens.pay(false, "3", "4");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), tile);
        NotificationActivity notifications = Screens.next(dashboard, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.homeWork_recycler_view);
        Screens.waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void aParentReadsTodaysTextNotifications() {
        RecyclerView list = open("Notifications", 2);
        Screens.row(list, "School will close at 1 pm today.");
        Screens.row(list, "Annual day rehearsal tomorrow.");
    }

    @Test
    public void aParentsVoiceCallsListOnlyTheVoiceMessage() {
        open("Voice Calls", 1);
    }
}
