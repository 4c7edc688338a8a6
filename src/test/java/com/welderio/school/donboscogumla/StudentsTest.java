/*
 * Robolectric tests of student screens reached from the dashboard: the admin's class list with a
 * student's profile, calls, texts and certificate upload, then a parent's certificates, feedback
 * that staff read, and the BMI calculator. classOne opens Class 1 and waits until its students
 * load, and student finds a row inside the nested per-section lists; several tests share both.
 * Uploads and sent messages are checked through SchoolBackend.data() and Screens.messages().
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import backend.SchoolBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.Students.StudentsActivity;
import com.welderio.school.donboscogumla.bmi.BMIactivity;
import com.welderio.school.donboscogumla.certificates.CertificateUplaodActivity;
import com.welderio.school.donboscogumla.certificates.CertificatesActivity;
import com.welderio.school.donboscogumla.feedback.FeedBackActivity;
import com.welderio.school.donboscogumla.feedback.SendfeedBackActivity;
import com.welderio.school.donboscogumla.noticeboard.PDFVieweverActivity;
import com.welderio.school.donboscogumla.profile.ProfileActivity;
import com.welderio.school.donboscogumla.profile.ProfileImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class StudentsTest {

    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The admin's students screen with Class 1 picked, once its students show. */
    private static StudentsActivity classOne() {
        Screens.pay(true, "2");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Students");
        StudentsActivity students = Screens.next(dashboard, StudentsActivity.class);
        Screens.choose(students.findViewById(R.id.layclass), "Class 1");
        RecyclerView list = students.findViewById(R.id.rv_studentList);
        // Returns only once the list is both visible and filled; Neha is a Class 1 student, so her
        // name shows that loading has finished.
        Screens.waitUntil(() -> list.getVisibility() == View.VISIBLE && Screens.texts(list).contains("Neha"));
        return students;
    }


    /** The row of the nested section lists that shows name. */
    private static View student(StudentsActivity students, String name) {
        RecyclerView sections = students.findViewById(R.id.rv_studentList);
        // Only laid-out children are searched; the outer list holds one child per section, each
        // with its own inner classswiselist, and a name found in none of them fails with an
        // AssertionError.
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (Screens.texts(sections.getChildAt(i)).contains(name)) {
                RecyclerView rows = sections.getChildAt(i).findViewById(R.id.classswiselist);
                return Screens.row(rows, name);
            }
        }
        throw new AssertionError("no student " + name);
    }

    @Test
    public void theAdminBrowsesAClassBySectionAndOpensAStudentsProfile() {
        StudentsActivity students = classOne();
        String all = Screens.texts(students.findViewById(R.id.rv_studentList));
        // Sections A and B both show before any filter.
        assertTrue(all, all.contains("Class 1 - A") && all.contains("Class 1 - B") && all.contains("Kiran"));
        // 2026-2027 is preselected; picking 2025-2026 is checked here only through the shown year.
        assertEquals("2026-2027", Screens.text(students, R.id.txtacademicyear));
        Screens.choose(students.findViewById(R.id.layacademicyear), "2025-2026");
        assertEquals("2025-2026", Screens.text(students, R.id.txtacademicyear));

        // Filtering to section A keeps Aman and drops Neha.
        Screens.choose(students.findViewById(R.id.laysubject), "A");
        RecyclerView list = students.findViewById(R.id.rv_studentList);
        Screens.waitUntil(() -> Screens.texts(list).contains("Aman"));
        assertFalse(Screens.texts(list).contains("Neha"));

        Screens.touch(student(students, "Aman").findViewById(R.id.cardviewstudentdata));
        // The profile dialog shows the student, the parent and a fee line.
        Dialog profile = Screens.dialog(R.id.tv_Fname);
        String shown = Screens.texts(profile.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Aman Minz") && shown.contains("Joseph Minz") && shown.contains("Tuition Fee"));
    }

    @Test
    public void aStudentsParentIsCalledOrTexted() {
        StudentsActivity students = classOne();
        View aman = student(students, "Aman");
        Screens.touch(aman.findViewById(R.id.imgphonecall));
        // The call button starts a dial intent with a tel URI for the parent's number.
        Intent dial = Screens.nextStarted(students);
        assertEquals("tel:9000000001", dial.getDataString());

        Screens.touch(aman.findViewById(R.id.imgmessage));
        Dialog sms = Screens.dialog(R.id.editTextSMS);
        ((EditText) sms.findViewById(R.id.editTextSMS)).setText("Aman did well in the test");
        // Sending closes the dialog, and the backend's first message is addressed to the same
        // number.
        Screens.touch(sms.findViewById(R.id.buttonSend));
        Screens.toast("Message sent successfully");
        assertFalse(sms.isShowing());
        assertEquals("9000000001", Screens.messages().get(0).getAsJsonObject()
                .get("To").getAsString());
    }

    @Test
    public void aCertificateIsUploadedForAStudent() throws IOException {
        StudentsActivity students = classOne();
        Screens.touch(student(students, "Aman").findViewById(R.id.attachdocumets));
        CertificateUplaodActivity upload = Screens.next(students, CertificateUplaodActivity.class);
        GridView existing = upload.findViewById(R.id.grid_view);
        // Aman already has two documents, and the grid is filled asynchronously.
        Screens.waitUntil(() -> existing.getAdapter() != null && existing.getAdapter().getCount() == 2);

        // The PDF option is picked before the file is chosen.
        Screens.touch(upload.findViewById(R.id.rbpdf));
        Screens.touch(upload.findViewById(R.id.choosefilepdf));
        Screens.pickFile(upload, "merit.pdf", "%PDF-1.4 merit certificate");
        Screens.touch(upload.findViewById(R.id.button_submit));
        // A file alone is not enough; a missing title is refused first.
        Screens.toast("Please Enter Title");
        ((EditText) upload.findViewById(R.id.txttitle)).setText("Merit Certificate");
        // Submit asks for the file until its upload has answered with the stored path.
        Screens.waitUntil(() -> {
            // Clearing earlier toasts before each press means showedToast sees only that press's
            // answer.
            ShadowToast.reset();
            Screens.touch(upload.findViewById(R.id.button_submit));
            return !ShadowToast.showedToast("Select PDF File");
        });
        Screens.toast("Successfully uploaded");
        JsonArray documents = SchoolBackend.data().getAsJsonArray("documents");
        // The newest document is the last entry of the array; it must carry PersonID 1001, the
        // title and a path ending in the picked file's name.
        JsonObject saved = documents.get(documents.size() - 1).getAsJsonObject();
        assertEquals("1001", saved.get("PersonID").getAsString());
        assertEquals("Merit Certificate", saved.get("DocumentName").getAsString());
        assertTrue(saved.get("DocumentPath").getAsString().endsWith("merit.pdf"));
    }

    @Test
    public void aParentOpensTheChildsCertificates() {
        Screens.pay(false, "33");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Certificates");
        CertificatesActivity certificates = Screens.next(dashboard, CertificatesActivity.class);
        GridView grid = certificates.findViewById(R.id.grid_view);
        // Two certificates are seeded for this parent's child.
        Screens.waitUntil(() -> grid.getChildCount() == 2);
        assertEquals("2", Screens.text(certificates, R.id.total_items));
        for (int i = 0; i < 2; i++) {
            View cell = grid.getChildAt(i);
            Screens.touch(cell.findViewById(R.id.imgItemGallery));
            // The Report Card cell opens the PDF viewer, and any other cell opens the image
            // viewer.
            Class<? extends Activity> viewer = Screens.texts(cell).contains("Report Card")
                    ? PDFVieweverActivity.class : ProfileImageActivity.class;
            Screens.next(certificates, viewer);
        }
    }

    @Test
    public void aParentSendsFeedbackThatTheStaffRead() {
        Screens.pay(false, "22");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Feedback");
        SendfeedBackActivity send = Screens.next(dashboard, SendfeedBackActivity.class);
        RecyclerView own = send.findViewById(R.id.listfeedback);
        Screens.waitUntil(() -> own.getChildCount() > 0);
        EditText message = send.findViewById(R.id.editmessage);
        // "ok" has two characters, under the minimum of three.
        message.setText("ok");
        Screens.touch(send.findViewById(R.id.send));
        Screens.toast("Enter Message Minimum 3 Characters");
        message.setText("Please start a chess club");
        Screens.touch(send.findViewById(R.id.rbappid));
        Screens.touch(send.findViewById(R.id.send));
        // A successful send finishes the screen.
        Screens.waitUntil(send::isFinishing);

        // Staff sign in within the same test, so they read what the parent just stored.
        WelderioDashboard staff = Screens.next(LoginTest.signIn("admin", "admin123"), WelderioDashboard.class);
        Screens.tap(Screens.tiles(staff), "Feedback");
        FeedBackActivity read = Screens.next(staff, FeedBackActivity.class);
        RecyclerView all = read.findViewById(R.id.listfeedback);
        // The new feedback comes after the seeded ones, below the screen's edge: the list scrolls to it.
        Screens.waitUntil(() -> {
            // On early polls the adapter can be missing or empty, and scrolling is then skipped.
            if (all.getAdapter() != null && all.getAdapter().getItemCount() > 0) {
                all.scrollToPosition(all.getAdapter().getItemCount() - 1);
            }
            return Screens.texts(all).contains("Please start a chess club");
        });
    }

    @Test
    public void theBmiOfAChildIsCalculatedInBothUnits() {
        Screens.pay(false);
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        ProfileActivity profile = ProfileTest.openProfile(dashboard, R.id.imgStudnent);
        Screens.touch(profile.findViewById(R.id.btnbmi));
        BMIactivity bmi = Screens.next(profile, BMIactivity.class);
        // Aman: 19 kg at 112 cm.
        Screens.touch(bmi.findViewById(R.id.txtcalculate));
        // 19 / 1.12² = 19 / 1.2544 ≈ 15.147, hence the 15.14 prefix; the arrow marks the Severely
        // underweight band of 15 - 16.
        assertTrue(Screens.text(bmi, R.id.txtbmi).startsWith("15.14"));
        assertTrue(Screens.texts(bmi.findViewById(R.id.card_view1)).contains("\u2192\nSeverely underweight\n15 - 16\n"));

        // After switching units, calculate asks for a weight before one is entered.
        Screens.touch(bmi.findViewById(R.id.switchweight));
        Screens.touch(bmi.findViewById(R.id.txtcalculate));
        Screens.toast("Please Enter Weight");
        ((EditText) bmi.findViewById(R.id.txtweight)).setText("150");
        ((EditText) bmi.findViewById(R.id.txtheight)).setText("65");
        Screens.touch(bmi.findViewById(R.id.txtcalculate));
        // 703 × 150 / 65² = 105450 / 4225 ≈ 24.96, hence the 24.9 prefix, and arrow4 marks the
        // band it falls in.
        assertTrue(Screens.text(bmi, R.id.txtbmi).startsWith("24.9"));
        assertEquals(View.VISIBLE, bmi.findViewById(R.id.arrow4).getVisibility());

        ((EditText) bmi.findViewById(R.id.txtheight)).setText(".");
        // A height that is a lone dot is refused as invalid.
        Screens.touch(bmi.findViewById(R.id.txtcalculate));
        Screens.toast("Please Enter Valid Weight and Height");
    }
}
