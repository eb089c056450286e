package com.zenletec.berandacito;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import backend.ClinicBackend;

/** Base of the app's tests: the backend stand-in on this machine, Firebase started as the platform would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ClinicBackend backend;

    @Before
    public void startApp() throws Exception {
        if (backend == null) {
            backend = ClinicBackend.start(0);
        }
        System.setProperty("berandacito.server", backend.url());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zenletec.berandacito.firebaseinitprovider");
    }

    @After
    public void stopFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network replies post back to it), or fails. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
