/*
 * Robolectric tests for biometric attendance. The location check screen lets a device through only
 * at a school location, and the admin's kiosk checks employees in and out by the text of an ID
 * card's QR code plus a finger from the scanner class. Other tests cover finger enrolment, a
 * teacher's check-in with the phone's own sensor, the location settings and the kiosk's camera
 * choice. Helpers pay the biometric package, place the device with a simulated GPS fix, build a
 * scanner finger from a stored hex template and hand a scan result back to the screen. Before each
 * test, location and fingerprint permissions are granted and the clock is advanced. Results are
 * checked through toasts, spoken text and the backend's fingerprintAttendance, employees and
 * attendanceLocations tables.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import Utils.Loader;
import backend.SchoolBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mantra.mfs100.FingerData;
import com.mantra.mfs100.MFS100;
import com.welderio.school.donboscogumla.attendence.AdminAttendanceFingerPrint;
import com.welderio.school.donboscogumla.attendence.AdminAttendanceFingerPrint64;
import com.welderio.school.donboscogumla.attendence.AttendanceSettings;
import com.welderio.school.donboscogumla.attendence.CaptureActivityPortrait;
import com.welderio.school.donboscogumla.attendence.EmployeeFingerPrintRegistration;
import com.welderio.school.donboscogumla.attendence.EmployeeFingerPrintRegistration64;
import com.welderio.school.donboscogumla.attendence.TeacherLocationCheck;
import com.welderio.school.donboscogumla.qrreader.DbHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BiometricTest {

    // The school's Main Campus in the seed data, and a place 5 km away.
    private static final double[] CAMPUS = {23.0441, 84.5379};
    /**
     * Only latitude differs: 0.045 degrees at about 111 km per degree is about 5 km north of the
     * campus.
     */
    private static final double[] TOWN = {23.0891, 84.5379};

    /**
     * The rule hosts the backend the screens talk to; the tests read its tables through
     * SchoolBackend.data().
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    @Before
    public void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Granting these up front lets the screens find the permissions held at the device level.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.USE_FINGERPRINT);
        // A device that has been on for a while, as the scanner's attach events expect.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    /** Test code alone pays the package for biometric attendance and turns it on for the school. */
    private static void payBiometric() {
        // Screens.pay returns a JsonObject, on which the flag is set as the string "True".
        Screens.pay(false, "6").addProperty("IsBioMetricAttendance", "True");
    }

    /** The device's position, as its location provider reports it. */
    private static void standAt(double[] place) {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(place[0]);
        fix.setLongitude(place[1]);
        // The GPS provider is enabled before the fix is simulated on it, so listeners on that
        // provider receive the position.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
    }

    /** A finger whose ISO template is the hex text of a stored template. */
    private static FingerData finger(String hex) {
        // The image bytes are empty; the template is decoded by the kiosk class's own
        // hexToByteArray, so tests can pass the same hex strings stored for employees.
        return new FingerData(new byte[0], AdminAttendanceFingerPrint64.hexToByteArray(hex), 80, 1);
    }

    private static TeacherLocationCheck biometricTile(WelderioDashboard dashboard) {
        Screens.tap(Screens.tiles(dashboard), "Biometric Attendance");
        return Screens.next(dashboard, TeacherLocationCheck.class);
    }

    /** The admin's kiosk, reached from the tile once the location check lets the device in. */
    private static AdminAttendanceFingerPrint64 kiosk() {
        payBiometric();
        standAt(CAMPUS);
        // The scanner is attached before the kiosk opens, so the kiosk finds a device on start.
        MFS100.attachDevice();
        // The location check forwards to the kiosk because the campus position was set first;
        // standing elsewhere, no screen would start.
        AdminAttendanceFingerPrint64 kiosk = Screens.next(biometricTile(LoginTest.signInToDashboard("admin", "admin123")),
                AdminAttendanceFingerPrint64.class);
        // The wait for the employee cache comes last, since the kiosk fills the cache only once it
        // has opened.
        employeesCached();
        return kiosk;
    }

    /**
     * Waits until a check-in screen has cached all the school's employees and their fingers (it
     * writes them one by one, so a part of them is not enough).
     */
    private static void employeesCached() {
        DbHelper cache = new DbHelper(RuntimeEnvironment.getApplication());
        int employees = SchoolBackend.data().getAsJsonArray("employees").size();
        Screens.waitUntil(() -> {
            // Each poll opens a fresh cursor, and try-with-resources closes it before the next
            // poll.
            try (Cursor rows = cache.getReadableDatabase().rawQuery("SELECT * FROM EmployeesData", null)) {
                // The count must equal the backend's employees array exactly, so a partly written
                // cache keeps the wait going.
                return rows.getCount() == employees;
            }
        });
    }

    /** Hands the kiosk's QR scan the text of an ID card. */
    private static void scan(Activity screen, int button, String qr) {
        Screens.touch(screen.findViewById(button));
        Intent camera = Screens.nextStarted(screen);
        // The scan must open the portrait capture screen, not some other activity.
        assertEquals(CaptureActivityPortrait.class.getName(), camera.getComponent().getClassName());
        // The result is delivered as that screen would return it, with the scanned text in the
        // SCAN_RESULT extra.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
    }

    private static JsonArray checkIns() {
        return SchoolBackend.data().getAsJsonArray("fingerprintAttendance");
    }

    /** Waits until the screen says text aloud; the test starts the speech engine it asks for. */
    private static void spoken(String text) {
        Screens.waitUntil(() -> {
            TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // While nothing has been spoken yet, the test reports the engine ready with SUCCESS,
            // which lets queued speech through.
            if (speech != null && shadowOf(speech).getLastSpokenText() == null) {
                shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            // Only the latest spoken text is compared, so an earlier phrase no longer counts once
            // a newer one is said.
            return speech != null && text.equals(shadowOf(speech).getLastSpokenText());
        });
    }

    @Test
    public void theKioskChecksAnEmployeeInByIdCardAndFinger() {
        AdminAttendanceFingerPrint64 kiosk = kiosk();
        scan(kiosk, R.id.analogClock, "x!~999!~502");
        // This card text is refused and announced aloud; no finger is read for it.
        spoken("Invalid QR Code");

        // A finger that is not Mary's is asked again; her second finger then checks her in.
        MFS100.placeFinger(finger("464d52002032300009f9"));
        scan(kiosk, R.id.analogClock, "x!~120!~502");
        spoken("Try again.");
        // A finger matching neither of the employee's templates saves nothing.
        assertEquals(0, checkIns().size());
        // The kiosk reads again after the failed try without a second scan, and this finger
        // matches.
        MFS100.placeFinger(finger("464d52002032300002b3"));
        Screens.toast("Successfully Submitted");
        JsonObject row = checkIns().get(0).getAsJsonObject();
        assertEquals("502", row.get("EmployeeID").getAsString());
        // The kiosk stores the campus fix's latitude as text.
        assertEquals("23.0441", row.get("Latitude").getAsString());
        // A fresh check-in has an empty OutTime.
        assertEquals("", row.get("OutTime").getAsString());

        // Clearing recorded toasts keeps the next wait from matching the check-in's toast.
        ShadowToast.reset();
        MFS100.placeFinger(finger("464d52002032300001a2"));
        scan(kiosk, R.id.analogClock, "x!~120!~502");
        Screens.toast("Successfully Submitted");
        // Element 0 now has an OutTime in HH:mm form, so the second scan filled in the existing
        // row rather than only appending a new one.
        assertTrue(checkIns().get(0).getAsJsonObject().get("OutTime").getAsString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void theOlderEnrolmentScreenLeadsToTheOlderCheckIn() {
        payBiometric();
        standAt(CAMPUS);
        MFS100.attachDevice();
        LoginTest.signInToDashboard("admin", "admin123");
        EmployeeFingerPrintRegistration enrol = Robolectric.buildActivity(EmployeeFingerPrintRegistration.class,
                new Intent().putExtra("empid", "503").putExtra("name", "Ravi Ekka").putExtra("photo", "")).setup().get();
        // The pending permission request is dropped so the screen carries on.
        Screens.dropPermissionRequest(enrol);
        // Pressing back on the enrolment screen opens the older check-in screen.
        enrol.onBackPressed();
        AdminAttendanceFingerPrint checkIn = Screens.next(enrol, AdminAttendanceFingerPrint.class);
        employeesCached();
        MFS100.placeFinger(finger("464d52002032300001a2"));
        scan(checkIn, R.id.analogClock, "x!~120!~502");
        Screens.toast("Successfully Submitted");
        assertEquals("502", checkIns().get(0).getAsJsonObject().get("EmployeeID").getAsString());
    }

    @Test
    public void theKioskIsRefusedAwayFromTheSchool() {
        payBiometric();
        standAt(TOWN);
        TeacherLocationCheck check = biometricTile(LoginTest.signInToDashboard("admin", "admin123"));
        Screens.toast("You are not in School Location");
        // Away from the school, no screen is started after the refusal.
        assertEquals(null, Screens.nextStarted(check));
    }

    @Test
    public void anEmployeeWithoutFingersEnrolsTwoNewOnes() {
        AdminAttendanceFingerPrint64 kiosk = kiosk();
        // Scanning through btnsendnotices, not the clock, opens enrolment for the employee on the
        // card.
        scan(kiosk, R.id.btnsendnotices, "x!~120!~503");
        EmployeeFingerPrintRegistration64 enrol = Screens.next(kiosk, EmployeeFingerPrintRegistration64.class);
        Screens.dropPermissionRequest(enrol);
        TextView first = enrol.findViewById(R.id.txt_blink1);
        // Mary's finger is enrolled already.
        MFS100.placeFinger(finger("464d52002032300001a2"));
        Screens.touch(enrol.findViewById(R.id.imgPreview1));
        // A template already stored for another employee is refused aloud, and the slot stays
        // unfilled.
        spoken("Finger Already Registred");
        MFS100.placeFinger(finger("464d52002032300003c4"));
        Screens.touch(enrol.findViewById(R.id.imgPreview1));
        Screens.waitUntil(() -> "Finger Scaned successfully".equals(first.getText().toString()));
        MFS100.placeFinger(finger("464d52002032300004d5"));
        Screens.touch(enrol.findViewById(R.id.imgPreview2));
        TextView second = enrol.findViewById(R.id.txt_blink2);
        // Each slot shows its own success text once a new finger is read into it.
        Screens.waitUntil(() -> "Finger Scaned successfully".equals(second.getText().toString()));
        Screens.touch(enrol.findViewById(R.id.btnUpload));
        // Uploading returns to the kiosk.
        Screens.next(enrol, AdminAttendanceFingerPrint64.class);
        JsonObject ravi = SchoolBackend.data().getAsJsonArray("employees").get(2).getAsJsonObject();
        // The third employee record now holds both new templates as hex text, in slot order.
        assertEquals("464d52002032300003c4", ravi.get("Bio_Fin1").getAsString());
        assertEquals("464d52002032300004d5", ravi.get("Bio_Fin2").getAsString());
    }

    @Test
    public void aTeacherChecksInOnThePhoneInsideTheCampusOnly() {
        payBiometric();
        Application app = RuntimeEnvironment.getApplication();
        // The phone reports a fingerprint feature, detected hardware and one enrolled finger, so
        // the screen offers the sensor path.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        standAt(TOWN);
        TeacherLocationCheck check = biometricTile(LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class));
        TextView where = check.findViewById(R.id.txtlocationstatus);
        // The status line gives the refusal on its own once the town fix is read.
        Screens.waitUntil(() -> "You are not in School Location".equals(where.getText().toString()));
        Screens.touch(check.findViewById(R.id.imgfingerprint));
        // Touching the fingerprint icon away from school gives the same refusal as a toast.
        Screens.toast("You are not in School Location");
        // The teacher's check-in state has arrived once her working days show.
        Screens.waitUntil(() -> Screens.text(check, R.id.txtworkingdays).startsWith("Working Days"));

        standAt(CAMPUS);
        Screens.touch(check.findViewById(R.id.imgfingerprint));
        // Touching the icon again after moving reads the new fix at once, so the status changes
        // with no wait.
        assertEquals("You are in Main Campus", where.getText().toString());
        sensor.authenticationSucceeds();
        View checkIn = check.findViewById(R.id.txtcheckin);
        // The check-in button shows only after the sensor reports success.
        Screens.waitUntil(() -> checkIn.getVisibility() == View.VISIBLE);
        Screens.touch(checkIn);
        Screens.toast("Successfully Submitted");
        // The row is saved under 502, the employee ID of the signed-in teacher.
        assertEquals("502", checkIns().get(0).getAsJsonObject().get("EmployeeID").getAsString());
    }

    @Test
    public void theAdminSetsTheSchoolsLocationsFromThePhonesPosition() {
        AdminAttendanceFingerPrint64 kiosk = kiosk();
        shadowOf(kiosk).clickMenuItem(R.id.action_settings);
        AttendanceSettings settings = Screens.next(kiosk, AttendanceSettings.class);
        EditText firstName = settings.findViewById(R.id.locationname1);
        // The first slot is filled from the stored locations once they load.
        Screens.waitUntil(() -> "Main Campus".equals(firstName.getText().toString()));
        // Three locations make the form longer than the screen: Submit is reached by scrolling.
        Screens.choose(settings.findViewById(R.id.laylocations), "3");
        // The pick fetches the locations again behind the wait dialog, which refills the slots; the
        // finger waits for it to go.
        Screens.waitUntil(() -> Loader.dialog == null);
        Screens.touch(settings.findViewById(R.id.imgps2));
        // Filling a slot's coordinates with its name empty is refused with this toast.
        Screens.toast("Please Enter Location Name");
        ((EditText) settings.findViewById(R.id.locationname2)).setText("Playground");
        // Play services is the phone's; here the test hands its location fix to the screen.
        Location fix = new Location("fused");
        fix.setLatitude(23.0452);
        fix.setLongitude(84.5391);
        // The fix is handed straight to the screen's location callback, and the slot's button then
        // copies it in.
        settings.onLocationChanged(fix);
        Screens.touch(settings.findViewById(R.id.imgps2));
        ((EditText) settings.findViewById(R.id.radius2)).setText("100");
        ((EditText) settings.findViewById(R.id.locationname3)).setText("Gate");
        Location gate = new Location("fused");
        gate.setLatitude(23.0436);
        gate.setLongitude(84.5372);
        settings.onLocationChanged(gate);
        Screens.touch(settings.findViewById(R.id.imgps3));
        ((EditText) settings.findViewById(R.id.radius3)).setText("50");
        Screens.touch(settings.findViewById(R.id.btnsubmit));
        // Submitting returns to the location check screen.
        Screens.next(settings, TeacherLocationCheck.class);
        JsonArray locations = SchoolBackend.data().getAsJsonArray("attendanceLocations");
        // All three slots are saved, in slot order, with the coordinates as text from the fixes
        // the test handed in.
        assertEquals(3, locations.size());
        JsonObject playground = locations.get(1).getAsJsonObject();
        assertEquals("Playground", playground.get("LocationName").getAsString());
        assertEquals("23.0452", playground.get("Latitude").getAsString());
        assertEquals("100", playground.get("Radius").getAsString());
        JsonObject third = locations.get(2).getAsJsonObject();
        assertEquals("Gate", third.get("LocationName").getAsString());
        assertEquals("23.0436", third.get("Latitude").getAsString());
        assertEquals("50", third.get("Radius").getAsString());
    }

    @Test
    public void theScannerCameraChoiceIsKept() {
        AdminAttendanceFingerPrint64 kiosk = kiosk();
        shadowOf(kiosk).clickMenuItem(R.id.action_Cam);
        // The camera dialog's front choice is answered.
        Screens.answer(R.id.txtfront);
        // The choice is kept as camid 1 in the "camdb" preferences, where a missing key would read
        // 0.
        assertEquals(1, kiosk.getSharedPreferences("camdb", Context.MODE_PRIVATE).getInt("camid", 0));
        Screens.touch(kiosk.findViewById(R.id.analogClock));
        // The next scan intent carries that camera ID; -1 would mean the extra was missing.
        assertEquals(1, Screens.nextStarted(kiosk).getIntExtra("SCAN_CAMERA_ID", -1));
    }
}
