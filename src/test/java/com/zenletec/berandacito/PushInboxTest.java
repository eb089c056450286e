/*
 * Drives push delivery end to end under Robolectric and checks the results in DBHelper's inbox
 * table and the shadow NotificationManager. receive() sends a raw C2DM broadcast to
 * FirebaseMessageReceiver, while push() hands a RemoteMessage straight to
 * MyFirebaseMessagingService. follow() then replays a notification's saved intent as the launcher
 * would, passing through ActSplash when that is the target, and assertOpensPage checks the page
 * MainActivity opened next. The main looper is idled after each step so that posted work and the
 * splash delay have run before anything is read. The last test walks the inbox from the home badge
 * through listing, opening links and deleting all, then back.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.zenletec.berandacito.firebase.FirebaseMessageReceiver;
import com.zenletec.berandacito.firebase.MyFirebaseMessagingService;
import com.zenletec.berandacito.utils.DBHelper;
import com.zenletec.berandacito.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/** Push messages as the platform delivers them, and the inbox they fill (ActInbox). */
public class PushInboxTest extends AppTest {
    /**
     * The action the platform uses for an incoming cloud message; setting an explicit class on the
     * intent routes it to the receiver alone.
     */
    private static final String C2DM = "com.google.android.c2dm.intent.RECEIVE";

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due in that
     * window, such as work the receiver or the splash screen posted with a delay.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void receive(String title, String body, String link) {
        // The payload uses the wire form of a notification message, with the title and body under
        // gcm.notification keys and a custom link extra that ends up as the inbox row's url.
        Intent push = new Intent(C2DM).setClass(context(), FirebaseMessageReceiver.class).putExtra("gcm.notification.title", title)
                .putExtra("gcm.notification.body", body).putExtra("link", link);
        context().sendBroadcast(push);
        // The broadcast is delivered through the main looper, so without idling the receiver would
        // not have run and the database would still be empty.
        idleFor(1000);
    }

    /** Starts the intent as the platform would, through ActSplash when it opens that, and returns MainActivity. */
    private static MainActivity follow(Intent intent) throws Exception {
        // A stored profile is put in place first, so the activities reached treat the user as
        // signed in.
        Util.storeUserData(context(), "3", "00200100002", "Siti Rahmawati", "siti.rahmawati@mail.test", "080012345002",
                "3174056507900002", "2", "1990-07-25", "Jl. Gandaria Tengah No. 8, Jakarta Selatan", false);
        // The activity class is resolved from the intent's component name, so the same helper
        // handles intents aimed at ActSplash and intents aimed straight at MainActivity.
        android.app.Activity first = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), intent).setup().get();
        // An intent aimed at MainActivity already yields the home screen and needs no wait.
        if (!(first instanceof ActSplash)) return (MainActivity) first;
        // Three seconds of looper time are allowed for ActSplash to hand over to MainActivity
        // before next() looks for it.
        idleFor(3000);
        return next(first, MainActivity.class);
    }

    /** The in-app page that MainActivity opened above itself, showing the push's title and loading its link. */
    private static void assertOpensPage(MainActivity home, String title, String link) {
        // The toolbar title and the WebView's last loaded URL must both match the push, so a
        // notification that mixed up its extras fails here.
        ActOnline page = next(home, ActOnline.class);
        assertEquals(title, ((TextView) page.findViewById(R.id.tvWebviewToolbar)).getText().toString());
        assertEquals(link, shadowOf((android.webkit.WebView) page.findViewById(R.id.wvitem)).getLastLoadedUrl());
        // The home screen must still be alive beneath the page for back to return to it.
        assertFalse(home.isFinishing());
    }

    @Test
    public void pushBroadcastIsStoredUnreadInTheInbox() throws Exception {
        receive("Promo Mei", "Diskon 20% cek darah lengkap", "https://healthhub.example/promo");

        List<HashMap<String, String>> inbox = new DBHelper(context()).getAllmsgnotif();
        assertEquals(1, inbox.size());
        assertEquals("Promo Mei", inbox.get(0).get("subject"));
        assertEquals("Diskon 20% cek darah lengkap", inbox.get(0).get("message"));
        assertEquals("https://healthhub.example/promo", inbox.get(0).get("url"));
        // A freshly received message is stored with the literal flag UNREAD, and getunread counts
        // it, giving 1 for this single push.
        assertEquals("UNREAD", inbox.get(0).get("isRead"));
        assertEquals(1, new DBHelper(context()).getunread());

        // Its notification opens the launcher, ActSplash, with the link and title
        assertOpensPage(follow(new Intent(context(), ActSplash.class).putExtra("link", "https://healthhub.example/promo")
                .putExtra("title", "Promo Mei")), "Promo Mei", "https://healthhub.example/promo");
    }

    @Test
    public void twoNotificationsOfTheReceiverEachOpenTheirOwnLink() throws Exception {
        // addNotification is called directly twice, with ids 1 and 2. If the second posting's
        // pending intent replaced the extras of the first, the older notification would open the
        // newer link.
        FirebaseMessageReceiver receiver = new FirebaseMessageReceiver();
        receiver.addNotification(context(), new Intent(context(), ActSplash.class).putExtra("link", "https://healthhub.example/promo")
                .putExtra("title", "Promo Mei"), 1, "Promo Mei", "Diskon 20% cek darah lengkap", "https://healthhub.example/promo", null);
        receiver.addNotification(context(), new Intent(context(), ActSplash.class).putExtra("link", "https://healthhub.example/hasil")
                .putExtra("title", "Hasil Lab Siap"), 2, "Hasil Lab Siap", "Hasil pemeriksaan Anda sudah dapat dilihat", "https://healthhub.example/hasil", null);
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is the older one; its content intent is unwrapped to the Intent saved
        // inside the PendingIntent.
        Intent older = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertOpensPage(follow(older), "Promo Mei", "https://healthhub.example/promo");
    }

    /** The notification that the service posts for a push, as the platform delivers it. */
    private static Notification push(String title, String body, String link) {
        // The keys follow the data form that RemoteMessage parses. gcm.n.e set to 1 marks a
        // notification message, and gcm.n.title and gcm.n.body carry its text.
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        // A message id taken from nanoTime keeps each built message distinct.
        data.putString("google.message_id", "0:" + System.nanoTime());
        // Leaving out the link key, rather than storing null, models a push that carries no link.
        if (link != null) data.putString("link", link);
        // The service is built through Robolectric and onMessageReceived is called directly,
        // skipping the broadcast path that receive() uses.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted per call, and each test that uses push calls it
        // only once.
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    @Test
    public void pushMessagePostsANotificationThatOpensTheAppWithItsLink() throws Exception {
        Notification n = push("Hasil Lab Siap", "Hasil pemeriksaan Anda sudah dapat dilihat", "https://healthhub.example/hasil");
        // The channel id must equal the app's notifchanel01 string resource.
        assertEquals(context().getString(R.string.notifchanel01), n.getChannelId());
        assertEquals("Hasil Lab Siap", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hasil pemeriksaan Anda sudah dapat dilihat", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // Unlike the receiver's notification, this one targets MainActivity directly, so follow()
        // skips the splash wait.
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://healthhub.example/hasil", open.getStringExtra("link"));
        assertEquals("Hasil Lab Siap", open.getStringExtra("title"));
        assertOpensPage(follow(open), "Hasil Lab Siap", "https://healthhub.example/hasil");
    }

    @Test
    public void pushWithoutALinkOpensTheHomeScreenOnly() throws Exception {
        MainActivity home = follow(shadowOf(push("Jadwal Libur", "Cabang tutup tanggal 1 Juni", null).contentIntent).getSavedIntent());
        // Either nothing was started from the home screen or what was started is not the in-app
        // page. The intent's string is passed as the failure message so it shows when the check
        // fails.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertTrue(String.valueOf(started), started == null || !ActOnline.class.getName().equals(started.getComponent().getClassName()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inboxListsNewestFirstMarksAllReadOpensLinksAndDeletes() throws Exception {
        // The empty link gives a row without a link. The second link has no scheme and is later
        // expected to open with http added.
        receive("Jadwal Libur", "Cabang tutup tanggal 1 Juni", "");
        receive("Promo Mei", "Diskon 20% cek darah lengkap", "healthhub.example/promo");
        Util.storeUserData(context(), "3", "00200100002", "Siti Rahmawati", "siti.rahmawati@mail.test", "080012345002",
                "3174056507900002", "2", "1990-07-25", "Jl. Gandaria Tengah No. 8, Jakarta Selatan", false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent(context(), MainActivity.class)).setup().get();
        // Two seconds of looper time pass before the badge is read; it must read 2 for the two
        // pushes.
        idleFor(2000);
        TextView badge = home.findViewById(R.id.tvNotif);
        assertEquals("2", badge.getText().toString());

        badge.performClick();
        ActInbox inbox = next(home, ActInbox.class);
        idleFor(100);
        ListView lv = inbox.findViewById(R.id.lvdata);
        // getChildCount counts laid-out rows; both rows fit on screen, so it equals the message
        // count.
        assertEquals(2, lv.getChildCount());
        // The push received second comes first, which shows the newest-first order.
        assertEquals("Promo Mei", row(lv, 0, R.id.tvtitle));
        assertEquals("Jadwal Libur", row(lv, 1, R.id.tvtitle));
        // The link line shows only for the row whose link is non-empty.
        assertEquals(View.VISIBLE, lv.getChildAt(0).findViewById(R.id.tvlink).getVisibility());
        assertEquals(View.GONE, lv.getChildAt(1).findViewById(R.id.tvlink).getVisibility());
        // The date text ends with today's date in dd/MM/yyyy, because both messages were received
        // during the test.
        assertTrue(row(lv, 0, R.id.tvdate).endsWith(new SimpleDateFormat("dd/MM/yyyy").format(new Date())));
        // Just opening the inbox marks every message read, leaving zero unread.
        assertEquals(0, new DBHelper(context()).getunread());
        screenshot(inbox, new File("target/inbox.png"));

        // Tapping the row without a link starts nothing.
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        assertNull(shadowOf(inbox).getNextStartedActivity());
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent view = shadowOf(inbox).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://healthhub.example/promo", view.getDataString());

        // The floating button asks for confirmation before deleting, and clicking the dialog's
        // positive button confirms it.
        inbox.findViewById(R.id.fabinbox).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // With the table empty, the list is hidden and the no-inbox panel with its message takes
        // its place.
        assertEquals(View.GONE, lv.getVisibility());
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.noInbox).getVisibility());
        assertEquals("Mohon maaf saat ini\nbelum ada pemberitahuan", ((TextView) inbox.findViewById(R.id.tvNoData)).getText().toString());
        assertEquals(0, new DBHelper(context()).getAllmsgnotif().size());
        screenshot(inbox, new File("target/inbox-empty.png"));

        // Back from the inbox leads to a MainActivity, and after its load the badge is hidden
        // because no message is left unread.
        inbox.onBackPressed();
        MainActivity back = next(inbox, MainActivity.class);
        idleFor(2000);
        assertEquals(View.GONE, back.findViewById(R.id.tvNotif).getVisibility());
    }

    /**
     * Reads the text of one view in a laid-out row. The position is a child index, which matches
     * the adapter position only while the list is not scrolled.
     */
    private static String row(ListView lv, int position, int id) {
        return ((TextView) lv.getChildAt(position).findViewById(id)).getText().toString();
    }
}
