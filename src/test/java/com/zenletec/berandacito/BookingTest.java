/*
 * Drives the online booking screens under Robolectric against AppTest's local backend, then checks
 * what the backend recorded and sent. Each test stores a signed-in user and form state through
 * Util, opens ActBookingOnline, and walks the screens it starts: the date picker, ActCabang,
 * TreatmentActivity, PackageActivity and ActPayment. The stored data is the channel between
 * screens, so tests write keys such as "date" and "branch_id" directly and read them back after
 * sending. Network replies arrive on the main looper, so every wait goes through waitFor. After a
 * started screen finishes, back pauses and resumes the form so it rereads that data. Bookings,
 * outbox and block lists live in the static backend and persist across tests, so counts are taken
 * before each send and any change is restored in a finally block.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenletec.berandacito.adapter.DetailAdapter;
import com.zenletec.berandacito.adapter.OrderOnlineAdapter;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.ClinicBackend;

/** The online booking form, single examinations, packages and sending a booking. */
public class BookingTest extends AppTest {
    /**
     * Phone number of the signed-in user; the message checks match each recipient against it.
     */
    private static final String BUDI_PHONE = "080012345001";

    /**
     * Stores a profile with every field filled. anIncompleteProfileIsWarnedAndCannotSend stores
     * blanks instead, and those blanks lead to the profile warning.
     */
    private static void signIn() {
        Util.storeUserData(context(), "2", "00200100001", "Budi Santoso", "budi.santoso@mail.example", BUDI_PHONE,
                "3578011203850001", "1", "1985-03-12", "Jl. Kertajaya No. 45, Surabaya", false);
    }

    /**
     * Reads text under any root view, so it serves dialog windows as well as activities; the id
     * must belong to a TextView or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole decor view, so views outside the content area are found too.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The lists fill from network replies, so this waits until the adapter holds more than
     * position items and the holder at that position is bound. For position 2 that means a count
     * of at least 3. findViewHolderForAdapterPosition returns null for an unbound row, so without
     * the wait the dereference below could fail.
     */
    private static View row(RecyclerView rv, int position) {
        waitFor("row " + position, () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position
                && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on a row, as the package grid's touch listener receives it. */
    private static void tap(RecyclerView rv, View child) {
        // getLeft and getTop are relative to the RecyclerView, so this aims at the child's centre
        // in the list's own coordinates. Tapping the list instead of calling performClick on the
        // row is what reaches the touch listener that opens the package dialog.
        tap(rv, child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f);
    }

    /** A finger's tap at (x, y) of the view. */
    private static void tap(View view, float x, float y) {
        // Both events share the down time t. The up event comes 50 ms later, well short of a long
        // press, so listeners see a single tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns the most recent dialog once it is showing. An older dialog that is still showing
     * also satisfies the wait, so call this right after the action that opens a new one.
     */
    private static Dialog dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The form as MainActivity opens it, once its block check has answered. */
    private static ActivityController<ActBookingOnline> openForm() {
        // setup() creates, starts, resumes and shows the activity, and that is when the form
        // begins its block check.
        ActivityController<ActBookingOnline> form = Robolectric.buildActivity(ActBookingOnline.class,
                new Intent(context(), ActBookingOnline.class)).setup();
        blockChecked();
        return form;
    }

    /** Back on the form after a screen it started has finished. */
    private static void back(ActivityController<ActBookingOnline> form) {
        // Pausing and resuming is how the form picks up what the finished screen stored. The
        // resume can start another block check, so this waits for that too.
        form.pause().resume();
        blockChecked();
    }

    /**
     * The check only counts as running when the latest dialog is a ProgressDialog; with no dialog
     * or another kind, there is nothing to wait for. The dialog is captured first so the wait
     * watches that exact one, not whichever dialog is latest later.
     */
    private static void blockChecked() {
        Dialog progress = ShadowDialog.getLatestDialog();
        if (progress instanceof ProgressDialog) waitFor("the block check", () -> !progress.isShowing());
    }

    /** Tomorrow and a branch, as the date picker and ActCabang leave them. */
    private static void dateAndBranch(String id, String name) {
        // Tomorrow falls inside the picker's range, which starts at today.
        LocalDate day = LocalDate.now().plusDays(1);
        Util.setdata(context(), "date", day.toString());
        // Converts the ISO day number (Monday 1 to Sunday 7) into a Sunday-first 1 to 7 scale.
        // Sunday gives 7 % 7 + 1 = 1, Monday gives 1 % 7 + 1 = 2 and Saturday gives 6 % 7 + 1 = 7.
        Util.setdata(context(), "booking_day", String.valueOf(day.getDayOfWeek().getValue() % 7 + 1));
        Util.setdata(context(), "branch_id", id);
        Util.setdata(context(), "branch_name", name);
        Util.setdata(context(), "branch_time", "06.30 - 20.00");
    }

    /** Opens the branch's price list from the form and ticks the given rows. */
    private static TreatmentActivity pickTreatments(ActivityController<ActBookingOnline> form, int... rows) {
        ActBookingOnline a = form.get();
        // A click toggles the box, so it is clicked only when unticked; clicking a ticked box
        // would turn examinations off.
        if (!((CheckBox) a.findViewById(R.id.cbPemeriksaan)).isChecked()) a.findViewById(R.id.cbPemeriksaan).performClick();
        // Switches to single examinations unless treatment_type is already "1". packageForm sets
        // "2" to pick packages instead.
        if (!Util.getdata(context(), "treatment_type").equals("1")) a.findViewById(R.id.btnTreatment).performClick();
        a.findViewById(R.id.btnAddTreatment).performClick();
        TreatmentActivity screen = next(a, TreatmentActivity.class);
        RecyclerView rv = screen.findViewById(R.id.rvTreatment);
        // Each row's button toggles its tariff, so a repeated row unticks it. Rows 0, 1, 0 leave
        // only row 1 selected, as thePriceListTicksUnticksAndSearchesKeepingTheCartAndTariffIds
        // shows.
        for (int r : rows) row(rv, r).findViewById(R.id.btnTreatmentItem).performClick();
        return screen;
    }

    /**
     * The later assertions show how rows map to methods: row 2 gives payment_method "8" with an
     * invoice link, row 1 gives "5" with a virtual account, and row 0 gives "0" for cash.
     */
    private static void pickPayment(ActivityController<ActBookingOnline> form, int row) {
        form.get().findViewById(R.id.btnPaymentMethod).performClick();
        ActPayment screen = next(form.get(), ActPayment.class);
        row(screen.findViewById(R.id.rvPayment), row).performClick();
        back(form);
    }

    /** Both confirmations, "Booking Sekarang", "Kirim", until the form hands over to MainActivity. */
    private static void send(ActBookingOnline a) {
        ((CheckBox) a.findViewById(R.id.cbConfirm)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cbRujukan)).setChecked(true);
        // With both boxes ticked, this button opens the confirmation dialog checked below.
        a.findViewById(R.id.btnRujukPasien).performClick();
        Dialog confirm = dialog();
        assertEquals("Mohon pastikan data booking online yang telah diisikan sudah benar", text(confirm.getWindow().getDecorView(), R.id.tvMessage));
        // Confirming sends the booking. The form then starts MainActivity with a "DIALOG" extra
        // and finishes, which the wait and the assertions below look for.
        confirm.findViewById(R.id.btnOk).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        waitFor("the booking to be sent", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent main = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(main.getStringExtra("DIALOG"));
        assertTrue(a.isFinishing());
    }

    /**
     * Asserts that exactly one booking was added since the count taken before sending, and returns
     * it from the end of the list.
     */
    private static JsonObject lastBooking(int before) {
        List<JsonObject> all = backend.bookings();
        assertEquals(before + 1, all.size());
        return all.get(all.size() - 1);
    }

    /** The one of the messages sent since before (count in all) that goes to "to" and holds every part. */
    private static ClinicBackend.Message sent(int before, int count, String to, String... parts) {
        // Waits for at least count new messages, then searches only the slice from before to
        // before + count, which ignores earlier tests' messages and anything sent later. For
        // example, before 10 and count 3 search entries 10, 11 and 12. A message matches when it
        // goes to the given recipient and its text contains every part.
        waitFor(count + " messages", () -> backend.outbox().size() >= before + count);
        List<ClinicBackend.Message> sent = backend.outbox().subList(before, before + count);
        return sent.stream().filter(m -> m.to().equals(to) && Arrays.stream(parts).allMatch(m.text()::contains))
                .findFirst().orElseThrow(() -> new AssertionError("no such message in " + sent));
    }

    /**
     * Maps a JSON null to Java null so assertNull can check for absent values; the key itself must
     * be present.
     */
    private static String field(JsonObject o, String key) {
        return o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    /**
     * Joins each cart line's tarif_name_id with commas, in the order sent. An empty trans_det
     * gives "", which the no-examination test expects.
     */
    private static String tariffs(JsonObject booking) {
        return booking.getAsJsonArray("trans_det").asList().stream()
                .map(l -> l.getAsJsonObject().get("tarif_name_id").getAsString()).collect(Collectors.joining(","));
    }

    /**
     * Native graphics let the screenshot capture real pixels, and the 1800dp-tall window gives the
     * long form room.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h1800dp")
    public void aBookingPaidByGatewayIsSentInvoicedMessagedAndCleared() throws Exception {
        signIn();
        ActivityController<ActBookingOnline> form = openForm();
        ActBookingOnline a = form.get();

        a.findViewById(R.id.btnDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        LocalDate day = LocalDate.now().plusDays(2);
        assertTrue(picker.getDatePicker().getMinDate() <= System.currentTimeMillis());
        // The 27L keeps the product in long arithmetic, because 27 × 24 × 3600 × 1000 =
        // 2,332,800,000 overflows an int. The check requires the picker to reach more than 27 days
        // ahead.
        assertTrue(picker.getDatePicker().getMaxDate() > System.currentTimeMillis() + 27L * 24 * 3600 * 1000);
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's listener stores the chosen day in the same ISO form that LocalDate.toString
        // gives.
        waitFor("the date", () -> Util.getdata(context(), "date").equals(day.toString()));

        a.findViewById(R.id.btnCabang).performClick();
        ActCabang branches = next(a, ActCabang.class);
        // Row 0 of the branch list is Darmo, which the form then shows and the booking carries as
        // branch_id "C001".
        row(branches.findViewById(R.id.rvBranch), 0).performClick();
        back(form);
        assertEquals("Darmo Surabaya", text(a, R.id.tvBranch));

        // Rows 0 and 2 become tariffs T01 and T03. Tapping the selected-items card closes the
        // price list.
        pickTreatments(form, 0, 2).findViewById(R.id.cvTreatmentSelected).performClick();
        back(form);
        pickPayment(form, 2);
        ((EditText) a.findViewById(R.id.edNotes)).setText("Puasa 10 jam");
        // Worked example: subtotal 400.000 plus the 2.500 admin fee gives 402.500, which is sent
        // as total_amount "402500". The form uses dots as thousands separators.
        assertEquals("400.000", text(a, R.id.tvSubtotal));
        assertEquals("2.500", text(a, R.id.tvAdmin));
        assertEquals("IDR. 402.500", text(a, R.id.tvAmount));
        screenshot(a, new File("target/booking-form.png"));

        // Counts are taken before sending so lastBooking and sent see only what this send adds.
        int bookings = backend.bookings().size(), outbox = backend.outbox().size();
        send(a);

        JsonObject b = lastBooking(bookings);
        assertEquals("00200100001", field(b, "rm_number"));
        assertEquals("C001", field(b, "branch_id"));
        assertEquals(day.toString(), field(b, "visitation_date"));
        assertEquals("T01,T03", tariffs(b));
        assertEquals("Puasa 10 jam", field(b, "notes"));
        assertEquals("8", field(b, "payment_method"));
        assertEquals("402500", field(b, "total_amount"));
        String invoice = field(b, "third_party_invoice_url");
        // The gateway's invoice link embeds the transaction code, and the same link must appear in
        // the message below.
        assertTrue(invoice, invoice.startsWith("https://checkout.payment-gateway.example/web/inv-" + field(b, "transaction_code")));
        assertNotNull(field(b, "va_expired_date"));

        String code = field(b, "transaction_code");
        // This method produces three messages: payment instructions with the link, and proof of
        // the transaction, both to the phone, plus an invoice e-mail.
        sent(outbox, 3, BUDI_PHONE, "*IDR. 402.500* (sudah termasuk biaya admin IDR. 2.500)", "*QRIS* melalui link berikut : " + invoice);
        sent(outbox, 3, BUDI_PHONE, "bukti transaksi", "*" + code + "*");
        assertEquals("Invoice Booking Online " + code, sent(outbox, 3, "budi.santoso@mail.example", code).subject());

        // Sending clears each of these keys. The "[]" is stripped because an emptied id_tarif may
        // remain as an empty JSON list.
        for (String key : new String[]{"date", "branch_id", "paymethod", "treatment_type", "notes", "id_tarif"})
            assertEquals(key, "", Util.getdata(context(), key).replace("[]", ""));
        assertTrue(Util.loadTreatmentsData(context()).isEmpty());
    }

    @Test
    public void aVirtualAccountBookingKeepsItsAccountNumberAndSendsIt() {
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        ActivityController<ActBookingOnline> form = openForm();
        pickTreatments(form, 1).findViewById(R.id.cvTreatmentSelected).performClick();
        back(form);
        // Row 1 of the price list costs 49.000, and the total carries no admin fee for this
        // method, as total_amount "49000" shows.
        pickPayment(form, 1);
        int bookings = backend.bookings().size(), outbox = backend.outbox().size();
        send(form.get());

        JsonObject b = lastBooking(bookings);
        String va = field(b, "virtual_account");
        // String.valueOf keeps the failure message readable when va is null.
        assertTrue(String.valueOf(va), va != null && va.startsWith("98800800"));
        assertNotNull(field(b, "va_expired_date"));
        assertEquals("5", field(b, "payment_method"));
        assertEquals("49000", field(b, "total_amount"));
        sent(outbox, 3, BUDI_PHONE, "*IDR. 49.000*", "ke BNI Virtual Account Nomor : *" + va + "*");
    }

    /** Budi's booking form at Darmo, set to add a package. */
    private static ActivityController<ActBookingOnline> packageForm() {
        // Setting addpemeriksaan and treatment_type "2" before opening makes the add button start
        // PackageActivity instead of the price list.
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        Util.setdata(context(), "addpemeriksaan", "true");
        Util.setdata(context(), "treatment_type", "2");
        return openForm();
    }

    @Test
    public void aCashBookingOfAPackageCarriesItsVoucherAndSaysPayAtTheVisit() {
        ActivityController<ActBookingOnline> form = packageForm();
        form.get().findViewById(R.id.btnAddTreatment).performClick();
        PackageActivity packages = next(form.get(), PackageActivity.class);
        RecyclerView rv = packages.findViewById(R.id.rvPackage);
        // Row 1 is the package that carries a voucher.
        tap(rv, row(rv, 1));
        Dialog detail = dialog();
        assertEquals("Paket Medical Check Up Dasar", text(detail.getWindow().getDecorView(), R.id.tvPackageTitle));
        // The voucher check answers from the network after the dialog opens, so choosing is
        // retried inside the wait until voucher_code is stored.
        waitFor("the package's voucher", () -> {
            detail.findViewById(R.id.btnChoosePackage).performClick();
            return !Util.getdata(context(), "voucher_code").equals("");
        });
        back(form);
        // Row 0 is cash, so the booking must carry no virtual account or invoice link.
        pickPayment(form, 0);
        assertEquals("Voucher Paket Pemeriksaan", text(form.get(), R.id.tvVoucherValue));
        assertEquals("IDR. 400.000", text(form.get(), R.id.tvAmount));
        int bookings = backend.bookings().size(), outbox = backend.outbox().size();
        send(form.get());

        JsonObject b = lastBooking(bookings);
        assertEquals("P02", field(b, "id_paket"));
        assertEquals("MCUHEMAT", field(b, "voucher_code"));
        // A package's tariffs go into trans_det just as single examinations do.
        assertEquals("T01,T02,T03,T06", tariffs(b));
        assertEquals("0", field(b, "payment_method"));
        assertEquals("0", field(b, "id_tipe_bayar"));
        assertEquals("400000", field(b, "total_amount"));
        assertNull(field(b, "virtual_account"));
        assertNull(field(b, "third_party_invoice_url"));
        sent(outbox, 3, BUDI_PHONE, "paket pemeriksaan *Paket Medical Check Up Dasar*", "*IDR. 400.000* saat melakukan pemeriksaan.");
    }

    @Test
    public void aVisitWithoutExaminationsIsSentWithNoCartAndOneMessage() {
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        ActivityController<ActBookingOnline> form = openForm();
        int bookings = backend.bookings().size(), outbox = backend.outbox().size();
        send(form.get());

        JsonObject b = lastBooking(bookings);
        assertEquals("", tariffs(b));
        assertEquals("0", field(b, "total_amount"));
        // No notes were typed, yet the booking carries this text when there are no examinations.
        assertEquals("Tanpa pemeriksaan", field(b, "notes"));
        sent(outbox, 1, BUDI_PHONE, "Silahkan datang ke cabang tujuan *DARMO SURABAYA*");
    }

    @Test
    public void aMethodPickedBeforeUntickingExaminationsMakesNoBilling() {
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        ActivityController<ActBookingOnline> form = openForm();
        // This click ticks examinations so a payment method can be chosen; the second click below
        // unticks them. The booking must then carry method "0" and a zero total.
        form.get().findViewById(R.id.cbPemeriksaan).performClick();
        pickPayment(form, 1);
        form.get().findViewById(R.id.cbPemeriksaan).performClick();
        int bookings = backend.bookings().size(), outbox = backend.outbox().size();
        send(form.get());

        JsonObject b = lastBooking(bookings);
        assertEquals("0", field(b, "total_amount"));
        assertEquals("0", field(b, "payment_method"));
        assertNull(field(b, "virtual_account"));
        sent(outbox, 1, BUDI_PHONE, "Silahkan datang ke cabang tujuan *DARMO SURABAYA*");
    }

    @Test
    public void aBookingTheServerRefusesEndsOnTheErrorScreen() {
        signIn();
        // C009 is a branch the backend refuses, so sending ends on the error panel and no booking
        // is stored.
        dateAndBranch("C009", "CABANG LAMA");
        ActBookingOnline a = openForm().get();
        int bookings = backend.bookings().size();
        ((CheckBox) a.findViewById(R.id.cbConfirm)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.cbRujukan)).setChecked(true);
        a.findViewById(R.id.btnRujukPasien).performClick();
        dialog().findViewById(R.id.btnOk).performClick();
        waitFor("the error screen", () -> text(a, R.id.tvLottie).startsWith("Mohon maaf telah terjadi kesalahan"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutLottie).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layoutLoading).getVisibility());
        assertEquals(bookings, backend.bookings().size());
    }

    @Test
    public void anEmptyBlockListBlocksNeitherTheFormNorTheSend() {
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        // content swaps in an empty block list and returns the previous rows, which the finally
        // block restores so later tests see the usual list.
        JsonArray rows = backend.content("blockbooking", new JsonArray());
        try {
            ActBookingOnline a = openForm().get();
            assertEquals(View.GONE, a.findViewById(R.id.layoutMaintenance).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.layoutOrderOnline).getVisibility());
            int bookings = backend.bookings().size();
            send(a);
            assertEquals("C001", field(lastBooking(bookings), "branch_id"));
        } finally {
            backend.content("blockbooking", rows);
        }
    }

    @Test
    public void aLineWithoutARateShowsNoPriceInTheCartOrItsConfirmation() {
        // The second line has a null rate, while the first shows how "45000.00" is displayed as
        // "45.000".
        ArrayList<TransactionDet> lines = new ArrayList<>(List.of(
                new TransactionDet(null, null, "Glukosa Puasa", "45000.00", "TN03", null, "TH03", "P005", "1", "T03"),
                new TransactionDet(null, null, "Konsultasi Dokter", null, "TN09", null, "TH09", "P020", "1", "T09")));
        RecyclerView list = new RecyclerView(context());
        list.setLayoutManager(new LinearLayoutManager(context()));
        DetailAdapter confirmation = new DetailAdapter(lines, 1);
        // One holder is bound twice, the way a recycled row is. Binding the rate-less line after
        // the priced one must clear the old "45.000" instead of leaving it.
        DetailAdapter.ViewHolder recycled = confirmation.onCreateViewHolder(list, 0);
        confirmation.onBindViewHolder(recycled, 0);
        assertEquals("45.000", text(recycled.itemView, R.id.tvTreatmentRates));
        confirmation.onBindViewHolder(recycled, 1);
        assertEquals("", text(recycled.itemView, R.id.tvTreatmentRates));

        OrderOnlineAdapter cart = new OrderOnlineAdapter(lines, context());
        OrderOnlineAdapter.ViewHolder row = cart.onCreateViewHolder(list, 0);
        cart.onBindViewHolder(row, 1);
        assertEquals("Konsultasi Dokter", text(row.itemView, R.id.tvTreatmentName));
        assertEquals("", text(row.itemView, R.id.tvTreatmentRates));
    }

    @Test
    public void thePriceListOpenedWithoutTheCartsNamesStartsWithNothingSelected() {
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        // "[]" is an empty list of tariff ids. The screen is opened straight from extras here, not
        // from the form.
        Util.setdata(context(), "id_tarif", "[]");
        TreatmentActivity screen = Robolectric.buildActivity(TreatmentActivity.class, new Intent(context(), TreatmentActivity.class)
                .putExtra("CODE", "treatment").putExtra("ORDER", "order")).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.cvTreatmentSelected).getVisibility());
        row(screen.findViewById(R.id.rvTreatment), 1).findViewById(R.id.btnTreatmentItem).performClick();
        assertEquals("Total 1 pemeriksaan telah ditambahkan", text(screen, R.id.tvTreatmentTotal));
        assertEquals("[\"T02\"]", Util.getdata(context(), "id_tarif"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePriceListTicksUnticksAndSearchesKeepingTheCartAndTariffIds() throws Exception {
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        ActivityController<ActBookingOnline> form = openForm();
        TreatmentActivity screen = pickTreatments(form, 0, 1, 0);
        RecyclerView rv = screen.findViewById(R.id.rvTreatment);
        assertEquals("Cabang Darmo Surabaya", text(screen, R.id.tvBranch));
        assertEquals(6, rv.getAdapter().getItemCount());
        // Row 0 is T01 at 150.000, the price used in the subtotals elsewhere.
        assertEquals("IDR. 150.000", text(row(rv, 0), R.id.tvTreatmentRates));
        assertEquals("Glukosa Puasa", text(screen, R.id.tvTreatmentSelected));
        assertEquals("[\"T02\"]", Util.getdata(context(), "id_tarif"));
        assertEquals(Arrays.asList("T02"), Util.loadTreatmentsData(context()));

        ((SearchView) screen.findViewById(R.id.svTreatment)).setQuery("lipid", false);
        waitFor("the search", () -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.btnTreatmentItem).performClick();
        assertEquals("Total 2 pemeriksaan telah ditambahkan", text(screen, R.id.tvTreatmentTotal));
        // Tariff ids accumulate across the search: T02 was ticked before filtering and T03 after.
        assertEquals("[\"T02\",\"T03\"]", Util.getdata(context(), "id_tarif"));
        screenshot(screen, new File("target/booking-treatments.png"));

        screen.findViewById(R.id.cvTreatmentSelected).performClick();
        assertTrue(screen.isFinishing());
        back(form);
        // Worked example: T02 at 45.000 plus T03 at 250.000 gives 295.000. This matches the first
        // test, where T01 at 150.000 plus T03 gives 400.000.
        assertEquals("295.000", text(form.get(), R.id.tvSubtotal));
        assertEquals(2, ((RecyclerView) form.get().findViewById(R.id.rvCartDetail)).getAdapter().getItemCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeListsEveryBranchsPackagesAndASearchedTapOpensThatPackage() throws Exception {
        signIn();
        // CODE "home" lists packages without a chosen branch, and two are expected here.
        PackageActivity screen = Robolectric.buildActivity(PackageActivity.class,
                new Intent(context(), PackageActivity.class).putExtra("CODE", "home")).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rvPackage);
        row(rv, 1);
        assertEquals(2, rv.getAdapter().getItemCount());
        screenshot(screen, new File("target/booking-packages.png"));

        ((SearchView) screen.findViewById(R.id.svPackage)).setQuery("medical", false);
        waitFor("the search", () -> rv.getAdapter().getItemCount() == 1);
        tap(rv, row(rv, 0));
        Dialog detail = dialog();
        assertEquals("Paket Medical Check Up Dasar", text(detail.getWindow().getDecorView(), R.id.tvPackageTitle));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tvPackageDetail).contains("• Urine Lengkap"));
        detail.findViewById(R.id.btnChoosePackage).performClick();
        // Choosing a package from home starts the booking form.
        assertEquals(ActBookingOnline.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormRemovesAnItemAndAPackageReplacesTheItemsWithoutAnEarlierPackagesVoucher() {
        signIn();
        dateAndBranch("C001", "DARMO SURABAYA");
        ActivityController<ActBookingOnline> form = openForm();
        ActBookingOnline a = form.get();
        pickTreatments(form, 0, 1).findViewById(R.id.cvTreatmentSelected).performClick();
        back(form);
        // T01 at 150.000 plus T02 at 45.000 gives 195.000.
        assertEquals("195.000", text(a, R.id.tvSubtotal));

        RecyclerView cart = a.findViewById(R.id.rvCartDetail);
        // The cart row's button asks for confirmation before removing that line, which for row 0
        // is T01.
        row(cart, 0).findViewById(R.id.btnTreatmentItem).performClick();
        Dialog remove = dialog();
        assertEquals("Apakah Anda yakin ingin menghapus pemeriksaan Hematologi Lengkap?", text(remove.getWindow().getDecorView(), R.id.tvMessage));
        remove.findViewById(R.id.btnOk).performClick();
        // After T01's 150.000 is removed, 45.000 remains.
        assertEquals("45.000", text(a, R.id.tvSubtotal));
        assertEquals(Arrays.asList("T02"), Util.loadTreatmentsData(context()));

        // Switching to packages asks for confirmation, and confirming empties the cart.
        a.findViewById(R.id.btnPackage).performClick();
        dialog().findViewById(R.id.btnOk).performClick();
        assertEquals("2", Util.getdata(context(), "treatment_type"));
        assertEquals(0, cart.getAdapter().getItemCount());

        a.findViewById(R.id.btnAddTreatment).performClick();
        PackageActivity packages = next(a, PackageActivity.class);
        RecyclerView rv = packages.findViewById(R.id.rvPackage);
        tap(rv, row(rv, 1));
        Dialog first = dialog();
        // Waits 1.5 s of wall time while the looper keeps running, so the voucher check for
        // package row 1 can answer before its dialog is closed. The assertions at the end check
        // that this earlier voucher is not carried over to the package chosen next.
        long answered = System.currentTimeMillis() + 1500;
        waitFor("its voucher check", () -> System.currentTimeMillis() > answered);
        first.findViewById(R.id.ivCloseDialog).performClick();
        tap(rv, row(rv, 0));
        Dialog chosen = dialog();
        assertEquals("Paket Cek Gula dan Kolesterol", text(chosen.getWindow().getDecorView(), R.id.tvPackageTitle));
        chosen.findViewById(R.id.btnChoosePackage).performClick();
        assertTrue(packages.isFinishing());
        back(form);

        assertEquals(Arrays.asList("T02", "T03"), Util.loadTreatmentsData(context()));
        assertEquals("Paket Cek Gula dan Kolesterol", text(a, R.id.tvPackageTitle));
        assertEquals("250.000", text(a, R.id.tvSubtotal));
        assertEquals("", Util.getdata(context(), "voucher_code"));
        // With no voucher the discount reads "-0", and once a package is in, the add button is
        // hidden.
        assertEquals("-0", text(a, R.id.tvDisc));
        assertEquals(View.GONE, a.findViewById(R.id.btnAddTreatment).getVisibility());
    }

    @Test
    public void aPackageChosenBeforeAnEarlierPackagesVoucherCheckAnswersGoesWithoutThatVoucher() {
        ActivityController<ActBookingOnline> form = packageForm();
        form.get().findViewById(R.id.btnAddTreatment).performClick();
        PackageActivity packages = next(form.get(), PackageActivity.class);
        RecyclerView rv = packages.findViewById(R.id.rvPackage);
        // row waits for each row to be bound, so both are ready before the first tap.
        View withVoucher = row(rv, 1), withoutVoucher = row(rv, 0);
        tap(rv, withVoucher);
        // The first dialog is closed at once, so its voucher check is still outstanding when the
        // second package is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCloseDialog).performClick();
        tap(rv, withoutVoucher);
        Dialog chosen = ShadowDialog.getLatestDialog();
        assertEquals("Paket Cek Gula dan Kolesterol", text(chosen.getWindow().getDecorView(), R.id.tvPackageTitle));
        // This wait lets that late reply arrive before choosing; it must not attach its voucher to
        // P01.
        long answered = System.currentTimeMillis() + 1500;
        waitFor("the first package's voucher check", () -> System.currentTimeMillis() > answered);
        chosen.findViewById(R.id.btnChoosePackage).performClick();
        assertTrue(packages.isFinishing());
        assertEquals("P01", Util.getdata(context(), "package_id"));
        assertEquals("", Util.getdata(context(), "voucher_code"));
    }

    @Test
    public void anIncompleteProfileIsWarnedAndCannotSend() {
        // Leaves the record number and other identity fields blank, which makes the form show the
        // profile warning.
        Util.storeUserData(context(), "5", "", "Andi Pratama", "andi.pratama@mail.example", "080012345009",
                "", "", "", "", false);
        dateAndBranch("C001", "DARMO SURABAYA");
        int bookings = backend.bookings().size();
        ActBookingOnline a = openForm().get();
        Dialog warning = dialog();
        assertEquals("Mohon lengkapi data diri Anda terlebih dahulu untuk keperluan rekam medis", text(warning.getWindow().getDecorView(), R.id.tvMessage));
        warning.dismiss();
        assertEquals(View.VISIBLE, a.findViewById(R.id.cvProfileIncomplete).getVisibility());
        assertFalse(a.findViewById(R.id.btnDate).isEnabled());
        assertFalse(a.findViewById(R.id.cbPemeriksaan).isEnabled());

        a.findViewById(R.id.btnRujukPasien).performClick();
        Dialog refusal = dialog();
        assertEquals("Lengkapi data", text(refusal.getWindow().getDecorView(), R.id.btnOk));
        refusal.findViewById(R.id.btnOk).performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(ActLoginRegister.class.getName(), profile.getComponent().getClassName());
        assertEquals("order", profile.getStringExtra("CODE"));
        // A condition that is already true idles the looper once, so any pending reply is handled
        // before the count check.
        waitFor("any reply", () -> true);
        assertEquals(bookings, backend.bookings().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBlockedVersionShowsTheMaintenancePanel() throws Exception {
        signIn();
        // Adds "313" to the booking block list; the finally block puts back the list with "300"
        // alone so later tests are not blocked.
        backend.blockVersions("blockbooking", "300", "313");
        try {
            ActBookingOnline a = openForm().get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.layoutMaintenance).getVisibility());
            assertEquals("Booking Online Sedang Dalam Pemeliharaan", text(a, R.id.tvBlockTitle));
            assertEquals("Mohon maaf, booking online sedang dalam pemeliharaan. Silahkan coba beberapa saat lagi.", text(a, R.id.tvBlockDesc));
            screenshot(a, new File("target/booking-maintenance.png"));
            View date = a.findViewById(R.id.btnDate);
            int[] at = new int[2];
            date.getLocationInWindow(at);
            // Taps through the window at the date button's position instead of calling
            // performClick, so whatever lies on top receives the touch. No date picker may open.
            tap(a.getWindow().getDecorView(), at[0] + date.getWidth() / 2f, at[1] + date.getHeight() / 2f);
            // Runs posted work, so a picker would already be showing if the tap had reached the
            // button.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
            a.findViewById(R.id.btnBack).performClick();
            assertTrue(a.isFinishing());
        } finally {
            backend.blockVersions("blockbooking", "300");
        }
    }
}
