package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.homework.HomeWorkActivity;

import Objects.DashboardItem;
import Utils.SessionManager;
import backend.SchoolBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private SchoolBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Screens.host();
    }

    @After
    public void stopBackend() throws InterruptedException {
        Screens.shutdown(backend);
    }

    /** The dashboard's tile grid, once the module chain has filled it. */
    private static GridView tiles(Activity dashboard) {
        GridView grid = dashboard.findViewById(R.id.listDashboard);
        Screens.waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        dropPermissionRequest(dashboard);
        return grid;
    }

    /** Drops the location permission request the dashboard starts when it opens. */
    private static void dropPermissionRequest(Activity dashboard) {
        while (Screens.nextStarted(dashboard) != null) {
        }
    }

    /** Taps the tile with this title as the grid reports it. */
    private static void tap(GridView grid, String title) {
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((DashboardItem) adapter.getItem(i)).getTitle().equals(title)) {
                grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, adapter.getItemId(i));
                Screens.waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    private static String screen(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void eachUserTypeSeesItsOwnTiles() {
        String parent = Screens.texts(tiles(LoginTest.signInToDashboard("9000000001", "parent123")));
        assertTrue(parent, parent.contains("Homework"));
        assertFalse(parent, parent.contains("Admissions"));
        // The terms were agreed on this device, so the next sign-in goes straight to the dashboard.
        String admin = Screens.texts(tiles(Screens.next(LoginTest.signIn("admin", "admin123"), WelderioDashboard.class)));
        assertTrue(admin, admin.contains("Admissions"));
    }

    @Test
    public void theUnpaidPackageStopsTilesAndThePaidOneOpensOnlyItsModules() {
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        tap(tiles(dashboard), "Homework");
        assertTrue(screen(dashboard).contains("You Don't have Access. Please Contact your School Admin"));
        assertEquals(null, Screens.nextStarted(dashboard));

        JsonObject school = SchoolBackend.data().getAsJsonArray("schools").get(0).getAsJsonObject();
        school.addProperty("StopPackage", "N");
        JsonArray modules = new JsonArray();
        modules.add("7");
        school.add("PackageModules", modules);
        WelderioDashboard paid = Robolectric.buildActivity(WelderioDashboard.class).setup().get();
        tap(tiles(paid), "Homework");
        Screens.next(paid, HomeWorkActivity.class);
        tap(tiles(paid), "Payments");
        assertTrue(Screens.texts(Screens.dialog(R.id.txtheader).getWindow().getDecorView()).contains("Upgrade to Platinum"));
        assertEquals(null, Screens.nextStarted(paid));
    }

    @Test
    public void aParentSwitchesToTheOtherChildAndKeepsTheirOwnName() {
        // The second child goes by another surname than her father.
        SchoolBackend.data().getAsJsonArray("students").get(1).getAsJsonObject().addProperty("LastName", "Kujur");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        tiles(dashboard);
        assertEquals("1001", AppController.getInstance().getStudentId());
        View children = dashboard.findViewById(R.id.imgchildrens);
        Screens.waitUntil(() -> children.getVisibility() == View.VISIBLE);
        children.performClick();
        RecyclerView picker = Screens.dialog(R.id.listStudentsListadmin).findViewById(R.id.listStudentsListadmin);
        Screens.waitUntil(() -> picker.getChildCount() == 2);
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (Screens.texts(picker.getChildAt(i)).contains("Asha Kujur")) {
                tapRow(picker, picker.getChildAt(i));
            }
        }
        assertEquals("1002", AppController.getInstance().getStudentId());
        assertEquals("Joseph Minz", AppController.getInstance().getSessionManager().getUserDetails().get(SessionManager.TAG_FATHER_NAME));
    }

    @Test
    public void theForcedPasswordChangeRefusesBadPasswordsAndTheNewOneSignsIn() {
        Igurutermsandconditions terms = Screens.next(LoginTest.signIn("teacher2", "password"), Igurutermsandconditions.class);
        terms.findViewById(R.id.btn_iagree).performClick();
        Screens.dialog(R.id.txtno).findViewById(R.id.txtno).performClick();
        WelderioDashboard dashboard = Screens.next(terms, WelderioDashboard.class);
        dropPermissionRequest(dashboard);
        Dialog change = Screens.dialog(R.id.etnewpwd);
        assertEquals("Password must be of minimum 6 Characters", submit(change, "abc", "abc"));
        assertEquals("new password and confirm password must be same", submit(change, "school1", "school2"));
        submit(change, "school1", "school1");
        Screens.waitUntil(() -> !AppController.getInstance().getSessionManager().isLoggedIn());
        Screens.next(dashboard, LoginActivity.class);

        LoginTest.signIn("teacher2", "password");
        Screens.waitUntil(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        Screens.next(LoginTest.signIn("teacher2", "school1"), WelderioDashboard.class);
        assertEquals("Teacher", AppController.getInstance().getUserType());
    }

    @Test
    public void logoutUnregistersTheDeviceAndReturnsToLogin() {
        // The admin's phone registered for pushes earlier.
        JsonArray devices = SchoolBackend.data().getAsJsonArray("devices");
        JsonObject device = new JsonObject();
        device.addProperty("Flag", "E");
        device.addProperty("PersonID", "501");
        device.addProperty("DeviceRegisterNumber", "token-501");
        devices.add(device);
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        tiles(dashboard);
        View logout = dashboard.findViewById(R.id.imglogout);
        Screens.waitUntil(() -> logout.getVisibility() == View.VISIBLE);
        logout.performClick();
        Screens.dialog(R.id.txtyes).findViewById(R.id.txtyes).performClick();
        Screens.next(dashboard, LoginActivity.class);
        assertFalse(AppController.getInstance().getSessionManager().isLoggedIn());
        Screens.waitUntil(() -> devices.size() == 0);
    }

    @Test
    public void theTeachersDayStripShowsThatDaysPeriods() {
        Igurutermsandconditions terms = Screens.next(LoginTest.signIn("teacher", "teacher123"), Igurutermsandconditions.class);
        terms.findViewById(R.id.btn_iagree).performClick();
        Screens.dialog(R.id.txtyes).findViewById(R.id.txtyes).performClick();
        TeacherDashboard dashboard = Screens.next(terms, TeacherDashboard.class);
        RecyclerView days = dashboard.findViewById(R.id.listDates);
        RecyclerView periods = dashboard.findViewById(R.id.listTimeTable);
        Screens.waitUntil(() -> days.getChildCount() == 6);
        assertEquals("Mon\nTue\nWed\nThu\nFri\nSat\n", Screens.texts(days).replaceAll("[0-9]+\n", ""));
        days.getChildAt(0).findViewById(R.id.wdayName).performClick();
        Screens.waitUntil(() -> periods.getVisibility() == View.VISIBLE && periods.getChildCount() > 0);
        assertTrue(Screens.texts(periods), Screens.texts(periods).contains("Mathematics"));
        days.getChildAt(1).findViewById(R.id.wdayName).performClick();
        Screens.waitUntil(() -> true);
        assertFalse(Screens.texts(periods), Screens.texts(periods).contains("Mathematics"));
        assertTrue(Screens.texts(periods), Screens.texts(periods).contains("English"));
    }

    /** Types the new password twice, submits, and returns the message the dashboard shows. */
    private static String submit(Dialog change, String password, String confirm) {
        ((EditText) change.findViewById(R.id.etnewpwd)).setText(password);
        ((EditText) change.findViewById(R.id.etconfirmpwd)).setText(confirm);
        change.findViewById(R.id.txtsubmit).performClick();
        Screens.waitUntil(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A finger tap on a row of a list, as RecyclerItemClickListener reads it. */
    private static void tapRow(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.waitUntil(() -> true);
    }
}
