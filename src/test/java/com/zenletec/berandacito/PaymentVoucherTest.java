/*
 * Robolectric tests for the payment-method picker, the payment instruction screen, the voucher
 * list and terms, and the discount the online booking form shows. They share state through the
 * values Util stores. The sign-in helpers write the user, bookingForm writes what the pickers
 * would have left, and the screens under test write the chosen method or voucher back for the
 * tests to read. The voucher tests run in a fixed order: seed the form, open its voucher list,
 * pick or redeem a code, then pause and resume the form so it shows the stored voucher.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zenletec.berandacito.adapter.PaymentAdapter;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

/** Payment methods, payment instructions, vouchers and the discount the booking form applies. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentVoucherTest extends AppTest {
    /**
     * Stores a generic user so screens that query the backend for the signed-in account have one;
     * the payment tests call it before building their activity.
     */
    private static void signIn() {
        Util.storeUserData(context(), "1", "00012345678", "Pengguna Demo", "test@clinic.example", "7118123990231",
                "3578010101900009", "Laki-laki", "1990-01-01", "Jl. Contoh No. 1, Surabaya", false);
    }

    /** A seeded account of a patient: Budi has used POTONG20 before, Siti no voucher. */
    private static void signInAs(boolean budi) {
        // true stores user id 2 and false id 3, so which voucher refusals come back depends on
        // this choice; POTONG20 reports prior use only for the first.
        if (budi) Util.storeUserData(context(), "2", "00200100001", "Budi Santoso", "budi.santoso@mail.test", "080012345001",
                "3578011203850001", "1", "1985-03-12", "Jl. Kertajaya No. 45, Surabaya", false);
        else Util.storeUserData(context(), "3", "00200100002", "Siti Rahmawati", "siti.rahmawati@mail.test", "080012345002",
                "3174056507900002", "2", "1990-07-25", "Jl. Gandaria Tengah No. 8, Jakarta Selatan", false);
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * activity has no such view.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The row at position once the list has it, laid out as it would be drawn. */
    private static View row(RecyclerView rv, int position) {
        // The adapter is checked for null first because the list may not have one until its data
        // arrives. The holder check also waits until the row has been laid out and bound, not just
        // counted.
        waitFor("row " + position, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position
                && rv.findViewHolderForAdapterPosition(position) != null);
        // Looked up again after the wait; the holder found inside the condition is not kept.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The booking form as its pickers leave it: tomorrow, branch C002, BNI, the given tariffs of that branch. */
    private static ActivityController<ActBookingOnline> bookingForm(String... tariffs) {
        // Tomorrow, so the booking date is never in the past whenever the test runs.
        LocalDate day = LocalDate.now().plusDays(1);
        Util.setdata(context(), "date", day.toString());
        // Maps ISO day numbers (Monday 1 to Sunday 7) to Sunday 1 to Saturday 7: Wednesday 3 gives
        // 3 % 7 + 1 = 4, and Sunday 7 gives 0 + 1 = 1.
        Util.setdata(context(), "booking_day", String.valueOf(day.getDayOfWeek().getValue() % 7 + 1));
        Util.setdata(context(), "branch_id", "C002");
        Util.setdata(context(), "branch_name", "KEBAYORAN BARU");
        // These are the same BNI values that ActPayment stores when BNI is tapped in the first
        // test, including the 4000 admin fee that is added to every total below.
        Util.setdata(context(), "paymethod_id", "5");
        Util.setdata(context(), "paymethod", "BNI");
        Util.setdata(context(), "paymethod_code", "BNI");
        Util.setdata(context(), "paymethod_third_party", "bni");
        Util.setdata(context(), "paymethod_category", "Virtual Account");
        Util.setdata(context(), "paymethod_admin_fee", "4000");
        Util.setdata(context(), "addpemeriksaan", "true");
        Util.setdata(context(), "treatment_type", "1");
        ArrayList<TransactionDet> cart = new ArrayList<>();
        for (String t : tariffs) {
            // Each argument is "code:price". For example, "T03:275000.00" gives code T03, price
            // "275000.00" and id "C002-T03". An argument without a colon throws
            // ArrayIndexOutOfBoundsException.
            String[] f = t.split(":");
            cart.add(new TransactionDet(null, null, f[0], f[1], f[0], null, "C002-" + f[0], "P005", null, "1"));
        }
        // Saved before the activity is built because the form reads the cart while it is being set
        // up; its subtotal is already shown right after setup().
        Util.saveTreatments(cart, "treatments", context());
        // The controller is returned instead of the activity so tests can pause and resume the
        // form after a voucher is chosen.
        return Robolectric.buildActivity(ActBookingOnline.class, new Intent(context(), ActBookingOnline.class)).setup();
    }

    private static ActVoucher openVouchers(ActBookingOnline form) {
        // The click starts ActVoucher from the form, and next returns that started activity so the
        // voucher tests can drive it.
        form.findViewById(R.id.btnVoucher).performClick();
        return next(form, ActVoucher.class);
    }

    private static void redeem(ActVoucher screen, String code) {
        ((EditText) screen.findViewById(R.id.edCode)).setText(code);
        // Does not wait for the answer; callers either wait for the error text or for the screen
        // to finish.
        screen.findViewById(R.id.btnRedeem).performClick();
    }

    private static String redeemError(ActVoucher screen, String code) {
        redeem(screen, code);
        TextView error = screen.findViewById(R.id.tvErrorCode);
        // Waits only for visibility, then returns whatever text the error view holds at that
        // moment.
        waitFor("the answer to " + code, () -> error.getVisibility() == View.VISIBLE);
        return error.getText().toString();
    }

    @Test
    public void paymentMethodsAreGroupedAndABlockedOneCannotBeTaken() {
        signIn();
        // MSTCODE "0" makes the picker store the choice under the plain paymethod keys, unlike a
        // booking code (see aBookingsPaymentMethodIsStoredUnderItsCode).
        ActPayment screen = Robolectric.buildActivity(ActPayment.class,
                new Intent(context(), ActPayment.class).putExtra("MSTCODE", "0")).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvPayment);
        View cash = row(rv, 0), bni = row(rv, 1), qris = row(rv, 2), ovo = row(rv, 3);

        assertEquals("Tunai", text(cash, R.id.tvPaymentCat));
        assertEquals("Virtual Account", text(bni, R.id.tvPaymentCat));
        assertEquals("E-Wallet", text(qris, R.id.tvPaymentCat));
        // Rows 0 to 2 each show a category header, while row 3 hides its own.
        assertEquals(View.GONE, ovo.findViewById(R.id.tvPaymentCat).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cvBlock).getVisibility());
        assertEquals("Beberapa metode pembayaran sedang mengalami gangguan.", text(screen, R.id.tvBlockText));

        // Row 3 is the blocked method, so tapping it neither finishes the screen nor stores
        // anything.
        ovo.performClick();
        RecyclerView.ViewHolder recycled = rv.findViewHolderForAdapterPosition(2);
        ((PaymentAdapter) rv.getAdapter()).onBindViewHolder((PaymentAdapter.ViewHolder) recycled, 3);
        recycled.itemView.performClick();
        assertFalse(screen.isFinishing());
        assertEquals("", Util.getdata(context(), "paymethod_id"));

        // An unblocked method finishes the picker and stores each of its fields, including the
        // logo path.
        bni.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("5", Util.getdata(context(), "paymethod_id"));
        assertEquals("BNI", Util.getdata(context(), "paymethod_code"));
        assertEquals("bni", Util.getdata(context(), "paymethod_third_party"));
        assertEquals("Virtual Account", Util.getdata(context(), "paymethod_category"));
        assertEquals("4000", Util.getdata(context(), "paymethod_admin_fee"));
        assertTrue(Util.getdata(context(), "paymethod_img").endsWith("/payment_method/logo-bni.png"));
    }

    @Test
    public void withNoBlockContentEveryMethodCanBeTaken() {
        signIn();
        // Replaces the blockpayment rows with none and keeps the old rows; the finally block puts
        // them back so later tests still see the block.
        JsonArray rows = backend.content("blockpayment", new JsonArray());
        try {
            ActPayment screen = Robolectric.buildActivity(ActPayment.class,
                    new Intent(context(), ActPayment.class).putExtra("MSTCODE", "0")).setup().get();
            View ovo = row(screen.findViewById(R.id.rvPayment), 3);
            assertEquals(View.GONE, screen.findViewById(R.id.cvBlock).getVisibility());
            ovo.performClick();
            assertTrue(screen.isFinishing());
            // With nothing blocked, the row 3 method is taken and stored as id 9.
            assertEquals("9", Util.getdata(context(), "paymethod_id"));
        } finally {
            backend.content("blockpayment", rows);
        }
    }

    @Test
    public void methodsThatCannotBeLoadedStopTheLoadingAndSaySo() throws Exception {
        signIn();
        // Port 0 gets a free port from the system. The socket closes when the try block ends, so
        // the server URL points at a port where nothing is listening and each request fails to
        // connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("berandacito.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        ActPayment screen = Robolectric.buildActivity(ActPayment.class,
                new Intent(context(), ActPayment.class).putExtra("MSTCODE", "0")).setup().get();
        // The failed load must hide the shimmer and show the toast, not leave the loading state
        // running.
        waitFor("the loading to stop", () -> screen.findViewById(R.id.shimmerPayment).getVisibility() == View.GONE);
        assertEquals("Terjadi kesalahan, silahkan coba lagi", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.rvPayment).getVisibility());
    }

    @Test
    public void aBookingsPaymentMethodIsStoredUnderItsCode() {
        signIn();
        ActPayment screen = Robolectric.buildActivity(ActPayment.class,
                new Intent(context(), ActPayment.class).putExtra("MSTCODE", "BO202503030001")).setup().get();
        // Row 2 is QRIS. With a booking code, each key gets the code appended, and the plain
        // paymethod_id stays empty.
        row(screen.findViewById(R.id.rvPayment), 2).performClick();

        assertTrue(screen.isFinishing());
        assertEquals("8", Util.getdata(context(), "paymethod_idBO202503030001"));
        assertEquals("QRIS", Util.getdata(context(), "paymethodBO202503030001"));
        assertEquals("2500", Util.getdata(context(), "paymethod_admin_feeBO202503030001"));
        assertEquals("", Util.getdata(context(), "paymethod_id"));
    }

    @Test
    public void virtualAccountInstructionsShowTheNumberAmountExpiryAndNineSections() {
        // One day ahead, so the account counts as unexpired; the format matches the text the
        // screen echoes after "Berlaku s.d.".
        String expires = LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Payment "5" is the BNI id. The empty url keeps the screen on its virtual-account layout
        // rather than the web page.
        Intent intent = new Intent(context(), ActPaymentDetail.class).putExtra("url", "").putExtra("payment", "5")
                .putExtra("va", "9880080000000001").putExtra("expired", expires).putExtra("amount", "339000");
        ActPaymentDetail screen = Robolectric.buildActivity(ActPaymentDetail.class, intent).setup().get();

        // The 16 digits are shown in four groups of four.
        assertEquals("9880 0800 0000 0001", text(screen, R.id.tvVaBni));
        assertEquals("Berlaku s.d. " + expires, text(screen, R.id.tvDetailVA));
        // 339000 is shown with dots as thousands separators, after an "IDR. " prefix.
        assertEquals("IDR. 339.000", text(screen, R.id.tvAmountPay));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvInfoVabni).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvExpired).getVisibility());

        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        screen.findViewById(R.id.tvVaBni).performClick();
        // The copied number keeps the display spaces, while the amount below is copied unformatted
        // as "339000".
        assertEquals("9880 0800 0000 0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Nomor Virtual Account disalin", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tvAmountPay).performClick();
        assertEquals("339000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each pair is a section header and its list of steps; every list starts hidden and opens
        // when its header is tapped.
        int[][] sections = {{R.id.layoutAtmBni, R.id.listStepAtm}, {R.id.layoutMbanking, R.id.listStepMbanking},
                {R.id.layoutSMSbanking, R.id.listStepSMSbanking}, {R.id.layoutibanking, R.id.listStepibanking},
                {R.id.layoutOutlet, R.id.listStepOutlet}, {R.id.layoutAgen46, R.id.listStepAgen46},
                {R.id.layoutAtmBersama, R.id.listStepAtmBersama}, {R.id.layoutAtmLain, R.id.listStepAtmLain},
                {R.id.layoutOVO, R.id.listStepOVO}};
        for (int[] s : sections) {
            View steps = screen.findViewById(s[1]);
            assertEquals(View.GONE, steps.getVisibility());
            screen.findViewById(s[0]).performClick();
            assertEquals(View.VISIBLE, steps.getVisibility());
        }
        // After the loop the other-banks section is open, so its extra note shows; tapping that
        // header again closes both the list and the note.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.khususATMbankLain).getVisibility());
        screen.findViewById(R.id.layoutAtmLain).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.listStepAtmLain).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.khususATMbankLain).getVisibility());
    }

    @Test
    public void anExpiredAccountSaysSoAndOtherMethodsOpenTheInvoicePage() {
        // Payment "bni" also selects the virtual-account layout. The fixed past expiry makes the
        // screen show the expired label and hide the BNI info line.
        Intent va = new Intent(context(), ActPaymentDetail.class).putExtra("payment", "bni").putExtra("va", "9880080000000002")
                .putExtra("expired", "2025-01-01 10:00:00").putExtra("amount", "175000");
        ActPaymentDetail expired = Robolectric.buildActivity(ActPaymentDetail.class, va).setup().get();
        assertEquals(View.VISIBLE, expired.findViewById(R.id.tvExpired).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.tvInfoVabni).getVisibility());

        String url = "https://checkout.payment-gateway.example/web/inv-BO202503030001-1";
        // For the gateway method, the instructions layout is hidden and the given url is loaded
        // into the WebView.
        ActPaymentDetail invoice = Robolectric.buildActivity(ActPaymentDetail.class,
                new Intent(context(), ActPaymentDetail.class).putExtra("url", url).putExtra("payment", "xendit")).setup().get();
        assertEquals(View.GONE, invoice.findViewById(R.id.layoutPayment).getVisibility());
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.layoutXendit).getVisibility());
        assertEquals(url, shadowOf((WebView) invoice.findViewById(R.id.wvitemPayment)).getLastLoadedUrl());
    }

    @Test
    public void homeListsThePublishedVouchersAndATapOpensItsTerms() {
        signIn();
        ActVoucher screen = Robolectric.buildActivity(ActVoucher.class,
                new Intent(context(), ActVoucher.class).putExtra("CODE", "home")).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvVoucher);
        View first = row(rv, 0);

        assertEquals(View.GONE, screen.findViewById(R.id.cvVoucherCode).getVisibility());
        assertEquals("Diskon 10% Semua Pemeriksaan", text(first, R.id.tvVoucherName));
        assertEquals("10%", text(first, R.id.tvDiscount));
        assertEquals("Ayo segera gunakan voucher ini dalam Booking Online", text(first, R.id.tvDesc));
        assertEquals(View.GONE, first.findViewById(R.id.ivAddVoucher).getVisibility());

        first.performClick();
        ActVoucherDetail detail = next(screen, ActVoucherDetail.class);
        waitFor("the voucher's terms", () -> text(detail, R.id.tvVoucherName).equals("Diskon 10% Semua Pemeriksaan"));
        assertEquals("Maksimal diskon: IDR. 25.000", text(detail, R.id.tvMaxDiscount));
        assertEquals("Cabang: semua cabang", text(detail, R.id.tvBranchVoucher));
        assertEquals(View.GONE, detail.findViewById(R.id.btnChooseVoucher).getVisibility());
    }

    @Test
    public void bookingListShowsWhichVouchersApplyAndAPercentOneIsCappedAtItsMaximum() {
        signInAs(false);
        ActivityController<ActBookingOnline> form = bookingForm("T03:275000.00", "T04:60000.00");
        // 275000 + 60000 = 335000, shown with a dot separator and no prefix.
        assertEquals("335.000", text(form.get(), R.id.tvSubtotal));
        ActVoucher screen = openVouchers(form.get());
        RecyclerView rv = screen.findViewById(R.id.rvVoucher);
        // Rows 1 and 5 are skipped; the chosen rows cover an eligible voucher, one below its
        // minimum, one out of quota and one the user cannot use.
        View diskon10 = row(rv, 0), belanja500 = row(rv, 2), habis15 = row(rv, 3), vabni20 = row(rv, 4), mcu = row(rv, 6);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.cvVoucherCode).getVisibility());
        assertEquals("Anda telah memenuhi syarat untuk menggunakan voucher ini", text(vabni20, R.id.tvDesc));
        assertEquals("Anda belum memenuhi syarat untuk menggunakan voucher ini", text(belanja500, R.id.tvDesc));
        assertEquals(View.GONE, belanja500.findViewById(R.id.ivAddVoucher).getVisibility());
        // Sampled in the middle of the top padding band, so the pixel is card background and not
        // text. The name must keep at least a 2:1 contrast on it, and the disabled card must
        // differ from an enabled one.
        int disabledCard = pixel(belanja500, belanja500.getWidth() / 2, belanja500.getPaddingTop() / 2);
        assertTrue(contrast(((TextView) belanja500.findViewById(R.id.tvVoucherName)).getCurrentTextColor(), disabledCard) >= 2);
        assertTrue(disabledCard != pixel(diskon10, diskon10.getWidth() / 2, diskon10.getPaddingTop() / 2));
        assertEquals("Mohon maaf kuota voucher telah habis. Silahkan pilih voucher lain.", text(habis15, R.id.tvDesc));
        assertEquals(View.GONE, mcu.findViewById(R.id.ivAddVoucher).getVisibility());

        belanja500.findViewById(R.id.tvTnc).performClick();
        ActVoucherDetail terms = next(screen, ActVoucherDetail.class);
        waitFor("the voucher's terms", () -> terms.findViewById(R.id.cvMessageVoucher).getVisibility() == View.VISIBLE);
        assertEquals("Minimal transaksi IDR. 500.000", text(terms, R.id.tvMessageVoucher));
        assertEquals(View.GONE, terms.findViewById(R.id.btnChooseVoucher).getVisibility());

        // Ten percent of 335000 is 33500, which the 25000 maximum caps at 25000.
        diskon10.findViewById(R.id.ivAddVoucher).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("DISKON10", Util.getdata(context(), "voucher_code"));
        assertEquals("25000", Util.getdata(context(), "voucher_maxdisc"));
        // Pausing and resuming makes the form read the voucher that ActVoucher just stored.
        form.pause().resume();
        // Whitespace is collapsed because the label may break across lines.
        assertEquals("Voucher Diskon 10% maks. 25rb", text(form.get(), R.id.tvVoucherValue).replaceAll("\\s+", " "));
        assertEquals("-25.000", text(form.get(), R.id.tvDisc));
        // The total is 335000 - 25000 + 4000 admin fee = 314000.
        assertEquals("IDR. 314.000", text(form.get(), R.id.tvAmount));
    }

    @Test
    public void aTypedCodeIsRefusedWithItsReasonOrAdded() {
        signInAs(true);
        ActivityController<ActBookingOnline> form = bookingForm("T03:275000.00", "T04:60000.00");
        ActVoucher screen = openVouchers(form.get());

        // Each refusal keeps the screen open, so the same screen is reused for the next code.
        assertEquals("Mohon maaf kode voucher tidak ditemukan", redeemError(screen, "TIDAKADA"));
        assertEquals("Mohon maaf kuota voucher telah habis. Silahkan pilih voucher lain.", redeemError(screen, "HABIS15"));
        assertEquals("Anda sudah pernah menggunakan voucher ini. Silahkan pilih voucher lain.", redeemError(screen, "POTONG20"));
        // Codes are typed in lower case here and still matched; diskon10 below is stored as
        // DISKON10.
        assertEquals("Mohon maaf Anda belum memenuhi syarat untuk menggunakan voucher ini. Silahkan pilih voucher lain.",
                redeemError(screen, "mcuhemat"));
        assertEquals("Mohon maaf Anda belum memenuhi syarat untuk menggunakan voucher ini. Silahkan pilih voucher lain.",
                redeemError(screen, "belanja500"));
        // None of the refused codes stored a voucher.
        assertEquals("", Util.getdata(context(), "voucher_id"));

        redeem(screen, "diskon10");
        waitFor("the voucher to be added", screen::isFinishing);
        assertEquals("Voucher ditambahkan", ShadowToast.getTextOfLatestToast());
        assertEquals("DISKON10", Util.getdata(context(), "voucher_code"));
    }

    @Test
    public void aFixedVoucherWithAMinimumAppliesOnceTheSubtotalReachesIt() {
        signInAs(false);
        // 165000 + 275000 + 60000 = 500000, exactly the voucher's minimum, which is enough for it
        // to be accepted.
        ActivityController<ActBookingOnline> form = bookingForm("T01:165000.00", "T03:275000.00", "T04:60000.00");
        ActVoucher screen = openVouchers(form.get());
        redeem(screen, "belanja500");
        waitFor("the voucher to be added", screen::isFinishing);

        assertEquals("BELANJA500", Util.getdata(context(), "voucher_code"));
        form.pause().resume();
        assertEquals("Voucher Diskon IDR. 50.000", text(form.get(), R.id.tvVoucherValue));
        assertEquals("-50.000", text(form.get(), R.id.tvDisc));
        // The total is 500000 - 50000 + 4000 admin fee = 454000.
        assertEquals("IDR. 454.000", text(form.get(), R.id.tvAmount));
    }
}
