package com.welderio.school.donboscogumla;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import backend.SchoolBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part for the README's start command: with the backend stand-in running, it starts
 * the app as Android does (the Application from the manifest, then the launcher activity), lets the
 * screens run, taps the views named in -Dclicks (ids, comma-separated) as a finger does, where the
 * screen draws them, and prints what the last screen shows; target/start.png is that screen drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        SchoolBackend backend = Screens.host();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity screen = settle(Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get());
            for (String id : System.getProperty("clicks", "").split(",")) {
                if (!id.isEmpty()) {
                    int viewId = app.getResources().getIdentifier(id.trim(), "id", app.getPackageName());
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    View view = dialog != null && dialog.isShowing() ? dialog.findViewById(viewId) : null;
                    if (view == null) {
                        view = screen.findViewById(viewId);
                    }
                    org.junit.Assert.assertNotNull("no view " + id.trim() + " on " + screen.getClass().getName(), view);
                    Screens.touch(view);
                    screen = settle(screen);
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View shown = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
            System.out.println("Screen: " + screen.getClass().getName() + (shown != screen.getWindow().getDecorView() ? " (dialog)" : ""));
            System.out.print(Screens.texts(shown));
            Bitmap bitmap = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
            shown.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            Screens.shutdown(backend);
        }
    }

    /** Runs the screen for a few seconds and follows the screens it starts. */
    private static Activity settle(Activity screen) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        Intent next = Screens.nextStarted(screen);
        if (next == null) {
            return screen;
        }
        try {
            return settle(Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
        } catch (ClassNotFoundException e) {
            return screen;
        }
    }
}
