/*
 * Lets the user pick or redeem a voucher, saves the chosen voucher, then closes the screen. On
 * start it requests a content banner, and only once that reply has been handled does it request
 * the voucher list, filtered by values kept through Util, then fills a RecyclerView. Typing a code
 * enables the redeem button, and redeeming posts the code to a check endpoint; in booking mode the
 * reply must pass both the server's grant flag and Util.checkVoucherGrant. Every request goes
 * through executeNetworkRequest, which shows a loader, runs the call on a worker thread and routes
 * the reply to handlePostExecute by its URL. setDataVoucher writes the picked or accepted voucher
 * to stored data and finishes the activity.
 */
package com.zenletec.berandacito;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.adapter.VoucherAdapter;
import com.zenletec.berandacito.models.ContentUpdate;
import com.zenletec.berandacito.models.Voucher;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActVoucher extends AppCompatActivity {

    /**
     * Created only in startDialog, which runs only for the check request, so the check branches of
     * handlePostExecute that dismiss it always find it set.
     */
    private ProgressDialog pd;
    private RecyclerView rvVoucher;
    /**
     * True when the launching intent's "CODE" extra equals "booking". It shows the code card, adds
     * the local grant check, and is passed on to the adapter and the detail screen.
     */
    private boolean isBooking;
    /**
     * Hidden on each keystroke and shown with a message when a checked code is refused or not
     * found.
     */
    private TextView tvErrorCode;

    private ShimmerFrameLayout mShimmerViewVoucher;

    /**
     * Cleared and refilled on each successful list reply, then handed to a new adapter.
     */
    private final ArrayList<Voucher> listVoucher = new ArrayList<>();
    /**
     * Gains one ContentUpdate for each successful content reply, built from the first item of its
     * data array, and is not cleared in this class.
     */
    private final ArrayList<ContentUpdate> listArrayVoucher = new ArrayList<>();

    /**
     * Sets up the UI and starts the first load. Every step sits in one try block, so an exception
     * stops the rest of setup, and any listeners after that point are never attached.
     */
    @SuppressLint({"UseRequiresApi", "CutPasteId"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.act_voucher);
            try {
                    Window window = getWindow();
                    window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

                    //Debug
                    Util.addDebugRibbon(this);

                    window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                    // The light status bar flag is applied only on that API level and newer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }

                    // A permitAll policy lifts StrictMode's thread checks for the main thread.
                    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                    StrictMode.setThreadPolicy(policy);

                    //Booking
                    Intent intent = getIntent();
                    // getStringExtra returns null when the extra is absent, and calling equals on
                    // null throws NullPointerException, which the catch below logs.
                    isBooking = intent.getStringExtra("CODE").equals("booking");
                    // The code entry card appears only in booking mode; the list is shown either
                    // way.
                    findViewById(R.id.cvVoucherCode).setVisibility(isBooking ? View.VISIBLE : View.GONE);

                    //RecyclerView
                    rvVoucher = findViewById(R.id.rvVoucher);

                    tvErrorCode = findViewById(R.id.tvErrorCode);

                    //Shimmer Loading
                    mShimmerViewVoucher = findViewById(R.id.shimmerVoucher);

                    EditText edCode = findViewById(R.id.edCode);
                    // Button
                    Button btnRedeem = findViewById(R.id.btnRedeem);
                    edCode.addTextChangedListener(new TextWatcher() {
                            // Guards against re-entry. setText inside onTextChanged fires this
                            // watcher again, and the flag makes that nested call return right
                            // after hiding the error.
                            private boolean isUpdating = false;

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Runs before the guard, so even the nested call from setText
                                    // clears a shown error.
                                    tvErrorCode.setVisibility(View.GONE);
                                    if (isUpdating)
                                            return;

                                    isUpdating = true;
                                    // Typing "ab12" gives "AB12". Because it differs from the
                                    // field's text, the text is replaced and the cursor moves to
                                    // position 4.
                                    String inputVoucherCode = s.toString().toUpperCase();

                                    // Update the text to uppercase
                                    if (!s.toString().equals(inputVoucherCode)) {
                                            // setText replaces the whole text and would reset the
                                            // cursor, so setSelection puts it back after the last
                                            // character.
                                            edCode.setText(inputVoucherCode);
                                            edCode.setSelection(inputVoucherCode.length());
                                    }

                                    // The button state follows the untrimmed text, so a code of
                                    // only spaces still enables it; the click handler catches that
                                    // case by trimming.
                                    if (inputVoucherCode.isEmpty()) {
                                            btnRedeem.setEnabled(false);
                                            btnRedeem.setBackgroundColor(ContextCompat.getColor(ActVoucher.this, R.color.colorPrimaryDisable));
                                    } else {
                                            btnRedeem.setEnabled(true);
                                            btnRedeem.setBackgroundColor(ContextCompat.getColor(ActVoucher.this, R.color.colorPrimary));
                                    }

                                    isUpdating = false;
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                            }
                    });

                    btnRedeem.setOnClickListener(v -> {
                            // Hide keyboard when click button
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // The keyboard is closed before the request, so it does not cover the
                            // loader or the error text.
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                            // A code that is empty after trimming gets a toast and sends no
                            // request.
                            if (edCode.getText().toString().trim().equals("")) {
                                    Toast.makeText(this, "Mohon masukkan kode voucher", Toast.LENGTH_SHORT).show();
                            } else {
                                    HashMap<String, String> data = new HashMap<>();
                                    // The trimmed code and the stored "ktp" value are the only
                                    // fields sent to the check endpoint.
                                    data.put("voucher_code", edCode.getText().toString().trim());
                                    data.put("ktp", Util.getdata(ActVoucher.this, "ktp"));

                                    executeNetworkRequest("https://api.example/reservation/voucher/check", data);
                            }
                    });

                    // A one-element array lets the lambda change the flag, because captured locals
                    // must be effectively final.
                    final boolean[] isKeyboardShowing = {false};
                    View rootView = findViewById(R.id.layoutVoucher);
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                            Rect r = new Rect();
                            rootView.getWindowVisibleDisplayFrame(r);

                            // The keyboard counts as shown when the visible frame ends more than
                            // 15% of the root height above the bottom. With a height of 2000 the
                            // limit is 300; a visible bottom of 1200 gives 800, so shown, while
                            // 1950 gives 50, so hidden.
                            int screenHeight = rootView.getRootView().getHeight();
                            int heightDiff = screenHeight - r.bottom;
                            Log.d("ContentValues", "keypadHeight = " + heightDiff);

                            double relativeDiff = screenHeight * 0.15;
                            if (heightDiff > relativeDiff) {
                                    if (!isKeyboardShowing[0]) {
                                            isKeyboardShowing[0] = true;
                                    }
                            } else if (isKeyboardShowing[0]) {
                                    isKeyboardShowing[0] = false;
                                    View currentFocus = getCurrentFocus();
                                    if (currentFocus instanceof EditText) {
                                            currentFocus.clearFocus();
                                    }
                            }
                    });

                    // Only the content request starts here; handlePostExecute sends the list
                    // request after the content reply.
                    loadVoucher();
                    SwipeRefreshLayout mSwipeRefreshVoucher = findViewById(R.id.swipeRefreshVoucher);
                    mSwipeRefreshVoucher.setOnRefreshListener(() -> {
                            // The swipe spinner stops at once while the shimmer shows progress, so
                            // the refresh gesture never waits for the reply.
                            loadVoucher();
                            mSwipeRefreshVoucher.setRefreshing(false);
                    });
            } catch (Exception e) {
                    // The log is prefixed with a line number taken from the current thread's stack
                    // trace.
                    Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
                    e.printStackTrace();

            }
    }

    /**
     * Requests the "blockvoucher" content model. Because the list request follows from its reply,
     * each load or refresh makes two requests in sequence.
     */
    private void loadVoucher() {
            HashMap<String, String> data = new HashMap<>();
            data.put("model", "blockvoucher");

            executeNetworkRequest("https://api.example/reservation/beranda/content", data);
    }

    /**
     * The URL chooses the loader here and the reply branch later, so these strings must match the
     * case labels in handlePostExecute exactly.
     */
    private void executeNetworkRequest(String url, HashMap<String, String> data) {
            // Start the loading indicator
            if (url.equals("https://api.example/reservation/voucher/check")) {
                    // The check request uses a modal dialog. The content and list requests instead
                    // hide the list and the no-data view and show the shimmer; the chained list
                    // request takes this branch too.
                    startDialog();
            } else {
                    rvVoucher.setVisibility(View.GONE);
                    findViewById(R.id.layoutNoData).setVisibility(View.GONE);

                    mShimmerViewVoucher.startShimmerAnimation();
                    mShimmerViewVoucher.setVisibility(View.VISIBLE);

            }

            // Posting to the main looper starts the worker only after the current main-thread
            // work, such as the click handler, has returned.
            Handler handler = new Handler(Looper.getMainLooper());

            handler.post(() -> executeInExecutorService(url, data));
    }

    private void executeInExecutorService(String url, HashMap<String, String> data) {
            // Each request gets its own single-thread executor. shutdown after execute still lets
            // the queued task run, then the thread ends and no pool is kept.
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(() -> {

                    String response = Util.performNetworkRequestNew(url, data);
                    // The reply is posted back to the main thread because handlePostExecute
                    // changes views.
                    new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(url, response));
            });
            service.shutdown();
    }

    /**
     * Parses the reply and routes it by URL: status 200 fills data, any other status shows a
     * per-endpoint message, and a JSON parse failure shows a fallback. The content URL then always
     * triggers the list request, whatever the outcome.
     */
    private void handlePostExecute(String url, String response) {
            try {
                    JSONObject jsonObj = new JSONObject(response);

                    int statusCode = jsonObj.getInt("status");
                    if (statusCode == 200) {
                            JSONArray jsonArray = jsonObj.getJSONArray("data");
                            switch (url) {
                                    case "https://api.example/reservation/beranda/content":
                                            // Only the first element of the content data array is
                                            // read.
                                            JSONObject objJson = jsonArray.getJSONObject(0);
                                            ContentUpdate update = new ContentUpdate();
                                            update.setImage(objJson.getString("urlimg"));
                                            update.setUrl(objJson.getString("url"));
                                            update.setName(objJson.getString("title"));
                                            listArrayVoucher.add(update);
                                            break;
                                    case "https://api.example/reservation/voucher/check":
                                            JSONObject voucher = jsonArray.getJSONObject(0);

                                            String minTrx = voucher.getString("min_trx");
                                            String maxDiscount = voucher.getString("max_discount");
                                            String periodStart = voucher.getString("period_start");
                                            String periodEnd = voucher.getString("period_end");
                                            String quantity = voucher.getString("qty");
                                            // The value is discarded, but the call still throws
                                            // JSONException when the key is missing, which sends
                                            // the reply to the error branch.
                                            voucher.getString("all_treatments");
                                            String usedByPatient = voucher.getString("used_by_patient");
                                            JSONArray jsonBranchArray = voucher.getJSONArray("branch");
                                            JSONArray jsonTreatmentArray = voucher.getJSONArray("treatment");
                                            JSONArray jsonPackageArray = voucher.getJSONArray("package");
                                            JSONArray jsonPaymentArray = voucher.getJSONArray("payment");
                                            JSONArray jsonPatientArray = voucher.getJSONArray("patient");
                                            JSONArray jsonSegmentArray = voucher.getJSONArray("segment");
                                            JSONArray jsonPartnerArray = voucher.getJSONArray("partner");

                                            // Outside booking the string "true" is parsed, so
                                            // isGrant starts true. In booking mode the server's
                                            // grant boolean goes through its string form, so false
                                            // gives "false" and then false.
                                            boolean isGrant = Boolean.parseBoolean(isBooking ? voucher.getBoolean("grant") + "" : "true");

                                            // The string from checkVoucherGrant is parsed, so
                                            // anything other than "true" in any letter case counts
                                            // as false. The &= keeps a server refusal false
                                            // whatever the local check returns.
                                            if (isBooking) {
                                                    // In booking mode the voucher must also meet its
                                                    // rules for the booking as the form holds it.
                                                    isGrant &= Boolean.parseBoolean(Util.checkVoucherGrant(ActVoucher.this,
                                                            "check",
                                                            periodStart,
                                                            periodEnd,
                                                            minTrx,
                                                            maxDiscount,
                                                            quantity,
                                                            jsonBranchArray,
                                                            jsonPaymentArray,
                                                            jsonPatientArray,
                                                            jsonSegmentArray,
                                                            jsonTreatmentArray,
                                                            jsonPackageArray,
                                                            jsonPartnerArray,
                                                            usedByPatient));
                                            }

                                            // Later checks override earlier ones: with qty "0" and
                                            // used_by_patient "1", the last message wins.
                                            // Integer.parseInt throws NumberFormatException on a
                                            // non-numeric qty, and the JSONException handler below
                                            // does not catch it.
                                            if (!isGrant) {
                                                    String errorText = "Mohon maaf Anda belum memenuhi syarat untuk menggunakan voucher ini.";

                                                    int remainingQuota = Integer.parseInt(quantity);
                                                    if (remainingQuota <= 0) {
                                                            errorText = "Mohon maaf kuota voucher telah habis.";
                                                    }
                                                    if (!usedByPatient.equals("0")) {
                                                            errorText = "Anda sudah pernah menggunakan voucher ini.";
                                                    }
                                                    pd.dismiss();
                                                    tvErrorCode.setVisibility(View.VISIBLE);
                                                    // The same closing sentence is added to every
                                                    // refusal message.
                                                    tvErrorCode.setText(errorText.concat(" Silahkan pilih voucher lain."));
                                            } else {
                                                    pd.dismiss();
                                                    // setVoucher needs more keys than were read above,
                                                    // such as voucher_id, desc and grant_msg. If one is
                                                    // missing, JSONException reaches the catch after the
                                                    // dialog has already been dismissed.
                                                    Voucher v = setVoucher(voucher);
                                                    setDataVoucher(v);
                                            }
                                            break;
                                    case "https://api.example/reservation/voucher/all":
                                            // The shimmer stops only on a successful list reply;
                                            // the failure paths stop it in setVoucherNotFound.
                                            mShimmerViewVoucher.stopShimmerAnimation();
                                            mShimmerViewVoucher.setVisibility(View.GONE);
                                            // Clearing before the refill keeps a refresh from
                                            // adding duplicates.
                                            listVoucher.clear();
                                            // If an item fails in setVoucher, JSONException ends
                                            // the loop. Earlier items stay in listVoucher, but the
                                            // catch shows the no-data view and the RecyclerView is
                                            // not rebuilt.
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                    Voucher v = setVoucher(jsonArray.getJSONObject(i));
                                                    listVoucher.add(v);
                                            }
                                            initRecyclerViewVoucher(listVoucher);
                                            break;
                            }
                    } else {
                            switch (url) {
                                    case "https://api.example/reservation/voucher/all":
                                            // A non-200 list reply shows the server's own message
                                            // and detail in the no-data layout.
                                            setVoucherNotFound(jsonObj.getString("message"), jsonObj.getString("detail"));
                                            break;
                                    case "https://api.example/reservation/voucher/check":
                                            pd.dismiss();
                                            tvErrorCode.setVisibility(View.VISIBLE);
                                            // Any non-200 status from the check is shown as a code
                                            // that was not found.
                                            tvErrorCode.setText("Mohon maaf kode voucher tidak ditemukan");
                                            break;
                                    // A failed content request shows nothing, and the list request
                                    // below still runs.
                                    case "https://api.example/reservation/beranda/content":
                                            break;
                            }
                    }
            } catch (JSONException e) {
                    e.printStackTrace();
                    // The raw response is logged so a parse failure can be traced.
                    Util.print("API request error : " + response);

                    switch (url) {
                            case "https://api.example/reservation/voucher/all":
                                    // A list reply that cannot be parsed shows a fixed generic
                                    // title and message instead of server text.
                                    setVoucherNotFound("Terjadi kendala",
                                            "Mohon maaf sedang terjadi kendala.\nMohon coba lagi beberapa saat.");
                                    break;
                            case "https://api.example/reservation/voucher/check":
                                    pd.dismiss();
                                    tvErrorCode.setVisibility(View.VISIBLE);
                                    tvErrorCode.setText("Mohon maaf kode voucher tidak ditemukan");
                                    break;
                            case "https://api.example/reservation/beranda/content":
                                    break;
                    }
            }

            // This sits outside the try and catch, so the list request follows a content reply
            // that succeeded, returned an error status or failed to parse.
            if (url.equals("https://api.example/reservation/beranda/content")) {
                    // After the content banner, load the voucher list
                    HashMap<String, String> data = new HashMap<>();
                    data.put("platform", "android");
                    data.put("is_active", "1");
                    data.put("is_publish", "1");
                    data.put("ktp", Util.getdata(this, "ktp"));
                    data.put("branch_id", Util.getdata(this, "branch_id"));
                    data.put("payment_id", Util.getdata(this, "paymethod_id"));
                    data.put("book_date", Util.getdata(this, "date"));
                    data.put("subtotal", Util.getdata(this, "subtotal"));
                    // Sends the string form of the stored treatments with every square bracket
                    // removed; a string form of [3, 7] is sent as 3, 7.
                    data.put("treatments", Util.loadTreatmentsData(this).toString().replace("[", "").replace("]", ""));

                    executeNetworkRequest("https://api.example/reservation/voucher/all", data);
            }
    }

    /**
     * Shows the no-data layout and stops the shimmer. The RecyclerView stays hidden, because
     * executeNetworkRequest hid it before the request.
     */
    private void setVoucherNotFound(String errorTitle, String errorMsg) {
            findViewById(R.id.layoutNoData).setVisibility(View.VISIBLE);
            mShimmerViewVoucher.stopShimmerAnimation();
            mShimmerViewVoucher.setVisibility(View.GONE);

            TextView tvTitleNoData = findViewById(R.id.tvTitleNoData);
            TextView tvNoData = findViewById(R.id.tvNoData);
            tvTitleNoData.setText(errorTitle);
            tvNoData.setText(errorMsg);
    }

    /**
     * Maps one voucher JSON object to a Voucher. A missing key throws JSONException, and a
     * non-boolean "grant" does too. The last argument is whether "desc" equals "1".
     */
    @NonNull
    private Voucher setVoucher(JSONObject jsonObject) throws JSONException {
            return new Voucher(
                    jsonObject.getString("voucher_id"),
                    jsonObject.getString("voucher_name"),
                    jsonObject.getString("voucher_code"),
                    jsonObject.getString("voucher_type"),
                    jsonObject.getString("voucher_value"),
                    jsonObject.getString("period_start"),
                    jsonObject.getString("period_end"),
                    jsonObject.getString("min_trx"),
                    jsonObject.getString("max_discount"),
                    jsonObject.getString("qty"),
                    jsonObject.getString("desc"),
                    jsonObject.getString("all_treatments"),
                    jsonObject.getString("used_by_patient"),
                    jsonObject.getString("grant_msg"),
                    jsonObject.getBoolean("grant"),
                    jsonObject.getJSONArray("branch"),
                    jsonObject.getJSONArray("treatment"),
                    jsonObject.getJSONArray("package"),
                    jsonObject.getJSONArray("payment"),
                    jsonObject.getJSONArray("patient"),
                    jsonObject.getJSONArray("partner"),
                    jsonObject.getJSONArray("segment"),
                    jsonObject.getString("desc").equals("1")
            );
    }

    private void initRecyclerViewVoucher(ArrayList<Voucher> listVoucher) {
            rvVoucher.setVisibility(View.VISIBLE);
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip a full relayout on updates.
            rvVoucher.setHasFixedSize(true);

            // Call the Adapter
            VoucherAdapter listVoucherAdapter = new VoucherAdapter(listVoucher, this, isBooking);

            // RecyclerView Layout Manager, eg: List, grid and Staggered
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);

            rvVoucher.setLayoutManager(layoutManager);

            // Set Adapter to RecyclerView
            rvVoucher.setAdapter(listVoucherAdapter);

            // The callback is attached after setAdapter but before any user tap can reach it.
            listVoucherAdapter.setOnItemClickCallback(
                            new VoucherAdapter.OnItemClickCallback() {
                                    @Override
                                    public void onItemClicked(Voucher voucher) {
                                            // Tapping a listed voucher saves it and closes the
                                            // screen without a separate check request.
                                            setDataVoucher(voucher);
                                    }

                                    @Override
                                    public void onItemTncClicked(Voucher voucher) {
                                            // The terms action opens the detail screen with the
                                            // voucher code and the booking flag, and leaves this
                                            // screen open.
                                            Intent intent = new Intent(ActVoucher.this, ActVoucherDetail.class);
                                            intent.putExtra("voucher_code", voucher.getVoucher_code());
                                            intent.putExtra("is_booking", isBooking);
                                            startActivity(intent);
                                    }
                            }
            );
    }

    /**
     * Writes ten voucher fields to stored data. The period start and end go under
     * "voucher_mindate" and "voucher_maxdate", and all_treatments under "voucher_treatments". It
     * then finishes without calling setResult, so callers see the choice only through that stored
     * data.
     */
    private void setDataVoucher(Voucher voucher) {
            Util.setdata(this, "voucher_id", voucher.getVoucher_id());
            Util.setdata(this, "voucher_code", voucher.getVoucher_code());
            Util.setdata(this, "voucher_name", voucher.getVoucher_name());
            Util.setdata(this, "voucher_type", voucher.getVoucher_type());
            Util.setdata(this, "voucher_value", voucher.getVoucher_value());
            Util.setdata(this, "voucher_mindate", voucher.getPeriod_start());
            Util.setdata(this, "voucher_maxdate", voucher.getPeriod_end());
            Util.setdata(this, "voucher_mintrx", voucher.getMin_trx());
            Util.setdata(this, "voucher_maxdisc", voucher.getMax_discount());
            Util.setdata(this, "voucher_treatments", voucher.getAll_treatments());

            Toast.makeText(ActVoucher.this, "Voucher ditambahkan", Toast.LENGTH_SHORT).show();
            finish();
    }

    private void startDialog() {
            // A new dialog is built on each check. Its transparent window background lets only the
            // custom progress_bar layout show.
            pd = new ProgressDialog(ActVoucher.this);
            pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pd.setIndeterminate(true);
            // Being cancelable lets the user dismiss the dialog, but the request keeps running and
            // its reply is still handled.
            pd.setCancelable(true);
            pd.show();
            pd.setContentView(R.layout.progress_bar);
    }

    /**
     * Acts like the system back action by calling the superclass handler directly.
     */
    public void viewBackClicked(View v) {
            super.onBackPressed();
    }

    /**
     * Adds nothing to the superclass back behaviour.
     */
    @Override
    public void onBackPressed() {
            super.onBackPressed();
    }
}
