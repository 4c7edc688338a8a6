package com.welderio.school.donboscogumla;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welderio.school.donboscogumla.intro.PrefManager;
import com.welderio.school.donboscogumla.intro.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Offline the store page cannot be read: the update dialog shows, and "later" goes on. */
    private static void passVersionCheck(SplashActivity splash) {
        Screens.answer(R.id.btn_dialog1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void splashGoesToWelcomeOnFirstLaunch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        passVersionCheck(splash);
        Screens.next(splash, WelcomeActivity.class);
    }

    @Test
    public void welcomeRecordsFirstLaunchSoTheNextStartGoesToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.touch(welcome.findViewById(R.id.btngetstarted));
        Screens.next(welcome, LoginActivity.class);
        assertFalse(new PrefManager(RuntimeEnvironment.getApplication()).isFirstTimeLaunch());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        passVersionCheck(splash);
        Screens.next(splash, LoginActivity.class);
    }
}
