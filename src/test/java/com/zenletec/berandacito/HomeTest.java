/*
 * Drives MainActivity under Robolectric after seeding a patient with Util.storeUserData. It then
 * checks the home, history, contact and profile tabs through their views, started intents,
 * dialogs, toasts and stored data. Asynchronous loads are awaited with until, which also advances
 * the main looper's clock so posted delays can expire. Some tests prepare the device before open:
 * location providers, a granted permission, the local notification table or Firebase's token
 * store. Others route chosen request paths through proxy with canned answers and stop that server
 * in finally. The history filter is also exercised directly on a HistoryAdapter built from rows
 * made by row.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;
import com.zenletec.berandacito.adapter.HistoryAdapter;
import com.zenletec.berandacito.models.TransactionMst;
import com.zenletec.berandacito.utils.DBHelper;
import com.zenletec.berandacito.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** MainActivity's home, history, contact and profile tabs, as ActSplash or sign-in opens it for a seeded patient. */
public class HomeTest extends AppTest {
    /**
     * Positional patient fields in the order Util.storeUserData takes them. Index 5 and index 1
     * are reused by book as "ktp" and "rm_number".
     */
    private static final String[] BUDI = {"2", "00200100001", "Budi Santoso", "budi.santoso@mail.example", "080012345001",
            "3578011203850001", "1", "1985-03-12", "Jl. Kertajaya No. 45, Surabaya"};
    private static final String[] SITI = {"3", "00200100002", "Siti Rahmawati", "siti.rahmawati@mail.example", "080012345002",
            "3174056507900002", "2", "1990-07-25", "Jl. Gandaria Tengah No. 8, Jakarta Selatan"};
    /**
     * Compared with equals, so the embedded line break must match exactly.
     */
    private static final String NO_HISTORY = "Mohon maaf data riwayat\nbelum ada/tidak ditemukan";

    private static MainActivity open(String[] p, Intent intent) {
        // The patient is stored before the activity is built, so onCreate already finds a
        // signed-in user.
        Util.storeUserData(context(), p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], false);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent main() {
        return new Intent(context(), MainActivity.class);
    }

    /** Like waitFor, but lets the screen's delayed work (its 1.5 s shimmers) run too. */
    private static void until(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each check moves the paused main looper's clock 250 ms ahead. A 1.5 s delay
            // therefore has elapsed after six checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(MainActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Intent clicked(MainActivity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private static int rows(MainActivity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        // -1 means no adapter has been set yet, which keeps "not loaded" apart from "loaded but
        // empty".
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The view's bounds in the window. */
    private static Rect onScreen(View v) {
        int[] at = new int[2];
        // Window coordinates let views under different parents be compared directly.
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static void openTab(MainActivity a, int item) {
        ((BottomNavigationView) a.findViewById(R.id.navigation)).setSelectedItemId(item);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public void homeShowsContentPointsBadgesAndTheNearestBranch() throws Exception {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The GPS fix lies next to Kebayoran Baru's coordinates (-6.2440, 106.8010), so that
        // branch should be chosen as the nearest.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.25);
        here.setLongitude(106.80);
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        try (DBHelper db = new DBHelper(context())) {
            // One UNREAD notification is what should make both badges read "1".
            db.inmsgnotif("1", "Promo", "Diskon 10%", "", null, "2025-05-01 08:00", "UNREAD");
        }

        MainActivity a = open(SITI, main());
        // Points, nearest branch and badges load independently, so the test waits for all of them
        // before reading anything.
        until("points, badges and the nearest branch", () -> text(a, R.id.tvMembership).equals("350 Poin")
                && text(a, R.id.tvBranchName).equals("Kebayoran Baru") && a.findViewById(R.id.notifications_badge2) != null
                && shown(a, R.id.tvNotif));

        assertEquals("Siti Rahmawati", text(a, R.id.tvNameHeader));
        assertEquals("Membership Aktif", text(a, R.id.tvStatusMember));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.dotsLayout)).getChildCount());
        assertEquals(2, rows(a, R.id.recyclerView1));
        assertEquals(2, rows(a, R.id.rvUpdate));
        assertEquals("1", text(a, R.id.tvNotif));
        assertEquals("1", text(a, R.id.notifications_badge2));
        TextView inbox = a.findViewById(R.id.btnInbox);
        Rect label = onScreen(inbox);
        // The inbox label's rectangle is cut down to its text: horizontal padding comes off both
        // sides, and the height becomes that of the text layout. The badge may overlap the padding
        // but not the words.
        label.inset(inbox.getTotalPaddingLeft(), 0);
        label.top += inbox.getTotalPaddingTop();
        label.bottom = label.top + inbox.getLayout().getHeight();
        assertFalse(Rect.intersects(label, onScreen(a.findViewById(R.id.tvNotif))));
        assertTrue(shown(a, R.id.cvActivated));
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        assertEquals(day == Calendar.SUNDAY ? "Hari Minggu tutup" : day == Calendar.SATURDAY ? "Hari ini buka (07.00 - 14.00)"
                : "Hari ini buka (07.00 - 19.00)", text(a, R.id.tvBranchTime));
        screenshot(a, new File("target/home.png"));

        Intent branch = clicked(a, R.id.cvNearestBranch);
        assertOpens(ActKantorCabang.class, branch);
        assertEquals("Jl. Wijaya I No. 25, Jakarta Selatan", branch.getStringExtra("alamat"));
        // shortcuts and screens are parallel arrays: clicking shortcuts[i] must start screens[i].
        // Both the inbox button and its badge open ActInbox.
        int[] shortcuts = {R.id.btnBooking, R.id.bcekhasil, R.id.brujukan, R.id.bpemeriksaan, R.id.bcabang, R.id.bvoucher,
                R.id.bpanel, R.id.cvHealthScreening, R.id.btnInbox, R.id.tvNotif, R.id.btnHeadset, R.id.btnChatbot};
        Class<?>[] screens = {ActBookingOnline.class, ActHasil.class, ActRujukan.class, ActListPanduan.class, ActCabang.class,
                ActVoucher.class, PackageActivity.class, ActScreening.class, ActInbox.class, ActInbox.class,
                ActHubungiCito.class, ActOnline.class};
        for (int i = 0; i < shortcuts.length; i++) {
            // Each click consumes the next started intent, so every button is checked against its
            // own launch.
            assertOpens(screens[i], clicked(a, shortcuts[i]));
        }
    }

    @Test
    public void nearestBranchLoadsFromANetworkFixWhenGpsIsOff() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        // GPS is off and only the network provider has a fix. The branch can therefore appear only
        // if the screen falls back to the network provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(-6.25);
        here.setLongitude(106.80);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);

        MainActivity a = open(SITI, main());
        until("the nearest branch", () -> text(a, R.id.tvBranchName).equals("Kebayoran Baru"));
        // A fix from the fallback provider still counts as location being active.
        assertTrue(shown(a, R.id.layoutLocationActive));
        assertFalse(shown(a, R.id.layoutLocationInactive));
    }

    /** Stores a booking or referral of Budi's at the stand-in, as the app or the referring system sends it. */
    private static void book(String... keyValues) {
        // Map.of is immutable, so the defaults are copied into a HashMap that the pairs can
        // override. The default transaction holds one item priced 45000.00.
        java.util.HashMap<String, String> data = new java.util.HashMap<>(java.util.Map.of("ktp", BUDI[5], "rm_number", BUDI[1],
                "branch_id", "C001", "trans_det", "[{\"harga\":\"45000.00\",\"tarif_name\":\"Asam Urat\"}]"));
        // keyValues must alternate key and value; an odd count reads past the end of the array.
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        Util.performNetworkRequest("https://api.booking-service.example/reservation/booking/send_referral", data);
    }

    @Test
    public void historyOpensAfterABookingAndFiltersByStatusTypeAndDate() {
        // The first record has pengirim "12", a doctor and is_confirm "0": an unconfirmed
        // referral. The second has pengirim "0" and is confirmed, with a virtual account and an
        // admin fee of 4000.
        book("pengirim", "12", "doctor", "dr. Hendra Gunawan, Sp.PD", "is_confirm", "0", "id_tipe_bayar", "0");
        book("pengirim", "0", "is_confirm", "1", "id_tipe_bayar", "2", "payment_method", "5", "admin_fee", "4000",
                "virtual_account", "9880080099990001", "va_expired_date", "2026-12-31 23:59:59");
        // The DIALOG extra makes MainActivity show the booking success dialog and land on the
        // history tab.
        MainActivity a = open(BUDI, main().putExtra("DIALOG", MainActivity.DIALOG_BOOKING));
        assertEquals("Booking online berhasil!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        assertTrue(shown(a, R.id.mainhistory));
        until("Budi's bookings", () -> rows(a, R.id.rv_history) >= 1);

        a.findViewById(R.id.tvHistoryProses).performClick();
        until("no booking in process", () -> text(a, R.id.tvNoData).equals(NO_HISTORY));
        a.findViewById(R.id.tvHistorySelesai).performClick();
        until("the finished booking", () -> rows(a, R.id.rv_history) == 1);

        a.findViewById(R.id.btnSetJenis).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.rujukan));
        // Choosing the referral type on the finished tab leaves no rows and shows the error view.
        until("no referral", () -> shown(a, R.id.errorHome) && rows(a, R.id.rv_history) == 0);
        assertEquals("Rujukan Dokter", text(a, R.id.btnSetJenis));
        a.findViewById(R.id.tvHistoryConfirm).performClick();
        // The unconfirmed referral appears only under the confirm tab.
        until("the referral to confirm", () -> rows(a, R.id.rv_history) == 1);

        a.findViewById(R.id.item1).performClick();
        a.findViewById(R.id.tvHistoryBayar).performClick();
        until("the bookings to pay", () -> rows(a, R.id.rv_history) >= 1);
        RecyclerView list = a.findViewById(R.id.rv_history);
        // The list is measured and laid out by hand so that findViewHolderForAdapterPosition finds
        // a bound holder at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_warning).performClick();
        Intent payment = shadowOf(a).getNextStartedActivity();
        assertOpens(ActPaymentDetail.class, payment);
        assertEquals("9880080099990001", payment.getStringExtra("va"));
        // The amount is the item's 45000 plus the admin fee of 4000, giving 49000.
        assertEquals("49000", payment.getStringExtra("amount"));

        a.findViewById(R.id.tvHistorySelesai).performClick();
        until("the finished booking again", () -> rows(a, R.id.rv_history) == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertOpens(DetailActivity.class, detail);
        // A finished row opens its detail keyed by its MSTCODE.
        assertEquals("BO202503030001", detail.getStringExtra("MSTCODE"));

        // Robolectric filters a new list at once, before MainActivity sets its listener: an empty list shows no message here.
        pickDates(a, "2025-04-01", "2025-04-30");
        until("nothing in April", () -> rows(a, R.id.rv_history) == 0);
        pickDates(a, "2025-03-01", "2025-03-31");
        until("the March booking", () -> shown(a, R.id.rv_history) && rows(a, R.id.rv_history) == 1);
    }

    private static void pickDates(MainActivity a, String start, String end) {
        // The start date must come first: the end picker refuses to open without one, as
        // dateRangeNeedsAStartBeforeAnEnd shows.
        a.findViewById(R.id.tvStartDate).performClick();
        pick(a, start);
        a.findViewById(R.id.tvEndDate).performClick();
        pick(a, end);
        a.findViewById(R.id.btnSetFilter).performClick();
    }

    private static void pick(MainActivity a, String date) {
        // Idling lets the picker's DialogFragment transaction commit, so its dialog exists before
        // it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("datePicker")).getDialog();
        String[] ymd = date.split("-");
        // DatePickerDialog months are zero-based. For example, "2025-03-10" becomes
        // updateDate(2025, 2, 10).
        dialog.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs whatever the date listener posted, so the chosen date shows in the
        // view before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dateRangeNeedsAStartBeforeAnEnd() {
        MainActivity a = open(BUDI, main());
        openTab(a, R.id.navigation5);
        until("the history list", () -> shown(a, R.id.btnDateHome));

        // Applying the filter with no dates is refused with a toast.
        a.findViewById(R.id.btnSetFilter).performClick();
        assertEquals("Mohon pilih rentang tanggal", ShadowToast.getTextOfLatestToast());
        // Opening the end picker before a start date is chosen is refused as well.
        a.findViewById(R.id.tvEndDate).performClick();
        assertEquals("Mohon pilih tanggal awal", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tvStartDate).performClick();
        pick(a, "2025-03-10");
        assertEquals("2025-03-10", text(a, R.id.tvStartDate));
        a.findViewById(R.id.tvEndDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog end = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("datePicker")).getDialog();
        // The end picker's minimum date must be the chosen start, 2025-03-10, so an end before the
        // start cannot be picked.
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(end.getDatePicker().getMinDate());
        assertEquals(Arrays.asList(2025, Calendar.MARCH, 10),
                Arrays.asList(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void datePickerOpenThroughARotationStillSetsItsDate() {
        Util.storeUserData(context(), BUDI[0], BUDI[1], BUDI[2], BUDI[3], BUDI[4], BUDI[5], BUDI[6], BUDI[7], BUDI[8], false);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main()).setup();
        openTab(home.get(), R.id.navigation5);
        until("the history list", () -> shown(home.get(), R.id.btnDateHome));
        home.get().findViewById(R.id.tvStartDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one while the picker's fragment is
        // restored. pick then finds that restored fragment through the new activity's fragment
        // manager, and its date must still reach the new activity's field.
        home.recreate();
        pick(home.get(), "2025-03-10");
        assertEquals("2025-03-10", text(home.get(), R.id.tvStartDate));
    }

    private static TransactionMst row(String id, String pengirim, String order, String referral, String tipeBayar,
                                      String isConfirm, String payment, String visit) {
        // Only the fields a test varies are parameters; the rest are fixed. payment is written
        // into two positions.
        return new TransactionMst(id, "00200100001", pengirim, "1", "100000", payment, "0", "0", "1", "null", "P1",
                "Budi Santoso", "K1", "C001", "DARMO SURABAYA", "1", "null", referral, "R" + id, "2025-03-03 08:15:00",
                "T" + id, "0", order, tipeBayar, "null", visit, "null", "null", payment, "null", "null", "null", "null",
                "null", isConfirm, "null");
    }

    @Test
    public void historyFilterKeepsTheTypeAndStatusAsked() {
        // An empty constraint keeps all five rows.
        assertEquals(5, filtered("").size());
        // Type "booking" keeps the rows with pengirim "0", and type "rujukan" keeps those with
        // pengirim "12", in their original order.
        assertEquals(Arrays.asList("late", "done"), filtered("filter|all|0|booking"));
        assertEquals(Arrays.asList("unconfirmed", "cancelled", "inprocess"), filtered("filter|all|0|rujukan"));
        assertEquals(Arrays.asList("late"), filtered("filter|995|0|booking"));
        assertEquals(Arrays.asList("unconfirmed"), filtered("filter|996|0|rujukan"));
        assertEquals(Arrays.asList("cancelled"), filtered("filter|5|0|rujukan"));
        // With explicit values, for example "4|3", only the row whose order value is "4" and
        // referral value is "3" passes. That row is a booking, so the same pair under "rujukan"
        // keeps nothing.
        assertEquals(Arrays.asList("done"), filtered("filter|4|3|booking"));
        assertEquals(Arrays.asList("inprocess"), filtered("filter|3|2|rujukan"));
        assertEquals(Arrays.asList(), filtered("filter|4|3|rujukan"));
    }

    private static List<String> filtered(String constraint) {
        ArrayList<TransactionMst> list = new ArrayList<>(Arrays.asList(
                row("late", "0", "1", "1", "2", "1", "5", "2025-03-05"),
                row("done", "0", "4", "3", "0", "1", "0", "2025-03-05"),
                row("unconfirmed", "12", "1", "1", "0", "0", "null", "null"),
                row("cancelled", "12", "5", "1", "0", "1", "0", "2025-03-05"),
                row("inprocess", "12", "3", "2", "0", "1", "0", "2025-03-05")));
        HistoryAdapter adapter = new HistoryAdapter(list, context());
        // count starts at -1, so a filter that keeps zero rows still ends the wait.
        int[] count = {-1};
        adapter.getFilter().filter(constraint, n -> count[0] = n);
        waitFor("the filter", () -> count[0] >= 0);
        List<String> ids = new ArrayList<>();
        // The ids are read back from list itself, so this relies on the adapter writing its result
        // into the list it was handed.
        for (TransactionMst t : list) ids.add(t.getId());
        return ids;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void contactTabOpensEachWayToReachTheLab() {
        MainActivity a = open(BUDI, main());
        openTab(a, R.id.navigation6);
        assertTrue(shown(a, R.id.mainhelp));
        // Heights stay 0 until the first layout pass, so the geometry is read only after it.
        until("the contact tab laid out", () -> a.findViewById(R.id.btnContactWa).getHeight() > 0);
        Rect whatsApp = onScreen(a.findViewById(R.id.btnContactWa));
        // Rect.intersect clips the WhatsApp button to the order-online section of the help screen,
        // and leaves it unchanged when the two do not overlap.
        whatsApp.intersect(onScreen(a.findViewById(R.id.mainhelp).findViewById(R.id.layoutOrderOnline)));
        assertFalse(Rect.intersects(whatsApp, onScreen(a.findViewById(R.id.btnBooking))));

        assertEquals("https://healthhub.example/", clicked(a, R.id.btnWebsite).getDataString());
        assertEquals("https://instagram.com/healthhub", clicked(a, R.id.btnInstagram).getDataString());
        Intent chat = clicked(a, R.id.btnLiveChat);
        assertOpens(ActOnline.class, chat);
        assertEquals("https://chat.healthhub.example/", chat.getStringExtra("url"));
        Intent call = clicked(a, R.id.btnContactPhone);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0215550123", call.getDataString());
        // Only the wa.me prefix is checked; the number and message after it are not.
        assertTrue(clicked(a, R.id.btnContactWa).getDataString().startsWith("https://wa.me/"));
        assertOpens(ActKirimfoto.class, clicked(a, R.id.btnCekBiaya));

        a.findViewById(R.id.btnContactEmail).performClick();
        assertTrue(shown(a, R.id.emailCategory));
        TextView category = a.findViewById(R.id.radioButton2);
        category.performClick();
        // The started intent is a chooser that carries the actual mail intent as EXTRA_INTENT.
        Intent mail = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Kontak Beranda - (" + category.getText() + ")", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body must include the patient's number, 00200100001, from BUDI.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("00200100001"));
    }

    @Test
    public void profileTabShowsThePatientAndOpensItsScreens() {
        MainActivity a = open(BUDI, main());
        openTab(a, R.id.navigation2);
        assertTrue(shown(a, R.id.mainprofile));

        assertEquals("Budi Santoso", text(a, R.id.tvNameProfile));
        // This view shows the patient's email address.
        assertEquals("budi.santoso@mail.example", text(a, R.id.tvRmProfile));
        assertEquals("Profil lengkap", text(a, R.id.tvStatus));
        // BUDI's profile must draw the male avatar resource.
        assertEquals(R.mipmap.avatar_male, shadowOf(((ImageView) a.findViewById(R.id.ivProfile)).getDrawable()).getCreatedFromResId());
        assertTrue(shown(a, R.id.layoutHiddenDemo));

        assertEquals("Syarat dan Ketentuan Pengguna", clicked(a, R.id.btnTnc).getStringExtra("title"));
        assertEquals("Panduan Pengguna", clicked(a, R.id.btnManual).getStringExtra("title"));
        assertOpens(ActHubungiCito.class, clicked(a, R.id.btnFAQ));
        // The profile and password buttons open the same kind of screen, told apart by their CODE
        // extras.
        assertEquals("profil", clicked(a, R.id.btnProfile).getStringExtra("CODE"));
        assertEquals("password", clicked(a, R.id.btnResetPassword).getStringExtra("CODE"));
    }

    @Test
    public void homeStillWorksWhenThePushTokenCannotBeHad() {
        MainActivity a = open(BUDI, main());
        // No token is placed in Firebase's store here, so the token request fails and logs under
        // RegIntentService.
        until("the token request to fail", () -> ShadowLog.getLogsForTag("RegIntentService").stream()
                .anyMatch(log -> log.msg.contains("token failed")));
        // The home screen must still load points after that failure, and no token is stored.
        until("the points", () -> text(a, R.id.tvMembership).equals("1250 Poin"));
        assertEquals("", Util.getdata(a, "token"));
    }

    @Test
    public void historyAnswerThatIsNotJsonShowsNoHistory() throws Exception {
        // Only paths ending in /transactionmst get the non-JSON answer; returning null leaves
        // other requests unanswered by this function.
        HttpServer server = proxy(uri -> uri.getPath().endsWith("/transactionmst") ? "Service Unavailable" : null);
        try {
            MainActivity a = open(BUDI, main());
            openTab(a, R.id.navigation5);
            // An answer that is not JSON must be shown as an empty history and must not break
            // switching back to the home tab.
            until("the no-history message", () -> shown(a, R.id.errorHome) && text(a, R.id.tvNoData).equals(NO_HISTORY));
            assertFalse(shown(a, R.id.rv_history));
            openTab(a, R.id.navigation1);
            assertTrue(shown(a, R.id.mainhome));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aPendingBookingLackingAFieldLeavesTheHomeScreenWithoutItsCard() throws Exception {
        // Formatted in the default time zone, like the visitation date the screen compares it
        // with.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The pending record carries only seven fields; everything else a full transaction has is
        // missing.
        HttpServer server = proxy(uri -> uri.getPath().endsWith("/transactionmst") ? "{\"status\":200,\"message\":\"success\",\"data\":"
                + "[{\"id\":\"7\",\"order_status\":\"1\",\"id_tipe_bayar\":\"2\",\"pengirim\":\"0\",\"is_confirm\":\"0\","
                + "\"visitation_date\":\"" + today + "\",\"payment_method\":\"3\"}]}" : null);
        try {
            MainActivity a = open(BUDI, main());
            until("the pending booking counted", () -> shown(a, R.id.cvActivated) && text(a, R.id.tvMembership).equals("1250 Poin"));
            // The points still load, but the floating history card stays hidden for this
            // incomplete record.
            assertFalse(shown(a, R.id.cvFloatingHistory));
            assertTrue(shown(a, R.id.mainhome));
        } finally {
            server.stop(0);
        }
    }

    /** Has FirebaseMessaging hand out this token as Play services would (kept in its own store), or none when null. */
    private static void issuePushToken(String token) throws Exception {
        // getInstance is called first so the static store field is set before it is read.
        FirebaseMessaging.getInstance();
        Field field = FirebaseMessaging.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(null);
        // Null clears every saved token; otherwise the token is saved under the app's sender id.
        Method save = token == null ? store.getClass().getMethod("deleteAll")
                : store.getClass().getMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        if (token == null) save.invoke(store);
        else save.invoke(store, "", context().getString(R.string.gcm_defaultSenderId), token, "313");
    }

    @Test
    public void pushTokenIsKeptOnlyOnceTheServerStoredItForThePatient() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        // Each register_user.php request is recorded. The first gets the "Statement failed."
        // answer; later ones get null.
        HttpServer server = proxy(uri -> {
            if (!uri.getPath().endsWith("/register_user.php")) return null;
            sent.add(uri.getRawQuery());
            return sent.size() == 1 ? "Statement failed." : null;
        });
        issuePushToken("fcm:APA91b-budi_1");
        try {
            Util.storeUserData(context(), BUDI[0], BUDI[1], BUDI[2], BUDI[3], BUDI[4], BUDI[5], BUDI[6], BUDI[7], BUDI[8], false);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main()).setup();
            until("the token sent", () -> sent.size() == 1);
            // The token's colon is URL-encoded as %3A, and rm is the patient's number from BUDI.
            assertEquals("regid=fcm%3AAPA91b-budi_1&rm=00200100001", sent.get(0));
            // The failed answer means the token is not kept locally.
            assertEquals("", Util.getdata(context(), "token"));

            // Pausing and resuming makes MainActivity send the token again; this time the answer
            // is accepted and the token is stored.
            home.pause().resume();
            until("the token kept", () -> Util.getdata(context(), "token").equals("fcm:APA91b-budi_1"));
            assertEquals(2, sent.size());
        } finally {
            // The token is cleared and the server stopped even on failure, so other tests start
            // with neither.
            issuePushToken(null);
            server.stop(0);
        }
    }
}
