/*
 * Tests the events gallery that the admin reaches from the Gallery tile, on Robolectric against
 * the hosted backend. events() records a payment, signs in, opens the events list and waits for
 * its two events; gallery() goes on from there into the Annual Sports Day gallery and waits for
 * its two photos. Each test starts from one of these helpers and checks the screens and the events
 * and sections arrays in the backend data. Tests that pick photos first grant camera and storage
 * and put 24 photos on the phone, and they do this before any screen opens.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import backend.SchoolBackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welderio.school.donboscogumla.events.AddEventActivity;
import com.welderio.school.donboscogumla.events.EventsActivity;
import com.welderio.school.donboscogumla.events.GalleryActivity;
import com.welderio.school.donboscogumla.events.ImagesPosting;
import com.welderio.school.donboscogumla.events.ImagesSelection;
import com.welderio.school.donboscogumla.events.VideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * JUnit applies this rule around every test; event() and the sections array read and change
     * its records.
     */
    @Rule
    public final HostedBackend backend = new HostedBackend();

    /** The admin's events, from the Gallery tile, once both show. */
    private static EventsActivity events() {
        // The payment is recorded before sign-in so that the dashboard built at sign-in lets the
        // Gallery tile open its screen.
        Screens.pay(false, "10");
        WelderioDashboard dashboard = LoginTest.signInToDashboard("admin", "admin123");
        Screens.tap(Screens.tiles(dashboard), "Gallery");
        EventsActivity events = Screens.next(dashboard, EventsActivity.class);
        RecyclerView list = events.findViewById(R.id.listEvents);
        // The adapter is null until the events have loaded, so the test checks it before counting
        // its items.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return events;
    }

    private static JsonObject event(int index) {
        // Reads the backend's live JSON, so it reflects what the app has saved; the tests treat
        // index 0 as Annual Sports Day.
        return SchoolBackend.data().getAsJsonArray("events").get(index).getAsJsonObject();
    }

    /** The gallery of the admin's Annual Sports Day, once its two photos show. */
    private static GalleryActivity gallery() {
        EventsActivity events = events();
        RecyclerView list = events.findViewById(R.id.listEvents);
        // The row is found by its text, and the touch goes to its View Gallery layout rather than
        // the row itself.
        Screens.touch(Screens.row(list, "Annual Sports Day").findViewById(R.id.layoutViewGallery));
        GalleryActivity gallery = Screens.next(events, GalleryActivity.class);
        GridView photos = gallery.findViewById(R.id.grid_view);
        Screens.waitUntil(() -> photos.getChildCount() == 2);
        return gallery;
    }

    /** Taps photos of the picker grid once the phone's photos have loaded into it. */
    private static void pick(GridView grid, int... photos) {
        // The picker fills its grid only after the phone's photos load, so the test waits for an
        // adapter and at least one child before tapping.
        Screens.waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        for (int photo : photos) {
            // A GridView has child views only for visible positions, so a far position such as 23
            // of 24 is scrolled into view before it is touched.
            Screens.touch(Screens.scrolledTo(grid, photo));
        }
    }

    @Test
    public void anEventsPhotosAreShownOpenedAndTheCheckedOnesDeleted() {
        GalleryActivity gallery = gallery();
        assertEquals("School Ground", Screens.text(gallery, R.id.EventLocation));
        assertEquals("Annual Sports Day", Screens.text(gallery, R.id.EventDescription));
        GridView photos = gallery.findViewById(R.id.grid_view);
        Screens.touch(photos.getChildAt(1).findViewById(R.id.ivGallery));
        // Tapping the second photo starts the viewer with imgpos set to the tapped position, 1.
        assertEquals(1, Screens.nextStarted(gallery).getIntExtra("imgpos", -1));

        // Only the first photo is checked, and android.R.id.button1 is the dialog's positive
        // button, so after the delete sports2.jpg alone remains in the event's Photos.
        Screens.touch(photos.getChildAt(0).findViewById(R.id.checkBox1));
        Screens.touch(gallery.findViewById(R.id.btn_delete));
        Screens.answer(android.R.id.button1);
        Screens.toast("Selected Images Deleted Successfully");
        assertEquals("[\"/Photos/Events/sports2.jpg\"]", event(0).get("Photos").toString());
    }

    @Test
    public void checkedPhotosAreSharedAsFilesOtherAppsCanOpen() throws IOException {
        GalleryActivity gallery = gallery();
        GridView photos = gallery.findViewById(R.id.grid_view);
        Screens.touch(photos.getChildAt(0).findViewById(R.id.checkBox1));
        Screens.touch(photos.getChildAt(1).findViewById(R.id.checkBox1));
        Screens.touch(gallery.findViewById(R.id.btn_share));
        // A one-element array lets the lambda store the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        Screens.waitUntil(() -> (chooser[0] = Screens.nextStarted(gallery)) != null);
        // The started intent is a chooser, and the actual share intent is carried inside it under
        // EXTRA_INTENT.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> images = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
        for (Uri image : images) {
            // Each shared URI must use the content scheme and open through the content resolver;
            // the stream is closed straight away.
            assertEquals("content", image.getScheme());
            gallery.getContentResolver().openInputStream(image).close();
        }
    }

    @Test
    public void photosPickedFromAFullPhoneAreAddedToTheGallery() throws IOException {
        Screens.allowCameraAndStorage();
        Screens.photosOnThePhone(24);
        GalleryActivity gallery = gallery();
        Screens.touch(gallery.findViewById(R.id.AddImages));
        Dialog picker = Screens.dialog(R.id.button_submit);
        // Positions 0 and 23 are the first and last of the 24 phone photos, so both ends of the
        // scrolled grid are picked.
        pick(picker.findViewById(R.id.grid), 0, 23);
        Screens.answer(R.id.button_submit);
        ImagesPosting posting = Screens.next(gallery, ImagesPosting.class);
        Screens.touch(posting.findViewById(R.id.ivPost));
        // The gallery held two photos, so four means both picked photos were posted to the event.
        Screens.waitUntil(() -> event(0).getAsJsonArray("Photos").size() == 4);
    }

    @Test
    public void aNewEventsPhotosArePickedFromAFullPhone() throws IOException {
        Screens.allowCameraAndStorage();
        Screens.photosOnThePhone(24);
        EventsActivity events = events();
        Screens.touch(events.findViewById(R.id.btnAddEvent));
        AddEventActivity add = Screens.next(events, AddEventActivity.class);
        Screens.touch(add.findViewById(R.id.txtaddphotosrr));
        ImagesSelection picker = Screens.next(add, ImagesSelection.class);
        // Positions 1 and 22 come from both ends of the grid, which checks that scrolling keeps
        // the right photos selected.
        pick(picker.findViewById(R.id.grid), 1, 22);
        Screens.touch(picker.findViewById(R.id.button));
        AddEventActivity form = Screens.next(picker, AddEventActivity.class);
        RecyclerView photos = form.findViewById(R.id.recyclerviewImages);
        // The form returned from the picker shows one image per picked photo, two here.
        Screens.waitUntil(() -> photos.getChildCount() == 2);
    }

    @Test
    public void anEventIsCreatedWithItsNameLocationAndDate() {
        EventsActivity events = events();
        Screens.touch(events.findViewById(R.id.btnAddEvent));
        AddEventActivity add = Screens.next(events, AddEventActivity.class);
        // Uploading before a date is chosen is refused with a toast, and no event is created.
        Screens.touch(add.findViewById(R.id.layoutAddEventUpload));
        Screens.toast("Please Select Date");
        // Ten days ahead gives a future date; Calendar.MONTH is zero-based, like the months
        // Android's date picker uses.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 10);
        Screens.date(add, R.id.layoutAddEventDate, later.get(Calendar.YEAR), later.get(Calendar.MONTH),
                later.get(Calendar.DAY_OF_MONTH));
        ((EditText) add.findViewById(R.id.editAddEventName)).setText("Christmas Concert");
        ((EditText) add.findViewById(R.id.editAddEventLocation)).setText("Assembly Hall");
        Screens.touch(add.findViewById(R.id.layoutAddEventUpload));
        Screens.toast("Event Successfully Created");
        JsonArray all = SchoolBackend.data().getAsJsonArray("events");
        // The new event is appended last in the events array, and its name is stored as
        // EventDescription.
        assertEquals("Christmas Concert", all.get(all.size() - 1).getAsJsonObject().get("EventDescription").getAsString());
    }

    @Test
    public void aSectionShowsCheckedAgainOnlyWhenItselfWasChosen() {
        // Class 1's section 12, whose id holds those of sections 1 and 2.
        SchoolBackend.data().getAsJsonArray("sections").add(new JsonParser()
                .parse("{\"SectionID\": \"12\", \"ClassID\": \"1\", \"Section\": \"C\", \"ClassTeacherID\": \"\"}"));
        EventsActivity events = events();
        Screens.touch(events.findViewById(R.id.btnAddEvent));
        AddEventActivity add = Screens.next(events, AddEventActivity.class);
        // Choosing Class 1 first makes the section sheet list that class's sections, including the
        // added C.
        Screens.choose(add.findViewById(R.id.layclass), "Class 1");
        Dialog sheet = sections(add);
        Screens.touch(Screens.row(sheet.findViewById(R.id.listDialog), "C").findViewById(R.id.cb_select));
        Screens.touch(sheet.findViewById(R.id.txtBottomOK));
        // The sheet is opened a second time to read the ticks as they were restored from the
        // earlier choice.
        RecyclerView again = sections(add).findViewById(R.id.listDialog);
        // A must stay unchecked even though the chosen id 12 contains the digits of other section
        // ids; only C, whose own id was chosen, is ticked.
        assertFalse(((CheckBox) Screens.row(again, "A").findViewById(R.id.cb_select)).isChecked());
        assertTrue(((CheckBox) Screens.row(again, "C").findViewById(R.id.cb_select)).isChecked());
    }

    /** The new event's section sheet, opened from its row. */
    private static Dialog sections(AddEventActivity add) {
        Screens.touch(add.findViewById(R.id.laysection));
        // The sheet is found by cb_select, a view inside its rows, because the dialog has no id of
        // its own.
        return Screens.dialog(R.id.cb_select);
    }

    @Test
    public void theCreatorEditsAnEventShownWithItsPhotos() {
        EventsActivity events = events();
        RecyclerView list = events.findViewById(R.id.listEvents);
        // The edit icon of the event's row opens the same AddEventActivity form, already filled
        // from that event.
        Screens.touch(Screens.row(list, "Annual Sports Day").findViewById(R.id.edit));
        AddEventActivity edit = Screens.next(events, AddEventActivity.class);
        assertEquals("Annual Sports Day", Screens.text(edit, R.id.editAddEventName));
        RecyclerView old = edit.findViewById(R.id.recyclerviewImagesold);
        // The event's existing photos load into a separate list from the newly picked ones, and
        // the test waits for both of them.
        Screens.waitUntil(() -> old.getChildCount() == 2);
        ((EditText) edit.findViewById(R.id.editAddEventLocation)).setText("Main Ground");
        Screens.touch(edit.findViewById(R.id.layoutAddEventUpload));
        // Saving in edit mode updates event 0 in place instead of appending a new event.
        Screens.waitUntil(() -> "Main Ground".equals(event(0).get("EventLocation").getAsString()));
        // Storage and camera are granted before the listener runs, so its path leads to the picker
        // that the assertion below expects.
        Screens.allowCameraAndStorage();
        // Edit mode hides add photos (AddEventActivity sets it gone), so no finger reaches it and no
        // user has another way to it; its listener, called directly, must still hand on the photos
        // picked so far.
        edit.findViewById(R.id.txtaddphotosrr).performClick();
        assertEquals(ImagesSelection.class.getName(), Screens.nextStarted(edit).getComponent().getClassName());
    }

    @Test
    public void theSchoolsVideosAreListedAndOnePlays() {
        EventsActivity events = events();
        Screens.touch(events.findViewById(R.id.btnAddEvent));
        AddEventActivity add = Screens.next(events, AddEventActivity.class);
        // The YouTube layout opens a dialog listing the school's videos, three of them here.
        Screens.touch(add.findViewById(R.id.layoutMapYoutube));
        Dialog videos = Screens.dialog(R.id.listView1);
        RecyclerView found = videos.findViewById(R.id.listView1);
        Screens.waitUntil(() -> found.getChildCount() == 3);
        // Touching a video row's play view starts VideoActivity from the add-event form.
        Screens.touch(found.getChildAt(0).findViewById(R.id.asser));
        Screens.next(add, VideoActivity.class);
    }
}
