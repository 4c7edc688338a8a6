/*
 * Tests the homework screens on Robolectric against the hosted backend: a parent viewing homework,
 * and a teacher posting, editing, posting offline and posting from a timetable card. A @Before
 * step re-dates the first two seed homework records to today, because the list opens on today's
 * date. classOne() records a payment, signs a teacher in to WelderioDashboard, opens Homework,
 * picks Class 1 - A and waits for those two rows. Each test then checks the toasts, the activities
 * started and the homework array in the backend data.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.homework.HomeWorkActivity;
import com.welderio.school.donboscogumla.homework.TeacherGivenHomeworkActivity;

import Utils.Loader;
import backend.SchoolBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Rule
    public final HostedBackend backend = new HostedBackend();

    /**
     * JUnit runs this before each test, after the rule has set up the backend data, so every test
     * sees the re-dated records.
     */
    @Before
    public void dateTheSeedHomeworkToday() {
        // The screen opens on today: the seed homework of the 18th December 2026 is dated today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (int i = 0; i < 2; i++) {
            homework(i).addProperty("CreatedDate", today);
        }
    }

    private static JsonObject homework(int index) {
        return SchoolBackend.data().getAsJsonArray("homework").get(index).getAsJsonObject();
    }

    /** The teacher's homework of Class 1 - A from the Homework tile, once today's two show. */
    private static HomeWorkActivity classOne() {
        Screens.pay(false, "7");
        // Answering no at the teacher's prompt lands on WelderioDashboard, where the Homework tile
        // opens the list.
        WelderioDashboard dashboard = LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class);
        Screens.tap(Screens.tiles(dashboard), "Homework");
        HomeWorkActivity homework = Screens.next(dashboard, HomeWorkActivity.class);
        Screens.choose(homework.findViewById(R.id.layoutHMSections), "Class 1 - A");
        RecyclerView list = homework.findViewById(R.id.homeWork_recycler_view);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        return homework;
    }

    @Test
    public void aParentSeesTodaysHomeworkAndOpensItsAttachment() {
        Screens.pay(false, "7");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        // Seeds an unread count of 3 under a key that starts with the student id 1001.
        dashboard.getSharedPreferences("notificationcount", Context.MODE_PRIVATE).edit()
                .putInt("1001homeworkcount", 3).commit();
        Screens.tap(Screens.tiles(dashboard), "Homework");
        HomeWorkActivity homework = Screens.next(dashboard, HomeWorkActivity.class);
        // The -1 default can't be returned when the key exists, so reading 0 shows that opening
        // the screen wrote zero rather than removing the key.
        assertEquals(0, homework.getSharedPreferences("notificationcount", Context.MODE_PRIVATE)
                .getInt("1001homeworkcount", -1));
        RecyclerView list = homework.findViewById(R.id.homeWork_recycler_view);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        // Finding the English row is the check itself: row() has to locate it among the two.
        Screens.row(list, "English");
        RecyclerView attachments = Screens.row(list, "Mathematics").findViewById(R.id.listAttachments);
        Screens.waitUntil(() -> attachments.getChildCount() == 1);
        Screens.touch(attachments.getChildAt(0).findViewById(R.id.imgItemAttachment));
        // Touching the attachment opens ImagesShowingActivity, which the component of the started
        // intent confirms.
        assertEquals(ImagesShowingActivity.class.getName(),
                Screens.nextStarted(homework).getComponent().getClassName());
    }

    @Test
    public void aTeacherPostsHomeworkForAllSubjectsOnceTheFormIsFilled() {
        HomeWorkActivity homework = classOne();
        Screens.touch(homework.findViewById(R.id.homework_fab));
        TeacherGivenHomeworkActivity post = Screens.next(homework, TeacherGivenHomeworkActivity.class);
        // Saving with nothing chosen is refused with "Choose section", so that check comes first.
        Screens.touch(post.findViewById(R.id.button_save));
        Screens.toast("Choose section");
        Screens.choose(post.findViewById(R.id.layoutTGHMSections), "Class 1 - A");
        // Subject "All" posts one homework whose SubjectID is 9999, as asserted below, and the
        // Project type is saved as AssignmentTypeID 2.
        Screens.choose(post.findViewById(R.id.layoutTGHMSubject), "All");
        Screens.choose(post.findViewById(R.id.layoutTGHMType), "Project");
        ((EditText) post.findViewById(R.id.teacher_lesson)).setText("Bring a leaf for the nature album.");
        Screens.touch(post.findViewById(R.id.button_save));
        // The school's SMS is unpaid: sending one is refused, and the homework goes without.
        Screens.answer(android.R.id.button1);
        Screens.toast("Your Sms has been Stopped Due to Non-payment");
        Screens.touch(post.findViewById(R.id.button_save));
        JsonArray all = SchoolBackend.data().getAsJsonArray("homework");
        // The size is read before the negative button posts, so the wait below ends only once a
        // new record has landed.
        int seeded = all.size();
        // button2, the negative answer, posts the homework without an SMS.
        Screens.answer(android.R.id.button2);
        Screens.waitUntil(() -> all.size() > seeded);
        JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("Bring a leaf for the nature album.", saved.get("Assignment").getAsString());
        assertEquals("9999", saved.get("SubjectID").getAsString());
        assertEquals("2", saved.get("AssignmentTypeID").getAsString());
    }

    @Test
    public void theHomeworkFormLetsGoOfTheScreenWhenItsPickersCannotLoad() {
        HomeWorkActivity homework = classOne();
        // A section the server cannot read makes it answer the form's pickers with an error.
        SchoolBackend.data().getAsJsonArray("sections").add("unreadable");
        Screens.touch(homework.findViewById(R.id.homework_fab));
        Screens.next(homework, TeacherGivenHomeworkActivity.class);
        // Loader.dialog returns to null once the progress dialog is released, which shows that the
        // form lets go of the screen after the error.
        Screens.waitUntil(() -> Loader.dialog == null);
    }

    @Test
    public void aTeacherEditsTheTextOfAListedHomework() {
        HomeWorkActivity homework = classOne();
        RecyclerView list = homework.findViewById(R.id.homeWork_recycler_view);
        Screens.touch(Screens.row(list, "English").findViewById(R.id.edit));
        TeacherGivenHomeworkActivity edit = Screens.next(homework, TeacherGivenHomeworkActivity.class);
        EditText lesson = edit.findViewById(R.id.teacher_lesson);
        // The English row is seed record 0, and the form opens filled with its text.
        assertEquals(homework(0).get("Assignment").getAsString(), lesson.getText().toString());
        lesson.setText("Write six sentences about your family.");
        Screens.touch(edit.findViewById(R.id.button_save));
        // The negative answer saves without an SMS; the test then waits until the change reaches
        // the backend record.
        Screens.answer(android.R.id.button2);
        Screens.waitUntil(() -> "Write six sentences about your family.".equals(homework(0).get("Assignment").getAsString()));
    }

    @Test
    public void offlineTheCachedHomeworkShowsAndAPostWaitsForTheNextOnlineOpen() {
        HomeWorkActivity homework = classOne();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored below.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the app treat the phone as offline.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        // Choosing the section again while offline must still show the two rows, now served from
        // the app's cache.
        Screens.choose(homework.findViewById(R.id.layoutHMSections), "Class 1 - A");
        RecyclerView list = homework.findViewById(R.id.homeWork_recycler_view);
        Screens.waitUntil(() -> list.getChildCount() == 2);

        Screens.touch(homework.findViewById(R.id.homework_fab));
        TeacherGivenHomeworkActivity offline = Screens.next(homework, TeacherGivenHomeworkActivity.class);
        Screens.choose(offline.findViewById(R.id.layoutTGHMSections), "Class 1 - A");
        Screens.choose(offline.findViewById(R.id.layoutTGHMSubject), "Mathematics");
        Screens.choose(offline.findViewById(R.id.layoutTGHMType), "Homework");
        ((EditText) offline.findViewById(R.id.teacher_lesson)).setText("Solve exercise 4.3.");
        // Offline, the save keeps the homework on the phone and reports "Data Stored Successfully"
        // instead of posting.
        Screens.touch(offline.findViewById(R.id.button_save));
        Screens.answer(android.R.id.button2);
        Screens.toast("Data Stored Successfully");

        // Restoring the kept network info puts the phone back online.
        Shadows.shadowOf(network).setActiveNetworkInfo(online);
        // The next opening of the form while online sends the stored homework before anything
        // else.
        Screens.touch(homework.findViewById(R.id.homework_fab));
        Screens.next(homework, TeacherGivenHomeworkActivity.class);
        Screens.toast("Offline Homework Sent Success");
        JsonArray all = SchoolBackend.data().getAsJsonArray("homework");
        JsonObject sent = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("Solve exercise 4.3.", sent.get("Assignment").getAsString());
        // Mathematics is stored as SubjectID 2.
        assertEquals("2", sent.get("SubjectID").getAsString());
    }

    @Test
    public void aTimetableCardPostsHomeworkForItsPeriodAndTextsTheSection() {
        Screens.pay(true, "7");
        // Answering yes at the teacher's prompt lands on TeacherDashboard with its timetable.
        TeacherDashboard dashboard = LoginTest.signInTeacher(R.id.txtyes, TeacherDashboard.class);
        // The homework icon of Monday's Class 1 - B period opens the form already set to that
        // period, so only the type and text are filled in.
        Screens.touch(Screens.mondayPeriod(dashboard, "Class 1 - B").findViewById(R.id.imghomework));
        TeacherGivenHomeworkActivity post = Screens.next(dashboard, TeacherGivenHomeworkActivity.class);
        Screens.choose(post.findViewById(R.id.layoutTGHMType), "Homework");
        ((EditText) post.findViewById(R.id.teacher_lesson)).setText("Revise the lesson.");
        Screens.touch(post.findViewById(R.id.button_save));
        // The positive answer sends an SMS together with the homework.
        Screens.answer(android.R.id.button1);
        Screens.toast("Sent Successfully");
        JsonArray all = SchoolBackend.data().getAsJsonArray("homework");
        // The homework is saved for SectionID 2, the section of the Class 1 - B period.
        assertEquals("2", all.get(all.size() - 1).getAsJsonObject().get("SectionID").getAsString());
        JsonArray messages = Screens.messages();
        String text = messages.get(messages.size() - 1).getAsJsonObject().get("Text").getAsString();
        // Only the start of the latest message is checked; the text after the final " - " is not
        // compared.
        assertTrue(text, text.startsWith("Dear Parent, homework for Class 1 - B: Revise the lesson. - "));
    }
}
