/*
 * Robolectric tests of the launch path: splash to welcome on first launch, welcome to login once
 * PrefManager records the first launch, a splash left with back before its store check answers,
 * and a splash with no network.
 */
package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.welderio.school.donboscogumla.intro.PrefManager;
import com.welderio.school.donboscogumla.intro.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashGoesToWelcomeOnFirstLaunch() {
        // The store page cannot be read here: the version counts as current.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.next(splash, WelcomeActivity.class);
    }

    @Test
    public void welcomeRecordsFirstLaunchSoTheNextStartGoesToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.touch(welcome.findViewById(R.id.btngetstarted));
        Screens.next(welcome, LoginActivity.class);
        // Tapping Get Started clears the first-launch flag, so a new splash skips welcome and goes
        // straight to login.
        assertFalse(new PrefManager(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.next(splash, LoginActivity.class);
    }

    @Test
    public void aSplashLeftWithBackOpensNothingOnceTheStoreAnswers() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        // Waits until AsyncTask's pool has no active work, then runs the main looper for three
        // seconds, so any delayed move or dialog would have shown by now.
        Screens.waitUntil(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(Screens.nextStarted(splash));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineTheSplashAsksForAConnection() {
        // A null active network makes the device look offline before the splash starts.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog prompt = Screens.dialog(R.id.txtno);
        assertTrue(Screens.texts(prompt.getWindow().getDecorView()).contains("No Internet Available"));
        Screens.touch(prompt.findViewById(R.id.txtno));
        // Answering No on the prompt finishes the splash itself.
        assertTrue(splash.isFinishing());
    }
}
