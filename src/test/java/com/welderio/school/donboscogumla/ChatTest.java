/*
 * Robolectric tests for live chat: who a user may pick as a contact, the messages of a chat room
 * kept in the Firebase Realtime Database, the push a sent message triggers, and the admin's chat
 * permissions per user type. liveChat pays package "23", signs in, opens the Live Chat tile and
 * waits until the backend's chatUsers table holds the current Firebase uid, so later steps find
 * the user registered. The message test writes the admin's side straight into the room, sends a
 * reply from the screen and feeds the recorded push into the messaging service twice, once with
 * the chat open and once with it paused.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.chat.Chat;
import com.welderio.school.donboscogumla.chat.ChatActivity;
import com.welderio.school.donboscogumla.chat.ChatUserSelection;
import com.welderio.school.donboscogumla.firebase.MyFirebaseMessagingService;

import backend.SchoolBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The uid the admin's messages carry, and one half of the room key built below.
     */
    private static final String ADMIN_UID = "Xq7AnilKujurAdmin501uidGvs01";

    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The contacts the "Live Chat" tile opens for user, once the chat sign-in is registered. */
    private static ChatUserSelection liveChat(String user, String password) {
        Screens.pay(true, "23");
        WelderioDashboard dashboard = LoginTest.signInToDashboard(user, password);
        Screens.tap(Screens.tiles(dashboard), "Live Chat");
        ChatUserSelection contacts = Screens.next(dashboard, ChatUserSelection.class);
        Screens.waitUntil(() -> {
            for (JsonElement row : SchoolBackend.data().getAsJsonArray("chatUsers")) {
                // Polls until the signed-in Firebase user's uid appears as a chatUsers row.
                if (row.getAsJsonObject().get("UserID").getAsString().equals(FirebaseAuth.getInstance().getCurrentUser().getUid())) {
                    return true;
                }
            }
            return false;
        });
        return contacts;
    }

    @Test
    public void aParentPicksTheAdminOrTheClassTeacher() {
        ChatUserSelection contacts = liveChat("9000000001", "parent123");
        // The default contact list shows the single admin row.
        RecyclerView list = Screens.rows(contacts, R.id.admninparent, 1);
        Screens.row(list, "Anil Kujur");
        // Switching to the class-teacher option reloads the list with the student's class teacher.
        Screens.touch(contacts.findViewById(R.id.rbsclassteacher));
        Screens.row(Screens.rows(contacts, R.id.admninparent, 1), "Mary Tirkey");
    }

    @Test
    public void theTwoSidesMessagesShowInOrderAndTheSentOneIsPushedToTheAdmin() {
        ChatUserSelection contacts = liveChat("9000000001", "parent123");
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The admin wrote first, from the admin's own device, more than the screen shows.
        String room = me.compareTo(ADMIN_UID) < 0 ? me + "_" + ADMIN_UID : ADMIN_UID + "_" + me;
        for (int i = 1; i <= 12; i++) {
            FirebaseDatabase.getInstance().getReference().child("chat_rooms").child(room).push()
                    .setValue(new Chat("Anil Kujur", ADMIN_UID, i < 12 ? "Reminder " + i : "Aman did well today", "17660000" + (10 + i)));
        }
        RecyclerView list = Screens.rows(contacts, R.id.admninparent, 1);
        Screens.touch(Screens.row(list, "Anil Kujur"));
        // The controller is kept so the test can pause the chat later.
        ActivityController<ChatActivity> opened = Robolectric.buildActivity(ChatActivity.class, Screens.nextStarted(contacts)).setup();
        ChatActivity chat = opened.get();
        // All twelve earlier messages load before the reply is sent.
        Screens.rows(chat, R.id.recycler_view_chat, 12);
        ((TextView) chat.findViewById(R.id.edit_text_message)).setText("Thank you, sir");
        Screens.touch(chat.findViewById(R.id.btnSendMessage));
        RecyclerView messages = Screens.rows(chat, R.id.recycler_view_chat, 13);
        // The newest message shows just above the box, the admin's last one before it.
        assertTrue(Screens.texts(messages.getChildAt(messages.getChildCount() - 1)).startsWith("Thank you, sir"));
        // Row index 11 is the twelfth row, the admin's last message, right before the reply.
        assertTrue(Screens.texts(Screens.rowAt(messages, 11)).startsWith("Aman did well today"));

        Screens.waitUntil(() -> SchoolBackend.data().getAsJsonArray("pushes").size() == 1);
        JsonObject push = SchoolBackend.data().getAsJsonArray("pushes").get(0).getAsJsonObject();
        // The push is addressed to the admin's device token from the seed data.
        assertEquals("fcmAdmin501:APA91bAnilKujurDeviceToken501", push.get("to").getAsString());
        Intent delivered = new Intent();
        for (Map.Entry<String, JsonElement> field : push.getAsJsonObject("data").entrySet()) {
            // Every field of the push's data is copied into intent extras as a string, as a
            // delivered message would carry it.
            delivered.putExtra(field.getKey(), field.getValue().getAsString());
        }
        // While a chat is open the push shows on it; otherwise it is a notification opening the chat back.
        Robolectric.buildService(MyFirebaseMessagingService.class, delivered).create().startCommand(0, 1);
        // With the chat open, the push shows as a toast of its title and text joined by " : ".
        Screens.waitUntil(() -> ShadowToast.showedToast(push.getAsJsonObject("data").get("title").getAsString() + " : Thank you, sir"));
        opened.pause();
        // With the chat paused, the same push posts a notification instead.
        Robolectric.buildService(MyFirebaseMessagingService.class, delivered).create().startCommand(0, 2);
        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Intent back = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The notification's intent names the signed-in user as receiver_uid.
        assertEquals(me, back.getStringExtra("receiver_uid"));
    }

    @Test
    public void theAdminSavesWhomEachUserTypeMayChatWith() {
        ChatUserSelection contacts = liveChat("admin", "admin123");
        Screens.touch(contacts.findViewById(R.id.settingstab));
        CheckBox parents = contacts.findViewById(R.id.cbparent);
        // The checkbox is checked once the saved settings have loaded.
        Screens.waitUntil(parents::isChecked);
        Screens.touch(contacts.findViewById(R.id.rbstudent));
        // Picking the student type, the screen refuses parent-to-parent chat with this toast.
        Screens.toast("Parent have no access to chat with Parent");
        Screens.touch(contacts.findViewById(R.id.rbteacher));
        Screens.toast("Teacher have no access to chat with Teacher");
        Screens.touch(contacts.findViewById(R.id.rbstudent));
        // The same toast must come again on the second pick; a wait on the latest toast is used
        // because an earlier identical toast exists.
        Screens.waitUntil(() -> "Parent have no access to chat with Parent".equals(ShadowToast.getTextOfLatestToast()));
        // Switching back to the student type clears the teacher option, as in a radio group.
        assertFalse(((RadioButton) contacts.findViewById(R.id.rbteacher)).isChecked());
        Screens.touch(contacts.findViewById(R.id.rbteacher));
        Screens.waitUntil(() -> "Teacher have no access to chat with Teacher".equals(ShadowToast.getTextOfLatestToast()));
        // With the teacher type selected, unticking parents is what the save below records.
        Screens.touch(parents);
        Screens.touch(contacts.findViewById(R.id.savechatsettings));
        Screens.toast("Settings Saved Successfully");
        for (JsonElement row : SchoolBackend.data().getAsJsonArray("chatSettings")) {
            if (row.getAsJsonObject().get("UserType").getAsString().equals("Teacher")) {
                // The Teacher row must hold "N" for chatting with parents after the save.
                assertEquals("N", row.getAsJsonObject().get("ChatWithParent").getAsString());
            }
        }
    }
}
