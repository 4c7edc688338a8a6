/*
 * Drives the admissions screens end to end under Robolectric. Each test signs in as the admin,
 * taps views, then checks both what the screens show and what the backend's records hold
 * afterwards. Tests start from admissions(), or from signInToDashboard plus open(), and read
 * records back through enquiry() and student(). Offline paths are simulated by online(false),
 * which removes the active network; online(true) in a later step, and reconnect() after each test,
 * restore it. Screens.pay sets the payment state before a step, and that state decides whether SMS
 * sending is refused.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import Utils.Loader;
import backend.SchoolBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.admissions.Admissionslist;
import com.welderio.school.donboscogumla.admissions.EditAdmissionlist;
import com.welderio.school.donboscogumla.admissions.EditEnquirylist;
import com.welderio.school.donboscogumla.admissions.SychroniseData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AdmissionsTest {

    /**
     * Rule around every test; assertions read the backend's records through SchoolBackend.data().
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    @After
    public void reconnect() {
        // Runs after each test, failing ones included, so a test that stopped while disconnected
        // does not leave the network off.
        online(true);
    }

    /** The device's network: connected or none. */
    private static void online(boolean connected) {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connected) {
            // Reports an active, connected Wi-Fi network, which the app treats as online.
            shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            // With no active network info, getActiveNetworkInfo returns null, which is the app's
            // offline case.
            shadowOf(network).setActiveNetworkInfo(null);
        }
    }

    /** The admin's admissions list, from the dashboard's Admissions tile, once its rows are in. */
    private static Admissionslist admissions(int rows) {
        // Sets the payment flag to false before sign-in; only the SMS test later switches it to
        // true.
        Screens.pay(false, "1");
        Admissionslist list = open(LoginTest.signInToDashboard("admin", "admin123"));
        // Blocks until the expected row count has loaded, so callers never get a half-filled list.
        rows(list, rows);
        return list;
    }

    /** Taps the dashboard's Admissions tile and returns the list it opens. */
    private static Admissionslist open(WelderioDashboard dashboard) {
        Screens.tap(Screens.tiles(dashboard), "Admissions");
        return Screens.next(dashboard, Admissionslist.class);
    }

    /** The admissions list once count rows have loaded; it shows as many as fit, the rest scroll in. */
    private static RecyclerView rows(Activity list, int count) {
        RecyclerView rows = list.findViewById(R.id.listAttendce);
        // getChildCount() is only checked to be above zero because a RecyclerView creates views
        // just for the rows on screen. An adapter holding 3 items may therefore have fewer
        // children.
        Screens.waitUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter() != null
                && rows.getAdapter().getItemCount() == count && rows.getChildCount() > 0);
        return rows;
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Fills an enquiry or admission form for a new pupil of a class (or section) in Sisai. */
    private static void fill(Activity form, String name, String classOrSection, String mobile) {
        // Both forms get the same fields, and only first name, class or section and mobile vary
        // between tests. The class text must match a choice in that form's list, such as "Class 2"
        // for an enquiry or "Class 2 - A" for an admission.
        type(form, R.id.txtfirstname, name);
        type(form, R.id.txtlastname, "Xalxo");
        Screens.choose(form.findViewById(R.id.laygender), "Male");
        Screens.date(form, R.id.txtdob, 2020, Calendar.FEBRUARY, 14);
        Screens.choose(form.findViewById(R.id.layadmission), classOrSection);
        Screens.choose(form.findViewById(R.id.layyear), "2026-2027");
        Screens.choose(form.findViewById(R.id.layparent), "Father");
        type(form, R.id.txtparentname, "Mark");
        type(form, R.id.txtcontactnumber, mobile);
        Screens.choose(form.findViewById(R.id.laycountry), "India");
        Screens.choose(form.findViewById(R.id.laystate), "Jharkhand");
        Screens.choose(form.findViewById(R.id.laydistrict), "Gumla");
        Screens.choose(form.findViewById(R.id.laycity), "Sisai");
    }

    private static JsonObject enquiry(String firstName) {
        // Returns the first enquiry whose Firstname equals the name exactly; the key is spelt
        // differently from the students array.
        for (JsonElement e : SchoolBackend.data().getAsJsonArray("enquiries")) {
            if (e.getAsJsonObject().get("Firstname").getAsString().equals(firstName)) {
                return e.getAsJsonObject();
            }
        }
        // Null means the enquiry never reached the backend, which the offline test asserts while
        // disconnected.
        return null;
    }

    private static JsonObject student(String firstName) {
        for (JsonElement e : SchoolBackend.data().getAsJsonArray("students")) {
            // Students spell the key FirstName with a capital N, unlike enquiries.
            if (e.getAsJsonObject().get("FirstName").getAsString().equals(firstName)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void enquiriesAreBrowsedByClassAndStatus() {
        Admissionslist list = admissions(3);
        TextView count = list.findViewById(R.id.total_students);
        // All three enquiries are counted before any filter is applied.
        assertEquals("3", count.getText().toString());
        Screens.choose(list.findViewById(R.id.layAttSections), "Class 1");
        // Filtering to Class 1 leaves two of the three rows.
        RecyclerView rows = rows(list, 2);
        Screens.row(rows, "Rahul Kerketta");
        Screens.row(rows, "Kiran Lakra");
        // Adding the Follow Up status matches nothing, so the no-data layout appears and the count
        // drops to 0.
        Screens.choose(list.findViewById(R.id.layenquirystatus), "Follow Up");
        Screens.waitUntil(() -> list.findViewById(R.id.layoutnodatafound).getVisibility() == View.VISIBLE);
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void aNewEnquiryIsSavedOnline() {
        Admissionslist list = admissions(3);
        Screens.touch(list.findViewById(R.id.layfabenquiry));
        EditEnquirylist form = Screens.next(list, EditEnquirylist.class);
        // Saving the empty form must be refused, and the first complaint is the missing first
        // name.
        Screens.touch(form.findViewById(R.id.button_save));
        Screens.toast("Please Enter Firstname");
        Screens.waitUntil(() -> true);
        fill(form, "Anil", "Class 2", "9000000021");
        Screens.choose(form.findViewById(R.id.layenquirstatus), "Interested");
        Screens.touch(form.findViewById(R.id.button_save));
        Screens.toast("Successfully Submitted");
        Screens.next(form, Admissionslist.class);
        JsonObject saved = enquiry("Anil");
        // The backend keeps the choices as codes: Male as "True", Class 2 as class id 2 and the
        // city as id 2.
        assertEquals("True", saved.get("Gender").getAsString());
        assertEquals("2", saved.get("AppliedClass_LU_ID").getAsString());
        assertEquals("2", saved.get("Corr_City_ID").getAsString());
    }

    @Test
    public void anEnquiryTakenOfflineIsSyncedFromTheList() {
        Admissionslist list = admissions(3);
        Screens.touch(list.findViewById(R.id.layfabenquiry));
        EditEnquirylist form = Screens.next(list, EditEnquirylist.class);
        // Online, the form keeps its lists for offline use.
        Screens.touch(form.findViewById(R.id.txtoffline));
        Screens.waitUntil(() -> true);
        // Disconnects only after the offline lists are loaded, so the form's choices still have
        // items while offline.
        online(false);
        fill(form, "Sunil", "Class 2", "9000000021");
        Screens.choose(form.findViewById(R.id.layenquirstatus), "Interested");
        Screens.touch(form.findViewById(R.id.button_save));
        Screens.toast("Data Stored Successfully");
        // The enquiry is stored on the device only, so the backend has no such record yet.
        assertEquals(null, enquiry("Sunil"));

        online(true);
        // Syncing starts from the list's own sync button, not from the form.
        Screens.touch(list.findViewById(R.id.txtSync));
        Screens.toast("Successfully Submitted");
        // The synced record carries the mobile number entered while offline.
        assertEquals("9000000021", enquiry("Sunil").get("Corr_Mobile").getAsString());
    }

    @Test
    public void approvingAnEnquiryAdmitsThePupil() {
        Admissionslist list = admissions(3);
        // An enquiry row's approve icon opens the admission form for that pupil.
        Screens.touch(Screens.row(rows(list, 3), "Rahul Kerketta").findViewById(R.id.layapprove));
        EditAdmissionlist form = Screens.next(list, EditAdmissionlist.class);
        // The admission form arrives prefilled with the enquiry's first name.
        assertEquals("Rahul", ((TextView) form.findViewById(R.id.txtfirstname)).getText().toString());
        Screens.touch(form.findViewById(R.id.button_save));
        // A save without a section is refused, because admission needs a section rather than just
        // a class.
        Screens.toast("Choose Section");
        Screens.choose(form.findViewById(R.id.layadmission), "Class 1 - B");
        Screens.touch(form.findViewById(R.id.button_save));
        Screens.toast("Successfully Submitted");
        Screens.next(form, Admissionslist.class);
        // Admitting creates a student in section 2, the id behind "Class 1 - B", and marks the
        // enquiry approved.
        assertEquals("2", student("Rahul").get("SectionID").getAsString());
        assertEquals("True", enquiry("Rahul").get("Approved").getAsString());
    }

    @Test
    public void anAdmissionFormTakenOfflineIsSyncedLater() {
        Admissionslist list = admissions(3);
        Screens.touch(list.findViewById(R.id.layfabadmission));
        EditAdmissionlist form = Screens.next(list, EditAdmissionlist.class);
        Screens.touch(form.findViewById(R.id.txtoffline));
        // Sections were loaded while still online; the toast confirms they are kept for the
        // offline save.
        Screens.toast("Sections Loaded Successfully");
        online(false);
        fill(form, "Meena", "Class 2 - A", "9000000031");
        // Only the admission form has an admission number to fill.
        type(form, R.id.txtadmissionnumber, "DBSG/2026/201");
        Screens.touch(form.findViewById(R.id.button_save));
        Screens.toast("Data Stored Successfully");

        // Back on the list, online: its offline sheet leads to the admissions kept on the device.
        online(true);
        Screens.touch(list.findViewById(R.id.txtoffline));
        // The offline sheet's admissions button opens the pending list on SychroniseData.
        Screens.answer(R.id.btnoffilenadmissions);
        SychroniseData pending = Screens.next(list, SychroniseData.class);
        // The pending list counts the single admission saved while offline.
        assertEquals("1", ((TextView) pending.findViewById(R.id.total_students)).getText().toString());
        Screens.touch(pending.findViewById(R.id.txtSync));
        // The pending screen finishes itself once its sync has run.
        Screens.waitUntil(() -> pending.isFinishing());
        // Syncing admits the pupil into section 3 ("Class 2 - A") and also records an approved
        // enquiry for the same name.
        assertEquals("3", student("Meena").get("SectionID").getAsString());
        assertEquals("True", enquiry("Meena").get("Approved").getAsString());
    }

    @Test
    public void theListLetsGoOfTheScreenWhenItsClassesCannotLoad() {
        Screens.pay(false, "1");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        // A class the server cannot read makes it answer the class lists with an error.
        SchoolBackend.data().getAsJsonArray("classes").add("unreadable");
        Admissionslist list = open(dashboard);
        // Waits until Loader.dialog is null, meaning the list dismissed its loader even though the
        // class load failed.
        Screens.waitUntil(() -> Loader.dialog == null);
        Screens.touch(list.findViewById(R.id.txtoffline));
        // Loading sections from the offline sheet hits the same server error and must also clear
        // the loader.
        Screens.answer(R.id.btn_loadsections);
        Screens.waitUntil(() -> Loader.dialog == null);
    }

    @Test
    public void theListIsPreparedForOfflineUse() {
        Screens.pay(false, "1");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Admissionslist list = open(dashboard);
        rows(list, 3);
        // Prepares offline use: load sections, then pick Class 1 in the ID card dialog and
        // confirm.
        Screens.touch(list.findViewById(R.id.txtoffline));
        Screens.answer(R.id.btn_loadsections);
        Screens.toast("Sections Loaded Successfully");
        Screens.choose(Screens.dialog(R.id.layIdCardSec).findViewById(R.id.layIdCardSec), "Class 1");
        Screens.answer(R.id.btn_idcardsinfo);
        Screens.waitUntil(() -> true);

        // Offline, the admin opens the list again from the dashboard's tile.
        online(false);
        Admissionslist offline = open(dashboard);
        // With no network, the Class 1 filter still shows two rows, so they come from what the
        // earlier steps kept on the device.
        Screens.choose(offline.findViewById(R.id.layAttSections), "Class 1");
        RecyclerView rows = rows(offline, 2);
        Screens.row(rows, "Rahul");
    }

    @Test
    public void aParentIsCalledOrTextedFromTheList() {
        Admissionslist list = admissions(3);
        View rahul = Screens.row(rows(list, 3), "Rahul Kerketta");
        Screens.touch(rahul.findViewById(R.id.imgphonecall));
        // The call icon starts the dialer with ACTION_DIAL and a tel: URI of the row's contact
        // number, so no call is placed directly.
        Intent dial = Screens.nextStarted(list);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000011", dial.getDataString());

        Screens.touch(rahul.findViewById(R.id.imgmessage));
        Dialog sms = Screens.dialog(R.id.editTextSMS);
        ((EditText) sms.findViewById(R.id.editTextSMS)).setText("Please visit the school office");
        Screens.touch(sms.findViewById(R.id.buttonSend));
        // While unpaid, sending is refused with a toast and no message reaches the backend.
        Screens.toast("Your Sms has been Stopped Due to Non-payment");
        assertEquals(0, Screens.messages().size());

        // Marks the school as paid, so the same row's message icon now sends.
        Screens.pay(true, "1");
        Screens.touch(rahul.findViewById(R.id.imgmessage));
        Dialog paid = Screens.dialog(R.id.editTextSMS);
        ((EditText) paid.findViewById(R.id.editTextSMS)).setText("Please visit the school office");
        Screens.touch(paid.findViewById(R.id.buttonSend));
        Screens.toast("Message sent successfully");
        // A successful send closes the dialog and records one message addressed to the row's
        // contact number.
        assertFalse(paid.isShowing());
        assertEquals("9000000011", Screens.messages().get(0).getAsJsonObject()
                .get("To").getAsString());
    }
}
