/*
 * Robolectric tests that drive the notification screens against the HostedBackend rule and check
 * both the rows a screen shows and the messages the backend records. Before each test the seed
 * messages are re-dated to today, because the list opens on the current day. The helpers build the
 * usual path: Screens.pay, sign-in, a dashboard tile, then a wait on the list's row count. From
 * there the admin's send screen is reached through adminsNotifications and send, and a message
 * goes out through chooseGroup and confirm. Sends are checked through Screens.messages(), which
 * the tests read as the backend's record of sent texts.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.notifications.NotificationActivity;
import com.welderio.school.donboscogumla.notifications.ScheduledHistory;
import com.welderio.school.donboscogumla.notifications.SendNotificationActivity;
import com.welderio.school.donboscogumla.notifications.Smsrenewal;

import backend.SchoolBackend;
import Utils.Urls;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Robolectric runs each test on the JVM with shadowed Android classes, which is what makes
 * ShadowDialog, ShadowMediaPlayer and shadowOf usable below.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public final HostedBackend backend = new HostedBackend();

    /**
     * Every list check below, including the empty day in the teacher test, depends on this step
     * having moved all seed messages onto the current day.
     */
    @Before
    public void dateTheSeedMessagesToday() {
        // The screen opens on today: the seed messages of the 18th December 2026 are dated today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // addProperty replaces an existing "Date" value, so each message in the backend's data is
        // edited in place and no copy is made.
        for (JsonElement message : SchoolBackend.data().getAsJsonArray("messages")) {
            message.getAsJsonObject().addProperty("Date", today);
        }
    }

    /** The list of the parent's tile title, once it shows rows rows. */
    private static RecyclerView open(String tile, int rows) {
        // Runs before sign-in, so the dashboard is built after the payment state is set; "3" and
        // "4" are passed as they stand.
        Screens.pay(false, "3", "4");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), tile);
        NotificationActivity notifications = Screens.next(dashboard, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.homeWork_recycler_view);
        // Waits for the exact count, so a list that settles on more or fewer rows than the caller
        // expects does not get past this point.
        Screens.waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void aParentReadsTodaysTextNotifications() {
        RecyclerView list = open("Notifications", 2);
        // Each Screens.row call stands as the check that the seed text appears in one of the two
        // rows.
        Screens.row(list, "School will close at 1 pm today.");
        Screens.row(list, "Annual day rehearsal tomorrow.");
    }

    @Test
    public void aParentsVoiceCallsListOnlyTheVoiceMessageWhichPlays() {
        // ShadowMediaPlayer plays only sources it has media info for; MediaInfo(45000, 0) gives a
        // 45000 ms duration and no preparation delay, which the seek bar's maximum must then
        // match.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Urls.ImageUrl + "/Content/Voice/greeting.mp3"),
                new ShadowMediaPlayer.MediaInfo(45000, 0));
        RecyclerView list = open("Voice Calls", 1);
        Screens.touch(Screens.row(list, "You Have New Voice Message").findViewById(R.id.cb_playpause));
        // Screens.dialog is given the seek bar's id, the view used to pick out the player dialog
        // among the shown dialogs.
        SeekBar progress = Screens.dialog(R.id.sb_progress).findViewById(R.id.sb_progress);
        assertEquals(45000, progress.getMax());
    }

    @Test
    public void aVoicePushIsCountedUntilItsNotificationOpensTheVoiceCalls() {
        Screens.pay(false, "3", "4");
        LoginTest.signInToDashboard("9000000001", "parent123");
        // Screens.push returns the Intent that the posted notification would open, so it can be
        // fired by hand below.
        Intent opens = Screens.push("VOICE", "Voice Message", "From the school office");
        assertEquals("Voice", opens.getStringExtra("from"));
        // The count is read from the app's "notificationcount" preferences under the key exactly
        // as the app writes it.
        SharedPreferences counts = RuntimeEnvironment.getApplication().getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        assertEquals(1, counts.getInt("1001voicenotificationcount", 0));
        // setup() takes the activity through create, start and resume, and that pass is what must
        // clear the voice count back to 0.
        Robolectric.buildActivity(NotificationActivity.class, opens).setup();
        assertEquals(0, counts.getInt("1001voicenotificationcount", 0));
    }

    /**
     * The teacher sees two messages for today: one sent and one received. Each filter must narrow
     * the list to one row, and yesterday must show the no-data layout.
     */
    @Test
    public void aTeacherSeesADaysNotificationsAllSentOrReceived() {
        Screens.pay(false, "3");
        WelderioDashboard dashboard = LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class);
        Screens.tap(Screens.tiles(dashboard), "Notifications");
        NotificationActivity notifications = Screens.next(dashboard, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.homeWork_recycler_view);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        Screens.touch(notifications.findViewById(R.id.rbsent));
        Screens.waitUntil(() -> list.getChildCount() == 1);
        Screens.row(list, "Kiran did well in the drawing contest.");
        Screens.touch(notifications.findViewById(R.id.rbreceived));
        Screens.waitUntil(() -> Screens.texts(list).contains("Please send Class 1 - A's marks today."));
        assertEquals(1, list.getChildCount());
        // Calendar.add with -1 rolls back across month and year ends, so the test also holds on
        // the first of a month.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // The calendar strip's cells read as three lines: month abbreviation, day of month and
        // weekday. The label is built with the same pattern so the row for yesterday can be found
        // by its text.
        Screens.touch(Screens.row(notifications.findViewById(R.id.calendarView),
                DateFormat.format("MMM\ndd\nEEE", yesterday).toString()));
        // Every seed message was moved to today in @Before, so yesterday has nothing, and the
        // no-data layout must become visible.
        Screens.waitUntil(() -> notifications.findViewById(R.id.layoutnodatafound).getVisibility() == View.VISIBLE);
    }

    /** The admin's send screen, opened from the notifications list's button. */
    private static SendNotificationActivity send(NotificationActivity notifications) {
        Screens.touch(notifications.findViewById(R.id.btnAddNotification));
        return Screens.next(notifications, SendNotificationActivity.class);
    }

    /**
     * The admin's notification list, reached after Screens.pay(true, "3"); both send tests and the
     * quote test start here.
     */
    private static NotificationActivity adminsNotifications() {
        Screens.pay(true, "3");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Notifications");
        return Screens.next(dashboard, NotificationActivity.class);
    }

    /** Ticks group in the group sheet, once the groups have loaded, and keeps it. */
    private static void chooseGroup(SendNotificationActivity send, String group) {
        // The predicate both checks and retries: until a showing dialog holds a RecyclerView under
        // listDialog, it taps the group field again and returns false. The tap therefore repeats
        // until the groups have loaded and the sheet opens.
        Screens.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // getShownDialogs lists dialogs that have been shown, so isShowing keeps an
                // earlier, closed dialog from being taken for the open sheet.
                if (dialog.isShowing() && dialog.findViewById(R.id.listDialog) instanceof RecyclerView) {
                    return true;
                }
            }
            Screens.touch(send.findViewById(R.id.laySNGroup));
            return false;
        });
        Dialog sheet = Screens.dialog(R.id.txtBottomOK);
        // Ticks only the checkbox of the row whose text holds the group label; the row itself is
        // not tapped.
        Screens.touch(Screens.row(sheet.findViewById(R.id.listDialog), group).findViewById(R.id.cb_select));
        // OK keeps the ticked group on the send screen. Without it the choice would not count and
        // save would report no group.
        Screens.touch(sheet.findViewById(R.id.txtBottomOK));
    }

    private static void confirm(SendNotificationActivity send) {
        Screens.touch(send.findViewById(R.id.button_save));
        // button1 is the positive button of an Android alert dialog, so this accepts the
        // confirmation that save brings up.
        Screens.answer(android.R.id.button1);
    }

    @Test
    public void staffSendATemplatedNotificationToTheGroupTheyChoose() {
        SendNotificationActivity send = send(adminsNotifications());
        // Saving with no group chosen must stop at the "Choose Group" toast before anything is
        // sent.
        Screens.touch(send.findViewById(R.id.button_save));
        Screens.toast("Choose Group");
        chooseGroup(send, "Teaching Staff ( 2 )");
        Screens.choose(send.findViewById(R.id.laySNTemplate), "Dear Parent");
        Screens.choose(send.findViewById(R.id.laySNSubTemplate), "Parents Meeting");
        // The text box holds the template's title, a newline, and the sub-template's body, in that
        // order.
        String message = "Dear Parent\nDear Parent, a parents' meeting is held on Saturday at 10 am.";
        assertEquals(message, Screens.text(send, R.id.teacher_lesson));
        confirm(send);
        Screens.toast("Sent Successfully");
        JsonArray sent = Screens.messages();
        // "( 2 )" in the group label matches the two messages expected, one per member of the
        // group, each with type "G" and the same text.
        assertEquals(2, sent.size());
        for (JsonElement e : sent) {
            assertEquals(message, e.getAsJsonObject().get("Text").getAsString());
            assertEquals("G", e.getAsJsonObject().get("SmsType").getAsString());
        }
    }

    @Test
    public void offlineANotificationWaitsForTheNextOnlineOpen() {
        NotificationActivity notifications = adminsNotifications();
        SendNotificationActivity send = send(notifications);
        chooseGroup(send, "Teaching Staff ( 2 )");
        ((EditText) send.findViewById(R.id.teacher_lesson)).setText("Staff meeting at 4 pm.");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The network info in use is kept in online before it is cleared, so the same value can be
        // restored after the offline save.
        shadowOf(network).setActiveNetworkInfo(null);
        confirm(send);
        Screens.toast("Data Stored Successfully");
        // Offline, the save must report local storage and send nothing to the backend.
        assertEquals(0, Screens.messages().size());

        shadowOf(network).setActiveNetworkInfo(online);
        // Reopening the send screen is the only step between restoring the network and the two
        // stored messages arriving.
        send(notifications);
        Screens.waitUntil(() -> Screens.messages().size() == 2);
        assertEquals("Staff meeting at 4 pm.", Screens.messages().get(0).getAsJsonObject().get("Text").getAsString());
    }

    /**
     * An audio send needs a file: saving without one must show a prompt, and the picked file must
     * reach the backend as a voice message per group member.
     */
    @Test
    public void aChosenAudioIsUploadedAndSentAsAVoiceMessage() throws IOException {
        // Camera and storage permissions are granted first, so choosing a file raises no
        // permission request.
        Screens.allowCameraAndStorage();
        SendNotificationActivity send = send(adminsNotifications());
        chooseGroup(send, "Teaching Staff ( 2 )");
        Screens.touch(send.findViewById(R.id.rbaudio));
        Screens.touch(send.findViewById(R.id.button_save));
        // With the audio option on and no file yet, save stops at this toast.
        Screens.toast("Select or Record Audio");
        Screens.touch(send.findViewById(R.id.choosemp));
        Screens.pickFile(send, "assembly.mp3", "ID3 assembly");
        confirm(send);
        Screens.waitUntil(() -> Screens.messages().size() == 2);
        JsonObject voice = Screens.messages().get(0).getAsJsonObject();
        assertEquals("V", voice.get("SmsType").getAsString());
        // The text must be a voice path with digits before the file name, for example
        // "/Content/Voice/123_assembly.mp3". The text is also passed as the assertion message so a
        // mismatch shows it.
        assertTrue(voice.get("Text").getAsString(), voice.get("Text").getAsString().matches("/Content/Voice/\\d+_assembly.mp3"));
    }

    @Test
    public void aTimetableCardTextsItsSectionsParents() {
        // Here the teacher signs in through txtyes and lands on TeacherDashboard rather than
        // WelderioDashboard.
        Screens.pay(true, "3");
        TeacherDashboard dashboard = LoginTest.signInTeacher(R.id.txtyes, TeacherDashboard.class);
        // The notification icon on Monday's "Class 1 - B" period opens the send screen already set
        // to that section, with no group sheet involved.
        Screens.touch(Screens.mondayPeriod(dashboard, "Class 1 - B").findViewById(R.id.imgnotification));
        SendNotificationActivity send = Screens.next(dashboard, SendNotificationActivity.class);
        assertEquals("Section Name : Class 1 - B", Screens.text(send, R.id.txttimetablesection));
        ((EditText) send.findViewById(R.id.teacher_lesson)).setText("Bring colours tomorrow.");
        confirm(send);
        Screens.toast("Sent Successfully");
        JsonArray sent = Screens.messages();
        // The count depends on how many parents the section has, so only a non-zero count is
        // asserted, and each message must carry the typed text and type "G".
        assertTrue(sent.size() > 0);
        for (JsonElement e : sent) {
            assertEquals("Bring colours tomorrow.", e.getAsJsonObject().get("Text").getAsString());
            assertEquals("G", e.getAsJsonObject().get("SmsType").getAsString());
        }
        // Her own Sent list shows it, at the time it went (not 12:00:00 AM, a message kept without its time).
        Screens.tap(Screens.tiles(dashboard), "Notifications");
        NotificationActivity notifications = Screens.next(dashboard, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.homeWork_recycler_view);
        Screens.waitUntil(() -> list.getChildCount() > 0);
        Screens.touch(notifications.findViewById(R.id.rbsent));
        Screens.waitUntil(() -> Screens.texts(list).contains("Bring colours tomorrow."));
        // The row found by its text must not contain "12:00:00 AM" anywhere among its texts.
        assertTrue(!Screens.texts(Screens.row(list, "Bring colours tomorrow.")).contains("12:00:00 AM"));
    }

    /**
     * A quote is refused when empty and at 1999 SMS. At 2000 it must give a final amount of 354.00
     * with 54.00 tax, the tax being 18% of the 300.00 left.
     */
    @Test
    public void theSmsTopUpQuoteNeeds2000SmsAndAddsTheTaxes() {
        SendNotificationActivity send = send(adminsNotifications());
        Screens.touch(send.findViewById(R.id.button_recharge));
        // The recharge button on the admin's send screen opens the quote screen.
        Smsrenewal quote = Screens.next(send, Smsrenewal.class);
        Screens.touch(quote.findViewById(R.id.button_proceed));
        Screens.toast("Enter sms count");
        EditText count = quote.findViewById(R.id.txtsmsinput);
        count.setText("1999");
        Screens.touch(quote.findViewById(R.id.button_proceed));
        Screens.toast("Please enter SMS Count more than 2000");
        count.setText("2000");
        // The price and taxes come with the package details.
        Screens.waitUntil(() -> {
            // Proceed is tapped again on each pass because the first taps can come before the
            // package details have loaded; the loop ends once the total matches exactly.
            Screens.touch(quote.findViewById(R.id.button_proceed));
            return Screens.text(quote, R.id.txtfinalamt).equals("\u20b9 354.00");
        });
        // Compared as the screen writes it: the rupee sign with no space here, unlike the total
        // above.
        assertEquals("\u20b954.00", Screens.text(quote, R.id.txttaxamt));
    }

    @Test
    public void theScheduledHistoryListsTextAndVoiceMessages() {
        SendNotificationActivity send = send(adminsNotifications());
        // The schedule checkbox opens the scheduled history rather than setting a time.
        Screens.touch(send.findViewById(R.id.checkboxschedule));
        ScheduledHistory history = Screens.next(send, ScheduledHistory.class);
        RecyclerView list = history.findViewById(R.id.listhistory);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        // The text message's row must also show its scheduled date among its texts.
        assertTrue(Screens.texts(Screens.row(list, "Bus will leave at 3 pm.")).contains("2026-12-22"));
        // Media info is registered only after the list loads but before the play tap, which is the
        // point at which the player needs it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Urls.ImageUrl + "/Content/Voice/assembly.mp3"),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        Screens.touch(Screens.row(list, "You Have New Voice Message").findViewById(R.id.cb_playpause));
        SeekBar progress = Screens.dialog(R.id.sb_progress).findViewById(R.id.sb_progress);
        // Waited for rather than asserted at once, since the maximum is set only once the player
        // reports its 30000 ms duration.
        Screens.waitUntil(() -> progress.getMax() == 30000);
    }
}
