/*
 * Starts the app's launcher activity and checks that, with no splash ad to show, it moves on to
 * the login screen and finishes itself.
 */
package com.quanonix.www;

import android.content.Intent;
import android.os.Looper;

import com.quanonix.www.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void withNoSplashAdTheLauncherOpensLogin() {
        // Resolving the package's launch intent also checks that the manifest makes Splash the
        // launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quanonix.www");
        assertEquals(Splash.class.getName(), launcher.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        Intent next = null;
        // Login may be started only after queued work runs, so the looper is idled up to 50 times
        // until a started activity appears.
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Splash finishes itself after starting login, so back does not return to it.
        assertTrue(splash.isFinishing());
    }
}
