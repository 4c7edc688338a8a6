/*
 * Robolectric tests of the super admin's report screens, driven through the real login and
 * dashboard against the local backend, whose replies are computed from its seed data. Every test
 * first goes through dashboard(), then opens screens through open(): choose a branch, wait until
 * that branch's report is cached in shared preferences, tap the tile, take the started activity.
 * Tests that seed or check data go to SchoolBackend.data() directly, before sign-in when a report
 * must include the change, or after a save to see what was written.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import backend.SchoolBackend;

import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.admin.SuperAdminActivity;
import com.welderio.school.donboscogumla.superadmin.CurrentDayExpenditureActivity;
import com.welderio.school.donboscogumla.superadmin.CurrentPayments;
import com.welderio.school.donboscogumla.superadmin.ExpenditureActivity;
import com.welderio.school.donboscogumla.superadmin.IncomeActivity;
import com.welderio.school.donboscogumla.superadmin.StudentAndEmployeesActivity;
import com.welderio.school.donboscogumla.superadmin.SuperAdminNotificationActivity;
import com.welderio.school.donboscogumla.superadmin.SuperadminSettingsActivity;
import com.welderio.school.donboscogumla.superadmin.TransportationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SuperAdminTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule
     * instance.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The super admin's dashboard, its package paid for the reports. */
    private static WelderioDashboard dashboard() {
        Screens.pay(false, "3", "24", "25", "26", "27", "28");
        return Screens.next(LoginTest.signIn("superadmin", "super123"), WelderioDashboard.class);
    }

    /** Opens the tile's screen for the branch picked in the dashboard's branch selector. */
    private static <T extends Activity> T open(WelderioDashboard dashboard, String branch, String tile, Class<T> screen) {
        // The tiles are taken before the branch is chosen, since the tile is tapped on this same
        // grid after the report arrives.
        GridView tiles = Screens.tiles(dashboard);
        Screens.choose(dashboard.findViewById(R.id.laybranch), branch);
        // The dashboard keeps the branch's (or all branches') reports, which the screens read.
        SharedPreferences reports = "All".equals(branch) ? dashboard.getSharedPreferences("getSuperAdminDataall", Context.MODE_PRIVATE)
                : dashboard.getSharedPreferences("GetSuperAdminreportsBasedSchool", Context.MODE_PRIVATE);
        // "All" and a single branch are cached under different preference files and keys, so the
        // wait must watch the one the chosen branch fills.
        String key = "All".equals(branch) ? "SuperAdmindataall" : "SuperAdminReportBasedScholldata";
        // The screens read the cached reply rather than asking the backend, so tapping before it
        // is cached would open a screen with nothing to show.
        Screens.waitUntil(() -> reports.getString(key, "").contains("Response"));
        Screens.tap(tiles, tile);
        return Screens.next(dashboard, screen);
    }

    /**
     * Collects every text in the activity's window, so assertions can look for a value wherever
     * the screen lays it out.
     */
    private static String shown(Activity screen) {
        return Screens.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void incomeIsShownForAllBranchesAndForOne() {
        WelderioDashboard dashboard = dashboard();
        CurrentPayments all = open(dashboard, "All", "Income", CurrentPayments.class);
        RecyclerView schools = all.findViewById(R.id.listincome);
        // The all-branches income list has one row per branch of the super admin, two here.
        Screens.waitUntil(() -> schools.getChildCount() == 2);
        assertTrue(shown(all), shown(all).contains("Green Valley School Ranchi"));

        IncomeActivity gumla = open(dashboard, "Green Valley School Gumla", "Income", IncomeActivity.class);
        // The June term's fees, from the month strip.
        RecyclerView months = gumla.findViewById(R.id.listMonths);
        // A RecyclerView only creates views for rows near the visible window, so the strip is
        // scrolled before looking for the month's row among its children.
        months.scrollToPosition(5);
        Screens.waitUntil(() -> Screens.texts(months).contains("Jun"));
        Screens.touch(Screens.row(months, "Jun"));
        RecyclerView lines = gumla.findViewById(R.id.listincome);
        // The month's rows come from the branch's per-fee-type fee rows, so a fee name appearing
        // shows the month was picked.
        Screens.waitUntil(() -> Screens.texts(lines).contains("Tuition Fee"));
    }

    @Test
    public void expenditureIsShownForAllBranchesAndForOne() {
        // The screens show the current month's spending.
        JsonObject today = new JsonObject();
        today.addProperty("SchoolID", "1");
        today.addProperty("Amount", 900);
        today.addProperty("Date", LocalDate.now().toString());
        today.addProperty("Description", "Chalk");
        // The row must exist before sign-in: the dashboard requests its report then, and the
        // backend counts only expenditures whose Date equals today (and lies in the current
        // academic year).
        SchoolBackend.data().getAsJsonArray("expenditures").add(today);
        WelderioDashboard dashboard = dashboard();
        CurrentDayExpenditureActivity all = open(dashboard, "All", "Expenditure", CurrentDayExpenditureActivity.class);
        // The all-branches screen lists today's spending per school, so the branch's name appears
        // once its row is built.
        Screens.waitUntil(() -> shown(all).contains("Green Valley School Gumla"));
        ExpenditureActivity gumla = open(dashboard, "Green Valley School Gumla", "Expenditure", ExpenditureActivity.class);
        // The branch report groups the year's spending under keys "yyyy-MM|Description";
        // substring(8) of such a key is the head, here "Chalk".
        Screens.waitUntil(() -> shown(gumla).contains("Chalk"));
    }

    @Test
    public void attendanceTransportAndSmsCountsComeFromTheDashboardsReplies() {
        WelderioDashboard dashboard = dashboard();
        StudentAndEmployeesActivity people = open(dashboard, "All", "Students and Employees Attendance",
                StudentAndEmployeesActivity.class);
        // Counts come from the all-branches report already cached by open(): students on the roll
        // across both branches, and each school's vehicles.
        assertEquals("5", Screens.text(people, R.id.txttotalstudents));
        TransportationActivity buses = open(dashboard, "All", "Transportation", TransportationActivity.class);
        assertEquals("3", Screens.text(buses, R.id.txttotalbuses));
        // The Notifications tile is tapped without a new branch choice, so the SMS screen reads
        // the all-branches reply cached just before.
        Screens.tap(Screens.tiles(dashboard), "Notifications");
        SuperAdminNotificationActivity sms = Screens.next(dashboard, SuperAdminNotificationActivity.class);
        assertTrue(Screens.text(sms, R.id.txttotalsms), Screens.text(sms, R.id.txttotalsms).contains("1500"));
    }

    @Test
    public void theBranchSettingsAreLoadedAndSaved() {
        WelderioDashboard dashboard = dashboard();
        SuperadminSettingsActivity settings = open(dashboard, "Green Valley School Ranchi", "Settings",
                SuperadminSettingsActivity.class);
        // The saved percentage is loaded from the backend first; typing before it arrives could be
        // overwritten by the load.
        Screens.waitUntil(() -> "0".equals(Screens.text(settings, R.id.txtPercentage)));
        ((EditText) settings.findViewById(R.id.txtPercentage)).setText("150");
        Screens.touch(settings.findViewById(R.id.btnsvae));
        // The backend accepts only digits with an optional decimal part and rejects a value above
        // 100, so "150" is refused with this message and nothing is stored.
        Screens.toast("Structure percentage must be a number from 0 to 100");
        ((EditText) settings.findViewById(R.id.txtPercentage)).setText("15");
        // Ticking the box sends ShowIncomeOnDashboard as Y; the save stores only Y or N.
        Screens.touch(settings.findViewById(R.id.present_checkBox));
        Screens.touch(settings.findViewById(R.id.btnsvae));
        Screens.toast("Settings Saved Successfully");
        // The second schools row is the branch picked; its values are checked as the backend
        // stored them, as strings.
        JsonObject school = SchoolBackend.data().getAsJsonArray("schools").get(1).getAsJsonObject();
        assertEquals("15", school.get("StructurePercentage").getAsString());
        assertEquals("Y", school.get("ShowIncomeOnDashboard").getAsString());
        // The other branch keeps its own percentage, which shows that the save wrote only the
        // school named in the request.
        assertEquals("10", SchoolBackend.data().getAsJsonArray("schools").get(0).getAsJsonObject()
                .get("StructurePercentage").getAsString());
    }

    @Test
    public void theSuperAdminOverviewShowsTotalsAndABranch() {
        dashboard();
        // Built directly rather than from a tile; it relies on the session that dashboard() left
        // behind.
        SuperAdminActivity overview = Robolectric.buildActivity(SuperAdminActivity.class).setup().get();
        // The overview's branch count is the number of the super admin's schools.
        Screens.waitUntil(() -> "2".equals(Screens.text(overview, R.id.txtTotalBrancheCount)));
        Screens.choose(overview.findViewById(R.id.laySpBranch), "Green Valley School Ranchi");
        // Choosing one branch asks for that school's overview, whose student count covers only its
        // own roll.
        Screens.waitUntil(() -> "1".equals(Screens.text(overview, R.id.txtTotalStudCount)));
    }
}
