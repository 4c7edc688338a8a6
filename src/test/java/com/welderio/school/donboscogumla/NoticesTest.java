/*
 * These tests cover notices and holidays for parents and admins: browsing by month, opening
 * attachments, push counts, posting notices and adding or editing holidays. Each test opens its
 * screen from a dashboard tile after `Screens.pay` and a sign-in. It then checks rows shown,
 * started intents, preferences or the backend's `notices` and `holidays` arrays. Posting tests
 * read the array's size before confirming and wait for it to grow, so the new entry is always the
 * last one.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.holidays.AddHolidaysActivity;
import com.welderio.school.donboscogumla.holidays.SchoolHolidays;
import com.welderio.school.donboscogumla.noticeboard.NoticeBoardActivity;
import com.welderio.school.donboscogumla.noticeboard.PDFVieweverActivity;
import com.welderio.school.donboscogumla.noticeboard.SendNoticesActivity;
import com.welderio.school.donboscogumla.profile.ProfileImageActivity;

import backend.SchoolBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /**
     * Each test's backend supplies the seeded notices and holidays, and takes the posts made here.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    @Test
    public void aParentReadsEachMonthsNoticesAndOpensAPdfOrAnImage() {
        Screens.pay(false, "29");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Notice Board");
        NoticeBoardActivity board = Screens.next(dashboard, NoticeBoardActivity.class);
        RecyclerView list = board.findViewById(R.id.listnotices);
        // December holds two notices. Each opens by its file type: a PDF opens the PDF viewer and
        // an image opens the image screen.
        Screens.month(board, Calendar.DECEMBER);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        Screens.touch(Screens.row(list, "Holiday Calendar 2027"));
        assertEquals(PDFVieweverActivity.class.getName(), Screens.nextStarted(board).getComponent().getClassName());
        Screens.touch(Screens.row(list, "Christmas Celebration"));
        assertEquals(ProfileImageActivity.class.getName(), Screens.nextStarted(board).getComponent().getClassName());
        // The left arrow moves to the previous month, which holds one notice.
        Screens.touch(board.findViewById(R.id.imgAttendecneLeft));
        Screens.waitUntil(() -> list.getChildCount() == 1);
        Screens.row(list, "Parent-Teacher Meeting");
    }

    @Test
    public void aNoticePushIsCountedUntilItsNotificationOpensTheBoard() {
        Screens.pay(false, "29");
        LoginTest.signInToDashboard("9000000001", "parent123");
        // A notice push is counted in the `notificationcount` preferences under a key built with
        // "noticecount".
        Intent opens = Screens.push("NOTICE", "Notice", "Sports day on Monday");
        SharedPreferences counts = RuntimeEnvironment.getApplication().getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        assertEquals(1, counts.getInt("1001noticecount", 0));
        // Opening the board with the push's intent sets the count back to 0.
        Robolectric.buildActivity(NoticeBoardActivity.class, opens).setup();
        assertEquals(0, counts.getInt("1001noticecount", 0));
    }

    /** The admin's send screen, from the notice board's send button. */
    private static SendNoticesActivity adminsSendScreen() {
        Screens.pay(false, "29");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Notice Board");
        NoticeBoardActivity board = Screens.next(dashboard, NoticeBoardActivity.class);
        Screens.touch(board.findViewById(R.id.btnsendnotices));
        return Screens.next(board, SendNoticesActivity.class);
    }

    @Test
    public void staffPostATextNoticeToAGroupOnceTitledAndAddressed() {
        SendNoticesActivity send = adminsSendScreen();
        // Submit checks the title first, then the group; each missing field stops it with its own
        // toast.
        Screens.touch(send.findViewById(R.id.button_submit));
        Screens.toast("Please Enter Title");
        ((EditText) send.findViewById(R.id.txttitle)).setText("Staff Meeting #3");
        Screens.touch(send.findViewById(R.id.button_submit));
        Screens.toast("Choose Group");
        Screens.choose(send.findViewById(R.id.laygroup), "Teaching Staff");
        // The end date is three days ahead. `Calendar.MONTH` is already zero-based, so it is
        // passed without the minus one that `LoginScreensTest` applies.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        Screens.date(send, R.id.txtenddate, later.get(Calendar.YEAR), later.get(Calendar.MONTH),
                later.get(Calendar.DAY_OF_MONTH));
        ((EditText) send.findViewById(R.id.edittextmessage)).setText("In the library at 4 pm.");
        Screens.touch(send.findViewById(R.id.button_submit));
        JsonArray notices = SchoolBackend.data().getAsJsonArray("notices");
        // The count is taken before answering the dialog, so the wait below sees only this post.
        int seeded = notices.size();
        // The dialog shown after submit is answered with its negative button.
        Screens.answer(android.R.id.button2);
        Screens.waitUntil(() -> notices.size() > seeded);
        JsonObject posted = notices.get(notices.size() - 1).getAsJsonObject();
        assertEquals("Staff Meeting #3", posted.get("Title").getAsString());
        // A text notice stores its message in `FilePath`, and the group is stored by id.
        assertEquals("In the library at 4 pm.", posted.get("FilePath").getAsString());
        assertEquals("5", posted.get("GroupId").getAsString());
    }

    @Test
    public void staffScheduleAPdfNoticeOnceItsFileIsUploaded() throws IOException {
        SendNoticesActivity send = adminsSendScreen();
        ((EditText) send.findViewById(R.id.txttitle)).setText("Annual Report");
        Screens.choose(send.findViewById(R.id.laygroup), "Teaching Staff");
        // Ticking schedule brings in the schedule dates and the start and end times. All of them
        // are set to the same day, two days ahead.
        Screens.touch(send.findViewById(R.id.cb_schedule));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH), d = day.get(Calendar.DAY_OF_MONTH);
        Screens.date(send, R.id.txtstartdateschedule, y, m, d);
        Screens.date(send, R.id.txtenddateschedule, y, m, d);
        Screens.touch(send.findViewById(R.id.txtstarttime));
        Screens.pick("09:00");
        Screens.touch(send.findViewById(R.id.txtendtime));
        Screens.pick("11:00");
        Screens.touch(send.findViewById(R.id.rbpdf));
        Screens.touch(send.findViewById(R.id.button_submit));
        // PDF is chosen with no file, and submit asks for one.
        Screens.toast("Select PDF File");
        Screens.touch(send.findViewById(R.id.choosefilepdf));
        Screens.pickFile(send, "report.pdf", "%PDF-1.4 annual report");
        // The upload runs on its own; until it answers, submit asks for the file again.
        Screens.waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && Screens.texts(dialog.getWindow().getDecorView()).contains("send sms")) {
                    return true;
                }
            }
            Screens.touch(send.findViewById(R.id.button_submit));
            return false;
        });
        JsonArray notices = SchoolBackend.data().getAsJsonArray("notices");
        int seeded = notices.size();
        Screens.answer(android.R.id.button2);
        Screens.waitUntil(() -> notices.size() > seeded);
        JsonObject posted = notices.get(notices.size() - 1).getAsJsonObject();
        assertEquals("PDF", posted.get("FileType").getAsString());
        // The stored `FilePath` is the uploaded PDF, which the backend serves.
        assertTrue(Screens.served(posted.get("FilePath").getAsString()));
        assertEquals("1", posted.get("IsScheduled").getAsString());
        assertEquals("09:00", posted.get("StartTime").getAsString());
    }

    @Test
    public void aParentSeesTheMonthsHolidays() {
        Screens.pay(false, "13");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Holidays");
        SchoolHolidays holidays = Screens.next(dashboard, SchoolHolidays.class);
        RecyclerView list = holidays.findViewById(R.id.listHolidays);
        // December lists two holidays by name.
        Screens.month(holidays, Calendar.DECEMBER);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        Screens.row(list, "Christmas");
        Screens.row(list, "Winter Break");
    }

    @Test
    public void anAdminAddsANamedHolidayFromATemplate() {
        // `pay(true, …)` is what lets the holiday message be texted, as checked at the end.
        Screens.pay(true, "13");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Holidays");
        SchoolHolidays holidays = Screens.next(dashboard, SchoolHolidays.class);
        Screens.touch(holidays.findViewById(R.id.fabAddHolidays));
        AddHolidaysActivity add = Screens.next(holidays, AddHolidaysActivity.class);
        Screens.touch(add.findViewById(R.id.btnHolidaySend));
        Screens.toast("Please Enter holiday name");
        ((EditText) add.findViewById(R.id.editAddHolidayName)).setText("Founders Day");
        // The template text comes first in the stored `Description`, then the name on its own
        // line.
        Screens.choose(add.findViewById(R.id.laySNTemplate), "School Holiday");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        Screens.date(add, R.id.layFromDate, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Screens.date(add, R.id.layToDate, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Screens.touch(add.findViewById(R.id.btnHolidaySend));
        // The confirm dialog is answered with its positive button before the save is sent.
        Screens.answer(android.R.id.button1);
        Screens.toast("Submitted Successfully");
        JsonArray all = SchoolBackend.data().getAsJsonArray("holidays");
        JsonObject added = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("Founders Day", added.get("HolidayName").getAsString());
        assertEquals("School Holiday\nFounders Day", added.get("Description").getAsString());
        // The whole school is texted the message, the school's SMS being paid.
        JsonArray sent = Screens.messages();
        // At least one text went out, and the first one carries the holiday's full description.
        assertTrue(sent.size() > 0);
        assertEquals("School Holiday\nFounders Day", sent.get(0).getAsJsonObject().get("Text").getAsString());
    }

    @Test
    public void anAdminEditsAListedHolidaysMessage() {
        Screens.pay(false, "13");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Holidays");
        SchoolHolidays holidays = Screens.next(dashboard, SchoolHolidays.class);
        RecyclerView list = holidays.findViewById(R.id.listHolidays);
        Screens.month(holidays, Calendar.DECEMBER);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        // Each holiday row has its own edit button, which opens the add screen filled with that
        // holiday.
        Screens.touch(Screens.row(list, "Christmas").findViewById(R.id.edit));
        AddHolidaysActivity edit = Screens.next(holidays, AddHolidaysActivity.class);
        assertEquals("Christmas", Screens.text(edit, R.id.editAddHolidayName));
        ((EditText) edit.findViewById(R.id.editAddHolidayMessage)).setText("School Holiday\nMerry Christmas");
        Screens.touch(edit.findViewById(R.id.btnHolidaySend));
        Screens.answer(android.R.id.button1);
        // The edit lands on the first entry in `holidays`, which the wait expects to be Christmas.
        Screens.waitUntil(() -> SchoolBackend.data().getAsJsonArray("holidays").get(0).getAsJsonObject()
                .get("Description").getAsString().equals("School Holiday\nMerry Christmas"));
    }
}
