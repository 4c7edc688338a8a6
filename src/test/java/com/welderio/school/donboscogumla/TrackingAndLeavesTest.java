/*
 * Robolectric tests of bus tracking and leave handling, each signing in as a parent, admin or
 * teacher and driving the screens against the local backend. The tracking tests follow the driver
 * lookup into the web view, whose page is fetched here over HTTP to check what it names. The leave
 * tests walk the list, the apply form and the decision dialog, then read the stored leaves through
 * SchoolBackend.data() to check the fields written and the status codes.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.leavemanagement.LeaveHistory;
import com.welderio.school.donboscogumla.leavemanagement.SendLeaveApproval;
import com.welderio.school.donboscogumla.tracking.AdminTrackingActivity;
import com.welderio.school.donboscogumla.tracking.LiveTrackingActivity;
import com.welderio.school.donboscogumla.tracking.TrackingActivity;

import Utils.Urls;
import backend.SchoolBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URL;
import java.util.Calendar;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class TrackingAndLeavesTest {

    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The page the screen's web view shows, as the backend serves it. */
    private static String page(WebView web) throws IOException {
        // Robolectric does not render pages, so the URL the web view was last told to load is
        // taken from its shadow.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Urls.VehicleTracking));
        // The page is requested again from the backend; it answers 404 for a driver of no bus,
        // which makes the stream open fail with an IOException.
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The "\A" delimiter matches only the start of input, so next() returns the whole page
            // as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void aParentSeesTheBusDriverAndTracksTheBusLive() throws IOException {
        Screens.pay(false, "16");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Tracking");
        TrackingActivity bus = Screens.next(dashboard, TrackingActivity.class);
        // The driver comes from the backend's lookup of the bus whose riders include the child,
        // filled in once the reply arrives.
        Screens.waitUntil(() -> Screens.text(bus, R.id.drivername).equals("Suresh Oraon"));
        assertEquals("JH07A 1101", Screens.text(bus, R.id.vehiclenumber));
        Screens.touch(bus.findViewById(R.id.livetracking));
        LiveTrackingActivity live = Screens.next(bus, LiveTrackingActivity.class);
        // The tracking URL carries the driver's EmployeeID, and the page names that driver's bus.
        assertTrue(page(live.findViewById(R.id.webview)).contains("JH07A 1101"));
        Screens.waitUntil(() -> Screens.text(live, R.id.driverphonenumber).equals("9100000031"));
        Screens.touch(live.findViewById(R.id.calldriver));
        // ACTION_DIAL only opens the dialer with the number filled in, so the number is checked in
        // the intent's tel: data.
        Intent call = Screens.nextStarted(live);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:9100000031", call.getDataString());
    }

    @Test
    public void aParentOfAChildOnNoBusIsToldSo() {
        Screens.pay(false, "16");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000004", "parent456");
        Screens.tap(Screens.tiles(dashboard), "Tracking");
        TrackingActivity bus = Screens.next(dashboard, TrackingActivity.class);
        // The backend gives this child no driver rows and answers "No Data Found", which the
        // screen shows as a toast.
        Screens.toast("No Data Found");
        // With no driver to follow, live tracking is not offered.
        assertFalse(bus.findViewById(R.id.livetracking).isShown());
    }

    @Test
    public void theAdminPicksABusAndSeesItsDriverAndPage() throws IOException {
        Screens.pay(false, "16");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Tracking");
        AdminTrackingActivity buses = Screens.next(dashboard, AdminTrackingActivity.class);
        // Picking a bus fills the driver from the vehicle list already loaded, so the name is
        // checked without waiting.
        Screens.choose(buses.findViewById(R.id.laytrackingroutes), "JH07A 1101");
        assertEquals("Suresh Oraon", Screens.text(buses, R.id.drivername));
        // The page lists the bus's route and driver, so the driver's name in it shows that the URL
        // names the right driver.
        assertTrue(page(buses.findViewById(R.id.webview)).contains("Suresh Oraon"));
    }

    @Test
    public void aTeacherAppliesForLeaveOnceEveryFieldIsFilled() {
        Screens.pay(false, "20");
        WelderioDashboard dashboard = LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class);
        Screens.tap(Screens.tiles(dashboard), "Leaves");
        LeaveHistory leaves = Screens.next(dashboard, LeaveHistory.class);
        // Waits for the list to show the teacher's own two leaves before going on.
        Screens.rows(leaves, R.id.listleave, 2);
        Screens.touch(leaves.findViewById(R.id.btnleavepost));
        SendLeaveApproval apply = Screens.next(leaves, SendLeaveApproval.class);
        Screens.choose(apply.findViewById(R.id.txtleavetype), "Sick Leave");
        // Calendar.MONTH is zero-based, as date pickers take it; the range runs from two to three
        // days ahead, so the end is never before the start.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 2);
        Screens.date(apply, R.id.txtfromdate, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        from.add(Calendar.DAY_OF_MONTH, 1);
        Screens.date(apply, R.id.txttodate, from.get(Calendar.YEAR), from.get(Calendar.MONTH), from.get(Calendar.DAY_OF_MONTH));
        // Type and dates are set, so the first refusal left is the empty reason.
        Screens.touch(apply.findViewById(R.id.btnsubmitleave));
        Screens.toast("Please Enter Reason");
        ((TextView) apply.findViewById(R.id.editreason)).setText("Dental surgery #2");
        // A raw '#' would end the request target, so the stored reason matching in full shows it
        // arrived escaped.
        Screens.touch(apply.findViewById(R.id.btnsubmitleave));
        Screens.toast("Successfully Submitted");
        assertTrue(apply.isFinishing());
        // New leaves are appended, so the last row is the one just applied for.
        JsonArray all = SchoolBackend.data().getAsJsonArray("leaves");
        JsonObject applied = all.get(all.size() - 1).getAsJsonObject();
        // 502 is the signed-in teacher; status 1 means pending, the only state a new leave gets.
        assertEquals("502", applied.get("EmployeeID").getAsString());
        assertEquals("2", applied.get("LeaveTypeID").getAsString());
        assertEquals("1", applied.get("LeaveStatus").getAsString());
        assertEquals("Dental surgery #2", applied.get("Reason").getAsString());
    }

    @Test
    public void theAdminRejectsOnlyWithRemarksAndApprovesAPendingLeave() {
        Screens.pay(false, "20");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Leaves");
        LeaveHistory leaves = Screens.next(dashboard, LeaveHistory.class);
        // An admin's list shows the whole school's leaves, three here.
        RecyclerView list = Screens.rows(leaves, R.id.listleave, 3);
        // A leave's row is taller than the list: the finger taps its reason.
        Screens.touch(Screens.row(list, "Sister's wedding in Ranchi").findViewById(R.id.txtreason));
        Dialog decide = Screens.dialog(R.id.layreject);
        Screens.touch(decide.findViewById(R.id.layreject));
        // Rejecting needs remarks, so the empty remarks box is refused and the dialog stays open.
        Screens.toast("Please Enter Remarks");
        ((TextView) decide.findViewById(R.id.editremarks)).setText("Enjoy the wedding");
        // The remarks typed for the refused reject are still in the box and go out with the
        // approval.
        Screens.touch(decide.findViewById(R.id.layapprove));
        Screens.toast("Successfully Submitted");
        // Approval stores status 2 and keeps the remarks as its comments, even though only
        // rejection requires them.
        JsonObject decided = SchoolBackend.data().getAsJsonArray("leaves").get(1).getAsJsonObject();
        assertEquals("2", decided.get("LeaveStatus").getAsString());
        assertEquals("Enjoy the wedding", decided.get("LeaveComments").getAsString());

        // The list reloads after the decision; waiting for the remarks in the row avoids tapping a
        // stale row.
        Screens.waitUntil(() -> Screens.texts(Screens.row(list, "Sister's wedding in Ranchi")).contains("Enjoy the wedding"));
        Screens.touch(Screens.row(list, "Sister's wedding in Ranchi").findViewById(R.id.txtreason));
        // Only a pending leave can be decided, so tapping the decided leave leads to the
        // already-decided message instead of a working dialog.
        Screens.waitUntil(() -> Screens.texts(leaves.getWindow().getDecorView()).contains("You are Already Approved"));
    }
}
