/*
 * Starts the app from the launch intent the package manager reports and idles three virtual
 * seconds. It then expects the next activity to be the sign-in screen, since no profile is stored.
 * The reached screen is saved as an image, and the test confirms that the manifest's launcher is
 * ActSplash.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/** The start: the manifest's launcher runs to the screen it reaches, saved as target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {
    @Test
    public void launcherReachesTheSignInScreenWhenNoOneIsSignedIn() throws Exception {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity splash = Robolectric.buildActivity(ActSplash.class, launch).setup().get();
        // Three seconds of virtual time let the splash's delayed work run before the next activity
        // is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity screen = next(splash, ActLoginRegister.class);
        waitFor("the screen to settle", () -> true);
        screenshot(screen, new File("target/screen.png"));
        System.out.println("Started: " + launch.getComponent().getClassName() + ", reached: " + screen.getClass().getName());
        assertEquals(ActSplash.class.getName(), launch.getComponent().getClassName());
    }
}
