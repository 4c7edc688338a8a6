package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.holidays.AddHolidaysActivity;
import com.welderio.school.donboscogumla.holidays.SchoolHolidays;
import com.welderio.school.donboscogumla.noticeboard.NoticeBoardActivity;
import com.welderio.school.donboscogumla.noticeboard.PDFVieweverActivity;
import com.welderio.school.donboscogumla.noticeboard.SendNoticesActivity;

import backend.SchoolBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

// Tall enough that a list shows all its rows.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Rule
    public final HostedBackend backend = new HostedBackend();

    @Test
    public void aParentReadsEachMonthsNoticesAndOpensAPdf() {
        Screens.pay(false, "29");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Notice Board");
        NoticeBoardActivity board = Screens.next(dashboard, NoticeBoardActivity.class);
        RecyclerView list = board.findViewById(R.id.listnotices);
        Screens.month(board, 11);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        Screens.row(list, "Christmas Celebration");
        Screens.tapRow(list, Screens.row(list, "Holiday Calendar 2027"));
        assertEquals(PDFVieweverActivity.class.getName(), Screens.nextStarted(board).getComponent().getClassName());
        board.findViewById(R.id.imgAttendecneLeft).performClick();
        Screens.waitUntil(() -> list.getChildCount() == 1);
        Screens.row(list, "Parent-Teacher Meeting");
    }

    @Test
    public void staffPostATextNoticeToAGroupOnceTitledAndAddressed() {
        Screens.pay(false, "29");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Notice Board");
        NoticeBoardActivity board = Screens.next(dashboard, NoticeBoardActivity.class);
        board.findViewById(R.id.btnsendnotices).performClick();
        SendNoticesActivity send = Screens.next(board, SendNoticesActivity.class);
        send.findViewById(R.id.button_submit).performClick();
        Screens.toast("Please Enter Title");
        ((EditText) send.findViewById(R.id.txttitle)).setText("Staff Meeting");
        send.findViewById(R.id.button_submit).performClick();
        Screens.toast("Choose Group");
        Screens.choose(send.findViewById(R.id.laygroup), "Teaching Staff");
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        Screens.date(send, R.id.txtenddate, later.get(Calendar.YEAR), later.get(Calendar.MONTH),
                later.get(Calendar.DAY_OF_MONTH));
        ((EditText) send.findViewById(R.id.edittextmessage)).setText("In the library at 4 pm.");
        send.findViewById(R.id.button_submit).performClick();
        JsonArray notices = SchoolBackend.data().getAsJsonArray("notices");
        int seeded = notices.size();
        Screens.dialog(android.R.id.button2).findViewById(android.R.id.button2).performClick();
        Screens.waitUntil(() -> notices.size() > seeded);
        JsonObject posted = notices.get(notices.size() - 1).getAsJsonObject();
        assertEquals("Staff Meeting", posted.get("Title").getAsString());
        assertEquals("In the library at 4 pm.", posted.get("FilePath").getAsString());
        assertEquals("5", posted.get("GroupId").getAsString());
    }

    @Test
    public void aParentSeesTheMonthsHolidays() {
        Screens.pay(false, "13");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Holidays");
        SchoolHolidays holidays = Screens.next(dashboard, SchoolHolidays.class);
        RecyclerView list = holidays.findViewById(R.id.listHolidays);
        Screens.month(holidays, 11);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        Screens.row(list, "Christmas");
        Screens.row(list, "Winter Break");
    }

    @Test
    public void anAdminAddsANamedHolidayFromATemplate() {
        Screens.pay(false, "13");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Holidays");
        SchoolHolidays holidays = Screens.next(dashboard, SchoolHolidays.class);
        holidays.findViewById(R.id.fabAddHolidays).performClick();
        AddHolidaysActivity add = Screens.next(holidays, AddHolidaysActivity.class);
        add.findViewById(R.id.btnHolidaySend).performClick();
        Screens.toast("Please Enter holiday name");
        ((EditText) add.findViewById(R.id.editAddHolidayName)).setText("Founders Day");
        Screens.choose(add.findViewById(R.id.laySNTemplate), "School Holiday");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        Screens.date(add, R.id.layFromDate, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Screens.date(add, R.id.layToDate, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        add.findViewById(R.id.btnHolidaySend).performClick();
        Screens.dialog(android.R.id.button1).findViewById(android.R.id.button1).performClick();
        Screens.toast("Submitted Successfully");
        JsonArray all = SchoolBackend.data().getAsJsonArray("holidays");
        JsonObject added = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("Founders Day", added.get("HolidayName").getAsString());
        assertEquals("School Holiday\nFounders Day", added.get("Description").getAsString());
    }

    @Test
    public void anAdminEditsAListedHolidaysMessage() {
        Screens.pay(false, "13");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Holidays");
        SchoolHolidays holidays = Screens.next(dashboard, SchoolHolidays.class);
        RecyclerView list = holidays.findViewById(R.id.listHolidays);
        Screens.month(holidays, 11);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        Screens.row(list, "Christmas").findViewById(R.id.edit).performClick();
        AddHolidaysActivity edit = Screens.next(holidays, AddHolidaysActivity.class);
        assertEquals("Christmas", Screens.text(edit, R.id.editAddHolidayName));
        ((EditText) edit.findViewById(R.id.editAddHolidayMessage)).setText("School Holiday\nMerry Christmas");
        edit.findViewById(R.id.btnHolidaySend).performClick();
        Screens.dialog(android.R.id.button1).findViewById(android.R.id.button1).performClick();
        Screens.waitUntil(() -> SchoolBackend.data().getAsJsonArray("holidays").get(0).getAsJsonObject()
                .get("Description").getAsString().equals("School Holiday\nMerry Christmas"));
    }
}
