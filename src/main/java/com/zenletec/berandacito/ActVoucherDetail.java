/*
 * Looks up one voucher by its code at the voucher-check endpoint and fills the screen with its
 * terms: value, period, minimum transaction, maximum discount and the branch, treatment, package,
 * payment and segment lists. The request runs on a one-off background thread, and its result is
 * posted back to the main thread; a shimmer placeholder shows until then. With "is_booking" set,
 * the request also carries the stored booking context, and the server's "grant" flag decides the
 * outcome. A granted voucher gets a choose button, which writes the voucher into shared storage
 * and closes the screen; otherwise the server's reason is shown.
 */
package com.zenletec.berandacito;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.utils.Util;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Terms of one voucher; in booking mode a granted voucher can be chosen here as in ActVoucher.
 */
public class ActVoucherDetail extends AppCompatActivity {

    private static final String URL_CHECK = "https://api.example/reservation/voucher/check";

    private ShimmerFrameLayout shimmerVoucherDetail;
    /**
     * Read once from the "is_booking" extra. It decides both the extra request fields and whether
     * the grant result is acted on.
     */
    private boolean isBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_voucher_detail);
        Window window = getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        isBooking = getIntent().getBooleanExtra("is_booking", false);
        shimmerVoucherDetail = findViewById(R.id.shimmerVoucherDetail);

        // Both the choose button and the message card start hidden, and the response handler
        // reveals at most one of them.
        findViewById(R.id.btnChooseVoucher).setVisibility(View.GONE);
        findViewById(R.id.cvMessageVoucher).setVisibility(View.GONE);
        shimmerVoucherDetail.setVisibility(View.VISIBLE);
        shimmerVoucherDetail.startShimmerAnimation();

        HashMap<String, String> data = new HashMap<>();
        data.put("voucher_code", getIntent().getStringExtra("voucher_code"));
        data.put("ktp", Util.getdata(this, "ktp"));
        // In booking mode the check runs against the current booking draft read from storage. The
        // treatment ids are joined with commas, so a list [a, b] is sent as "a,b".
        if (isBooking) {
            data.put("branch_id", Util.getdata(this, "branch_id"));
            data.put("payment_id", Util.getdata(this, "paymethod_id"));
            data.put("book_date", Util.getdata(this, "date"));
            data.put("subtotal", Util.getdata(this, "subtotal"));
            data.put("treatments", String.join(",", Util.loadTreatmentsData(this)));
        }
        // Posting to the main looper starts the request only after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(() -> executeInExecutorService(URL_CHECK, data));
    }

    private void executeInExecutorService(String url, HashMap<String, String> data) {
        // Each call gets its own single-thread executor. Calling shutdown right after execute
        // still lets the queued task run, and then releases the thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            String response = Util.performNetworkRequestNew(url, data);
            // Views may only be changed on the main thread, so the response is handed back there.
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(response));
        });
        service.shutdown();
    }

    private void handlePostExecute(String response) {
        shimmerVoucherDetail.stopShimmerAnimation();
        shimmerVoucherDetail.setVisibility(View.GONE);
        try {
            JSONObject jsonObj = new JSONObject(response);
            // Any status other than 200 ends in the not-found message, and the detail texts keep
            // their layout defaults.
            if (jsonObj.getInt("status") != 200) {
                setMessage("Mohon maaf kode voucher tidak ditemukan");
                return;
            }
            // Only the first entry of "data" is used.
            JSONObject voucher = jsonObj.getJSONArray("data").getJSONObject(0);
            String value = voucher.getString("voucher_value");
            // Type "1" is a percentage, so "10" shows as "10%". Any other type parses the value as
            // a whole amount, so "25000" shows as "IDR. " followed by Util.formatter's form. A
            // decimal such as "25000.5" throws NumberFormatException, which is caught below.
            boolean isPercent = voucher.getString("voucher_type").equals("1");

            ((TextView) findViewById(R.id.tvVoucherName)).setText(voucher.getString("voucher_name"));
            ((TextView) findViewById(R.id.tvDiscount)).setText(isPercent ? value + "%" : "IDR. " + Util.formatter.format(Integer.parseInt(value)));
            ((TextView) findViewById(R.id.tvDesc)).setText(Util.textNotNullStrip(voucher.getString("desc")));
            ((TextView) findViewById(R.id.tvPeriod)).setText("Periode: " + Util.convertDate(voucher.getString("period_start")) + " - " + Util.convertDate(voucher.getString("period_end")));
            ((TextView) findViewById(R.id.tvMinTrx)).setText("Minimal transaksi: " + amount(voucher.getString("min_trx")));
            ((TextView) findViewById(R.id.tvMaxDiscount)).setText("Maksimal diskon: " + amount(voucher.getString("max_discount")));
            ((TextView) findViewById(R.id.tvBranchVoucher)).setText("Cabang: " + listText(voucher.getJSONArray("branch"), "semua cabang"));
            ((TextView) findViewById(R.id.tvTreatmentVoucher)).setText("Pemeriksaan: " + listText(voucher.getJSONArray("treatment"), "semua pemeriksaan"));
            ((TextView) findViewById(R.id.tvPackageVoucher)).setText("Paket pemeriksaan: " + listText(voucher.getJSONArray("package"), "semua paket pemeriksaan"));
            ((TextView) findViewById(R.id.tvPaymethodVoucher)).setText("Metode pembayaran: " + listText(voucher.getJSONArray("payment"), "semua metode pembayaran"));
            ((TextView) findViewById(R.id.tvSegmentVoucher)).setText("Segmen pasien: " + listText(voucher.getJSONArray("segment"), "semua pasien"));

            // Outside booking mode neither the button nor a grant message appears.
            if (isBooking) {
                if (voucher.getBoolean("grant")) {
                    Button btnChooseVoucher = findViewById(R.id.btnChooseVoucher);
                    btnChooseVoucher.setVisibility(View.VISIBLE);
                    btnChooseVoucher.setOnClickListener(v -> setDataVoucher(voucher));
                } else {
                    setMessage(voucher.getString("grant_msg"));
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            Util.print("API request error : " + response);
            setMessage("Mohon maaf kode voucher tidak ditemukan");
        }
    }

    /**
     * Stores the same keys as ActVoucher, which the booking screen reads when it resumes.
     */
    private void setDataVoucher(JSONObject voucher) {
        // optString yields "" for an absent key, so missing fields are stored as empty rather than
        // failing.
        Util.setdata(this, "voucher_id", voucher.optString("voucher_id"));
        Util.setdata(this, "voucher_code", voucher.optString("voucher_code"));
        Util.setdata(this, "voucher_name", voucher.optString("voucher_name"));
        Util.setdata(this, "voucher_type", voucher.optString("voucher_type"));
        Util.setdata(this, "voucher_value", voucher.optString("voucher_value"));
        Util.setdata(this, "voucher_mindate", voucher.optString("period_start"));
        Util.setdata(this, "voucher_maxdate", voucher.optString("period_end"));
        Util.setdata(this, "voucher_mintrx", voucher.optString("min_trx"));
        Util.setdata(this, "voucher_maxdisc", voucher.optString("max_discount"));
        Util.setdata(this, "voucher_treatments", voucher.optString("all_treatments"));

        Toast.makeText(this, "Voucher ditambahkan", Toast.LENGTH_SHORT).show();
        // Closing returns to the screen underneath, which reads these keys.
        finish();
    }

    private void setMessage(String message) {
        findViewById(R.id.cvMessageVoucher).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tvMessageVoucher)).setText(message);
    }

    private static String amount(String value) {
        // An empty string, the text "null", or any zero such as "0.00" shows "-". Other values are
        // truncated to int, so "15000.75" becomes 15000. Text that is not numeric throws
        // NumberFormatException, which reaches handlePostExecute's catch.
        if (value.equals("") || value.equals("null") || Double.parseDouble(value) == 0) return "-";
        return Util.amountFormat((int) Double.parseDouble(value));
    }

    /** Names of a rule list, one a line; an empty list means the voucher holds for all. */
    private static String listText(JSONArray list, String all) {
        // Each entry is appended as a newline plus a bullet, so the list starts on the line after
        // its label.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.length(); i++) {
            Object item = list.opt(i);
            String text = String.valueOf(item);
            // For an object entry the text is first its first listed key's value. Any key whose
            // name contains "name", in any letter case, then overrides it, the last such key
            // winning. For example, {"id":"3","branch_name":"X"} gives "X". Plain entries use
            // String.valueOf.
            if (item instanceof JSONObject) {
                JSONObject obj = (JSONObject) item;
                JSONArray names = obj.names();
                text = names == null ? "" : obj.optString(names.optString(0));
                for (int j = 0; names != null && j < names.length(); j++) {
                    if (names.optString(j).toLowerCase().contains("name")) text = obj.optString(names.optString(j));
                }
            }
            sb.append("\n\u2022 ").append(text);
        }
        // An empty array returns the fallback wording, meaning the voucher applies to all.
        return list.length() == 0 ? all : sb.toString();
    }

    public void viewBackClicked(View v) {
        // The toolbar back view and the system back both do the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
