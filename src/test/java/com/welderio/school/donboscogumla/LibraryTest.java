/*
 * These tests cover the library from two sides: a staff desk that issues and takes back books by
 * scanned codes, and a parent who follows their child's books, browses the catalogue and keeps a
 * wishlist. `libraryDesk` and `myBooks` sign in and open the "Library" tile, which leads to a
 * different screen for each user. `scan` answers the device scanner, and `today` opens the current
 * day's log on the desk. `issue` reads rows of the live `libraryIssues` array. The late-fee test
 * depends on today's date, since the fee grows with each day past a fixed due date.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welderio.school.donboscogumla.library.BookSubmittedActivity;
import com.welderio.school.donboscogumla.library.BooksIssueActivity;
import com.welderio.school.donboscogumla.library.DBHelperLibrary;
import com.welderio.school.donboscogumla.library.LibraryActivity;
import com.welderio.school.donboscogumla.library.LibraryCategoryList;
import com.welderio.school.donboscogumla.library.SearchLibrary;
import com.welderio.school.donboscogumla.library.StudentBookHistory;
import com.welderio.school.donboscogumla.library.StudentQRScan;
import com.welderio.school.donboscogumla.library.WishListActivity;

import backend.SchoolBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Each test gets a hosted backend, and the issue and return tests write their records into its
     * data.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    @Before
    public void grantPermissions() {
        // The scan buttons start the device scanner, which the tests answer by hand.
        Screens.allowCameraAndStorage();
    }

    /** The library desk, from the "Library" tile of a non-teaching staff member. */
    private static LibraryActivity libraryDesk() {
        // 32 is passed for the Library tile in both helpers. The desk is reached by a non-teaching
        // staff login.
        Screens.pay(false, "32");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("libassistant", "assist123");
        Screens.tap(Screens.tiles(dashboard), "Library");
        return Screens.next(dashboard, LibraryActivity.class);
    }

    /** A parent's (Aman's) books, from the "Library" tile. */
    private static StudentBookHistory myBooks() {
        Screens.pay(false, "32");
        // The parent's number leads the same tile to that child's book history, not to the desk.
        WelderioDashboard dashboard = LoginTest.signInToDashboard("9000000001", "parent123");
        Screens.tap(Screens.tiles(dashboard), "Library");
        return Screens.next(dashboard, StudentBookHistory.class);
    }

    /** Scans code with the screen's scan button: the scanner is the device's and hands back what it is shown. */
    private static void scan(Activity screen, int button, String code) {
        Screens.touch(screen.findViewById(button));
        // The scanner is the activity the screen started last. Its answer carries the code in
        // `SCAN_RESULT`, the extra the screens read.
        shadowOf(screen).receiveResult(Screens.nextStarted(screen), Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        Screens.waitUntil(() -> true);
    }

    /** Taps today on the desk's day strip, which loads that day's log. */
    private static void today(LibraryActivity desk) {
        RecyclerView days = desk.findViewById(R.id.listDates);
        // Today's day of month comes from the default time zone, matching how the strip labels
        // days.
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The strip fills after the desk opens; the loop below would find nothing before that.
        Screens.waitUntil(() -> days.getChildCount() > 0);
        // Only laid-out children of the `RecyclerView` are searched. If today's day is scrolled
        // out of view, the helper fails with the `AssertionError` below.
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView number = days.getChildAt(i).findViewById(R.id.dayNumber);
            if (number.getText().toString().equals(day)) {
                Screens.touch(number);
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static JsonObject issue(int index) {
        // Reads the live backend array, so it reflects writes the server has made during the test.
        return SchoolBackend.data().getAsJsonArray("libraryIssues").get(index).getAsJsonObject();
    }

    @Test
    public void theDeskIssuesABookToTheStudentOnTheScannedIdCard() {
        LibraryActivity desk = libraryDesk();
        // A code whose last field is 2 is refused at the desk, as in the QR reader.
        scan(desk, R.id.homework_fab, "JH!~121!~1005!~Class 1 - A!~Kiran Lakra!~2");
        Screens.toast("Invalid Student QR Code");

        // With the last field 1, the issued-book button opens the student's page for that ID card.
        scan(desk, R.id.fabbookissued, "JH!~121!~1005!~Class 1 - A!~Kiran Lakra!~1");
        StudentQRScan student = Screens.next(desk, StudentQRScan.class);
        Screens.rows(student, R.id.listbookhistory, 2);
        // The page shows the first name alone, though the code carries the full name.
        assertEquals("Kiran", Screens.text(student, R.id.teacherSection_studentName));
        Screens.touch(student.findViewById(R.id.laybookissue));
        BooksIssueActivity issue = Screens.next(student, BooksIssueActivity.class);
        scan(issue, R.id.bookscanqrcode, "9788129100035_2");
        Screens.waitUntil(() -> Screens.text(issue, R.id.txtbookname).equals("The Blue Umbrella"));
        ((TextView) issue.findViewById(R.id.teacher_lesson)).setText("Spine loose");
        Screens.touch(issue.findViewById(R.id.btnsave));
        Screens.toast("Book Issued Successfully");
        assertTrue(issue.isFinishing());
        // A newly issued book is appended, so the last entry of `libraryIssues` is the one this
        // test made.
        JsonObject issued = issue(SchoolBackend.data().getAsJsonArray("libraryIssues").size() - 1);
        assertEquals("1005", issued.get("PersonID").getAsString());
        assertEquals("4", issued.get("BookID").getAsString());
        assertEquals("Spine loose", issued.get("Remarks").getAsString());

        // Today's log on the desk must list the book just issued.
        today(desk);
        RecyclerView log = Screens.rows(desk, R.id.libraryhistory, 1);
        assertTrue(Screens.texts(log).contains("The Blue Umbrella\n"));
    }

    @Test
    public void aReturnedBookPaysItsLateDaysAndAFreeCopyIsRefused() {
        LibraryActivity desk = libraryDesk();
        // The return tab is chosen before the return button, which opens the return screen.
        Screens.touch(desk.findViewById(R.id.laybookreturn));
        Screens.touch(desk.findViewById(R.id.fabbookreturned));
        BookSubmittedActivity returned = Screens.next(desk, BookSubmittedActivity.class);
        // Copy `_2` has no open issue: its title loads, but saving is refused.
        scan(returned, R.id.bookscanqrcode, "9788129100035_2");
        Screens.waitUntil(() -> Screens.text(returned, R.id.txttbookname).equals("The Blue Umbrella"));
        Screens.touch(returned.findViewById(R.id.btnsvae));
        Screens.toast("This book is not issued");

        // Copy `_1` is out with Aman, so the screen fills in the borrower and the days late.
        scan(returned, R.id.bookscanqrcode, "9788129100035_1");
        Screens.waitUntil(() -> Screens.text(returned, R.id.txtstudentname).equals("Aman"));
        // The late days run from the fixed due date to today. The fee is two per day: six days
        // late would show "6", then "12.0" from float concatenation, and the record holds "12.00".
        long late = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 4), LocalDate.now());
        assertEquals(late + "", Screens.text(returned, R.id.txtextradays));
        assertEquals(late * 2f + "", Screens.text(returned, R.id.txtfeedue));
        Screens.touch(returned.findViewById(R.id.btnsvae));
        // The return screen reports a save with the same toast as an issue.
        Screens.toast("Book Issued Successfully");
        assertTrue(returned.isFinishing());
        // The first seeded issue is the one this return closes, and its `LateFee` is stored with
        // two decimals.
        assertEquals(String.format("%.2f", late * 2f), issue(0).get("LateFee").getAsString());

        today(desk);
        RecyclerView log = Screens.rows(desk, R.id.libraryhistoryreturn, 1);
        assertTrue(Screens.texts(log).contains("The Blue Umbrella\n"));
    }

    @Test
    public void aParentSeesTheirChildsBooksOutAndBack() {
        // The parent's history holds two books: one still out, showing its due date, and one
        // returned, showing the day it came back.
        RecyclerView books = Screens.rows(myBooks(), R.id.listbookhistory, 2);
        assertTrue(Screens.texts(Screens.row(books, "The Blue Umbrella")).contains("Not Submitted to Library Due date is 4 Dec 2026"));
        assertTrue(Screens.texts(Screens.row(books, "Malgudi Days")).contains("Submitted on 25 Oct 2026"));
    }

    @Test
    public void theCataloguePagesAndSearchesAndTheWishlistKeepsTheChosenBooks() throws Exception {
        StudentBookHistory history = myBooks();
        Screens.touch(history.findViewById(R.id.fabsearch));
        LibraryCategoryList categories = Screens.next(history, LibraryCategoryList.class);
        // The catalogue lists three categories; Fiction opens its books a page at a time.
        RecyclerView list = Screens.rows(categories, R.id.listcategory, 3);
        Screens.touch(Screens.row(list, "Fiction"));
        SearchLibrary search = Screens.next(categories, SearchLibrary.class);
        RecyclerView books = search.findViewById(R.id.listlibrarybooks);
        // A full first page shows ten books. The next page holds one, Heidi, and going back
        // restores the ten.
        Screens.waitUntil(() -> books.getAdapter().getItemCount() == 10);
        Screens.touch(search.findViewById(R.id.increasecount));
        Screens.rows(search, R.id.listlibrarybooks, 1);
        Screens.row(books, "Heidi");
        Screens.touch(search.findViewById(R.id.decreasecount));
        Screens.waitUntil(() -> books.getAdapter().getItemCount() == 10);

        Screens.touch(search.findViewById(R.id.btnsearch));
        android.app.Dialog filter = Screens.dialog(R.id.btnapply);
        ((TextView) filter.findViewById(R.id.etauthor)).setText("bond");
        Screens.answer(R.id.btnapply);
        Screens.rows(search, R.id.listlibrarybooks, 2);
        // The same book touched twice still counts once, so after a second title the wishlist
        // count is 2.
        Screens.touch(Screens.row(books, "The Blue Umbrella"));
        Screens.touch(Screens.row(books, "The Blue Umbrella"));
        Screens.touch(Screens.row(books, "The Room on the Roof"));
        assertEquals("2", Screens.text(search, R.id.txtwishlistcount));

        Screens.touch(search.findViewById(R.id.fmwishlist));
        WishListActivity wishes = Screens.next(search, WishListActivity.class);
        RecyclerView wished = Screens.rows(wishes, R.id.listlibrarybooks, 2);
        // Swiping a wished book left removes it from both the count shown and the local
        // `DBHelperLibrary` store.
        swipeLeft(wished, Screens.row(wished, "The Blue Umbrella"));
        assertEquals("1", Screens.text(wishes, R.id.txtwishlistcount));
        assertEquals(1, new DBHelperLibrary(wishes).getBookids().getCount());

        // The history screen's own wishlist action reads the same store and lists the one book
        // left.
        Screens.touch(history.findViewById(R.id.action_wishlist));
        Screens.rows(Screens.next(history, WishListActivity.class), R.id.listlibrarybooks, 1);
    }

    /** A swipe to the left on row, as the list's ItemTouchHelper hands it to its callback. */
    private static void swipeLeft(RecyclerView list, View row) {
        // `attachToRecyclerView` adds the `ItemTouchHelper` as an item decoration, and this list
        // is expected to have no other decoration in front of it.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The helper keeps its callback in the private field `mCallback`, read here by reflection.
        // If the support library renames that field, the lookup fails.
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(helper, "mCallback");
        // Calls `onSwiped` directly with `LEFT`, as the helper does at the end of a real swipe,
        // skipping touch events and animation.
        callback.onSwiped(list.getChildViewHolder(row), ItemTouchHelper.LEFT);
        Screens.waitUntil(() -> true);
    }
}
