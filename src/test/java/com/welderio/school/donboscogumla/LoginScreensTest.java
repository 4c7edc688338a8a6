/*
 * These tests cover the screens around signing in: forgot password, the state picker, the terms of
 * use and the checks on empty fields. Each one builds a `LoginActivity` or signs in through
 * `LoginTest`'s helpers, then follows the screens each tap starts. Results are checked in toasts,
 * shown views, the messages the backend sent and shared preferences.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.dashboard.StatesActivity;

import Utils.Urls;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /**
     * A hosted backend is needed for the password lookup, the messages sent and the sign-ins.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    private static Iguruforgotpassword openForgotPassword() {
        // A fresh login screen, built, created and resumed by `setup()`.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.touch(login.findViewById(R.id.txtForgotPassword));
        return Screens.next(login, Iguruforgotpassword.class);
    }

    /** Types the username, picks the role and sets the date of birth in the date picker, then sends. */
    private static void send(Iguruforgotpassword forgot, String user, int roleId, int year, int month, int day) {
        EditText username = forgot.findViewById(R.id.input_username);
        // Gives the activity a current focus, as typing on a device would, before the username is
        // entered.
        shadowOf(forgot).setCurrentFocus(username);
        username.setText(user);
        Screens.touch(forgot.findViewById(roleId));
        // Callers pass a month from 1 to 12, while the picker takes Calendar's zero-based months.
        // Month 8 becomes 7 here, and the field then shows "08/23/1988".
        Screens.date(forgot, R.id.input_dob, year, month - 1, day);
        Screens.touch(forgot.findViewById(R.id.btn_send));
    }

    @Test
    public void forgotPasswordSendsThePasswordAndLinksBackToTheForm() {
        Iguruforgotpassword forgot = openForgotPassword();
        send(forgot, "teacher", R.id.rbemployee, 1988, 8, 23);
        assertEquals("08/23/1988", ((TextView) forgot.findViewById(R.id.input_dob)).getText().toString());

        StausActivity status = Screens.next(forgot, StausActivity.class);
        // Only the success button shows, and the status text names the employee role that was
        // picked.
        assertTrue(status.findViewById(R.id.btnsiginsuceess).isShown());
        assertFalse(status.findViewById(R.id.btnsiginfailure).isShown());
        String shown = Screens.texts(status.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Your password has been sent.") && shown.contains("For an employee"));
        // The first message the backend sent carries the password, addressed by the employee's
        // name.
        JsonObject sent = Screens.messages().get(0).getAsJsonObject();
        assertEquals("Dear Mary, your password is teacher123", sent.get("Text").getAsString());

        // The status screen's link opens the forgot-password form again.
        Screens.touch(status.findViewById(R.id.txtForgotPassword));
        Screens.next(status, Iguruforgotpassword.class);
    }

    @Test
    public void forgotPasswordShowsTheServersErrorOnAMismatch() {
        Iguruforgotpassword forgot = openForgotPassword();
        // This parent's date of birth does not match, so the server's error is shown and no screen
        // is started.
        send(forgot, "9000000001", R.id.rbparent, 2019, 3, 16);
        Screens.waitUntil(() -> "Invalid Username or Date of Birth".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.nextStarted(forgot));
    }

    @Test
    public void pickedStateIsStoredAndShownOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.touch(login.findViewById(R.id.tv_stateSelection));
        StatesActivity states = Screens.next(login, StatesActivity.class);
        // The third state tile stores "TN" under `STATE_ID` in the default preferences as soon as
        // it is touched.
        Screens.touch(Screens.scrolledTo((GridView) states.findViewById(R.id.listStates), 2));
        assertEquals("TN", PreferenceManager.getDefaultSharedPreferences(states).getString("STATE_ID", ""));

        Screens.touch(states.findViewById(R.id.btnProceed));
        // Proceed returns to a login screen, which shows the stored state.
        LoginActivity back = Screens.next(states, LoginActivity.class);
        assertEquals("TN", ((TextView) back.findViewById(R.id.tv_stateSelection)).getText().toString());
    }

    @Test
    public void termsLoadFromTheBackendAndAreAskedOnlyOnce() {
        // Location allowed before, so the dashboard starts no permission request between the logins.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Igurutermsandconditions terms = Screens.next(LoginTest.signIn("9000000002", "parent234"),
                Igurutermsandconditions.class);
        // The terms page loads `Urls.TermsAndConditions` into its `WebView`.
        assertEquals(Urls.TermsAndConditions, shadowOf((WebView) terms.findViewById(R.id.webterm)).getLastLoadedUrl());
        Screens.touch(terms.findViewById(R.id.btn_iagree));
        Screens.next(terms, WelderioDashboard.class);
        // After agreeing, `TERMSDEC` holds "no" in the `loginterm` preferences. A second sign-in
        // with the same account goes straight to the dashboard.
        assertEquals("no", terms.getSharedPreferences("loginterm", Context.MODE_PRIVATE).getString("TERMSDEC", null));

        Screens.next(LoginTest.signIn("9000000002", "parent234"), WelderioDashboard.class);
    }

    @Test
    public void emptyCredentialsAreRefusedWithoutARequest() {
        // Each case holds username, password and the toast expected when that field or both are
        // empty.
        String[][] cases = {{"", "", "Please enter username and password"}, {"", "parent123", "Please enter username"},
                {"9000000001", "", "Please enter password"}};
        for (String[] c : cases) {
            LoginActivity login = LoginTest.signIn(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // No activity is started for any case, and the username is never saved to
            // `LoginUsers`.
            assertNull(Screens.nextStarted(login));
        }
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("LoginUsers", Context.MODE_PRIVATE).getString("username", ""));
    }
}
