package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import Objects.DashboardItem;
import Utils.Loader;
import Utils.Urls;

import backend.SchoolBackend;

/**
 * Test support: runs the main looper while the app waits on the backend, follows the screens it
 * starts, and reads what a screen shows.
 */
final class Screens {

    private Screens() {
    }

    /** How many SMS the seed data holds; those after them are the ones a test sent. */
    private static int seededMessages;

    /** The SMS sent since the backend started. */
    static JsonArray messages() {
        JsonArray all = SchoolBackend.data().getAsJsonArray("messages");
        JsonArray sent = new JsonArray();
        for (int i = seededMessages; i < all.size(); i++) {
            sent.add(all.get(i));
        }
        return sent;
    }

    /**
     * Does what Android does before the app's first screen and what its backend provides: starts
     * the backend stand-in on this machine and creates the content providers the manifest declares.
     */
    static SchoolBackend host() throws Exception {
        SchoolBackend backend = SchoolBackend.start(java.net.URI.create(Urls.rootUrl).getPort());
        seededMessages = SchoolBackend.data().getAsJsonArray("messages").size();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        // FileProvider keeps each authority's folders for the process, but each test has storage of its own.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        return backend;
    }

    /**
     * Lets the replies still on their way reach the screens of this test, then stops the backend
     * and lets the refused ones arrive too, so that nothing of this test lands in the next one.
     */
    static void shutdown(SchoolBackend backend) {
        settle();
        backend.stop();
        settle();
    }

    private static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * Runs the main looper until done holds, its clock moving in step with the time waited, as a
     * phone's does while its user waits; Volley and Retrofit answer on their own threads.
     */
    static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        long last = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (last > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app started, from an activity or from the application context. */
    static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    /** Waits for from to start a screen of the expected class, then creates and shows it. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted(from)) != null);
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** The showing dialog that holds the view viewId, once it shows. */
    static Dialog dialog(int viewId) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Every text the views under root show, one a line. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The dashboard's tile grid, once the module chain has filled it. */
    static GridView tiles(Activity dashboard) {
        GridView grid = dashboard.findViewById(R.id.listDashboard);
        waitUntil(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        dropPermissionRequest(dashboard);
        return grid;
    }

    /** Drops the location permission request the dashboard starts when it opens. */
    static void dropPermissionRequest(Activity dashboard) {
        while (nextStarted(dashboard) != null) {
        }
    }

    /** The titles of all the grid's tiles, one a line, as scrolling through it shows them. */
    static String titles(GridView grid) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            out.append(((DashboardItem) grid.getAdapter().getItem(i)).getTitle()).append('\n');
        }
        return out.toString();
    }

    /** Scrolls the grid to the tile with this title, as a finger would, and taps it. */
    static void tap(GridView grid, String title) {
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((DashboardItem) adapter.getItem(i)).getTitle().equals(title)) {
                touch(scrolledTo(grid, i));
                return;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /** The row at position of list, scrolled until its centre is drawn in sight, as a finger would. */
    static View scrolledTo(android.widget.AbsListView list, int position) {
        View[] row = new View[1];
        waitUntil(() -> {
            View at = row[0] = list.getChildAt(position - list.getFirstVisiblePosition());
            if (at != null) {
                return reached(at, new float[2]);
            }
            list.scrollListBy(position < list.getFirstVisiblePosition() ? -list.getHeight() / 2 : list.getHeight() / 2);
            return false;
        });
        return row[0];
    }

    /**
     * A finger tap on the centre of view where the screen draws it at that moment, once that
     * centre lies in sight inside the window (scrolled there first, and again if the page moves
     * it away), and not while the app's wait dialog (Loader) covers the screen: it reaches whatever
     * is drawn there, as a row's tap reaches RecyclerItemClickListener.
     */
    static void touch(View view) {
        // A finger comes after the screen has drawn what it last changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitUntil(() -> true);
        org.junit.Assert.assertTrue("no finger reaches " + view,
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        float[] at = new float[2];
        do {
            waitUntil(() -> !waiting() && reached(view, at));
        } while (waiting() || !inSight(view, at));
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // A list reports its row's tap once the row has shown itself pressed, a few frames on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitUntil(() -> true);
    }

    /**
     * Whether the centre of view, put in at, is drawn in sight: inside the window and not cut off
     * by a parent that scrolls or clips it (the visible rect is clipped to the window).
     */
    private static boolean inSight(View view, float[] at) {
        int[] in = new int[2];
        view.getLocationInWindow(in);
        at[0] = in[0] + view.getWidth() / 2f;
        at[1] = in[1] + view.getHeight() / 2f;
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.contains((int) at[0], (int) at[1]);
    }

    /** Whether the app's wait dialog, which no finger can tap through, is on the screen. */
    private static boolean waiting() {
        return Loader.dialog != null && Loader.dialog.isShowing();
    }

    /**
     * Whether view is drawn in sight (inSight); if not, has the list that holds it (a list scrolls
     * itself, as when its rows change height while photos load) and the page around it scroll it
     * into sight.
     */
    private static boolean reached(View view, float[] at) {
        if (inSight(view, at)) {
            return true;
        }
        if (view.getParent() instanceof android.widget.AbsListView) {
            android.widget.AbsListView list = (android.widget.AbsListView) view.getParent();
            list.scrollListBy((view.getTop() + view.getBottom()) / 2 - list.getHeight() / 2);
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return false;
    }

    /** Taps the view viewId of the showing dialog that holds it. */
    static void answer(int viewId) {
        touch(dialog(viewId).findViewById(viewId));
    }

    /** Taps row until its bottom-sheet list opens (its items load first), then picks text there. */
    static void choose(View row, String text) {
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.listDialog) != null) {
                    return true;
                }
            }
            touch(row);
            return false;
        });
        pick(text);
    }

    /** Picks the row that shows text in the open bottom-sheet list. */
    static void pick(String text) {
        pick(dialog(R.id.listDialog).findViewById(R.id.listDialog), text);
    }

    /** Picks the row of list that shows text. */
    static void pick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).equals(text + "\n")) {
                touch(scrolledTo(list, i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Test code alone pays the school's package for these modules (MobileModulesId) and, with
     * sms, its SMS.
     */
    static JsonObject pay(boolean sms, String... modules) {
        JsonObject school = SchoolBackend.data().getAsJsonArray("schools").get(0).getAsJsonObject();
        school.addProperty("StopPackage", "N");
        JsonArray paid = new JsonArray();
        for (String module : modules) {
            paid.add(module);
        }
        school.add("PackageModules", paid);
        for (String flag : new String[]{"StopSMS", "StopNotifications", "ClientStopSMS"}) {
            school.addProperty(flag, sms ? "N" : "Y");
        }
        return school;
    }

    /**
     * The row at position of list, the list scrolled to it as a finger would: again on each pass,
     * as a finger scrolls again when a reload takes the list back to its first row.
     */
    static View rowAt(RecyclerView list, int position) {
        waitUntil(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of list that shows name, the list scrolled to it row by row as a finger would. */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            if (texts(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    /**
     * The list listId of screen once count rows have loaded, lists that come a second after their
     * reply; it shows those that fit, the others come into sight as it scrolls.
     */
    static RecyclerView rows(Activity screen, int listId, int count) {
        RecyclerView list = screen.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.getChildCount() > 0));
        return list;
    }

    /** The row of section's period on Monday in the teacher dashboard's timetable. */
    static View mondayPeriod(Activity dashboard, String section) {
        return row(day(dashboard, 0), section);
    }

    /**
     * Taps day (0 for Monday) in screen's day strip once the timetable has come and shows today's
     * periods; returns the periods list, which then shows that day's.
     */
    static RecyclerView day(Activity screen, int day) {
        RecyclerView days = screen.findViewById(R.id.listDates);
        RecyclerView periods = screen.findViewById(R.id.listTimeTable);
        waitUntil(() -> days.getChildCount() == 6 && periods.getVisibility() == View.VISIBLE && periods.getChildCount() > 0);
        touch(days.getChildAt(day).findViewById(R.id.wdayName));
        return periods;
    }

    /** A small PNG photo file, as a gallery or camera would hand one over. */
    static java.io.File photo(String name) throws java.io.IOException {
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The phone's media store, as the system's media provider answers for the photos it holds. */
    public static final class MediaStoreProvider extends ContentProvider {
        private final java.util.List<String> photos = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection,
                                             String[] selectionArgs, String sortOrder) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            for (String path : photos) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(android.provider.MediaStore.MediaColumns.DATA) ? path : "Camera";
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Puts count photos on the phone, in its media store, where the app's photo pickers look. */
    static void photosOnThePhone(int count) throws java.io.IOException {
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        for (int i = 1; i <= count; i++) {
            store.photos.add(photo("phone" + i + ".png").getPath());
        }
    }

    /** Writes text to the file name and hands it to screen as the file picker it started would. */
    static void pickFile(Activity screen, String name, String text) throws java.io.IOException {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** Lets the app use the camera and storage, as a user who allowed them. */
    static void allowCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Whether the backend serves the photo at path, as the app's screens load it. */
    static boolean served(String path) {
        try {
            java.net.HttpURLConnection image = (java.net.HttpURLConnection)
                    new java.net.URL(Urls.ImageUrl + path.replace("~/", "/")).openConnection();
            return image.getResponseCode() == 200;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Delivers a push of category for Aman to this device (with the voice message's sound, which
     * only VOICE reads); returns what its notification opens.
     */
    static Intent push(String category, String title, String body) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.os.Bundle push = new android.os.Bundle();
        push.putString("message", "{\"icon\":\"\",\"title\":\"" + title + "\",\"body\":\"" + body + "\","
                + "\"category\":\"" + category + "\",\"receiverid\":\"1001\",\"sound\":\"/Content/Voice/greeting.mp3\"}");
        org.robolectric.shadows.ShadowNotificationManager manager = shadowOf((android.app.NotificationManager)
                app.getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        java.util.List<android.app.Notification> before = manager.getAllNotifications();
        org.junit.Assert.assertTrue(com.microsoft.windowsazure.notifications.NotificationsManager.deliver(app, push));
        for (android.app.Notification shown : manager.getAllNotifications()) {
            if (!before.contains(shown)) {
                return shadowOf(shown.contentIntent).getSavedIntent();
            }
        }
        throw new AssertionError("no notification for the push");
    }

    /** Waits for a toast with text; a screen may show another one right after it. */
    static void toast(String text) {
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** The text of the TextView id on screen. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Steps a screen's month arrows from the current month to month (from 0). */
    static void month(Activity screen, int month) {
        for (int i = Calendar.getInstance().get(Calendar.MONTH); i != month; i += i < month ? 1 : -1) {
            touch(screen.findViewById(i < month ? R.id.imgAttendecneRight : R.id.imgAttendecneLeft));
        }
    }

    /** Picks a date in the date picker that tapping field opens; month counts from 0. */
    static void date(Activity screen, int field, int year, int month, int day) {
        touch(screen.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) dialog(android.R.id.button1);
        picker.updateDate(year, month, day);
        touch(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        waitUntil(() -> !picker.isShowing());
    }
}
