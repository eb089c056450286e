/*
 * Fetches the transactions for a referral code, picks the row matching the given id or code, and
 * renders it. It also drives two follow-up flows: paying with a chosen payment method, and
 * confirming a doctor's referral visit date. Every request goes through executeNetworkRequest,
 * which runs it on a background thread and routes the response by a string tag in
 * handlePostExecute. A chosen payment method is read from shared storage under keys ending in the
 * transaction code. Paying is a chain of requests: create the third-party bill, read its data if
 * needed, save with mst_update, then clear the stored choice and reload.
 */
package com.zenletec.berandacito;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zenletec.berandacito.adapter.DetailAdapter;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.utils.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of one booking or doctor's referral: status, lines, amounts, payment, referral
 * confirmation, invoice and QR code.
 */
public class DetailActivity extends AppCompatActivity {

    private static final String URL_TRX = "https://api-production.lab-portal.example/reservation/booking/transactionmst";
    private static final String URL_UPDATE = "https://api.booking-service.example/reservation/booking/mst_update";
    private static final String URL_XENDIT = "https://api.booking-service.example/payment_gateway/payment/create_new";
    private static final String URL_BNI = "https://results.booking-service.example/wbsbni/va.php";

    private ProgressDialog pd;
    private ShimmerFrameLayout shimmerDetail;
    private NestedScrollView nsvDetail;
    private Button btnDate;

    /**
     * Both start from the intent extras and are replaced by the matched row's values on each load.
     * Later requests and storage keys therefore use the server's id and code.
     */
    private String mstId, mstCode;
    /**
     * Row currently displayed, set by showDetail and read by the payment, invoice and QR handlers.
     */
    private JSONObject trx;
    /**
     * Rebuilt on every load. It also feeds the per-test cart sent for the "xendit" payment path.
     */
    private final ArrayList<TransactionDet> lines = new ArrayList<>();
    /**
     * total is the row's amount without the newly chosen method's fee. adminFee is that chosen
     * fee, and it is added only when displaying and paying.
     */
    private int total, adminFee;
    /**
     * canPay comes from showDetail and gates showing a stored payment choice. waitPayment is set
     * when leaving for ActPayment, so that the first resume afterwards opens the pay dialog.
     */
    private boolean isRujukan, canPay, waitPayment;
    /**
     * Visit date for the confirmation, in Util.outputFormat's form; empty means none is chosen. It
     * is seeded from the server only while still empty, so a user's pick survives reloads.
     */
    private String confirmDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Window window = getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        mstId = getIntent().getStringExtra("MSTID");
        mstCode = getIntent().getStringExtra("MSTCODE");

        shimmerDetail = findViewById(R.id.shimmerDetail);
        nsvDetail = findViewById(R.id.nsvDetail);
        btnDate = findViewById(R.id.btnDate);
        ((TextView) findViewById(R.id.tvSettingsToolbar)).setText("Detail Transaksi");

        SwipeRefreshLayout swipeRefreshDetail = findViewById(R.id.swipeRefreshDetail);
        // The pull indicator is cleared at once because the shimmer shows load progress instead.
        swipeRefreshDetail.setOnRefreshListener(() -> {
            loadDetail();
            swipeRefreshDetail.setRefreshing(false);
        });

        findViewById(R.id.btnPayMethod).setOnClickListener(v -> choosePayment());
        findViewById(R.id.tvPaymentChange).setOnClickListener(v -> choosePayment());
        findViewById(R.id.layoutPaymentChoosen).setOnClickListener(v -> showPayDialog());
        // Hands the row's invoice URL, method, virtual account, expiry and amount to
        // ActPaymentDetail. Each value is "" when the key is absent.
        findViewById(R.id.btnPaymentDetail).setOnClickListener(v -> {
            Intent bayar = new Intent(this, ActPaymentDetail.class);
            bayar.putExtra("url", trx.optString("third_party_invoice_url"));
            bayar.putExtra("payment", trx.optString("payment_method"));
            bayar.putExtra("va", trx.optString("virtual_account"));
            bayar.putExtra("expired", trx.optString("va_expired_date"));
            bayar.putExtra("amount", trx.optString("total_amount"));
            startActivity(bayar);
        });
        btnDate.setOnClickListener(v -> showDatePicker());
        findViewById(R.id.btnConfirm).setOnClickListener(v -> confirmReferral());
        findViewById(R.id.btnSendInvoice).setOnClickListener(v -> showInvoiceDialog(false));
        findViewById(R.id.btnQRcode).setOnClickListener(v -> showInvoiceDialog(true));

        ((EditText) findViewById(R.id.edemail_confirm)).setText(Util.getdata(this, "email"));
        ((EditText) findViewById(R.id.edwa_confirm)).setText(Util.getdata(this, "nomorhp"));

        // onResume follows right away, but canPay is still false until this asynchronous load
        // returns, so the first resume changes nothing.
        loadDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from another screen, a stored choice for this transaction replaces the choose
        // button. If the return came from choosePayment, the confirm dialog opens as well.
        if (canPay && !Util.getdata(this, "paymethod_id" + mstCode).equals("")) {
            showChosenPayment();
            if (waitPayment) showPayDialog();
        }
        // Cleared on every resume, so the dialog opens only once per trip to ActPayment.
        waitPayment = false;
    }

    private void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        // The referral code can return several rows, which is why showDetail searches for the
        // matching one.
        params.put("referral_code", getIntent().getStringExtra("REFCODE"));
        executeNetworkRequest(URL_TRX, params, "detail");
    }

    private void showDetail(String response) throws JSONException {
        JSONArray data = new JSONObject(response).getJSONArray("data");
        // The first row is the default, and the loop keeps the last row whose id or code matches.
        // An empty "data" array throws here and ends in the error layout. getString throws on any
        // missing key, so a row lacking a field fails the whole load the same way.
        trx = data.getJSONObject(0);
        for (int i = 0; i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            if (row.getString("id").equals(mstId) || row.getString("transaction_code").equals(mstCode)) trx = row;
        }
        mstId = trx.getString("id");
        mstCode = trx.getString("transaction_code");

        String orderStatus = trx.getString("order_status");
        String referralStatus = trx.getString("referral_status");
        String branch = Util.setCapitalized(trx.getString("branch_name"));
        String visitDate = trx.getString("visitation_date");
        // A "pengirim" other than "0" marks a doctor's referral.
        isRujukan = !trx.getString("pengirim").equals("0");
        // Status rules: order "5" is canceled; order "4" with referral "3" is done; order "3" with
        // referral "2" is in process; anything else is waiting. For example, order "3" with
        // referral "1" counts as waiting.
        boolean isCanceled = orderStatus.equals("5");
        boolean isDone = orderStatus.equals("4") && referralStatus.equals("3");
        boolean isProcess = orderStatus.equals("3") && referralStatus.equals("2");
        boolean isWaiting = !isCanceled && !isDone && !isProcess;
        // Payment is due only while the order status is "1" and the payment type is "2".
        boolean isNeedPayment = orderStatus.equals("1") && trx.getString("id_tipe_bayar").equals("2");
        // A referral needs confirmation when it is unconfirmed or has no visit date, but only
        // while no payment method is set on the row.
        boolean isNeedConfirm = isRujukan && (!trx.getString("is_confirm").equals("1") || isNull(visitDate))
                && isNull(trx.getString("payment_method"));
        // An invoice exists when either an invoice URL or a virtual account number is present.
        boolean hasInvoice = !isNull(trx.getString("third_party_invoice_url")) || !isNull(trx.getString("virtual_account"));

        // Status
        TextView tvStatus = findViewById(R.id.tvStatusDetail);
        tvStatus.setText(isCanceled ? "Dibatalkan" : isDone ? "Selesai" : isProcess ? "Dalam proses" : "Belum periksa");
        tvStatus.setTextColor(ContextCompat.getColor(this, isCanceled ? R.color.grey : isDone ? R.color.colorPrimary : isProcess ? R.color.orange : R.color.danger));
        tvStatus.setBackgroundResource(isCanceled ? R.drawable.bg_search_field : isDone ? R.drawable.bg_success : isProcess ? R.drawable.bg_warning_light : R.drawable.bg_danger);
        findViewById(R.id.tvStatusDetail_old).setVisibility(View.GONE);

        // Yields "" without an expiry, so the payment wording then carries no deadline.
        String expired = isNull(trx.getString("va_expired_date")) ? "" : "sebelum " + trx.getString("va_expired_date");
        TextView tvWarning = findViewById(R.id.tvWarningDetail);
        tvWarning.setText(isNeedPayment ? "Mohon lakukan pembayaran " + expired : isNeedConfirm ? "Mohon melakukan konfirmasi rujukan dokter" : "");
        // The warning shows only for waiting rows. When both apply, the payment text wins over the
        // confirmation text.
        tvWarning.setVisibility(isWaiting && (isNeedPayment || isNeedConfirm) ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tvDescDetail)).setText(isCanceled ? "Transaksi ini telah dibatalkan" :
                isDone ? "Pemeriksaan telah selesai" :
                isProcess ? "Pemeriksaan sedang dalam proses" :
                isNeedConfirm ? "Anda bisa melakukan konfirmasi atau datang langsung ke cabang " + branch :
                isNeedPayment ? "Mohon segera melakukan pembayaran." :
                "Jangan lupa datang ke cabang " + branch + " pada " + Util.convertDate(visitDate));

        // Data transaksi
        ((TextView) findViewById(R.id.tvDetailType)).setText(isRujukan ? "Rujukan Dokter" : "Booking Online");
        ((TextView) findViewById(R.id.tvMstCodeDetail)).setText(mstCode);
        ((TextView) findViewById(R.id.tvRefCodeDetail)).setText(trx.getString("referral_code"));
        ((TextView) findViewById(R.id.tvNameDetail)).setText(Util.textNotNullStrip(trx.getString("full_name")));
        ((TextView) findViewById(R.id.tvGenderDetail)).setText(Util.setGenderText(Util.getdata(this, "gender")));
        ((TextView) findViewById(R.id.tvBranchDetail)).setText(branch);
        ((TextView) findViewById(R.id.tvDateDetailTitle)).setText(isRujukan ? "Tanggal rujukan" : "Tanggal transaksi");
        ((TextView) findViewById(R.id.tvDateDetail)).setText(Util.convertDate(trx.getString("transaction_date")));
        ((TextView) findViewById(R.id.tvVisitDateDetail)).setText(isNull(visitDate) ? "Belum ditentukan" : Util.convertDate(visitDate));
        ((TextView) findViewById(R.id.tvDoctorDetail)).setText(Util.textNotNullStrip(trx.getString("doctor")));
        // Doctor name, title and divider are shown only for referrals.
        for (int id : new int[]{R.id.tvDoctorDetail, R.id.tvDoctorTitleDetail, R.id.dividerDoctor}) {
            findViewById(id).setVisibility(isRujukan ? View.VISIBLE : View.GONE);
        }

        // Pemeriksaan
        lines.clear();
        // "trans_det" may arrive as an array or as a string holding one. Any other value,
        // including a missing key or JSON null, yields an empty list.
        Object transDet = trx.opt("trans_det");
        JSONArray det = transDet instanceof JSONArray ? (JSONArray) transDet :
                String.valueOf(transDet).trim().startsWith("[") ? new JSONArray(String.valueOf(transDet)) : new JSONArray();
        int subtotal = 0;
        for (int i = 0; i < det.length(); i++) {
            JSONObject line = det.getJSONObject(i);
            TransactionDet d = new TransactionDet(null, trx.getString("id_paket"), line.getString("tarif_name"), line.getString("harga"),
                    line.getString("tarif_name_id"), mstId, line.getString("tarif_harga_id"), line.optString("clinic_id", null), "1",
                    line.getString("treatment_id"));
            lines.add(d);
            // The last three characters of the price are cut off before parsing, so "150000.00"
            // adds 150000. A value that does not parse throws, and the load is shown as failed.
            subtotal += Integer.parseInt(d.getRates().substring(0, d.getRates().length() - 3));
        }
        RecyclerView rvCartDetail = findViewById(R.id.rvCartDetail);
        rvCartDetail.setLayoutManager(new LinearLayoutManager(this));
        rvCartDetail.setAdapter(new DetailAdapter(lines, 1));
        findViewById(R.id.cvDetailCart).setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.layoutPemeriksaan).setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);

        // Rincian biaya: the row's admin fee and discount as booked; a row without them has them derived from the total
        String amount = trx.optString("total_amount", getIntent().getStringExtra("TOTALAMOUNT"));
        total = toInt(amount);
        boolean hasVoucher = !isNull(trx.getString("voucher_name"));
        // Stored fee and discount are used when present. Otherwise the fee is 0 with a voucher, or
        // total minus subtotal floored at 0, and the discount is whatever balances the sum.
        // Example without a voucher: subtotal 150000 and total 155000 give fee 5000 and discount
        // 0. With a voucher: total 135000 gives fee 0 and discount 15000.
        int admin = !trx.isNull("admin_fee") ? toInt(trx.getString("admin_fee")) : hasVoucher ? 0 : Math.max(total - subtotal, 0);
        int discount = !trx.isNull("discount") ? toInt(trx.getString("discount")) : subtotal + admin - total;
        ((TextView) findViewById(R.id.tvSubtotalDetail)).setText(Util.formatter.format(subtotal));
        ((TextView) findViewById(R.id.tvAdminDetail)).setText(Util.formatter.format(admin));
        ((TextView) findViewById(R.id.tvDiscDetail)).setText("-" + Util.formatter.format(discount));
        ((TextView) findViewById(R.id.tvAmountDetail)).setText(Util.amountFormat(total));
        ((TextView) findViewById(R.id.tvVoucherDetail)).setText(trx.getString("voucher_name"));
        // The voucher name and its title are shown only when the row names a voucher.
        findViewById(R.id.tvVoucherDetail).setVisibility(hasVoucher ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvVoucherTitle).setVisibility(hasVoucher ? View.VISIBLE : View.GONE);

        // Pembayaran
        String payMethod = trx.getString("payment_method");
        // Without a payment method on the row, both payment cards are hidden.
        findViewById(R.id.cvHeaderPembayaran).setVisibility(isNull(payMethod) ? View.GONE : View.VISIBLE);
        findViewById(R.id.cvPembayaran).setVisibility(isNull(payMethod) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tvPaymentMethod)).setText(payMethod.equals("0") ? "Tunai" :
                (trx.getString("category").equals("Virtual Account") ? "Virtual Account " : "") + Util.textNotNullStrip(trx.getString("payment_name")));
        // The logo is loaded only when a method code exists, since the URL is built from it.
        if (!isNull(trx.getString("payment_method_code"))) {
            Glide.with(this).load(logo(trx.getString("payment_method_code"))).into((ImageView) findViewById(R.id.ivPayment_det));
        }
        ((TextView) findViewById(R.id.tvPaymentStatus)).setText(isNeedPayment ? "Menunggu pembayaran" :
                trx.getString("id_tipe_bayar").equals("2") ? "Lunas" : "Bayar di kasir");
        ((TextView) findViewById(R.id.tvPaymentDateTitle)).setText(isNull(trx.getString("payment_date")) ? "Batas pembayaran" : "Tanggal pembayaran");
        ((TextView) findViewById(R.id.tvPaymentDate)).setText(isNull(trx.getString("payment_date")) ?
                Util.textNotNullStrip(trx.getString("va_expired_date")) : trx.getString("payment_date"));
        ((TextView) findViewById(R.id.tvAdminFee_det)).setText("Biaya admin : IDR. " + Util.formatter.format(admin));
        TextView tvPaymentInfo = findViewById(R.id.tvPaymentInfo);
        tvPaymentInfo.setText("Mohon selesaikan pembayaran " + expired);
        // The invoice hint and the button to open it need a waiting row that is due for payment
        // and already has an invoice.
        tvPaymentInfo.setVisibility(isWaiting && isNeedPayment && hasInvoice ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnPaymentDetail).setVisibility(isWaiting && isNeedPayment && hasInvoice ? View.VISIBLE : View.GONE);

        // Pilih metode pembayaran (belum ada metode)
        canPay = isWaiting && isNull(payMethod) && total > 0;
        findViewById(R.id.cvPaymethod).setVisibility(canPay ? View.VISIBLE : View.GONE);
        // Resets to the choose-button state on every load. showChosenPayment switches it back if a
        // stored choice remains.
        findViewById(R.id.layoutPaymentChoosen).setVisibility(View.GONE);
        findViewById(R.id.btnPayMethod).setVisibility(View.VISIBLE);
        if (canPay && !Util.getdata(this, "paymethod_id" + mstCode).equals("")) showChosenPayment();

        // Konfirmasi rujukan
        for (int id : new int[]{R.id.cvKonfirmasi, R.id.btnDate, R.id.pilihCabang, R.id.layoutContactConfirm}) {
            // The date button, branch and contact fields for confirmation show under the same
            // condition as the confirmation warning.
            findViewById(id).setVisibility(isWaiting && isNeedConfirm ? View.VISIBLE : View.GONE);
        }
        ((TextView) findViewById(R.id.tvBranch_confirm)).setText(branch);
        findViewById(R.id.tvBranchAddress_confirm).setVisibility(View.GONE);
        // Only the first load with a server date seeds confirmDate, cut to its first ten
        // characters, so a date the user picks later is not overwritten.
        if (!isNull(visitDate) && confirmDate.equals("")) {
            confirmDate = visitDate.length() > 10 ? visitDate.substring(0, 10) : visitDate;
            Util.setBookingDate(btnDate, this, confirmDate);
        }

        // The invoice and QR buttons are hidden only for canceled transactions.
        findViewById(R.id.btnSendInvoice).setVisibility(isCanceled ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnQRcode).setVisibility(isCanceled ? View.GONE : View.VISIBLE);
    }

    private void choosePayment() {
        // Flags that the next onResume should offer to pay with whatever was chosen.
        waitPayment = true;
        Intent intent = new Intent(this, ActPayment.class);
        intent.putExtra("MSTCODE", mstCode);
        startActivity(intent);
    }

    private String chosenPaymentName() {
        // The stored name gets a "Virtual Account " prefix when its stored category says so.
        String name = Util.getdata(this, "paymethod" + mstCode);
        return Util.getdata(this, "paymethod_category" + mstCode).equals("Virtual Account") ? "Virtual Account " + name : name;
    }

    private void showChosenPayment() {
        String fee = Util.getdata(this, "paymethod_admin_fee" + mstCode);
        // A missing or non-numeric stored fee counts as 0.
        adminFee = toInt(fee);

        findViewById(R.id.btnPayMethod).setVisibility(View.GONE);
        findViewById(R.id.layoutPaymentChoosen).setVisibility(View.VISIBLE);
        Glide.with(this).load(Util.getdata(this, "paymethod_img" + mstCode)).into((ImageView) findViewById(R.id.ivPayment));
        ((TextView) findViewById(R.id.tvPaymentName)).setText(chosenPaymentName());
        ((TextView) findViewById(R.id.tvAdminFeeDetail)).setText("Biaya admin : IDR. " + Util.formatter.format(adminFee));
        ((TextView) findViewById(R.id.tvAdminDetail)).setText(Util.formatter.format(adminFee));
        ((TextView) findViewById(R.id.tvAmountDetail)).setText(Util.amountFormat(total + adminFee));
    }

    private void showPayDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LottieAnimationView lottie = dialog.findViewById(R.id.lottieAnimationView);
        lottie.setAnimation("confirm_booking.json");
        lottie.playAnimation();
        dialog.findViewById(R.id.btnOk).setVisibility(View.GONE);
        dialog.findViewById(R.id.layoutChoice).setVisibility(View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText("Lanjutkan pembayaran dengan metode " +
                chosenPaymentName() + " sebesar " + Util.amountFormat(total + adminFee) + "?");
        Button btnOkChoice = dialog.findViewById(R.id.btnOkChoice);
        btnOkChoice.setText("Bayar");
        btnOkChoice.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog closes before the chain starts, and the progress dialog takes over.
            startPayment();
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /*
     * Buat tagihan sesuai pihak ketiga metode pembayaran, lalu simpan dengan mst_update
     */
    private void startPayment() {
        // The stored third party picks the path: "bni" creates a billing through a query-string
        // request, "xendit" creates an invoice, and any other value goes straight to mst_update
        // with no bill.
        String thirdParty = Util.getdata(this, "paymethod_third_party" + mstCode);
        String amount = String.valueOf(total + adminFee);
        if (Objects.equals(thirdParty, "bni")) {
            // The name, email and phone are URL-encoded; the amount already includes the admin
            // fee.
            String url = URL_BNI + "?type=createbilling&" + "trx_id=" + mstCode + "&trx_amount=" + amount + "&" +
                    "customer_name=" + Uri.encode(Util.getdata(this, "name")) + "&" + "virtual_account" + "&" + "customer_email=" + Uri.encode(Util.getdata(this, "email")) + "&" +
                    "customer_phone=" + Uri.encode(Util.getdata(this, "nomorhp"));
            // A null map is passed, so the billing request carries only its query string.
            executeNetworkRequest(url, null, "bni_create");
        } else if (Objects.equals(thirdParty, "xendit")) {
            JSONArray carts = new JSONArray();
            try {
                // Without a package each test is its own cart line at its price. With a package
                // there is one line priced at the total, which excludes the fee.
                if (isNull(trx.getString("id_paket"))) {
                    for (TransactionDet d : lines) {
                        carts.put(new JSONObject().put("name", d.getRates_name()).put("qty", "1").put("price", d.getRates()));
                    }
                } else {
                    carts.put(new JSONObject().put("name", "Paket pemeriksaan").put("qty", "1").put("price", String.valueOf(total)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            HashMap<String, String> data = new HashMap<>();
            data.put("full_name", Util.getdata(this, "name"));
            data.put("email", Util.getdata(this, "email"));
            data.put("phone_number", Util.getdata(this, "nomorhp"));
            data.put("address", Util.getdata(this, "address"));
            data.put("token", Util.getdata(this, "token"));
            data.put("carts", carts.toString());
            data.put("transaction_code", mstCode);
            data.put("payment_method", Util.getdata(this, "paymethod_code" + mstCode));
            // Sent as "true" only when the stored method code is exactly "CREDIT_CARD".
            data.put("should_authenticate_credit_card", String.valueOf(Objects.equals(Util.getdata(this, "paymethod_code" + mstCode), "CREDIT_CARD")));
            data.put("total_amount", amount);
            data.put("admin_fee", String.valueOf(adminFee));
            executeNetworkRequest(URL_XENDIT, data, "xendit");
        } else {
            // Methods with no third party are saved right away with only the fields updatePayment
            // adds.
            updatePayment(new HashMap<>());
        }
    }

    private void updatePayment(HashMap<String, String> data) {
        String payId = Util.getdata(this, "paymethod_id" + mstCode);
        data.put("id", mstId);
        // A payment id of "0" keeps type "0", which showDetail labels as paying at the cashier.
        // Any other id sets type "2", which counts as awaiting payment while the order status is
        // "1".
        data.put("id_tipe_bayar", payId.equals("0") ? "0" : "2");
        data.put("payment_method", payId);
        data.put("admin_fee", String.valueOf(adminFee));
        // Saved total includes the chosen fee, and it replaces the row's total on the next load.
        data.put("total_amount", String.valueOf(total + adminFee));
        executeNetworkRequest(URL_UPDATE, data, "pay_update");
    }

    /**
     * Each step either starts the next request or finishes. Throwing here makes handlePostExecute
     * close the progress dialog and show the payment failure message.
     */
    private void handlePayment(String tag, String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        HashMap<String, String> data = new HashMap<>();
        switch (tag) {
            case "bni_create":
                // Only status "000" continues; any other status stops the chain before anything is
                // saved.
                if (!jsonObject.getString("status").equals("000")) throw new JSONException("BNI status " + jsonObject.getString("status"));
                // After creating the bill, a second request reads back its virtual account number
                // and expiry.
                executeNetworkRequest(URL_BNI + "?type=inquirybilling&" + "trx_id=" + mstCode, null, "bni_inquiry");
                break;
            case "bni_inquiry":
                if (!jsonObject.getString("status").equals("000")) throw new JSONException("BNI status " + jsonObject.getString("status"));
                // The inquiry's account and expiry are merged into the mst_update fields.
                data.put("virtual_account", jsonObject.getJSONObject("data").getString("virtual_account"));
                data.put("va_expired_date", jsonObject.getJSONObject("data").getString("datetime_expired"));
                updatePayment(data);
                break;
            case "xendit":
                JSONObject invoice = jsonObject.getJSONObject("data");
                String expiry = null;
                try {
                    // The expiry is read as UTC and written in the device's time zone with a
                    // trailing space. If it cannot be parsed, the value put in the map stays null.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    expiry = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(inputFormat.parse(invoice.getString("expiry_date")));
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
                data.put("third_party_invoice_url", invoice.getString("invoice_url"));
                data.put("va_expired_date", expiry);
                updatePayment(data);
                break;
            case "pay_update":
                // A saved update ends the chain and closes the dialog shared by all its steps.
                pd.dismiss();
                // Clears the stored choice so the reload shows the method saved on the row, and
                // the next resume does not restore it.
                for (String key : new String[]{"paymethod_id", "paymethod", "paymethod_code", "paymethod_third_party",
                        "paymethod_img", "paymethod_admin_fee", "paymethod_category"}) {
                    Util.setdata(this, key + mstCode, "");
                }
                Toast.makeText(this, "Metode pembayaran berhasil disimpan", Toast.LENGTH_SHORT).show();
                loadDetail();
                break;
        }
    }

    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        try {
            // The picker opens on the chosen date, or on today when none is chosen or the date
            // cannot be parsed.
            if (!confirmDate.equals("")) c.setTime(Util.outputFormat.parse(confirmDate));
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // Only the date part of the chosen Calendar is kept when formatting.
            chosen.set(year, month, day);
            confirmDate = Util.outputFormat.format(chosen.getTime());
            Util.setBookingDate(btnDate, this, confirmDate);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Calendar max = Calendar.getInstance();
        max.add(Calendar.MONTH, 1);
        // The lower bound sits one second in the past so today stays selectable. The upper bound
        // is one month ahead.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        dialog.show();
    }

    /*
     * Konfirmasi tanggal kedatangan rujukan dokter
     */
    private void confirmReferral() {
        EditText edEmail = findViewById(R.id.edemail_confirm);
        EditText edWa = findViewById(R.id.edwa_confirm);
        // Checks run in order (date, email, WhatsApp number), and only the first failure is
        // reported. The contact fields are not part of the update; confirmResult uses them to send
        // the invoice.
        if (confirmDate.equals("")) {
            showMessage("Mohon pilih tanggal rencana kedatangan terlebih dahulu");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(edEmail.getText().toString().trim()).matches()) {
            edEmail.setError("Email tidak valid");
            edEmail.requestFocus();
        } else if (!Util.isNumberPhone(edWa.getText().toString().trim())) {
            edWa.setError("Nomor WhatsApp tidak valid");
            edWa.requestFocus();
        } else {
            HashMap<String, String> data = new HashMap<>();
            data.put("id", mstId);
            data.put("visitation_date", confirmDate);
            data.put("is_confirm", "1");
            executeNetworkRequest(URL_UPDATE, data, "confirm");
        }
    }

    private void confirmResult(String response) throws JSONException {
        // Parsing only checks that the reply is JSON. A reply that is not JSON throws and shows
        // the confirmation failure; its fields are never read.
        new JSONObject(response);
        pd.dismiss();
        String email = ((EditText) findViewById(R.id.edemail_confirm)).getText().toString().trim();
        String wa = ((EditText) findViewById(R.id.edwa_confirm)).getText().toString().trim();
        // After a confirmation the invoice goes to the contacts typed in the form, and then the
        // detail reloads.
        sendInvoice(email, wa);
        Util.showSuccessDialog(this, "Konfirmasi rujukan dokter berhasil");
        loadDetail();
    }

    private void sendInvoice(String email, String wa) {
        String title = isRujukan ? "Rujukan Dokter" : "Booking Online";
        // When the row has no invoice URL, null is passed.
        String invoiceUrl = isNull(trx.optString("third_party_invoice_url")) ? null : trx.optString("third_party_invoice_url");
        String name = trx.optString("full_name");
        // An empty address skips that channel, which is how the dialog turns off unchecked
        // channels.
        if (!email.equals("")) {
            Util.sendEmailInvoice(invoiceUrl, mstCode, Util.convertDate(trx.optString("transaction_date")),
                    Util.setCapitalized(trx.optString("branch_name")), trx.optString("referral_code"), null, email, name, title);
        }
        if (!wa.equals("")) {
            Util.sendWhatsappInvoice(invoiceUrl, wa, mstCode, name, title);
        }
    }

    /*
     * Dialog kirim bukti transaksi atau tampilkan kode QR
     */
    private void showInvoiceDialog(boolean qr) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_send_invoice);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) dialog.findViewById(R.id.tvDialogTitle)).setText(qr ? "Kode QR Transaksi" : "Kirim Bukti Transaksi");
        dialog.findViewById(R.id.layoutQRcode).setVisibility(qr ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.layoutInvoice).setVisibility(qr ? View.GONE : View.VISIBLE);
        dialog.findViewById(R.id.btnClose).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());

        // The QR image encodes the transaction code at 400 by 400 pixels. An encoding failure only
        // leaves the image empty.
        if (qr) {
            ((TextView) dialog.findViewById(R.id.tvTrxCode)).setText(mstCode);
            ((TextView) dialog.findViewById(R.id.tvRefCode)).setText(trx.optString("referral_code"));
            try {
                ((ImageView) dialog.findViewById(R.id.qrCodeImageView)).setImageBitmap(
                        new BarcodeEncoder().encodeBitmap(mstCode, BarcodeFormat.QR_CODE, 400, 400));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            CheckBox cbSendEmail = dialog.findViewById(R.id.cbSendEmail);
            CheckBox cbSendWa = dialog.findViewById(R.id.cbSendWa);
            TextInputLayout tilEmailSend = dialog.findViewById(R.id.tilEmailSend);
            TextInputLayout tilWAsend = dialog.findViewById(R.id.tilWAsend);
            EditText edEmail = dialog.findViewById(R.id.edemail_send);
            EditText edWa = dialog.findViewById(R.id.edwa_send);
            edEmail.setText(Util.getdata(this, "email"));
            edWa.setText(Util.getdata(this, "nomorhp"));
            cbSendEmail.setOnCheckedChangeListener((b, checked) -> tilEmailSend.setVisibility(checked ? View.VISIBLE : View.GONE));
            cbSendWa.setOnCheckedChangeListener((b, checked) -> tilWAsend.setVisibility(checked ? View.VISIBLE : View.GONE));
            // Checking both boxes fires their listeners, so both input fields start visible.
            cbSendEmail.setChecked(true);
            cbSendWa.setChecked(true);

            dialog.findViewById(R.id.btnSend).setOnClickListener(v -> {
                String email = edEmail.getText().toString().trim();
                String wa = edWa.getText().toString().trim();
                tilEmailSend.setError(null);
                tilWAsend.setError(null);
                // With no channel checked nothing is sent. Only a checked channel's input is
                // validated.
                if (!cbSendEmail.isChecked() && !cbSendWa.isChecked()) {
                    Toast.makeText(this, "Mohon pilih email atau WhatsApp", Toast.LENGTH_SHORT).show();
                } else if (cbSendEmail.isChecked() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    tilEmailSend.setError("Email tidak valid");
                } else if (cbSendWa.isChecked() && !Util.isNumberPhone(wa)) {
                    tilWAsend.setError("Nomor WhatsApp tidak valid");
                } else {
                    // An unchecked channel passes "", which sendInvoice skips.
                    sendInvoice(cbSendEmail.isChecked() ? email : "", cbSendWa.isChecked() ? wa : "");
                    Toast.makeText(this, "Bukti transaksi berhasil dikirim", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    private void showMessage(String message) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.layoutChoice).setVisibility(View.GONE);
        LottieAnimationView lottie = dialog.findViewById(R.id.lottieAnimationView);
        lottie.setAnimation("warning.json");
        lottie.playAnimation();
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText(message);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setVisibility(View.VISIBLE);
        btnOk.setText("Oke, mengerti");
        btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void startDialog() {
        pd = new ProgressDialog(this);
        // setContentView is called after show so that the custom progress layout replaces the
        // default content the dialog builds when first shown.
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pd.setIndeterminate(true);
        pd.setCancelable(true);
        pd.show();
        pd.setContentView(R.layout.progress_bar);
    }

    private void setError() {
        findViewById(R.id.layoutError).setVisibility(View.VISIBLE);
        LottieAnimationView lottieError = findViewById(R.id.lottieError);
        lottieError.setAnimation("warning.json");
        lottieError.playAnimation();
        ((TextView) findViewById(R.id.tvError)).setText("Mohon maaf telah terjadi kesalahan. Mohon periksa koneksi internet Anda atau coba lagi beberapa saat.");
    }

    private void executeNetworkRequest(String url, HashMap<String, String> data, String tag) {
        // "detail" loads use the shimmer. Every other tag shares one progress dialog, reused while
        // it is showing, so each step of a payment chain keeps the same spinner.
        if (tag.equals("detail")) {
            findViewById(R.id.layoutError).setVisibility(View.GONE);
            nsvDetail.setVisibility(View.GONE);
            shimmerDetail.setVisibility(View.VISIBLE);
            shimmerDetail.startShimmerAnimation();
        } else if (pd == null || !pd.isShowing()) {
            startDialog();
        }
        // Posting defers the background work until the current main-thread task ends.
        new Handler(Looper.getMainLooper()).post(() -> executeInExecutorService(url, data, tag));
    }

    private void executeInExecutorService(String url, HashMap<String, String> data, String tag) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A new single-thread executor per request; shutdown after execute lets the task finish
        // and then frees the thread.
        executor.execute(() -> {
            String response = Util.performNetworkRequest(url, data);
            // The result is handed back to the main thread because the handlers change views.
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(tag, response));
        });
        executor.shutdown();
    }

    private void handlePostExecute(String tag, String response) {
        try {
            switch (tag) {
                case "detail":
                    shimmerDetail.stopShimmerAnimation();
                    shimmerDetail.setVisibility(View.GONE);
                    showDetail(response);
                    nsvDetail.setVisibility(View.VISIBLE);
                    break;
                case "confirm":
                    confirmResult(response);
                    break;
                default:
                    handlePayment(tag, response);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Util.print("API request error : " + response);
            if (tag.equals("detail")) {
                setError();
            } else {
                pd.dismiss();
                showMessage(tag.equals("confirm") ? "Mohon maaf konfirmasi rujukan gagal. Mohon coba lagi beberapa saat."
                        : "Mohon maaf metode pembayaran yang dipilih mengalami kendala. Mohon coba lagi atau pilih metode pembayaran lain.");
            }
        }
    }

    private static boolean isNull(String s) {
        // JSON nulls come through getString as the text "null", so that text counts as empty, just
        // like null and "".
        return s == null || s.equals("null") || s.equals("");
    }

    /**
     * Truncates toward zero, so "4500.50" gives 4500. Null or text that is not numeric gives 0.
     */
    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The logo URL uses the method code in lower case.
     */
    private static String logo(String code) {
        return "https://results.booking-service.example/wapi/berandacontent/payment_method/logo-" + code.toLowerCase() + ".png";
    }

    public void viewBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When opened with HISCODE "history", back restarts MainActivity with CODES "fromhistory"
        // and a fade. Any other case uses the default back behaviour.
        if (Objects.equals(getIntent().getStringExtra("HISCODE"), "history")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("CODES", "fromhistory");
            finish();
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            super.onBackPressed();
        }
    }
}
