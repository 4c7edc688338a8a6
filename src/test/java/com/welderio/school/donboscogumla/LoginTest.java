/*
 * Shared sign-in helpers, used by every UI test in this package, plus tests of where each user
 * type lands after signing in. `signIn` fills the login form and taps sign-in. The other helpers
 * then follow the terms screen, and for the teacher a view choice, to the dashboard. The user type
 * is read from `AppController` afterwards.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final HostedBackend backend = new HostedBackend();

    /**
     * A new login screen is built on each call. The helper returns right after the tap, leaving
     * the caller to follow whatever screen or toast comes next.
     */
    static LoginActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_username)).setText(user);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        Screens.touch(login.findViewById(R.id.btn_sigin));
        return login;
    }

    /** Signs in, agrees to the terms on the first login, and returns the dashboard it reaches. */
    static WelderioDashboard signInToDashboard(String user, String password) {
        Igurutermsandconditions terms = Screens.next(signIn(user, password), Igurutermsandconditions.class);
        Screens.touch(terms.findViewById(R.id.btn_iagree));
        return Screens.next(terms, WelderioDashboard.class);
    }

    /** Signs the teacher in through the terms and the view choice (txtyes: timetable, txtno: dashboard). */
    static <T extends Activity> T signInTeacher(int choice, Class<T> dashboard) {
        // The teacher account is fixed. Only the view choice, answered in a dialog after the
        // terms, picks the dashboard reached.
        Igurutermsandconditions terms = Screens.next(signIn("teacher", "teacher123"), Igurutermsandconditions.class);
        Screens.touch(terms.findViewById(R.id.btn_iagree));
        Screens.answer(choice);
        return Screens.next(terms, dashboard);
    }

    @Test
    public void parentSignsInThroughTheTermsToTheDashboard() {
        signInToDashboard("9000000001", "parent123");
        assertEquals("Parent", AppController.getInstance().getUserType());
    }

    @Test
    public void teacherChoosesTheTimetableViewAndReachesTheTeacherDashboard() {
        signInTeacher(R.id.txtyes, TeacherDashboard.class);
        assertEquals("Teacher", AppController.getInstance().getUserType());
    }

    @Test
    public void theNextStartTakesASignedInTeacherBackToTheChosenView() {
        // The permission request from the first start is cleared before the app is started again.
        Screens.dropPermissionRequest(signInTeacher(R.id.txtyes, TeacherDashboard.class));
        // Marking the first launch as done lets the splash screen route by the stored sign-in, and
        // it goes back to the chosen `TeacherDashboard`.
        new com.welderio.school.donboscogumla.intro.PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.next(splash, TeacherDashboard.class);
    }

    @Test
    public void superAdminGoesStraightToTheDashboard() {
        // A super admin goes from sign-in straight to the dashboard, with no terms screen.
        Screens.next(signIn("superadmin", "super123"), WelderioDashboard.class);
        assertEquals("SuperAdmin", AppController.getInstance().getUserType());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = signIn("admin", "wrong");
        // Refused with the server's toast, and no screen is started.
        Screens.waitUntil(() -> "Invalid Username or Password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Screens.nextStarted(login));
    }
}
