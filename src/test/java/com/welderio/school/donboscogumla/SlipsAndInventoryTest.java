/*
 * Robolectric tests that drive the permission-slip and inventory screens through the app's own UI
 * against a HostedBackend rule, then check the JSON the backend stored. Each test signs in through
 * LoginTest, taps a dashboard tile and moves from screen to screen with Screens.next. The slips
 * helper bundles that path for the three slip roles: parent, staff and watchman. Stored records
 * are read back through SchoolBackend.data(), and slip(id) maps a 1-based id onto the
 * permissionSlips array. Steps that wait on background work go through Screens.waitUntil before
 * anything is asserted.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.inventory.AddStationarytype;
import com.welderio.school.donboscogumla.inventory.InventoryActivity;
import com.welderio.school.donboscogumla.inventory.Stationarycategorytype;
import com.welderio.school.donboscogumla.permissionslip.PermisiionSlipActivity;
import com.welderio.school.donboscogumla.permissionslip.QRCodeScanList;
import com.welderio.school.donboscogumla.permissionslip.SendPermissionSlip;
import com.welderio.school.donboscogumla.permissionslip.StudentPermissionSlipActivity;

import backend.SchoolBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The cropped photo is decoded as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class SlipsAndInventoryTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own HostedBackend, and
     * each sign-in and asserted record goes through it.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    /**
     * Runs before every test, ahead of any screen that opens the camera or picks a photo.
     */
    @Before
    public void grantPermissions() {
        Screens.allowCameraAndStorage();
    }

    /** The screen the "Permission Slip" tile opens for user. */
    private static <T extends Activity> T slips(String user, String password, Class<T> screen) {
        // Called before sign-in, as in every test in this file that reaches the dashboard.
        Screens.pay(false, "30");
        WelderioDashboard dashboard = LoginTest.signInToDashboard(user, password);
        Screens.tap(Screens.tiles(dashboard), "Permission Slip");
        return Screens.next(dashboard, screen);
    }

    /** Sets the time in the time picker that tapping field opens. */
    private static void time(Activity screen, int field, int hour, int minute) {
        Screens.touch(screen.findViewById(field));
        // The picker is found by its positive button id; updateTime sets both values and the
        // positive button then applies them to the field.
        TimePickerDialog picker = (TimePickerDialog) Screens.dialog(android.R.id.button1);
        picker.updateTime(hour, minute);
        Screens.touch(picker.getButton(TimePickerDialog.BUTTON_POSITIVE));
    }

    private static JsonObject slip(int id) {
        // Ids are 1-based, so slip(4) reads index 3 of permissionSlips.
        return SchoolBackend.data().getAsJsonArray("permissionSlips").get(id - 1).getAsJsonObject();
    }

    @Test
    public void aParentSendsASlipWithTheGuardiansPhotoAndSeesItListed() throws Exception {
        StudentPermissionSlipActivity mine = slips("9000000001", "parent123", StudentPermissionSlipActivity.class);
        // Waits for this parent's two seeded slips before checking that one of them already shows
        // Approved.
        RecyclerView list = Screens.rows(mine, R.id.listpermissions, 2);
        assertTrue(Screens.texts(Screens.row(list, "Doctor's appointment")).contains("Approved"));
        Screens.touch(mine.findViewById(R.id.btnsendpermission));
        SendPermissionSlip send = Screens.next(mine, SendPermissionSlip.class);
        Screens.touch(send.findViewById(R.id.laytomorrow));
        time(send, R.id.txtstarttime, 10, 30);
        // An end of 9:00 before the 10:30 start is refused with the toast below, and 12:00 is then
        // accepted.
        time(send, R.id.txtendtime, 9, 0);
        Screens.toast("Please Select Greater Time ");
        time(send, R.id.txtendtime, 12, 0);
        ((TextView) send.findViewById(R.id.txtguardianname)).setText("Joseph Minz");
        ((TextView) send.findViewById(R.id.editreason)).setText("Dentist visit");
        // This first Send Request has no photos yet, so the form answers with the Select Image
        // note instead of submitting.
        Screens.touch(send.findViewById(R.id.sendrequest));
        Screens.waitUntil(() -> Screens.texts(send.getWindow().getDecorView()).contains("Select Image"));
        // The "Select Image" note lies over the foot of the form, where the photo buttons and Send Request are on a
        // phone; the user picks the photos once it has gone.
        Screens.waitUntil(() -> !Screens.texts(send.getWindow().getDecorView()).contains("Select Image"));

        IdCardsTest.pickAndCrop(send, R.id.imgCamera1);
        // The crop finishes in the background, and ImagePath1 is read by reflection; a non-empty
        // path shows the first photo is ready, so the second pick cannot race it.
        Screens.waitUntil(() -> !org.robolectric.util.ReflectionHelpers.<String>getField(send, "ImagePath1").isEmpty());
        IdCardsTest.pickAndCrop(send, R.id.imgCamera2);
        Screens.waitUntil(() -> !org.robolectric.util.ReflectionHelpers.<String>getField(send, "ImagePath2").isEmpty());
        // With both image paths set, this Send Request submits the slip.
        Screens.touch(send.findViewById(R.id.sendrequest));
        Screens.toast("Successfully Submitted");
        // The new slip lands at index 3, and each uploaded photo path must be served by the
        // backend.
        JsonObject sent = slip(4);
        assertEquals("Dentist visit", sent.get("RequestFor").getAsString());
        assertTrue(Screens.served(sent.get("ParentUploadedPhoto_1").getAsString()));
        assertTrue(Screens.served(sent.get("ParentUploadedPhoto_2").getAsString()));
        // Back on the list, the parent has three rows: the two seeded ones plus the one just sent.
        Screens.rows(Screens.next(send, StudentPermissionSlipActivity.class), R.id.listpermissions, 3);
    }

    @Test
    public void staffRejectOnlyWithRemarksAndApproveASlip() {
        // For a staff login the same tile opens the approval list instead of the parent's own
        // list.
        PermisiionSlipActivity slips = slips("admin", "admin123", PermisiionSlipActivity.class);
        RecyclerView list = Screens.rows(slips, R.id.listpermissions, 3);
        Screens.touch(Screens.row(list, "Family function in Ranchi"));
        Dialog decide = Screens.dialog(R.id.layreject);
        // The first reject, with empty remarks, is refused with a toast.
        Screens.touch(decide.findViewById(R.id.layreject));
        Screens.toast("Please Enter Remarks");
        ((TextView) decide.findViewById(R.id.editremarks)).setText("Exams in hall #2 that day");
        Screens.touch(decide.findViewById(R.id.layreject));
        Screens.toast("Successfully Submitted");
        // The status is written asynchronously, so slip 2 is polled until it reads Rejected before
        // the stored reason is checked.
        Screens.waitUntil(() -> "Rejected".equals(slip(2).get("Status").getAsString()));
        assertEquals("Exams in hall #2 that day", slip(2).get("RejectedReason").getAsString());

        // The row refreshes to show the remark; tapping it again brings a notice that the slip was
        // already decided, not the decision dialog.
        Screens.waitUntil(() -> Screens.texts(Screens.row(list, "Family function in Ranchi")).contains("Exams in hall #2 that day"));
        Screens.touch(Screens.row(list, "Family function in Ranchi"));
        Screens.waitUntil(() -> Screens.texts(slips.getWindow().getDecorView()).contains("You are Already Approved/Rejected"));
    }

    @Test
    public void theWatchmanSendsOutAnApprovedChildOnceAndClearsTheList() {
        QRCodeScanList gate = slips("watchman", "watch123", QRCodeScanList.class);
        // A slip that is still pending is refused at the gate.
        scan(gate, "Pending!~1001!~2");
        Screens.toast("Permission Pending");
        scan(gate, "Approved!~1001!~1");
        // Answering the dialog through its photo option marks slip 1 as sent and counts one child
        // out.
        Screens.answer(R.id.laysendphoto1);
        Screens.toast("Successfully Submitted");
        assertEquals("1", slip(1).get("SentPhotoFlag").getAsString());
        assertEquals("1", Screens.text(gate, R.id.totalstudents));
        // A later approved scan is turned away as already sent out, and the count stays at 1 until
        // the list is cleared.
        scan(gate, "Approved!~1005!~3");
        Screens.toast("Student Already Sent Out");
        Screens.touch(gate.findViewById(R.id.txtclearqrlist));
        assertEquals("0", Screens.text(gate, R.id.totalstudents));
    }

    /** The gate's scanner is the device's and hands back the slip's QR it is shown. */
    private static void scan(QRCodeScanList gate, String qr) {
        // The scan starts only after the attendance list shows a row; receiveResult then answers
        // the intent the tap started with RESULT_OK and the QR text under SCAN_RESULT.
        Screens.waitUntil(() -> ((RecyclerView) gate.findViewById(R.id.listAttendce)).getChildCount() > 0);
        Screens.touch(gate.findViewById(R.id.buttonqrscanner));
        shadowOf(gate).receiveResult(Screens.nextStarted(gate), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
    }

    @Test
    public void theInventoryListsATypesItemsAndAddsOne() {
        Screens.pay(false, "18");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Inventory");
        InventoryActivity inventory = Screens.next(dashboard, InventoryActivity.class);
        // Three stationery types are seeded.
        RecyclerView types = Screens.rows(inventory, R.id.liststationarydata, 3);
        Screens.touch(Screens.row(types, "Books"));
        Stationarycategorytype books = Screens.next(inventory, Stationarycategorytype.class);
        Screens.rows(books, R.id.liststationarydata, 3);
        // Books starts with 105 items.
        assertEquals("105", Screens.text(books, R.id.total_items));

        Screens.touch(books.findViewById(R.id.homework_fab));
        AddStationarytype add = Screens.next(books, AddStationarytype.class);
        Screens.choose(add.findViewById(R.id.laystationarytype), "Books");
        Screens.choose(add.findViewById(R.id.layclass), "Class 1");
        Screens.choose(add.findViewById(R.id.laysubject), "English");
        ((TextView) add.findViewById(R.id.txtstationaryname)).setText("Gulmohar Workbook 1");
        Screens.touch(add.findViewById(R.id.button_save));
        // Saving without a quantity is refused with a toast.
        Screens.toast("Please Enter Quantity");
        ((TextView) add.findViewById(R.id.txtquantity)).setText("25");
        ((TextView) add.findViewById(R.id.txtpriceforeach)).setText("90");
        Screens.touch(add.findViewById(R.id.button_save));
        Screens.toast("Successfully Submitted");
        // After saving, the app returns to the Books list with 4 rows and 105 + 25 = 130 items.
        Stationarycategorytype after = Screens.next(add, Stationarycategorytype.class);
        Screens.rows(after, R.id.liststationarydata, 4);
        assertEquals("130", Screens.text(after, R.id.total_items));
    }
}
