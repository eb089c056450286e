/*
 * Robolectric tests that drive one app screen at a time, each started with the intent extras its
 * callers pass. Most tests first store a signed-in patient through Util.storeUserData, start the
 * activity, and then check its views, the intents it starts, the values it keeps through
 * Util.getdata, or the booking records the backend holds. Screens that load over the network are
 * polled with waitFor until a view changes visibility, and only then are their values checked.
 * Some tests first create their own account, booking or referral with Util.performNetworkRequest
 * or performNetworkRequestNew, so the screen shows records the test has just written.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenletec.berandacito.utils.Util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;

/** The screens the first commit lacked, each started as its callers start it, against the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest extends AppTest {
    /**
     * Referral code that the seeded-referral test opens for Siti; no test here creates it, so the
     * backend must already hold it.
     */
    private static final String SITI_REFERRAL = "RJ2504140930000002";

    /**
     * Stores Budi as the signed-in patient with RM 00200100001 and gender code "1", which the
     * screening form shows as "Laki-laki". His KTP, birth date and phone are what the e-card,
     * screening and price-check assertions expect.
     */
    private static void signInAsBudi() {
        Util.storeUserData(context(), "", "00200100001", "Budi Santoso", "budi.santoso@mail.example", "080012345001",
                "3578011203850001", "1", "1985-03-12", "Jl. Kertajaya No. 45, Surabaya", false);
    }

    /**
     * Siti's profile uses gender code "2" and birth date 1990-07-25; her RM 00200100002 is also
     * the one the card-activation test links.
     */
    private static void signInAsSiti() {
        Util.storeUserData(context(), "", "00200100002", "Siti Rahmawati", "siti.rahmawati@mail.example", "080012345002",
                "3174056507900002", "2", "1990-07-25", "Jl. Gandaria Tengah No. 8, Jakarta Selatan", false);
    }

    /**
     * Casts to TextView, so it also reads EditText fields, which extend TextView; a missing id
     * throws instead of returning a value.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the decor view, so toolbar titles outside the content view are found too.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Sets the text directly with no keyboard events, so text watchers fire but no IME action
     * does.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * setClass replaces any component already on the intent, and setup() runs create, start,
     * resume and visible, so the views are attached before the test reads them.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(context(), type)).setup().get();
    }

    // ActSplash

    @Test
    public void splashOpensHomeForASignedInPatientAndHandsOnTheNotificationLink() {
        // With Budi signed in, the splash is expected to open MainActivity.
        signInAsBudi();
        ActSplash splash = start(ActSplash.class, new Intent()
                .putExtra("link", "https://healthhub.example/promo/mcu").putExtra("title", "Promo Medical Check Up"));
        assertEquals("Beranda Cito versi 3.1.3", text(splash, R.id.tvSplashVersion));
        // Nothing is started at once; the move to the next screen waits on a delayed task on the
        // main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moves the paused main-looper clock forward by three seconds so that delayed task runs; a
        // longer splash delay would leave next null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The notification's link and title must reach MainActivity unchanged.
        assertEquals("https://healthhub.example/promo/mcu", next.getStringExtra("link"));
        assertEquals("Promo Medical Check Up", next.getStringExtra("title"));
        assertTrue(splash.isFinishing());
    }

    // ActOnline

    @Test
    public void onlinePageShowsTitleLoadsUrlGoesBackAndOpensInBrowser() {
        String url = "https://hasil.healthhub.example/wapi/berandacontent/tncbc.html";
        ActOnline online = start(ActOnline.class, new Intent().putExtra("url", url).putExtra("title", "Syarat dan Ketentuan Pengguna"));
        WebView web = online.findViewById(R.id.wvitem);
        assertEquals("Syarat dan Ketentuan Pengguna", text(online, R.id.tvWebviewToolbar));
        // The shadow WebView records the URL passed to loadUrl, which shows the page was loaded
        // from the "url" extra.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());

        // clickMenuItem returns true only when the activity handled the menu item.
        assertTrue(shadowOf(online).clickMenuItem(R.id.openBrowser));
        Intent browser = shadowOf(online).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(url), browser.getData());

        // The shadow WebView's history starts empty, so two entries are pushed to make canGoBack
        // true for the first click.
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).pushEntryToHistory(url + "#pasal-2");
        // The first back click steps back one page, which leaves a single entry, so the activity
        // stays open.
        online.findViewById(R.id.btnBack).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(online.isFinishing());
        // With no history left, the same button now finishes the activity.
        online.findViewById(R.id.btnBack).performClick();
        assertTrue(online.isFinishing());
    }

    // ActECard

    @Test
    public void cardShowsNameRmBarcodeAndPoints() throws Exception {
        signInAsBudi();
        // The stored "poin" value is shown with a suffix: "1250" becomes "1250 Poin".
        Util.setdata(context(), "poin", "1250");
        ActECard card = start(ActECard.class, new Intent());
        // Writes a rendered image of the card to target/ecard.png; the native graphics mode set on
        // the class makes real drawing possible.
        screenshot(card, new File("target/ecard.png"));

        // A stored RM shows the card and hides the activation section.
        assertEquals(View.VISIBLE, card.findViewById(R.id.cvecard).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.aktivasi).getVisibility());
        assertEquals("Budi Santoso", text(card, R.id.tvecardnama));
        assertEquals("00200100001", text(card, R.id.tvecardrm));
        assertEquals("1250 Poin", text(card, R.id.tvPoint));
        assertNotNull(((ImageView) card.findViewById(R.id.ivbarcode)).getDrawable());
    }

    @Test
    public void cardActivationChecksRmAndPasswordThenStoresTheRm() throws Exception {
        // Registers a fresh account so that linking an RM cannot touch Siti's profile stored
        // elsewhere; the new id is read from data.id.
        JSONObject account = new JSONObject(Util.performNetworkRequestNew("https://api.clinic.example/reservation/beranda/account_register",
                map("full_name", "Siti Rahmawati", "email", "siti.card@mail.example", "phone", "080012349999", "password", "Rahasia1", "type", "register")));
        String id = account.getJSONObject("data").getString("id");
        // Stores the account with an empty RM, so the card stays hidden and the activation button
        // is offered.
        Util.storeUserData(context(), id, "", "Siti Rahmawati", "siti.card@mail.example", "080012349999", "", "", "", "", false);
        ActECard card = start(ActECard.class, new Intent());
        assertEquals(View.GONE, card.findViewById(R.id.cvecard).getVisibility());
        card.findViewById(R.id.btnRmNumber).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.layoutDialog).getVisibility());

        card.findViewById(R.id.btnAktivasi).performClick();
        // An empty RM is refused on the field before any request is sent.
        assertEquals("Nomor RM harus diisi", ((EditText) card.findViewById(R.id.edusernamecard)).getError().toString());

        type(card, R.id.edusernamecard, "00200100002");
        // "12031985" is Budi's birth date as day-month-year, so it does not match RM 00200100002
        // and is refused.
        type(card, R.id.edpasswordcard, "12031985");
        card.findViewById(R.id.btnAktivasi).performClick();
        // The check runs in the background, so the warning is polled instead of read at once.
        waitFor("the refusal", () -> card.findViewById(R.id.tvWarningEcard).getVisibility() == View.VISIBLE);
        assertEquals("Nomor RM atau password salah", text(card, R.id.tvWarningEcard));
        // A refused activation must not store an RM.
        assertEquals("", Util.getdata(context(), "rm"));

        // "25071990" is Siti's birth date written the same way, which matches her RM.
        type(card, R.id.edpasswordcard, "25071990");
        card.findViewById(R.id.btnAktivasi).performClick();
        // peek leaves the intent in place, so the getNextStartedActivity call after the wait still
        // returns it.
        waitFor("the home screen", () -> shadowOf(card).peekNextStartedActivity() != null);
        Intent home = shadowOf(card).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CODES "fromcec" tells MainActivity the user came from card activation.
        assertEquals("fromcec", home.getStringExtra("CODES"));
        assertEquals("00200100002", Util.getdata(context(), "rm"));
        assertTrue(card.isFinishing());
        // Polls the login response until the account carries the new rm_number, since the
        // server-side update may finish after the screen moves on.
        waitFor("the account to keep the RM", () -> Util.performNetworkRequestNew("https://api.clinic.example/reservation/beranda/account_login",
                map("username", "siti.card@mail.example", "password", "Rahasia1")).contains("\"rm_number\":\"00200100002\""));
    }

    // DetailActivity

    private static Intent detail(String mstId, String mstCode, String refCode, String total, String hisCode) {
        // All values go in as strings, including TOTALAMOUNT; HISCODE decides where back leads, as
        // the history and referral tests show.
        return new Intent().putExtra("MSTID", mstId).putExtra("MSTCODE", mstCode).putExtra("REFCODE", refCode)
                .putExtra("TOTALAMOUNT", total).putExtra("HISCODE", hisCode);
    }

    private static DetailActivity openDetail(Intent intent) {
        // The detail loads over the network; nsvDetail turning visible is the sign that the data
        // has arrived and been bound.
        DetailActivity activity = start(DetailActivity.class, intent);
        waitFor("the transaction", () -> activity.findViewById(R.id.nsvDetail).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Takes alternating name and rate strings, so four strings mean two rows: row i is checked
     * against entries 2i and 2i+1.
     */
    private static void assertLines(DetailActivity activity, String... nameAndRates) {
        RecyclerView rv = activity.findViewById(R.id.rvCartDetail);
        // Waits for the exact row count, so extra or missing lines fail here by timing out.
        waitFor("the lines", () -> rv.getChildCount() == nameAndRates.length / 2);
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertEquals(nameAndRates[2 * i], text(rv.getChildAt(i), R.id.tvTreatmentName));
            assertEquals(nameAndRates[2 * i + 1], text(rv.getChildAt(i), R.id.tvTreatmentRates));
        }
    }

    @Test
    public void bookingDetailShowsLinesAndAmountsAndBackReturnsToHistory() {
        signInAsBudi();
        DetailActivity activity = openDetail(detail("1", "BO202503030001", "BO2503030815000001", "175000", "history"));

        assertEquals("Booking Online", text(activity, R.id.tvDetailType));
        assertEquals("Selesai", text(activity, R.id.tvStatusDetail));
        assertEquals("BO202503030001", text(activity, R.id.tvMstCodeDetail));
        assertEquals("Darmo Surabaya", text(activity, R.id.tvBranchDetail));
        assertEquals(View.GONE, activity.findViewById(R.id.tvDoctorDetail).getVisibility());
        // 150.000 + 45.000 gives the 195.000 subtotal, and taking off the 20.000 discount gives
        // 175.000, the same as the TOTALAMOUNT extra.
        assertLines(activity, "Hematologi Lengkap", "150.000", "Glukosa Puasa", "45.000");
        assertEquals("195.000", text(activity, R.id.tvSubtotalDetail));
        assertEquals("-20.000", text(activity, R.id.tvDiscDetail));
        assertEquals("IDR. 175.000", text(activity, R.id.tvAmountDetail));
        assertEquals("Potongan IDR. 20.000", text(activity, R.id.tvVoucherDetail));
        assertEquals("Tunai", text(activity, R.id.tvPaymentMethod));
        // The payment-method card is hidden for this finished cash booking.
        assertEquals(View.GONE, activity.findViewById(R.id.cvPaymethod).getVisibility());

        // HISCODE "history" sends back to MainActivity with CODES "fromhistory" rather than just
        // closing.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("fromhistory", home.getStringExtra("CODES"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void seededReferralShowsDoctorLinesAndAsksForConfirmationOrPayment() throws Exception {
        signInAsSiti();
        // HISCODE "rujukan" marks a referral, which shows the doctor and the confirmation card.
        DetailActivity activity = openDetail(detail("2", "RJ202504140002", SITI_REFERRAL, "335000", "rujukan"));
        screenshot(activity, new File("target/detail-referral.png"));

        assertEquals("Rujukan Dokter", text(activity, R.id.tvDetailType));
        assertEquals("Belum periksa", text(activity, R.id.tvStatusDetail));
        assertEquals("dr. Hendra Gunawan, Sp.PD", text(activity, R.id.tvDoctorDetail));
        assertEquals("Mohon melakukan konfirmasi rujukan dokter", text(activity, R.id.tvWarningDetail));
        assertLines(activity, "Profil Lipid", "275.000", "Asam Urat", "60.000");
        // 275.000 + 60.000 = 335.000; with no discount or fee, the subtotal and the amount are
        // equal.
        assertEquals("335.000", text(activity, R.id.tvSubtotalDetail));
        assertEquals("IDR. 335.000", text(activity, R.id.tvAmountDetail));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvPaymethod).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvKonfirmasi).getVisibility());

        // For a referral, back only finishes and starts nothing.
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    /** A new patient's booking as ActBookingOnline sends it, paid by BNI virtual account; lines are {name, rates, clinic_id or null}. */
    private static Intent newBooking(String branch, String adminFee, String discount, String voucher, String paket, String[]... lines) throws Exception {
        // Builds the trans_det array the booking endpoint takes; each tarif id is made from the
        // line name, such as "H-Profil Lipid".
        JSONArray det = new JSONArray();
        for (String[] l : lines) {
            // A null clinic_id makes org.json remove the key, so package lines go out with no
            // clinic_id field at all.
            det.put(new JSONObject().put("clinic_id", l[2]).put("tarif_harga_id", "H-" + l[0]).put("tarif_name_id", "T-" + l[0])
                    .put("treatment_id", "1").put("harga", l[1]).put("tarif_name", l[0]));
        }
        // Sent as a new patient (rm_number "0") through performNetworkRequest, with payment_method
        // 5 and id_tipe_bayar 2 already set.
        JSONObject sent = new JSONObject(Util.performNetworkRequest("https://api.booking-service.example/reservation/booking/send_referral",
                map("ktp", "3578019999990002", "rm_number", "0", "pengirim", "0", "branch_id", branch, "referral_status", "1",
                        "is_confirm", "1", "id_tipe_bayar", "2", "payment_method", "5", "admin_fee", adminFee, "discount", discount,
                        "voucher_code", voucher, "id_paket", paket, "trans_det", det.toString())));
        // The total is passed as "0", so any amount shown must come from the loaded record and not
        // from the extra.
        return detail(sent.getString("mstid"), sent.getString("mstcode"), sent.getString("refcode"), "0", "history");
    }

    @Test
    public void packageBookingOpensWithItsLinesAndAVoucherKeepsTheAdminFeeApart() throws Exception {
        DetailActivity pack = openDetail(newBooking("C001", "4000", "0", "", "P02",
                new String[]{"Hematologi Lengkap", "130000.00", null}, new String[]{"Glukosa Puasa", "40000.00", null}));
        assertLines(pack, "Hematologi Lengkap", "130.000", "Glukosa Puasa", "40.000");
        // 130.000 + 40.000 = 170.000, and adding the 4.000 admin fee gives IDR. 174.000.
        assertEquals("IDR. 174.000", text(pack, R.id.tvAmountDetail));

        DetailActivity voucher = openDetail(newBooking("C002", "4000", "25000", "DISKON10", "",
                new String[]{"Profil Lipid", "275000.00", "P005"}, new String[]{"SGOT / SGPT", "130000.00", "P005"}));
        assertEquals("405.000", text(voucher, R.id.tvSubtotalDetail));
        assertEquals("4.000", text(voucher, R.id.tvAdminDetail));
        assertEquals("-25.000", text(voucher, R.id.tvDiscDetail));
        // 405.000 + 4.000 admin − 25.000 voucher = 384.000; the fee has its own row and is not
        // folded into the subtotal.
        assertEquals("IDR. 384.000", text(voucher, R.id.tvAmountDetail));
        // Payment method 5 from newBooking is shown as the BNI virtual account.
        assertEquals("Virtual Account BNI", text(voucher, R.id.tvPaymentMethod));
    }

    /** A doctor's referral for a walk-in patient, as the referring system stores it: no payment method yet. */
    private static JSONObject newReferral() throws Exception {
        // One line of 275000, so the payment amounts below can be checked against a known base.
        JSONArray lines = new JSONArray()
                .put(new JSONObject().put("clinic_id", "P005").put("tarif_harga_id", "C002-T03").put("tarif_name_id", "T03")
                        .put("treatment_id", "3").put("harga", "275000.00").put("tarif_name", "Profil Lipid"));
        // is_confirm "0" and id_tipe_bayar "0" leave the referral unconfirmed and without a
        // payment type, which makes the payment card appear.
        return new JSONObject(Util.performNetworkRequest("https://api.booking-service.example/reservation/booking/send_referral",
                map("ktp", "3578019999990001", "pengirim", "12", "doctors_id", "12", "doctor", "dr. Hendra Gunawan, Sp.PD",
                        "branch_id", "C002", "referral_status", "1", "is_confirm", "0", "id_tipe_bayar", "0", "trans_det", lines.toString())));
    }

    /**
     * Pairs the backend's stored booking with the intent that opens the payment instructions, so a
     * test can compare the two.
     */
    private record Paid(JsonObject booking, Intent instructions) {}

    /** Opens the referral, chooses the method at row {@code row} of ActPayment, confirms and opens the payment instructions. */
    private static Paid payReferral(int row) throws Exception {
        JSONObject sent = newReferral();
        String id = sent.getString("mstid"), code = sent.getString("mstcode");
        // The controller is kept so the activity can be paused and resumed after ActPayment
        // closes.
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                detail(id, code, sent.getString("refcode"), "275000", "rujukan").setClass(context(), DetailActivity.class)).setup();
        DetailActivity activity = controller.get();
        waitFor("the referral", () -> activity.findViewById(R.id.nsvDetail).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.btnPayMethod).performClick();
        // next() returns the ActPayment screen that the click started.
        ActPayment payment = next(activity, ActPayment.class);
        RecyclerView methods = payment.findViewById(R.id.rvPayment);
        // row is an index into the list of methods; the wait makes sure that child exists before
        // it is clicked.
        waitFor("the payment methods", () -> methods.getChildCount() > row);
        methods.getChildAt(row).performClick();
        // Picking a method closes ActPayment at once.
        assertTrue(payment.isFinishing());

        // Pausing and resuming the detail screen stands for the return from ActPayment; the
        // confirmation dialog is read right after the resume.
        controller.pause().resume();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnOkChoice).performClick();
        // Both conditions must hold: the payment card is hidden and the status reads "Menunggu
        // pembayaran".
        waitFor("the stored payment", () -> activity.findViewById(R.id.cvPaymethod).getVisibility() == View.GONE
                && text(activity, R.id.tvPaymentStatus).equals("Menunggu pembayaran"));
        // The chosen method kept under "paymethod_id" plus the MST code is empty again once the
        // payment is stored.
        assertEquals("", Util.getdata(context(), "paymethod_id" + code));
        activity.findViewById(R.id.btnPaymentDetail).performClick();
        Intent instructions = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActPaymentDetail.class.getName(), instructions.getComponent().getClassName());
        // Finds the backend record by the referral id; get() throws if the backend did not store
        // it.
        return new Paid(backend.bookings().stream().filter(b -> b.get("id").getAsString().equals(id)).findFirst().get(), instructions);
    }

    @Test
    public void referralIsPaidByVirtualAccountOrInvoiceAndStoredByMstUpdate() throws Exception {
        signInAsSiti();
        // Row 1 is the virtual account: payment_method 5, and 279000 is 275000 plus 4000.
        Paid va = payReferral(1);
        assertEquals("5", va.booking().get("payment_method").getAsString());
        assertEquals("2", va.booking().get("id_tipe_bayar").getAsString());
        assertEquals("279000", va.booking().get("total_amount").getAsString());
        // Checks only the fixed prefix, since the rest of the account number is generated.
        assertTrue(va.booking().get("virtual_account").getAsString().startsWith("988008"));
        assertEquals(va.booking().get("virtual_account").getAsString(), va.instructions().getStringExtra("va"));
        assertEquals(va.booking().get("va_expired_date").getAsString(), va.instructions().getStringExtra("expired"));

        // Row 2 is the invoice: payment_method 8, and 277500 is 275000 plus 2500.
        Paid invoice = payReferral(2);
        assertEquals("8", invoice.booking().get("payment_method").getAsString());
        assertEquals("277500", invoice.booking().get("total_amount").getAsString());
        String url = invoice.booking().get("third_party_invoice_url").getAsString();
        assertTrue(url.startsWith("https://checkout.payment-gateway.example/"));
        // The instructions screen gets the invoice URL and the amount as given by the stored
        // booking.
        assertEquals(url, invoice.instructions().getStringExtra("url"));
        assertEquals("277500", invoice.instructions().getStringExtra("amount"));
    }

    // ActVoucherDetail

    private static ActVoucherDetail openVoucher(String code, boolean booking) {
        // is_booking decides whether the voucher can be chosen; the shimmer going away marks the
        // end of loading.
        ActVoucherDetail activity = start(ActVoucherDetail.class, new Intent().putExtra("voucher_code", code).putExtra("is_booking", booking));
        waitFor("the voucher", () -> activity.findViewById(R.id.shimmerVoucherDetail).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void voucherTermsAreShownAndAGrantedVoucherIsChosenForTheBooking() {
        signInAsBudi();
        ActVoucherDetail browse = openVoucher("DISKON10", false);
        assertEquals("Diskon 10% Semua Pemeriksaan", text(browse, R.id.tvVoucherName));
        assertEquals("10%", text(browse, R.id.tvDiscount));
        assertEquals("Maksimal diskon: IDR. 25.000", text(browse, R.id.tvMaxDiscount));
        assertEquals("Cabang: semua cabang", text(browse, R.id.tvBranchVoucher));
        // Opened only for browsing, the screen has no choose button.
        assertEquals(View.GONE, browse.findViewById(R.id.btnChooseVoucher).getVisibility());

        ActVoucherDetail booking = openVoucher("DISKON10", true);
        booking.findViewById(R.id.btnChooseVoucher).performClick();
        // Choosing keeps the voucher's fields for the booking: 10% is kept as "10" and the IDR.
        // 25.000 cap as "25000".
        assertEquals("1", Util.getdata(context(), "voucher_id"));
        assertEquals("DISKON10", Util.getdata(context(), "voucher_code"));
        assertEquals("10", Util.getdata(context(), "voucher_value"));
        assertEquals("25000", Util.getdata(context(), "voucher_maxdisc"));
        assertEquals("1", Util.getdata(context(), "voucher_treatments"));
        // Choosing also closes the screen.
        assertTrue(booking.isFinishing());
    }

    @Test
    public void voucherNotGrantedShowsWhyAndCannotBeChosen() {
        signInAsBudi();
        ActVoucherDetail activity = openVoucher("HABIS15", true);
        // A voucher that is not granted shows the backend's reason and hides the choose button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cvMessageVoucher).getVisibility());
        assertEquals("Mohon maaf kuota voucher telah habis", text(activity, R.id.tvMessageVoucher));
        assertEquals(View.GONE, activity.findViewById(R.id.btnChooseVoucher).getVisibility());
        // Nothing is kept, so a booking cannot pick this voucher up.
        assertEquals("", Util.getdata(context(), "voucher_code"));
    }

    // ActScreening

    private static void screen(ActScreening activity, String height, String weight, String sistole, String diastole) {
        // Fills all four measurements each time, so every call overwrites the last values before
        // saving.
        type(activity, R.id.edHeight, height);
        type(activity, R.id.edWeight, weight);
        type(activity, R.id.edSistole, sistole);
        type(activity, R.id.edDiastole, diastole);
        activity.findViewById(R.id.btnSaveScreening).performClick();
    }

    @Test
    public void screeningTakesTheProfileAndShowsBmiAndBloodPressureClasses() throws Exception {
        signInAsBudi();
        ActScreening activity = start(ActScreening.class, new Intent());
        // The checkbox copies the signed-in profile into the form.
        activity.findViewById(R.id.cbScreeningProfile).performClick();
        assertEquals("Budi Santoso", text(activity, R.id.edScreeningName));
        assertEquals("Laki-laki", text(activity, R.id.edScreeningGender));
        assertEquals("1985-03-12", text(activity, R.id.edScreeningBirth));
        // The age is computed on the day the test runs, so the expectation does not go out of
        // date.
        int age = Period.between(LocalDate.of(1985, 3, 12), LocalDate.now()).getYears();
        assertEquals(age + " tahun", text(activity, R.id.tvAgeConfirm));
        assertEquals("3578011203850001", text(activity, R.id.tvKtpConfirm));

        // Each habit question needs an answer, or saving is refused with a toast, as the next test
        // shows.
        activity.findViewById(R.id.btnSmoke1).performClick();
        activity.findViewById(R.id.btnAlcohol1).performClick();
        activity.findViewById(R.id.btnSport3).performClick();
        screen(activity, "170", "80", "145", "85");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutScreeningResult).getVisibility());
        // Waits for a real layout pass so the screenshot has sizes to draw.
        waitFor("the result's layout", () -> activity.findViewById(R.id.resultIMT).getHeight() > 0);
        screenshot(activity, new File("target/screening.png"));
        // 80 / (1.70 × 1.70) = 80 / 2.89 ≈ 27.68, shown with one decimal as 27.7, which is in the
        // obese class.
        assertEquals("27.7 (Obesitas)", text(activity, R.id.resultIMT));
        // A systolic of 145 puts the reading in grade 1.
        assertEquals("145/85 mmHg (Hipertensi derajat 1)", text(activity, R.id.resultTensi));
        assertEquals("Merokok : Tidak merokok", text(activity, R.id.resultHabit1));
        assertEquals("Olahraga : 3 kali seminggu atau lebih", text(activity, R.id.resultHabit3));

        // Back from the result returns to the form instead of leaving the screen.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutScreeningForm).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void screeningClassBoundariesAndMissingValues() {
        signInAsBudi();
        ActScreening activity = start(ActScreening.class, new Intent());
        activity.findViewById(R.id.cbScreeningProfile).performClick();
        // The height check comes first, and the result stays hidden.
        screen(activity, "", "60", "120", "80");
        assertEquals("Tinggi badan harus diisi", ((EditText) activity.findViewById(R.id.edHeight)).getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutScreeningResult).getVisibility());
        screen(activity, "170", "60", "120", "80");
        // With the measurements valid but no habits chosen, saving is refused with a toast.
        assertEquals("Mohon lengkapi pertanyaan kebiasaan", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btnSmoke1).performClick();
        activity.findViewById(R.id.btnAlcohol1).performClick();
        activity.findViewById(R.id.btnSport2).performClick();
        // A height of 200 makes the BMI the weight divided by 4: 74→18.5 and 73.6→18.4 test the
        // lower normal bound, 92→23.0 and 91.6→22.9 the overweight bound, and 100→25.0 the obese
        // bound. The pressures test 119/79 normal, 120 or 80 pre-hypertension, 140 grade 1, and a
        // diastolic of 100 grade 2.
        String[][] cases = {
                {"74", "119", "79", "18.5 (Normal)", "Normal"},
                {"73.6", "120", "70", "18.4 (Berat badan kurang)", "Pra-hipertensi"},
                {"92", "110", "80", "23.0 (Berat badan berlebih)", "Pra-hipertensi"},
                {"100", "140", "89", "25.0 (Obesitas)", "Hipertensi derajat 1"},
                {"91.6", "130", "100", "22.9 (Normal)", "Hipertensi derajat 2"},
        };
        for (String[] c : cases) {
            screen(activity, "200", c[0], c[1], c[2]);
            assertEquals(c[3], text(activity, R.id.resultIMT));
            // The assertion message is the shown text, so a failure prints the class that was
            // actually chosen.
            assertTrue(text(activity, R.id.resultTensi), text(activity, R.id.resultTensi).endsWith("(" + c[4] + ")"));
            // Returns to the form so the next case can be entered.
            activity.findViewById(R.id.btnBackToForm).performClick();
        }
    }

    // ActListPanduan

    @Test
    public void guideRowAndIndexOpenTheirPagesOnline() {
        ActListPanduan activity = start(ActListPanduan.class, new Intent());
        ListView list = activity.findViewById(R.id.list);
        // Builds the row at position 1 straight from the adapter, so no list layout is needed.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Persiapan Pemeriksaan Gula Darah Puasa", text(row, R.id.txt));
        list.performItemClick(row, 1, 1);
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActOnline.class.getName(), guide.getComponent().getClassName());
        // Position 1 opens the guide with id=2, and the row's text becomes the page title.
        assertEquals("https://hasil.healthhub.example/wapi/berandacontent/panduanbc.php?id=2", guide.getStringExtra("url"));
        assertEquals("Persiapan Pemeriksaan Gula Darah Puasa", guide.getStringExtra("title"));

        activity.findViewById(R.id.btnIndex).performClick();
        Intent index = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActOnline.class.getName(), index.getComponent().getClassName());
        // The index button opens the same page with no id.
        assertEquals("https://hasil.healthhub.example/wapi/berandacontent/panduanbc.php", index.getStringExtra("url"));
    }

    // ActKirimfoto

    private static ActKirimfoto openKirimfoto() {
        ActKirimfoto activity = start(ActKirimfoto.class, new Intent());
        // The branch picker becomes visible only after the branches load, so typing a branch
        // before then would not be checked.
        waitFor("the branches", () -> activity.findViewById(R.id.pilihCabang).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String error(Activity activity, int id) {
        // Reads the error from the TextInputLayout that wraps the field, not from the EditText,
        // and returns null when no error is set.
        CharSequence e = ((TextInputLayout) activity.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void priceCheckRefusesMissingBranchPhoneOrPhoto() {
        signInAsBudi();
        ActKirimfoto activity = openKirimfoto();
        // The phone number is filled in from the signed-in profile.
        assertEquals("080012345001", text(activity, R.id.editText2Handphone));
        type(activity, R.id.editText2Handphone, "");
        // Both checks run on the same click, so both errors appear together.
        activity.findViewById(R.id.btnKirimEmail).performClick();
        assertEquals("Cabang harus dipilih", error(activity, R.id.tilBranch));
        assertEquals("Nomor HP harus diisi", error(activity, R.id.tilPhone));

        type(activity, R.id.editText1Cabang, "DARMO SURABAYA");
        type(activity, R.id.editText2Handphone, "080012345001");
        activity.findViewById(R.id.btnKirimEmail).performClick();
        // Once the branch and phone are valid, a missing photo is refused with a toast and nothing
        // is started.
        assertEquals("Foto harus dipilih", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void priceCheckSendsBranchPhoneAndPhotoByEmail() {
        signInAsBudi();
        ActKirimfoto activity = openKirimfoto();
        type(activity, R.id.editText1Cabang, "KEBAYORAN BARU");
        // Checks that the branch and phone fields share the same top padding.
        assertEquals(activity.findViewById(R.id.editText2Handphone).getPaddingTop(), activity.findViewById(R.id.editText1Cabang).getPaddingTop());

        activity.findViewById(R.id.btnSelectPhoto).performClick();
        // The photo button opens a dialog; item 0 starts a chooser that wraps a GET_CONTENT
        // request.
        android.app.AlertDialog chooser = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(chooser).clickOnItem(0);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) gallery.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // An app resource URI gives a photo that can be decoded without any device storage.
        Uri photo = Uri.parse("android.resource://" + context().getPackageName() + "/" + R.mipmap.avatar_male);
        // Sends the photo back as if the gallery had returned it, which fills the preview image.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        assertNotNull(((ImageView) activity.findViewById(R.id.ivImage)).getDrawable());

        activity.findViewById(R.id.btnKirimEmail).performClick();
        // The mail is sent through a chooser, so the SEND intent is unwrapped from EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(photo, mail.getParcelableExtra(Intent.EXTRA_STREAM));
        // The subject is "Cek Tarif - " followed by the chosen branch, and the body carries the
        // branch and the phone.
        assertEquals("Cek Tarif - KEBAYORAN BARU", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("KEBAYORAN BARU") && body.contains("080012345001"));
    }

    /**
     * Turns key-value pairs into a request map; a later duplicate key replaces the earlier one,
     * and an odd count throws on the last key.
     */
    private static HashMap<String, String> map(String... keyValues) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put(keyValues[i], keyValues[i + 1]);
        return m;
    }
}
