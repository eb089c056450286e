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
        // Started once and kept for the whole run, so bookings and messages pile up across tests.
        // Tests therefore compare against counts taken just before they act. Port 0 takes any free
        // port.
        if (backend == null) {
            backend = ClinicBackend.start(0);
        }
        // Set again before every test, because proxy() points the app elsewhere for the rest of
        // its own test.
        System.setProperty("berandacito.server", backend.url());
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zenletec.berandacito.firebaseinitprovider");
    }

    @After
    public void stopFirebase() {
        // Drops every FirebaseApp so that the provider in the next test starts from none.
        FirebaseApp.clearInstancesForTest();
    }

    /** The activity that the given one started last, created and resumed as the platform would. */
    protected static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // This takes the intent off the queue, so a second call sees the activity started after
        // it.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started", intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the activity's window into a PNG, as a person would see the screen. */
    protected static void screenshot(android.app.Activity activity, java.io.File file) throws java.io.IOException {
        android.view.View root = activity.getWindow().getDecorView();
        // At least 1x1, because createBitmap refuses a zero size when the window has not been laid
        // out.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1),
                Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The colour that the view draws at (x, y) of itself. */
    protected static int pixel(android.view.View view, int x, int y) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // View.draw leaves scrolling to the parent, so shifting by the scroll makes (x, y) a point
        // of what is on screen.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap.getPixel(x, y);
    }

    /** The contrast ratio of two opaque colours, 1 (none) to 21. */
    protected static double contrast(int a, int b) {
        double la = android.graphics.Color.luminance(a), lb = android.graphics.Color.luminance(b);
        // White on black gives (1 + 0.05) / (0 + 0.05) = 21, and two equal colours give 1.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (network replies post back to it), or fails. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time because replies arrive on real threads while the paused
        // main looper only runs what is already posted. idle() drains those tasks, and the 20 ms
        // sleep lets the other threads move on. After an interrupt the flag stays set, so each
        // later sleep throws at once and the loop spins until the condition holds or the deadline
        // passes.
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

    /** A server before the stand-in: answers a request itself where {@code own} gives a body, else passes it on. */
    protected static com.sun.net.httpserver.HttpServer proxy(java.util.function.Function<java.net.URI, String> own) throws Exception {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            String answer = own.apply(ex.getRequestURI());
            if (answer != null) {
                body = answer.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            } else {
                // setDoOutput(true) makes HttpURLConnection send a POST carrying the captured
                // body, whatever method the app used. Path and query are kept; request headers are
                // not passed on.
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.url() + ex.getRequestURI()).openConnection();
                c.setDoOutput(true);
                c.getOutputStream().write(body);
                body = (c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes();
            }
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // The app talks to this server until the next test resets the property. Stopping it is
        // left to the caller.
        System.setProperty("berandacito.server", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }
}
