/*
 * Drives the app's dashboard on the JVM through Robolectric against a hosted backend. Each test
 * signs in with LoginTest helpers, acts through Screens helpers (tapping tiles, touching views,
 * answering dialogs, waiting on conditions), then checks one of four things: the visible text, the
 * activity started next, the AppController session, or the backend JSON that SchoolBackend.data()
 * exposes. Tests that change seed data do so before signing in, so the screens load the changed
 * records.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.homework.HomeWorkActivity;

import Utils.SessionManager;
import backend.SchoolBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * JUnit applies this rule around every test method; the tests read and change its records
     * through SchoolBackend.data().
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    /**
     * Joins every text under the activity window's decor view, so a message drawn inside the
     * dashboard's own window is found with a plain contains check.
     */
    private static String screen(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void eachUserTypeSeesItsOwnTiles() {
        // The joined tile titles are also passed as the assertion message, so a failure prints the
        // tiles that did show.
        String parent = Screens.titles(Screens.tiles(LoginTest.signInToDashboard("9000000001", "parent123")));
        assertTrue(parent, parent.contains("Homework"));
        assertFalse(parent, parent.contains("Admissions"));
        // The terms were agreed on this device, so the next sign-in goes straight to the dashboard.
        String admin = Screens.titles(Screens.tiles(Screens.next(LoginTest.signIn("admin", "admin123"), WelderioDashboard.class)));
        assertTrue(admin, admin.contains("Admissions"));
    }

    @Test
    public void theUnpaidPackageStopsTilesAndThePaidOneOpensOnlyItsModules() {
        // Before any payment is recorded, Homework shows the no-access message and starts no
        // activity, which nextStarted reports as null.
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Homework");
        assertTrue(screen(dashboard).contains("You Don't have Access. Please Contact your School Admin"));
        assertEquals(null, Screens.nextStarted(dashboard));

        Screens.pay(false, "7");
        // A freshly built dashboard loads its tiles after the payment exists, and there Homework
        // opens its own screen.
        WelderioDashboard paid = Robolectric.buildActivity(WelderioDashboard.class).setup().get();
        Screens.tap(Screens.tiles(paid), "Homework");
        Screens.next(paid, HomeWorkActivity.class);
        // Payments is outside the paid modules: it raises the upgrade dialog, found by its header
        // view, instead of starting an activity.
        Screens.tap(Screens.tiles(paid), "Payments");
        assertTrue(Screens.texts(Screens.dialog(R.id.txtheader).getWindow().getDecorView()).contains("Upgrade to Platinum"));
        assertEquals(null, Screens.nextStarted(paid));
    }

    @Test
    public void aParentSwitchesToTheOtherChildAndKeepsTheirOwnName() {
        // The second child goes by another surname than her father.
        SchoolBackend.data().getAsJsonArray("students").get(1).getAsJsonObject().addProperty("LastName", "Kujur");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tiles(dashboard);
        // Right after sign-in the first child, 1001, is the current student.
        assertEquals("1001", AppController.getInstance().getStudentId());
        View children = dashboard.findViewById(R.id.imgchildrens);
        // The children icon is touched only once it is visible, so the test waits for it.
        Screens.waitUntil(() -> children.getVisibility() == View.VISIBLE);
        Screens.touch(children);
        RecyclerView picker = Screens.dialog(R.id.listStudentsListadmin).findViewById(R.id.listStudentsListadmin);
        Screens.waitUntil(() -> picker.getChildCount() == 2);
        // Only the row showing the renamed surname is touched, so reaching 1002 proves the picker
        // lists each child under her own last name.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (Screens.texts(picker.getChildAt(i)).contains("Asha Kujur")) {
                Screens.touch(picker.getChildAt(i));
            }
        }
        assertEquals("1002", AppController.getInstance().getStudentId());
        // The father name kept in the session stays as seeded and does not take the chosen child's
        // surname.
        assertEquals("Joseph Minz", AppController.getInstance().getSessionManager().getUserDetails().get(SessionManager.TAG_FATHER_NAME));
    }

    @Test
    public void theForcedPasswordChangeRefusesBadPasswordsAndTheNewOneSignsIn() {
        Igurutermsandconditions terms = Screens.next(LoginTest.signIn("teacher2", "password"), Igurutermsandconditions.class);
        Screens.touch(terms.findViewById(R.id.btn_iagree));
        // Answering no at this prompt leads a teacher to WelderioDashboard; the timetable test
        // answers yes and lands on TeacherDashboard.
        Screens.answer(R.id.txtno);
        WelderioDashboard dashboard = Screens.next(terms, WelderioDashboard.class);
        // The pending permission request is dropped first, so the next dialog found is the
        // password-change form.
        Screens.dropPermissionRequest(dashboard);
        Dialog change = Screens.dialog(R.id.etnewpwd);
        // "abc" has 3 characters, below the minimum of 6, so this check runs before the two
        // passwords are compared.
        assertEquals("Password must be of minimum 6 Characters", submit(change, "abc", "abc"));
        assertEquals("new password and confirm password must be same", submit(change, "school1", "school2"));
        // A valid change signs the user out, and the dashboard then hands over to the login
        // screen.
        submit(change, "school1", "school1");
        Screens.waitUntil(() -> !AppController.getInstance().getSessionManager().isLoggedIn());
        Screens.next(dashboard, LoginActivity.class);

        // The old password is refused from now on, and only the new one reaches the dashboard
        // again.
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
        Screens.tiles(dashboard);
        View logout = dashboard.findViewById(R.id.imglogout);
        Screens.waitUntil(() -> logout.getVisibility() == View.VISIBLE);
        Screens.touch(logout);
        Screens.answer(R.id.txtyes);
        Screens.next(dashboard, LoginActivity.class);
        assertFalse(AppController.getInstance().getSessionManager().isLoggedIn());
        // The device record is removed by the unregister call, which the test waits for, as the
        // login screen can appear first.
        Screens.waitUntil(() -> devices.size() == 0);
    }

    @Test
    public void theTeachersDayStripShowsThatDaysPeriods() {
        TeacherDashboard dashboard = LoginTest.signInTeacher(R.id.txtyes, TeacherDashboard.class);
        // Selecting the first day, Monday, returns the period list that later day selections
        // refill.
        RecyclerView periods = Screens.day(dashboard, 0);
        // The strip's dates followed by a newline are stripped, leaving the six weekday names
        // Monday to Saturday with no Sunday.
        assertEquals("Mon\nTue\nWed\nThu\nFri\nSat\n", Screens.texts(dashboard.findViewById(R.id.listDates)).replaceAll("[0-9]+\n", ""));
        assertTrue(Screens.texts(periods), Screens.texts(periods).contains("Mathematics"));
        // After selecting the second day (Tuesday), the same list shows English in place of
        // Mathematics.
        Screens.day(dashboard, 1);
        assertFalse(Screens.texts(periods), Screens.texts(periods).contains("Mathematics"));
        assertTrue(Screens.texts(periods), Screens.texts(periods).contains("English"));
    }

    /** Types the new password twice, submits, and returns the message the dashboard shows. */
    private static String submit(Dialog change, String password, String confirm) {
        ((EditText) change.findViewById(R.id.etnewpwd)).setText(password);
        ((EditText) change.findViewById(R.id.etconfirmpwd)).setText(confirm);
        Screens.touch(change.findViewById(R.id.txtsubmit));
        Screens.waitUntil(() -> true);
        // ShadowToast gives the latest toast ever shown, so a submit that raises none returns the
        // earlier message; callers therefore compare against exact texts.
        return ShadowToast.getTextOfLatestToast();
    }
}
