/*
 * These Robolectric tests drive the ID-card upload screens and the QR reader against the backend
 * that HostedBackend hosts. Each one reads or edits `SchoolBackend.data()` directly, before and
 * after the screens act. A test signs in through `LoginTest`'s helpers and opens a dashboard tile
 * by its label. It then checks toasts, the intents a screen starts, and the JSON the server wrote
 * back. `pickAndCrop` plays the device's gallery and crop screens by returning their results by
 * hand. Two tests add an unreadable entry to a backend array, so that the server answers with an
 * error, and then wait for `Loader.dialog` to clear.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.welderio.school.donboscogumla.idcards.EmployeeIDCardImageUpload;
import com.welderio.school.donboscogumla.idcards.EmployeeIDCards;
import com.welderio.school.donboscogumla.idcards.IDCardImageUploadingActvity;
import com.welderio.school.donboscogumla.idcards.IdCardsActivity;
import com.welderio.school.donboscogumla.idcards.StudentFullImageActivity;
import com.welderio.school.donboscogumla.qrreader.QRReaderActivity;

import Utils.Loader;
import backend.SchoolBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

// The cropped photo is decoded as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class IdCardsTest {

    @Rule
    public final HostedBackend backend = new HostedBackend();

    @Before
    public void grantPermissions() {
        Screens.allowCameraAndStorage();
    }

    /**
     * Picks a photo from the gallery on screen and crops it: the gallery and the crop screen are
     * the device's, and hand back what they are given.
     */
    static void pickAndCrop(Activity screen, int pickButton) throws IOException {
        // The pick button opens an `AlertDialog` of sources, which
        // `ShadowDialog.getLatestDialog()` then returns.
        Screens.touch(screen.findViewById(pickButton));
        // Index 1 of the dialog's list is taken as the gallery entry. `scrolledTo` is used so that
        // a view for that row exists to be touched.
        Screens.touch(Screens.scrolledTo(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1));
        File photo = Screens.photo("photo.png");
        // Stands in for the gallery answering. The activity the screen started last receives
        // `RESULT_OK`, with the photo's file Uri as its data.
        shadowOf(screen).receiveResult(Screens.nextStarted(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After the gallery result, the screen must start a crop intent. Its `EXTRA_OUTPUT` names
        // the file where the cropped image is expected.
        Intent crop = Screens.nextStarted(screen);
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The "crop" moves the photo to the path the app asked for. `renameTo` returns false if
        // the move fails, and the assertion stops the test there rather than letting the upload
        // run with no file.
        assertTrue(photo.renameTo(new File(cropped.getPath())));
        // The crop answers `RESULT_OK`, handing back the same output Uri that the app chose.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
    }

    /** A teacher's student ID cards, from the "Student Idcards" tile. */
    private static IdCardsActivity studentIdCards() {
        // `Screens.pay` runs before sign-in in every helper here that opens a tile. Its second
        // value differs by tile: 15 for Student Idcards, 14 for Employee Idcards and 19 for the Qr
        // Reader.
        Screens.pay(false, "15");
        // `txtyes` takes the timetable view, which lands on `TeacherDashboard`, where the "Student
        // Idcards" tile lives.
        TeacherDashboard dashboard = LoginTest.signInTeacher(R.id.txtyes, TeacherDashboard.class);
        Screens.tap(Screens.tiles(dashboard), "Student Idcards");
        return Screens.next(dashboard, IdCardsActivity.class);
    }

    /**
     * The section holds enough students to need scrolling. The upload still reaches the backend,
     * and the section picker still works afterwards.
     */
    @Test
    public void aTeacherUploadsAStudentsIdPhotoOnceOneIsPicked() throws IOException {
        // Class 1 - A is full: more students than the screen shows.
        JsonArray students = SchoolBackend.data().getAsJsonArray("students");
        // Each copy is a `deepCopy` of the first student, changed only in `StudentID` (2001 to
        // 2028) and `FirstName` ("Pupil 1" to "Pupil 28"). Editing a copy therefore never touches
        // the original, and every other field, the section included, is kept.
        for (int i = 1; i <= 28; i++) {
            JsonObject student = students.get(0).getAsJsonObject().deepCopy();
            student.addProperty("StudentID", String.valueOf(2000 + i));
            student.addProperty("FirstName", "Pupil " + i);
            students.add(student);
        }
        IdCardsActivity cards = studentIdCards();
        Screens.choose(cards.findViewById(R.id.layIdCardSec), "Class 1 - A");
        // Asks for 30 rows in Class 1 - A: the seeded students plus the 28 copies.
        RecyclerView list = Screens.rows(cards, R.id.listIdcards, 30);
        Screens.touch(Screens.row(list, "Aman").findViewById(R.id.imgItemIdCardPic));
        // Only the started intent's component is checked; the full-image screen itself is never
        // built.
        assertEquals(StudentFullImageActivity.class.getName(), Screens.nextStarted(cards).getComponent().getClassName());

        // The row's photo opens the full image; a finger on the name opens the upload.
        Screens.touch(Screens.row(list, "Aman").findViewById(R.id.txtItemIDName));
        IDCardImageUploadingActvity upload = Screens.next(cards, IDCardImageUploadingActvity.class);
        Screens.touch(upload.findViewById(R.id.btnUpload));
        // Upload with no picked image is refused with this toast, before `pickAndCrop` supplies
        // one.
        Screens.toast("Select Image");
        pickAndCrop(upload, R.id.imgCamera);
        Screens.touch(upload.findViewById(R.id.btnUpload));
        Screens.toast("Successfully Saved");
        // `students` is the same live backend array read at the start, so the server's write to
        // the first student's `Photo` shows up here. `served` confirms the stored path can be
        // fetched.
        String photo = students.get(0).getAsJsonObject().get("Photo").getAsString();
        assertTrue(photo, photo.startsWith("~/Photos/Students/") && Screens.served(photo));

        // With the section full, the section picker still takes a finger.
        Screens.choose(cards.findViewById(R.id.layIdCardSec), "Class 1 - B");
        // Class 1 - B is expected to list exactly one row, and it must be Neha's.
        Screens.row(Screens.rows(cards, R.id.listIdcards, 1), "Neha");
    }

    @Test
    public void offlineAStudentsPhotoWaitsForTheSync() throws IOException {
        IdCardsActivity cards = studentIdCards();
        // The offline link opens a dialog, found by its `btn_loadsections` button. Sections must
        // be loaded inside it before a section can be chosen and its ID-card data fetched.
        Screens.touch(cards.findViewById(R.id.txtoffline));
        Dialog offline = Screens.dialog(R.id.btn_loadsections);
        Screens.answer(R.id.btn_loadsections);
        Screens.toast("Sections Loaded Successfully");
        Screens.choose(offline.findViewById(R.id.layIdCardSec), "Class 1 - A");
        Screens.answer(R.id.btn_idcardsinfo);
        // The dialog closes only after the section's card data has been fetched for offline use;
        // the steps below depend on that data.
        Screens.waitUntil(() -> !offline.isShowing());

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored for the sync step. Setting
        // it to null makes the app see no connection.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // With no network, choosing the section again shows one row, Kiran's, from the data loaded
        // through the offline dialog.
        Screens.choose(cards.findViewById(R.id.layIdCardSec), "Class 1 - A");
        RecyclerView list = Screens.rows(cards, R.id.listIdcards, 1);
        Screens.touch(Screens.row(list, "Kiran").findViewById(R.id.txtItemIDName));
        IDCardImageUploadingActvity upload = Screens.next(cards, IDCardImageUploadingActvity.class);
        pickAndCrop(upload, R.id.imgCamera);
        Screens.touch(upload.findViewById(R.id.btnUpload));
        // Offline, the upload is kept on the device and reported with this toast instead of being
        // sent.
        Screens.toast("Image Saved Offline");

        // The network is back before Sync is touched. The wait below checks the fifth student in
        // the backend array, relying on the seeded order, until its `Photo` carries a students'
        // photo path.
        shadowOf(network).setActiveNetworkInfo(online);
        Screens.touch(cards.findViewById(R.id.txtSync));
        Screens.waitUntil(() -> SchoolBackend.data().getAsJsonArray("students").get(4).getAsJsonObject()
                .get("Photo").getAsString().startsWith("~/Photos/Students/"));
    }

    @Test
    public void anAdminUploadsAnEmployeesIdPhoto() throws IOException {
        Screens.pay(false, "14");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Employee Idcards");
        EmployeeIDCards employees = Screens.next(dashboard, EmployeeIDCards.class);
        RecyclerView list = employees.findViewById(R.id.listEmployeePhotos);
        // Rows arrive from the server after the screen opens. The test waits for more than two
        // children so that the row for Ravi Ekka can be found.
        Screens.waitUntil(() -> list.getChildCount() > 2);
        Screens.touch(Screens.row(list, "Ravi Ekka").findViewById(R.id.txtItemIDName));
        EmployeeIDCardImageUpload upload = Screens.next(employees, EmployeeIDCardImageUpload.class);
        pickAndCrop(upload, R.id.imgCamera);
        Screens.touch(upload.findViewById(R.id.btnUpload));
        Screens.toast("Successfully Saved");
        // Reads the third employee in the seeded array, the one uploaded to above. Employee photos
        // are stored under their own folder.
        String photo = SchoolBackend.data().getAsJsonArray("employees").get(2).getAsJsonObject().get("Photo").getAsString();
        assertTrue(photo, photo.startsWith("~/Photos/Employees/") && Screens.served(photo));
    }

    @Test
    public void theStaffListLetsGoOfTheScreenWhenTheServerFails() {
        Screens.pay(false, "14");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        // The tiles are taken before the bad row is added, so sign-in and the dashboard load from
        // unchanged data.
        GridView tiles = Screens.tiles(dashboard);
        // A staff row the server cannot read makes it answer the list with an error.
        SchoolBackend.data().getAsJsonArray("employees").add("unreadable");
        Screens.tap(tiles, "Employee Idcards");
        Screens.next(dashboard, EmployeeIDCards.class);
        // `Loader.dialog` returns to null once the loader is dismissed. This wait is the test's
        // only check that the error path releases the screen.
        Screens.waitUntil(() -> Loader.dialog == null);
    }

    @Test
    public void loadingSectionsForOfflineUseLetsGoOfTheScreenWhenTheServerFails() {
        IdCardsActivity cards = studentIdCards();
        // The offline dialog is opened before the sections array is spoiled. Only the load pressed
        // afterwards meets the bad entry.
        Screens.touch(cards.findViewById(R.id.txtoffline));
        // A section the server cannot read makes it answer the sections with an error.
        SchoolBackend.data().getAsJsonArray("sections").add("unreadable");
        Screens.answer(R.id.btn_loadsections);
        Screens.waitUntil(() -> Loader.dialog == null);
    }

    /** Scans qr with the reader: the scanner is the device's and hands back the code it is shown. */
    private static void scan(QRReaderActivity reader, String qr) {
        Screens.touch(reader.findViewById(R.id.buttonqrscannerqr));
        // The scanner is the activity the reader started last, and it answers with the code in
        // `SCAN_RESULT`.
        shadowOf(reader).receiveResult(Screens.nextStarted(reader), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
        Screens.waitUntil(() -> true);
    }

    @Test
    public void theQrReaderKeepsHallTicketsOnceAndShowsAScannedStudentsProfile() {
        Screens.pay(false, "19");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Qr Reader");
        QRReaderActivity reader = Screens.next(dashboard, QRReaderActivity.class);
        // Hall-ticket mode is chosen first. The same code scanned twice is refused the second
        // time, and a code of another shape is called invalid.
        Screens.touch(reader.findViewById(R.id.layhallticket));
        scan(reader, "HT2026_1001_Class 1 - A");
        scan(reader, "HT2026_1001_Class 1 - A");
        Screens.toast("Data Already Exist");
        scan(reader, "1!~1!~1001");
        Screens.toast("Invalid QR Code");
        // After one good scan, one duplicate and one invalid code, the hall-ticket list holds only
        // one entry.
        assertEquals(1, ((RecyclerView) reader.findViewById(R.id.listAttendce)).getAdapter().getItemCount());

        Screens.touch(reader.findViewById(R.id.laystudent));
        // Student mode. These two codes differ only in their last field: the one ending in 2 is
        // refused and the one ending in 1 is accepted.
        scan(reader, "1!~1!~1001!~Class 1 - A!~Aman Minz!~2");
        Screens.toast("Invalid Student QR Code");
        scan(reader, "1!~1!~1001!~Class 1 - A!~Aman Minz!~1");
        RecyclerView students = reader.findViewById(R.id.liststudentdata);
        Screens.waitUntil(() -> students.getChildCount() == 1);
        Screens.touch(students.getChildAt(0));
        // Touching the scanned student's row opens a profile dialog, found by its `tv_Fname` view,
        // whose text must come to include the first name.
        Screens.waitUntil(() -> Screens.texts(Screens.dialog(R.id.tv_Fname).findViewById(R.id.tv_Fname)).contains("Aman"));
    }
}
