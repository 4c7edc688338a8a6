/*
 * Robolectric tests that drive the app's attendance screens and then check what the backend stored
 * and what the screens show. Each test sets the school's package payment state with Screens.pay
 * and signs in through the LoginTest helpers. It then reaches a screen by a dashboard tile, a
 * timetable card or an explicit intent, and acts through the Screens helpers, which wait for rows,
 * dialogs and toasts. Results are read back as Gson rows from SchoolBackend.data(). The today
 * helper narrows a table to rows dated today, so a test can take the first match as the row it
 * just saved.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import backend.SchoolBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.attendence.AdminAttendceActivity;
import com.welderio.school.donboscogumla.attendence.Attendance;
import com.welderio.school.donboscogumla.attendence.PeriodWiseAttendance;
import com.welderio.school.donboscogumla.attendence.StuendtAttendenceActivity;
import com.welderio.school.donboscogumla.attendence.TeacherAttendenceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /**
     * The rule hosts the backend the app talks to during each test; the tests read its tables
     * through SchoolBackend.data().
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The admin's daily attendance screen, from the dashboard's Attendance tile. */
    private static AdminAttendceActivity adminAttendance() {
        // Uses the seeded admin account; the overload below lets a test that already holds a
        // dashboard skip signing in again.
        return adminAttendance(LoginTest.signInToDashboard("admin", "admin123"));
    }

    private static AdminAttendceActivity adminAttendance(WelderioDashboard dashboard) {
        // The tile is found by its visible label, and Screens.next yields the
        // AdminAttendceActivity the tap started.
        Screens.tap(Screens.tiles(dashboard), "Attendance");
        return Screens.next(dashboard, AdminAttendceActivity.class);
    }

    /** The class teacher's attendance screen, from her dashboard's tile, once her section's two students show. */
    private static TeacherAttendenceActivity classTeachersAttendance() {
        // Package "5" is marked unpaid before sign-in, so the dashboard is built with that state.
        Screens.pay(false, "5");
        // Answering with txtno keeps the teacher on WelderioDashboard;
        // aTimetableCardOpensThatSectionsAttendance answers txtyes to reach TeacherDashboard
        // instead.
        WelderioDashboard dashboard = LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class);
        Screens.tap(Screens.tiles(dashboard), "Attendance");
        TeacherAttendenceActivity attendance = Screens.next(dashboard, TeacherAttendenceActivity.class);
        // Waiting for both rows ensures the section's list has loaded before any test unticks a
        // row.
        Screens.rows(attendance, R.id.studentdata_recyclerView, 2);
        return attendance;
    }

    private static void untick(RecyclerView list, String name) {
        // Rows start ticked as present, so touching the checkbox marks that student absent; the
        // saved Absent lists hold only the unticked IDs.
        Screens.touch(Screens.row(list, name).findViewById(R.id.present_checkBox));
    }

    /** Submits and answers the "send sms?" question. */
    private static void submit(Activity screen, int submitId, boolean sms) {
        Screens.touch(screen.findViewById(submitId));
        // In an AlertDialog, android.R.id.button1 is the positive button and button2 the negative
        // one, so true answers yes to sending SMS.
        int answer = sms ? android.R.id.button1 : android.R.id.button2;
        Screens.answer(answer);
    }

    /** Unticks name, saves without SMS and returns the row the backend keeps in table. */
    private static JsonObject saveAbsent(Activity screen, RecyclerView list, String name, int submitId, String done,
                                         String table) {
        untick(list, name);
        submit(screen, submitId, false);
        // Waiting for the success toast makes sure the save has finished before the backend table
        // is read.
        Screens.toast(done);
        // Taking element 0 assumes this is the only row saved today in that table, which holds
        // because each test saves once per table.
        return today(table).get(0).getAsJsonObject();
    }

    /**
     * Unticks name and saves the employees' attendance, which asks no "send sms?" question; returns
     * the row the backend keeps.
     */
    private static JsonObject saveEmployeeAbsent(AdminAttendceActivity screen, RecyclerView list, String name) {
        untick(list, name);
        // The employee submit goes straight to saving with no dialog, so no answer follows the
        // touch.
        Screens.touch(screen.findViewById(R.id.btnAttendenceSubmit));
        Screens.toast("Successfully inserted");
        return today("employeeAttendance").get(0).getAsJsonObject();
    }

    /** Today's saved rows of a backend attendance table. */
    private static JsonArray today(String table) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : SchoolBackend.data().getAsJsonArray(table)) {
            // LocalDate.toString gives ISO form, e.g. "2026-11-03", so a row matches only if its
            // Date is stored in exactly that form.
            if (LocalDate.now().toString().equals(row.getAsJsonObject().get("Date").getAsString())) {
                rows.add(row);
            }
        }
        return rows;
    }


    @Test
    public void theAdminMarksASectionsAbsenteesWithoutSms() {
        // Unpaid package, so the submit below answers no to SMS and saves without sending.
        Screens.pay(false, "5");
        AdminAttendceActivity attendance = adminAttendance();
        Screens.choose(attendance.findViewById(R.id.layAttSections), "Class 1 - A");
        RecyclerView list = Screens.rows(attendance, R.id.listAttendce, 2);
        // Before any save the status line shows the not-taken text rather than a count.
        assertEquals("Attendance not taken today", Screens.text(attendance, R.id.txtAttendenceStatus));
        JsonObject saved = saveAbsent(attendance, list, "Aman Minz", R.id.btnAttendenceSubmit, "Successfully Submitted",
                "studentAttendance");
        // With two students and one unticked, the status reads 1/2 once the save succeeds.
        assertEquals("Attendance (1/2)", Screens.text(attendance, R.id.txtAttendenceStatus));
        assertEquals("1", saved.get("SectionID").getAsString());
        // toString keeps the JSON quotes, so this checks that Absent is an array of ID strings,
        // not numbers.
        assertEquals("[\"1001\"]", saved.get("Absent").toString());
        // Opened again, the section shows what was saved.
        Screens.choose(attendance.findViewById(R.id.layAttSections), "Class 1 - A");
        // Choosing the section again reloads it from the backend, so the test polls until the
        // saved count appears.
        Screens.waitUntil(() -> Screens.text(attendance, R.id.txtAttendenceStatus).equals("Attendance (1/2)"));
    }

    @Test
    public void smsToAbsenteesFollowsTheSchoolsSmsPackage() {
        Screens.pay(false, "5");
        AdminAttendceActivity unpaid = adminAttendance();
        Screens.choose(unpaid.findViewById(R.id.layAttSections), "Class 1 - A");
        untick(Screens.rows(unpaid, R.id.listAttendce, 2), "Aman Minz");
        submit(unpaid, R.id.btnAttendenceSubmit, true);
        // With the package unpaid, asking for SMS stops at this toast, and the check below shows
        // no attendance row was written.
        Screens.toast("Your Sms has been Stopped Due to Non-payment");
        assertEquals(0, today("studentAttendance").size());

        Screens.pay(true, "5");
        // After paying, a fresh dashboard is built directly, with no second sign-in, and the
        // admin's screen is opened from it.
        AdminAttendceActivity paid = adminAttendance(Robolectric.buildActivity(WelderioDashboard.class).setup().get());
        Screens.choose(paid.findViewById(R.id.layAttSections), "Class 1 - A");
        untick(Screens.rows(paid, R.id.listAttendce, 2), "Kiran Lakra");
        submit(paid, R.id.btnAttendenceSubmit, true);
        Screens.toast("SMS Sent Successfully");
        // Only the one unticked student is recorded absent; the first half's refused submission
        // left nothing behind.
        assertEquals("[\"1005\"]", today("studentAttendance").get(0).getAsJsonObject().get("Absent").toString());
        JsonArray messages = Screens.messages();
        assertEquals(1, messages.size());
        // Exactly one SMS goes out, to the absent student's parent number from the seed data, with
        // the ward's name and section in the text.
        assertEquals("9000000004", messages.get(0).getAsJsonObject().get("To").getAsString());
        assertEquals("Dear Parent, your ward Kiran Lakra of Class 1 - A is absent today. Green Valley School Gumla",
                messages.get(0).getAsJsonObject().get("Text").getAsString());
    }

    @Test
    public void theEmployeesAttendanceIsSavedForTheTypeItsLabelShows() {
        Screens.pay(false, "5");
        AdminAttendceActivity attendance = adminAttendance();
        Screens.touch(attendance.findViewById(R.id.rbAttendenceEmployees));
        // The employees list holds seven rows.
        RecyclerView list = Screens.rows(attendance, R.id.listAttendce, 7);
        RecyclerView.Adapter<?> morning = list.getAdapter();
        // Before 12:00 the app refuses Afternoon and the label keeps Morning; from then on it
        // takes it and loads the afternoon's list anew.
        Screens.choose(attendance.findViewById(R.id.txtAtttypeemployee), "Afternoon");
        // The label is read right after the choice, so it records whether the app accepted
        // Afternoon at the current hour.
        String shown = Screens.text(attendance, R.id.txtAtttypeemployee);
        // If Afternoon was taken, the wait lasts until a new adapter replaces the morning one; if
        // refused, it ends at once.
        Screens.waitUntil(() -> shown.equals("Morning") || list.getAdapter() != morning);
        // The list is fetched again because the afternoon load may have replaced its rows.
        JsonObject saved = saveEmployeeAbsent(attendance, Screens.rows(attendance, R.id.listAttendce, 7), "Birsa Oraon");
        // Run at 10:00 the label stays Morning and AM is saved as "TRUE"; run at 14:00 it reads
        // Afternoon and AM is "FALSE".
        assertEquals(shown.equals("Afternoon") ? "FALSE" : "TRUE", saved.get("AM").getAsString());
        assertEquals("[\"506\"]", saved.get("Absent").toString());
    }

    @Test
    public void aClassTeacherFindsTheirOwnSectionReady() {
        TeacherAttendenceActivity attendance = classTeachersAttendance();
        RecyclerView list = attendance.findViewById(R.id.studentdata_recyclerView);
        // The class teacher's screen opens on her own section without any pick.
        assertEquals("Class 1 - A", Screens.text(attendance, R.id.txtAttSections));
        JsonObject saved = saveAbsent(attendance, list, "Kiran Lakra", R.id.btnAttendenceSubmit, "Successfully inserted",
                "studentAttendance");
        // Rows saved from the teacher's screen also carry ClassID, here class 1.
        assertEquals("1", saved.get("ClassID").getAsString());
        assertEquals("[\"1005\"]", saved.get("Absent").toString());
    }

    @Test
    public void okOnTheSectionPickerKeepsTheSectionPicked() {
        TeacherAttendenceActivity attendance = classTeachersAttendance();
        RecyclerView list = attendance.findViewById(R.id.studentdata_recyclerView);
        Screens.choose(attendance.findViewById(R.id.layAttSections), "Class 1 - B");
        // Waiting for a student of section B confirms the pick loaded its list before the picker
        // is reopened.
        Screens.waitUntil(() -> Screens.texts(list).contains("Neha Tirkey"));
        RecyclerView.Adapter<?> before = list.getAdapter();
        Screens.touch(attendance.findViewById(R.id.layAttSections));
        // Screens.dialog finds the shown dialog holding txtBottomOK, and OK is pressed without
        // changing the choice.
        Screens.touch(Screens.dialog(R.id.txtBottomOK).findViewById(R.id.txtBottomOK));
        // OK reloads the section's students into a new adapter.
        Screens.waitUntil(() -> list.getAdapter() != before && list.getChildCount() > 0);
        // After OK the label still shows section B, and the save below records SectionID 2.
        assertEquals("Class 1 - B", Screens.text(attendance, R.id.txtAttSections));
        JsonObject saved = saveAbsent(attendance, list, "Neha Tirkey", R.id.btnAttendenceSubmit, "Successfully inserted",
                "studentAttendance");
        assertEquals("2", saved.get("SectionID").getAsString());
    }

    @Test
    public void aTimetableCardOpensThatSectionsAttendance() {
        // Answering txtyes opens the teacher's own dashboard with the weekly timetable.
        TeacherDashboard dashboard = LoginTest.signInTeacher(R.id.txtyes, TeacherDashboard.class);
        // Screens.mondayPeriod finds the Monday card for section B; its attendance icon opens that
        // section's screen.
        Screens.touch(Screens.mondayPeriod(dashboard, "Class 1 - B").findViewById(R.id.imgattendance));
        TeacherAttendenceActivity attendance = Screens.next(dashboard, TeacherAttendenceActivity.class);
        assertEquals("Class 1 - B", Screens.text(attendance, R.id.txtsectionnname));
        // Section B has a single student row here.
        JsonObject saved = saveAbsent(attendance, Screens.rows(attendance, R.id.studentdata_recyclerView, 1), "Neha Tirkey",
                R.id.btnAttendenceSubmit, "Successfully inserted", "studentAttendance");
        assertEquals("2", saved.get("SectionID").getAsString());
        assertEquals("[\"1003\"]", saved.get("Absent").toString());
    }

    @Test
    public void periodWiseAttendanceNeedsEveryChoiceThenSavesThePeriods() {
        Screens.pay(false, "5");
        // Waiting for the admin's tiles makes sure the sign-in has finished before
        // TeacherDashboard is built by hand.
        Screens.tiles(LoginTest.signInToDashboard("admin", "admin123"));
        // The app opens the teacher dashboard, whose Attendance tile is an admin's way to the
        // period-wise menu, only for teachers (its switch-view icon shows only for them): an admin
        // reaches it through an intent naming it.
        TeacherDashboard dashboard = Robolectric.buildActivity(TeacherDashboard.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherDashboard.class)).setup().get();
        Screens.tap(Screens.tiles(dashboard), "Attendance");
        Attendance menu = Screens.next(dashboard, Attendance.class);
        Screens.touch(menu.findViewById(R.id.btnperiodwise));
        PeriodWiseAttendance periods = Screens.next(menu, PeriodWiseAttendance.class);
        // The screen's first Get Students button opens the options dialog rather than loading
        // students.
        Screens.touch(periods.findViewById(R.id.button_GetStudents));
        Dialog options = Screens.dialog(R.id.layclass);
        // Pressing the dialog's own Get Students with nothing chosen is refused with the
        // mandatory-fields toast.
        Screens.touch(options.findViewById(R.id.button_GetStudents));
        Screens.toast("Fill All the mandatory Fields");

        // Class, section, session, subject and start and end periods are each picked by label
        // before students load.
        Screens.choose(options.findViewById(R.id.layclass), "Class 1");
        Screens.choose(options.findViewById(R.id.laySections), "A");
        Screens.choose(options.findViewById(R.id.laysemister), "2026-2027");
        Screens.choose(options.findViewById(R.id.laySubject), "English");
        Screens.choose(options.findViewById(R.id.layperiodstart), "09:00_09:45");
        Screens.choose(options.findViewById(R.id.laypriodend), "09:45_10:30");
        Screens.touch(options.findViewById(R.id.button_GetStudents));
        untick(Screens.rows(periods, R.id.listAttendce, 2), "Aman Minz");
        submit(periods, R.id.button_submit, true);
        // The unpaid package refuses the SMS send but leaves the screen open, so the test submits
        // again without SMS.
        Screens.toast("Your Sms has been Stopped Due to Non-payment");
        submit(periods, R.id.button_submit, false);
        Screens.toast("Successfully inserted");
        // A successful save finishes the period-wise screen.
        assertTrue(periods.isFinishing());
        JsonObject saved = today("periodAttendance").get(0).getAsJsonObject();
        assertEquals("1", saved.get("SectionID").getAsString());
        // The seed data maps the English subject of this class to SubjectID 1.
        assertEquals("1", saved.get("SubjectID").getAsString());
        // TimePeriod holds the chosen start period's label.
        assertEquals("09:00_09:45", saved.get("TimePeriod").getAsString());
        assertEquals("[\"1001\"]", saved.get("Absent").toString());
    }

    @Test
    public void aRowCallsOrTextsThatParentOnlyOnAPaidSmsPackage() {
        Screens.pay(false, "5");
        AdminAttendceActivity attendance = adminAttendance();
        Screens.choose(attendance.findViewById(R.id.layAttSections), "Class 1 - A");
        View aman = Screens.row(Screens.rows(attendance, R.id.listAttendce, 2), "Aman Minz");
        // Touching the number view starts a dial intent for that parent's phone.
        Screens.touch(aman.findViewById(R.id.teacherSection_studentNumber));
        Intent dial = Screens.nextStarted(attendance);
        // ACTION_DIAL only fills in the dialer; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000001", dial.getDataString());

        Screens.touch(aman.findViewById(R.id.imgsms));
        Dialog sms = Screens.dialog(R.id.editTextSMS);
        ((EditText) sms.findViewById(R.id.editTextSMS)).setText("Hi");
        Screens.touch(sms.findViewById(R.id.buttonSend));
        // "Hi" has two characters, below the three-character minimum, so the dialog stays open
        // with this toast.
        Screens.toast("Enter Message Minimum 3 Characters");
        ((EditText) sms.findViewById(R.id.editTextSMS)).setText("Please call the school office");
        Screens.touch(sms.findViewById(R.id.buttonSend));
        // On the unpaid package the dialog closes after a valid send, yet the check below shows no
        // message recorded.
        Screens.waitUntil(() -> !sms.isShowing());
        assertEquals(0, Screens.messages().size());

        // Paying mid-test without reopening the screen works, so the package state is read when
        // the SMS is sent.
        Screens.pay(true, "5");
        Screens.touch(aman.findViewById(R.id.imgsms));
        Dialog paid = Screens.dialog(R.id.editTextSMS);
        ((EditText) paid.findViewById(R.id.editTextSMS)).setText("Please call the school office");
        Screens.touch(paid.findViewById(R.id.buttonSend));
        Screens.toast("SMS Sent Successfully");
        // The dialog is already closed when the success toast appears.
        assertFalse(paid.isShowing());
        JsonObject message = Screens.messages().get(0).getAsJsonObject();
        assertEquals("9000000001", message.get("To").getAsString());
        assertEquals("Please call the school office", message.get("Text").getAsString());
    }

    @Test
    public void aParentCountsTheMonthsPresentAndAbsentDays() {
        Screens.pay(false, "5");
        // A parent signs in with the phone number as the user name.
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Attendance");
        StuendtAttendenceActivity month = Screens.next(dashboard, StuendtAttendenceActivity.class);
        // The seed data holds three days of November 2026 for Aman's section.
        Screens.month(month, Calendar.NOVEMBER);
        // tvdemo shows the chosen month; only its "Nov-" prefix is checked.
        assertTrue(Screens.text(month, R.id.tvdemo).startsWith("Nov-"));
        // The total is polled because the month's days load after the pick; the present and absent
        // counts below then add up to it, 2 + 1 = 3.
        Screens.waitUntil(() -> Screens.text(month, R.id.totaldays).equals("3"));
        assertEquals("2", Screens.text(month, R.id.presence));
        assertEquals("1", Screens.text(month, R.id.absence));
    }

    @Test
    public void anAttendancePushOpensTheMonthAndClearsItsBadge() {
        LoginTest.signInToDashboard("9000000001", "parent123");
        // Screens.push delivers a push of type ATTENDANCE and returns the intent its notification
        // opens.
        Intent opens = Screens.push("ATTENDANCE", "Attendance", "Aman was absent today");
        SharedPreferences counts = RuntimeEnvironment.getApplication().getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        // The badge counter lives in the "notificationcount" preferences under the student's ID
        // followed by "attendancecount"; getInt returns 0 when the key is absent.
        assertEquals(1, counts.getInt("1001attendancecount", 0));
        Robolectric.buildActivity(StuendtAttendenceActivity.class, opens).setup();
        // Opening the month screen with the push's intent sets the counter back to 0.
        assertEquals(0, counts.getInt("1001attendancecount", 0));
    }
}
