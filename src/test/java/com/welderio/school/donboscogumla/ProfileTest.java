/*
 * Robolectric tests of the profile screen for a parent and an employee against the HostedBackend
 * rule. The profile opens either from the dashboard's header photo or from the Profile tile, and
 * each path waits until the first name is filled in. Editing goes through edit(), which checks
 * that saving without a photo is refused, then savePhoto(), which feeds a picked file back as an
 * activity result and saves. The checks read both the screen's fields and the backend's student
 * and employee records.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import backend.SchoolBackend;

import com.google.gson.JsonObject;

import com.welderio.school.donboscogumla.profile.ProfileActivity;
import com.welderio.school.donboscogumla.profile.ProfileImageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * JUnit applies this backend rule around every test method.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    @Before
    public void grantPermissions() {
        // Location allowed before, so the dashboard starts no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Taps the dashboard's header photo once the dashboard has loaded (its tiles show, and with
     * them the user's rights are kept), and waits until the profile shows its data.
     */
    static ProfileActivity openProfile(WelderioDashboard dashboard, int photoId) {
        // The tiles' value is unused; the call serves only as the wait the comment above
        // describes.
        Screens.tiles(dashboard);
        Screens.touch(dashboard.findViewById(photoId));
        ProfileActivity profile = Screens.next(dashboard, ProfileActivity.class);
        // A non-empty first name marks the profile's data as loaded.
        Screens.waitUntil(() -> Screens.text(profile, R.id.edtfirstname).length() > 0);
        return profile;
    }


    @Test
    public void parentSeesTheStudentsProfileAndOpensThePhoto() {
        ProfileActivity profile = openProfile(LoginTest.signInToDashboard("9000000001", "parent123"), R.id.imgStudnent);
        assertEquals("Aman", Screens.text(profile, R.id.edtfirstname));
        assertEquals("03/15/2019", Screens.text(profile, R.id.edtdob));
        assertEquals("Minz Lane 4", Screens.text(profile, R.id.edtaddress1));
        assertEquals("Joseph Minz", Screens.text(profile, R.id.txtfathername));
        assertEquals("Class 1 - A", Screens.text(profile, R.id.txtclass));
        // The parent's section shows for a parent; the employee test expects it gone.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layparent).getVisibility());

        Screens.touch(profile.findViewById(R.id.imgHeaderPic));
        // Tapping the header photo must open the full-size photo screen.
        Screens.next(profile, ProfileImageActivity.class);
    }

    @Test
    public void employeeSeesTheirOwnDetails() {
        ProfileActivity profile = openProfile(LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class), R.id.imgHeadTeacherPic);
        assertEquals("Mary", Screens.text(profile, R.id.edtfirstname));
        assertEquals("Tirkey", Screens.text(profile, R.id.edtlastname));
        assertEquals("08/23/1988", Screens.text(profile, R.id.edtdob));
        assertEquals("9000000002", Screens.text(profile, R.id.edtphone));
        assertEquals("Church Road", Screens.text(profile, R.id.edtaddress1));
        assertEquals(View.GONE, profile.findViewById(R.id.layparent).getVisibility());
    }

    /** Opens the profile from the dashboard's Profile tile, as a user with the module paid for. */
    private static ProfileActivity profileTile(WelderioDashboard dashboard) {
        // Used after Screens.pay has set the module, unlike openProfile, which goes through the
        // header photo.
        Screens.tap(Screens.tiles(dashboard), "Profile");
        ProfileActivity profile = Screens.next(dashboard, ProfileActivity.class);
        Screens.waitUntil(() -> Screens.text(profile, R.id.edtfirstname).length() > 0);
        return profile;
    }

    /** Taps Edit, which offers Save; saving without a new photo asks for one. */
    private static void edit(ProfileActivity profile) {
        Screens.touch(profile.findViewById(R.id.btnedit));
        Screens.touch(profile.findViewById(R.id.btnsave));
        // Save right after Edit, with no new photo, must be refused with this toast.
        Screens.toast("Please choose a photo");
    }

    /** Picks a new photo in the profile's edit mode and saves it, which the app answers with saved. */
    private static void savePhoto(ProfileActivity profile, String saved) throws IOException {
        Screens.touch(profile.findViewById(R.id.imgHeaderPic));
        File photo = Screens.photo("me.png");
        // nextStarted gives the Intent the tap launched, and receiveResult answers it with
        // RESULT_OK and the file's Uri, as a picker would.
        shadowOf(profile).receiveResult(Screens.nextStarted(profile), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.touch(profile.findViewById(R.id.btnsave));
        Screens.toast(saved);
    }

    @Test
    public void aParentChangesTheChildsPhoto() throws IOException {
        // The parent's path runs through the Profile tile, so the module is set first with "21".
        Screens.pay(false, "21");
        ProfileActivity profile = profileTile(LoginTest.signInToDashboard("9000000001", "parent123"));
        edit(profile);
        ((TextView) profile.findViewById(R.id.edtaddress1)).setText("Minz Lane 6");
        // The address change is typed before saving, so one save must carry both the new address
        // and the photo.
        savePhoto(profile, "Profile Updated Successfully waiting for Admin approval");
        JsonObject aman = SchoolBackend.data().getAsJsonArray("students").get(0).getAsJsonObject();
        String photo = aman.get("Photo").getAsString();
        // The stored path must sit under the students' photo folder, and Screens.served must
        // confirm it. The path is the assertion message.
        assertTrue(photo, photo.startsWith("~/Photos/Students/") && Screens.served(photo));
        assertEquals("Minz Lane 6", aman.get("Corr_AddressLine1").getAsString());
    }

    @Test
    public void anEmployeeChangesTheirPhoto() throws IOException {
        ProfileActivity profile = openProfile(LoginTest.signInTeacher(R.id.txtno, WelderioDashboard.class), R.id.imgHeadTeacherPic);
        edit(profile);
        savePhoto(profile, "Successfully Saved");
        // The employee's record is read at index 1 of the employees array, and its photo must sit
        // under the employees' folder and be served.
        String photo = SchoolBackend.data().getAsJsonArray("employees").get(1).getAsJsonObject().get("Photo").getAsString();
        assertTrue(photo, photo.startsWith("~/Photos/Employees/") && Screens.served(photo));
    }
}
