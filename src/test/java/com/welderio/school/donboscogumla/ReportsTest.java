/*
 * Drives the report, exam and timetable screens through their UI under Robolectric, against the
 * hosted backend. Each test pays for the modules it needs with Screens.pay, signs in as teacher,
 * parent or admin, and opens a dashboard tile. It then picks sections, exams and subjects from
 * bottom-sheet lists and checks what the lists and chart show, or what the backend data holds
 * after a save. Some tests edit SchoolBackend.data() before or during a flow so that the server
 * answers differently. Shadows registered in @Config let the real TabActivity and TabHost code
 * build ReportsActivity's Marks and Skills tabs. The tab screens are then read back through the
 * local activity manager.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.welderio.school.donboscogumla.exams.AdminExamsactivity;
import com.welderio.school.donboscogumla.exams.Examsactivity;
import com.welderio.school.donboscogumla.reports.Fragmemt_Skills;
import com.welderio.school.donboscogumla.reports.Fragment_Marks;
import com.welderio.school.donboscogumla.reports.ParentCharts;
import com.welderio.school.donboscogumla.reports.ReportCardActivity;
import com.welderio.school.donboscogumla.reports.ReportsCharts;
import com.welderio.school.donboscogumla.reports.ReportsActivity;
import com.welderio.school.donboscogumla.reports.UpdateSkillsActivity;
import com.welderio.school.donboscogumla.timetable.AdminTimeTableActivity;
import com.welderio.school.donboscogumla.timetable.TimeTableActivity;

import Utils.Loader;
import backend.SchoolBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * These shadows replace Robolectric's defaults for their classes in every test of this class,
 * including tests that never open tabs.
 */
@Config(shadows = {ReportsTest.AndroidTabActivity.class, ReportsTest.AndroidTabHost.class,
        ReportsTest.AndroidTabSpec.class, ReportsTest.NoSdkSandbox.class})
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Robolectric's own TabActivity and TabHost shadows add no tab indicator views; these replace
     * them, so that Android's TabActivity and TabHost run ReportsActivity's tabs and their screens.
     */
    @Implements(TabActivity.class)
    public static class AndroidTabActivity extends ShadowActivityGroup {
    }

    // Extends ShadowViewGroup, so the ViewGroup shadowing stays in place and only construction is
    // routed to TabHost's own code.
    @Implements(TabHost.class)
    public static class AndroidTabHost extends ShadowViewGroup {
        /**
         * Robolectric injects the TabHost being constructed here.
         */
        @RealObject
        private TabHost tabHost;

        /** Runs TabHost's constructor, which the View shadow's one would stand in for. */
        @Implementation
        protected void __constructor__(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            // All four arguments are passed with their exact parameter types, so the four-argument
            // TabHost constructor is the one invoked.
            Shadow.invokeConstructor(TabHost.class, tabHost, ClassParameter.from(Context.class, context),
                    ClassParameter.from(AttributeSet.class, attrs), ClassParameter.from(int.class, defStyleAttr),
                    ClassParameter.from(int.class, defStyleRes));
        }
    }

    // No @Implementation methods, so every TabSpec call runs the real code.
    @Implements(TabHost.TabSpec.class)
    public static class AndroidTabSpec {
    }

    /**
     * A tab's screen starts through ActivityThread, which would ask the package manager about the
     * SDK sandbox when that flag is on; Robolectric's package manager can't answer, so it is off.
     */
    @Implements(className = "com.android.sdksandbox.flags.Flags", isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean sandboxActivitySdkBasedContext() {
            // False for every caller, so starting a tab's screen never reaches the sandbox query.
            return false;
        }
    }

    // Starts the backend for each test; Screens reads and edits its data directly.
    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The teacher's marks and skills tabs, from the "Update Marks" tile. */
    private static ReportsActivity reports() {
        // Pays module 11 with SMS and notifications stopped; the flow below expects an "Update
        // Marks" tile on the teacher dashboard.
        Screens.pay(false, "11");
        // This sign-in answer lands on TeacherDashboard rather than WelderioDashboard.
        TeacherDashboard dashboard = LoginTest.signInTeacher(R.id.txtyes, TeacherDashboard.class);
        Screens.tap(Screens.tiles(dashboard), "Update Marks");
        return Screens.next(dashboard, ReportsActivity.class);
    }

    /** The marks of a paper: its section, exam and subject picked on the Marks tab. */
    private static RecyclerView paper(Fragment_Marks marks, String section, String exam, String subject, int rows) {
        Screens.choose(marks.findViewById(R.id.laysections), section);
        Screens.choose(marks.findViewById(R.id.layexam), exam);
        // Picked in on-screen order, section, exam, then subject. choose() keeps tapping each row
        // until its list opens, which covers items that load after the previous pick.
        Screens.choose(marks.findViewById(R.id.laysubject), subject);
        RecyclerView list = marks.findViewById(R.id.Liststudents);
        // Waits for the list to be visible with exactly rows children, so with two students it
        // does not return after only the first row.
        Screens.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == rows);
        return list;
    }

    // Returns the live backend object, not a copy; null when that student has no mark stored for
    // that paper.
    private static JsonObject mark(String student, String paper) {
        for (JsonElement e : SchoolBackend.data().getAsJsonArray("examMarks")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("StudentID").getAsString().equals(student) && m.get("ExamSubjectID").getAsString().equals(paper)) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void aTeacherEntersOneStudentsMarksAndAnothersAbsence() {
        ReportsActivity reports = reports();
        // Tab screens are child activities, looked up by the tab tag "Marks".
        Fragment_Marks marks = (Fragment_Marks) reports.getLocalActivityManager().getActivity("Marks");
        RecyclerView list = paper(marks, "Class 1 - A", "Unit Test 1", "Science", 2);
        EditText aman = Screens.row(list, "Aman").findViewById(R.id.txtmarks);
        // The seed data already holds 38 for this student, so the field comes pre-filled.
        assertEquals("38", aman.getText().toString());
        ((EditText) Screens.row(list, "Kiran").findViewById(R.id.txtmarks)).setText("33");
        // Ticking this row's checkbox is what later leaves student 1001 with IsPresent "N".
        Screens.touch(Screens.row(list, "Aman").findViewById(R.id.checkBox1));
        Screens.touch(marks.findViewById(R.id.btnsvae));
        // button2 is the negative answer. Declining must save nothing, so student 1005 still has
        // no mark for paper 3 once the loader has closed.
        Screens.answer(android.R.id.button2);
        // Loader.dialog returns to null when the wait dialog closes, which marks the end of the
        // request.
        Screens.waitUntil(() -> Loader.dialog == null);
        assertNull(mark("1005", "3"));
        Screens.touch(marks.findViewById(R.id.btnsvae));
        // button1 confirms. The success toast is awaited before the backend data is read.
        Screens.answer(android.R.id.button1);
        Screens.toast("Successfully submitted");
        assertEquals("33", mark("1005", "3").get("Marks").getAsString());
        assertEquals("N", mark("1001", "3").get("IsPresent").getAsString());
    }

    @Test
    public void marksNeedOneStudentEnteredAndASectionWithoutStudentsShowsNoList() {
        ReportsActivity reports = reports();
        Fragment_Marks marks = (Fragment_Marks) reports.getLocalActivityManager().getActivity("Marks");
        // This section holds one student and no marks are typed, so saving is refused with the
        // toast below.
        paper(marks, "Class 1 - B", "Unit Test 1", "English", 1);
        Screens.touch(marks.findViewById(R.id.btnsvae));
        Screens.toast("please take marks for atleast one student");

        // Neha leaves Class 1 - B, the paper is asked for again and the section has no one.
        for (JsonElement e : SchoolBackend.data().getAsJsonArray("students")) {
            // Edits the live backend row in place; only requests made after this edit see the
            // change.
            if (e.getAsJsonObject().get("StudentID").getAsString().equals("1003")) {
                e.getAsJsonObject().addProperty("SectionID", "4");
            }
        }
        // Re-picking the subject requests the paper's students again.
        Screens.choose(marks.findViewById(R.id.laysubject), "English");
        Screens.waitUntil(() -> marks.findViewById(R.id.schoolHolidays).getVisibility() == View.VISIBLE);
        // With no students returned, the empty-state view shows and the student list is hidden.
        assertEquals(View.GONE, marks.findViewById(R.id.Liststudents).getVisibility());
    }

    @Test
    public void aTeacherGradesAStudentsSkillsForAnExam() {
        // The school rates more skills than the screen shows.
        JsonArray skillList = SchoolBackend.data().getAsJsonArray("skills");
        // Eleven copies of the first skill, ids 4 to 14, join the three seeded skills to give the
        // 14 rows the update screen waits for below.
        for (int i = 4; i <= 14; i++) {
            JsonObject skill = skillList.get(0).getAsJsonObject().deepCopy();
            skill.addProperty("StudentObservationID", String.valueOf(i));
            skill.addProperty("Objservation", "Skill " + i);
            skillList.add(skill);
        }
        ReportsActivity reports = reports();
        // Index 1 is the Skills tab; touching its indicator starts that tab's screen.
        Screens.touch(reports.getTabHost().getTabWidget().getChildTabViewAt(1));
        Fragmemt_Skills skills = (Fragmemt_Skills) reports.getLocalActivityManager().getActivity("Skills");
        Screens.choose(skills.findViewById(R.id.layRepSections), "Class 1 - A");
        Screens.choose(skills.findViewById(R.id.layRepExam), "Unit Test 1");
        Screens.choose(skills.findViewById(R.id.laygrade), "Co-Scholastic");
        // Waits for two adapter items, with at least one row drawn.
        RecyclerView students = Screens.rows(skills, R.id.listReports, 2);
        Screens.touch(Screens.row(students, "Aman"));
        UpdateSkillsActivity update = Screens.next(skills, UpdateSkillsActivity.class);
        RecyclerView list = Screens.rows(update, R.id.listUpdateSkills, 14);
        // Shows the grade already stored in the seed data for this skill.
        assertEquals("A", ((android.widget.TextView) Screens.row(list, "Discipline").findViewById(R.id.txtRowUsGrade)).getText().toString());
        Screens.choose(Screens.row(list, "Teamwork").findViewById(R.id.layRowUsGrade), "B");
        Screens.touch(update.findViewById(R.id.btnSaveObservation));
        Screens.answer(android.R.id.button1);
        Screens.toast("Data Submitted Successfully");
        // Counts the ratings for student 1001 and observation 2, so the check also fails when the
        // save adds a second row.
        int rated = 0;
        for (JsonElement e : SchoolBackend.data().getAsJsonArray("skillRatings")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("StudentID").getAsString().equals("1001") && r.get("StudentObservationID").getAsString().equals("2")) {
                // The stored GradeID must be "10".
                assertEquals("10", r.get("GradeID").getAsString());
                rated++;
            }
        }
        // Exactly one matching rating.
        assertEquals(1, rated);
    }

    @Test
    public void theSkillsTabLetsGoOfTheScreenWhenItsExamsCannotLoad() {
        ReportsActivity reports = reports();
        // An exam the server cannot read makes it answer the exam list with an error.
        SchoolBackend.data().getAsJsonArray("examMasters").add("unreadable");
        Screens.touch(reports.getTabHost().getTabWidget().getChildTabViewAt(1));
        Fragmemt_Skills skills = (Fragmemt_Skills) reports.getLocalActivityManager().getActivity("Skills");
        Screens.choose(skills.findViewById(R.id.layRepSections), "Class 1 - A");
        // The test passes only if the wait dialog closes after the error; otherwise waitUntil
        // fails after 20 seconds.
        Screens.waitUntil(() -> Loader.dialog == null);
    }

    @Test
    public void aParentSeesTheChildsMarksChartAndOpensTheReportCard() {
        // Pays module 12 with SMS stopped, for the parent's "Reports" tile.
        Screens.pay(false, "12");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Reports");
        ParentCharts charts = Screens.next(dashboard, ParentCharts.class);
        BarChart chart = charts.findViewById(R.id.barchart);
        Screens.choose(charts.findViewById(R.id.layexam), "Unit Test 1");
        Screens.waitUntil(() -> chart.getBarData() != null);
        // The subjects appear in this order, so bar 0 is English and bar 2 is Science.
        assertEquals(Arrays.asList("English", "Mathematics", "Science"), chart.getBarData().getXVals());
        List<BarEntry> bars = chart.getBarData().getDataSet().getYVals();
        // A delta of 0 means the bar values must match exactly.
        assertEquals(42f, bars.get(0).getVal(), 0f);
        assertEquals(38f, bars.get(2).getVal(), 0f);

        Screens.choose(charts.findViewById(R.id.layexam), "Half Yearly");
        // Half Yearly returns no marks for the child, so only this toast shows; the text keeps its
        // leading space.
        Screens.toast(" No Data Found");
        Screens.touch(charts.findViewById(R.id.btnreport));
        // The report card is checked only as the started intent; it is never built.
        assertEquals(ReportCardActivity.class.getName(), Screens.nextStarted(charts).getComponent().getClassName());
    }

    /** The dashboard's exam schedule on December, once its rows exam days show, Hindi among them. */
    private static Examsactivity decembersExams(Activity dashboard, int rows) {
        Screens.tap(Screens.tiles(dashboard), "Exams");
        Examsactivity exams = Screens.next(dashboard, Examsactivity.class);
        RecyclerView list = exams.findViewById(R.id.listHolidays);
        // Screens.month steps the arrows from the real current month, so the number of taps
        // depends on when the test runs.
        Screens.month(exams, Calendar.DECEMBER);
        Screens.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == rows);
        // Throws if Hindi is missing; the returned row itself is not used.
        Screens.row(list, "Hindi");
        return exams;
    }

    @Test
    public void aParentSeesEachMonthsExamsOfTheChildsClass() {
        Screens.pay(false, "9");
        Examsactivity exams = decembersExams(LoginTest.signInToDashboard("9000000001", "parent123"), 3);
        RecyclerView list = exams.findViewById(R.id.listHolidays);
        Screens.month(exams, Calendar.JANUARY);
        // January has one exam day for the class.
        Screens.waitUntil(() -> list.getChildCount() == 1);
        Screens.row(list, "Unit Test 2");
        Screens.month(exams, Calendar.FEBRUARY);
        // February has no exams, so the empty-state view shows.
        assertEquals(View.VISIBLE, exams.findViewById(R.id.schoolHolidays).getVisibility());
    }

    @Test
    public void aTeacherSeesTheExamsOfTheClassesTheyTeach() {
        Screens.pay(false, "9");
        // Class 1's three Half Yearly days and Class 2's Mid Term.
        Examsactivity exams = decembersExams(LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class), 4);
        Screens.row(exams.findViewById(R.id.listHolidays), "Mid Term");
    }

    @Test
    public void anAdminSeesAClassesOrATeachersExams() {
        Screens.pay(false, "9");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Exams");
        AdminExamsactivity exams = Screens.next(dashboard, AdminExamsactivity.class);
        RecyclerView list = exams.findViewById(R.id.listHolidays);
        Screens.month(exams, Calendar.DECEMBER);
        // By section, the December list shows one exam day.
        Screens.choose(exams.findViewById(R.id.layAttSections), "Class 2 - A");
        Screens.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        Screens.row(list, "Mid Term");
        // Switching to employees brings up the faculty picker; after the pick the list only has to
        // be non-empty.
        Screens.touch(exams.findViewById(R.id.rbAttendenceEmployees));
        Screens.choose(exams.findViewById(R.id.layfaculty), "Ravi Ekka");
        Screens.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        Screens.row(list, "Half Yearly");
    }

    /** The periods of the first day of the week in the dashboard's timetable, once they show. */
    private static RecyclerView mondaysPeriods(Activity dashboard) {
        Screens.tap(Screens.tiles(dashboard), "Timetable");
        // Day 0 is the first of the six days Screens.day waits for in the strip.
        return Screens.day(Screens.next(dashboard, TimeTableActivity.class), 0);
    }

    @Test
    public void aTeachersTimetableShowsThePickedDaysPeriods() {
        Screens.pay(false, "8");
        RecyclerView periods = mondaysPeriods(LoginTest.signInTeacher(R.id.txtyes, TeacherDashboard.class));
        // A teacher's periods name the section taught.
        Screens.row(periods, "Class 1 - A");
    }

    @Test
    public void aParentSeesTheChildsClassTimetable() {
        Screens.pay(false, "8");
        RecyclerView periods = mondaysPeriods(LoginTest.signInToDashboard("9000000001", "parent123"));
        // A parent's periods name the subjects instead.
        Screens.row(periods, "English");
        Screens.row(periods, "Mathematics");
    }

    @Test
    public void theClassGradeAnalysisOffersTheSchoolsExamsBeforeASection() {
        // Signs in as admin first; the chart screen below is built directly rather than from a
        // tile.
        LoginTest.signInToDashboard("admin", "admin123");
        // No screen of the app starts ReportsCharts (only the manifest names it), so no user has a
        // path to it; the test opens it as the system would.
        ReportsCharts charts = Robolectric.buildActivity(ReportsCharts.class).setup().get();
        Screens.choose(charts.findViewById(R.id.layexam), "Mid Term");
        // The picked exam is echoed in txtexam.
        assertEquals("Mid Term", Screens.text(charts, R.id.txtexam));
    }

    @Test
    public void aTeacherSeesASectionsMarksForAnExam() {
        LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class);
        // Only the manifest names StudentMarksForTeacher; the test opens it as the system would.
        StudentMarksForTeacher marks = Robolectric.buildActivity(StudentMarksForTeacher.class).setup().get();
        // spin() is used here instead of choose(), because these pickers are MaterialSpinners with
        // their own drop-down list.
        spin(marks.findViewById(R.id.studentmarks_sections_spinner), "Class 2 - A");
        spin(marks.findViewById(R.id.studentmarks_examiner_spinner), "Mid Term");
        // Exactly one student row for that section and exam.
        Screens.row(Screens.rows(marks, R.id.student_marks_recyclerView, 1), "Asha Minz");
    }

    /** Taps spinner once it offers text, then text in its drop-down. */
    private static void spin(MaterialSpinner spinner, String text) {
        // The items arrive from the backend after the screen opens, so the tap waits until they
        // include text.
        Screens.waitUntil(() -> spinner.getItems() != null && spinner.getItems().contains(text));
        Screens.touch(spinner);
        Screens.pick(spinner.getListView(), text);
    }

    @Test
    public void anAdminSeesAClassesOrATeachersTimetable() {
        Screens.pay(false, "8");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Timetable");
        AdminTimeTableActivity timetable = Screens.next(dashboard, AdminTimeTableActivity.class);
        Screens.choose(timetable.findViewById(R.id.layAttSections), "Class 1 - B");
        // Day 0's periods for the section name the teacher.
        RecyclerView periods = Screens.day(timetable, 0);
        Screens.row(periods, "Ravi Ekka");
        Screens.touch(timetable.findViewById(R.id.rbAttendenceEmployees));
        Screens.choose(timetable.findViewById(R.id.layfaculty), "Ravi Ekka");
        RecyclerView days = timetable.findViewById(R.id.listDates);
        // Until his timetable comes, the day shows the section's periods.
        Screens.waitUntil(() -> {
            // Each pass re-taps day 0. Until the teacher's timetable has replaced the section's,
            // the list keeps showing the section's periods.
            Screens.touch(days.getChildAt(0).findViewById(R.id.wdayName));
            return Screens.texts(periods).contains("Class 2 - A");
        });
        // The seed data gives this teacher four periods on that day.
        assertEquals(4, periods.getAdapter().getItemCount());
    }
}
