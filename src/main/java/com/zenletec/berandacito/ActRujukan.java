/*
 * Lets a user look up a referral by an 18-character code and show the matching transaction, after
 * gating the screen on profile completeness and a server-side block flag. Both server calls go
 * through executeNetworkRequest, which picks a loading indicator by URL. It then runs
 * Util.performNetworkRequest on a single-thread executor and posts the response back to
 * handlePostExecute on the main thread. handlePostExecute switches on the same URL strings to
 * route the JSON to rujukanBlocked or getPatientList. historyList is shared by getPatientList, the
 * reset button and the error paths, and backs the adapter of rvCodeReferral.
 */
package com.zenletec.berandacito;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zenletec.berandacito.adapter.HistoryAdapter;
import com.zenletec.berandacito.models.ContentUpdate;
import com.zenletec.berandacito.models.TransactionMst;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActRujukan extends AppCompatActivity {

    // DECLARE VIEW
    private View errorCode, layoutReferral;
    /**
     * progressBarCode is the loading shimmer for a code lookup, while shimmerRujukan covers the
     * block check that runs before the form is shown.
     */
    private ShimmerFrameLayout progressBarCode, shimmerRujukan;
    private RecyclerView rvCodeReferral;
    private TextView tvNoData, tvWarningRujukan;

    // ARRAYLIST
    private final ArrayList<TransactionMst> historyList = new ArrayList<>();

    // LIST ID
    int[] list = {R.id.edcode};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rujukan);
        Window w = getWindow();
        w.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        // The light status bar flag is applied only on Vanilla Ice Cream and later; older versions
        // keep the default status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        layoutReferral = findViewById(R.id.layoutReferral);
        shimmerRujukan = findViewById(R.id.shimmerRujukan);
        tvWarningRujukan = findViewById(R.id.tvWarningRujukan);

        // Check user data
        if (Util.getdata(this, "nomorhp").equals("0810000000000")) {
            findViewById(R.id.layoutUnverifiedOrder).setVisibility(View.GONE);
        } else{
            conditionCheck();
        }

        // Opens login/register tagged with CODE "rujukan" and finishes this activity, so back from
        // there does not return to this screen.
        findViewById(R.id.btnLengkapiProfil).setOnClickListener(v -> {
            Intent intent = new Intent(ActRujukan.this, ActLoginRegister.class);
            intent.putExtra("CODE", "rujukan");
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            finish();
        });

        rvCodeReferral = findViewById(R.id.rvCodeReferral);
        rvCodeReferral.setHasFixedSize(true);

        progressBarCode = findViewById(R.id.code_progressBar);
        errorCode = findViewById(R.id.noReferral);
        tvNoData = findViewById(R.id.tvNoData);

        EditText et_referral_code = findViewById(R.id.edcode);
        findViewById(R.id.btnTrack).setOnClickListener(view -> {
            // Validation runs on the trimmed text: empty shows "Mohon isi kode rujukan", and any
            // length other than 18 shows "Kode rujukan tidak valid". For example, " ABC " trims to
            // 3 characters and is rejected. Only an 18-character code hides the keyboard and
            // starts the lookup.
            if (TextUtils.isEmpty(et_referral_code.getText().toString().trim())) {
                tvWarningRujukan.setVisibility(View.VISIBLE);
                tvWarningRujukan.setText("Mohon isi kode rujukan");
            } else if (et_referral_code.getText().toString().trim().length() != 18) {
                tvWarningRujukan.setVisibility(View.VISIBLE);
                tvWarningRujukan.setText("Kode rujukan tidak valid");
            } else {
                final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                readHistory(et_referral_code.getText().toString().trim());
                // The reset listener is set again on every valid search; setOnClickListener
                // replaces the previous one, so only one reset handler is ever active.
                findViewById(R.id.resetCode).setVisibility(View.VISIBLE);
                findViewById(R.id.resetCode).setOnClickListener(v -> {
                    et_referral_code.setText("");
                    et_referral_code.clearFocus();
                    findViewById(R.id.resetCode).setVisibility(View.GONE);
                    historyList.clear();
                    // The adapter exists only after a successful getPatientList, so this null
                    // check covers a reset after a failed or mismatched lookup.
                    if (rvCodeReferral.getAdapter() != null) rvCodeReferral.getAdapter().notifyDataSetChanged();
                    rvCodeReferral.setVisibility(View.GONE);
                });
            }
        });

        for (int i : list) {
            EditText editText = findViewById(i);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only non-empty text hides the warning, error panel, loader and list, so a
                    // stale result disappears as soon as the user types. Clearing the field
                    // (length 0) leaves them as they are, which is why the reset handler hides the
                    // list itself.
                    if (s.toString().length() > 0) {

                        tvWarningRujukan.setVisibility(View.GONE);
                        tvWarningRujukan.setText("");
                        errorCode.setVisibility(View.GONE);
                        progressBarCode.setVisibility(View.GONE);
                        rvCodeReferral.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        // A one-element array lets the layout lambda change the flag, since captured locals must
        // be effectively final.
        final boolean[] isKeypadActive = {false}; // Assume that you can't see the keypad by default
        layoutReferral.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            Rect r = new Rect();
            layoutReferral.getWindowVisibleDisplayFrame(r);
            int screenHeight = layoutReferral.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            Log.d("ContentValues", "keypadHeight = " + keypadHeight);

            if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                if (!isKeypadActive[0]) {
                    isKeypadActive[0] = true;
                }
            } else {
                // keyboard is closed
                if (isKeypadActive[0]) {
                    isKeypadActive[0] = false;
                    View v = getCurrentFocus();
                    if (v instanceof EditText) {
                        v.clearFocus();
                    }

                }
            }
        });
    }

    private void conditionCheck(){
        // Each of ktp, birth, gender, nomorhp and email must differ from both the literal string
        // "null" and the empty string. If any one fails, the form is hidden and the
        // unverified-profile panel is shown instead of contacting the server.
        if (!Objects.equals(Util.getdata(this, "ktp"), "null") && !Objects.equals(Util.getdata(this,"ktp"), "") &&
                !Objects.equals(Util.getdata(this, "birth"), "null") && !Objects.equals(Util.getdata(this,"birth"), "") &&
                !Objects.equals(Util.getdata(this, "gender"), "null") && !Objects.equals(Util.getdata(this,"gender"), "") &&
                !Objects.equals(Util.getdata(this, "nomorhp"), "null") && !Objects.equals(Util.getdata(this,"nomorhp"), "") &&
                !Objects.equals(Util.getdata(this, "email"), "null") && !Objects.equals(Util.getdata(this,"email"), "")
        ) {
            checkBlockRujukan();
        } else {
            findViewById(R.id.layoutRujukan).setVisibility(View.GONE);
            findViewById(R.id.layoutUnverifiedOrder).setVisibility(View.VISIBLE);
            layoutReferral.setBackgroundResource(R.color.white);
            return;
        }
    }

    /**
     * Asks the content endpoint with model=blockrujukan; handlePostExecute routes the response to
     * rujukanBlocked.
     */
    private void checkBlockRujukan() {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "blockrujukan");
        String check_block_rujukan = "https://api-production.lab-portal.example/reservation/beranda/content"; //api url
        executeNetworkRequest(check_block_rujukan, params);
    }

    /**
     * Reads the "data" array into ContentUpdate items but decides only from the first one. An
     * image string containing the quoted token "313" turns on the maintenance screen, with its
     * title taken from "title" and its description from "url". An empty array makes list.get(0)
     * throw IndexOutOfBoundsException, which is caught with JSONException: the form stays shown.
     */
    private void rujukanBlocked(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            ArrayList<ContentUpdate> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ContentUpdate data = new ContentUpdate();
                data.setImage(object.getString("urlimg"));
                data.setUrl(object.getString("url"));
                data.setName(object.getString("title"));
                list.add(data);
            }
            if (list.get(0).getImage().contains("\"313\"")) {
                findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
                layoutReferral.setBackgroundResource(R.color.white);
                TextView tvBlockTitle = findViewById(R.id.tvBlockTitle);
                TextView tvBlockDesc = findViewById(R.id.tvBlockDesc);
                tvBlockTitle.setText(list.get(0).getName());
                tvBlockDesc.setText(list.get(0).getUrl());
                findViewById(R.id.btnBack).setOnClickListener(v -> super.onBackPressed());
            } else {
                // Any other first image value shows the referral form and hides the unverified
                // panel.
                findViewById(R.id.layoutMaintenance).setVisibility(View.GONE);
                findViewById(R.id.layoutRujukan).setVisibility(View.VISIBLE);
                findViewById(R.id.layoutUnverifiedOrder).setVisibility(View.GONE);
            }
        } catch (JSONException | IndexOutOfBoundsException e) {
            Util.print("Check block rujukan error : " + e);
        }
    }

    /**
     * Shows the message on the input layout, moves focus to the field and forces the soft keyboard
     * open with SHOW_FORCED.
     */
    private void tilError(TextInputLayout textInputLayout, EditText editText, String message) {
        textInputLayout.setError(message);
        textInputLayout.setErrorEnabled(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Sends the already validated 18-character code as referral_code; the result reaches
     * getPatientList through handlePostExecute.
     */
    private void readHistory(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("referral_code", code);
        String test_order_status = "https://api-production.lab-portal.example/reservation/booking/transactionmst";
        executeNetworkRequest(test_order_status, params);
    }

    private void executeNetworkRequest(String url, HashMap<String, String> params) {
        // The URL string doubles as the request kind and must match the constants exactly. A block
        // check hides the form behind shimmerRujukan, and a lookup hides the error panel and list
        // behind progressBarCode. Any other URL shows no loader but is still sent.
        if ("https://api-production.lab-portal.example/reservation/beranda/content".equals(url)) {
            findViewById(R.id.layoutRujukan).setVisibility(View.GONE);
            shimmerRujukan.setVisibility(View.VISIBLE);
            shimmerRujukan.startShimmerAnimation();
        } else if ("https://api-production.lab-portal.example/reservation/booking/transactionmst".equals(url)) {
            errorCode.setVisibility(View.GONE);
            progressBarCode.setVisibility(View.VISIBLE);
            progressBarCode.startShimmerAnimation();
            rvCodeReferral.setVisibility(View.GONE);
        }

        // Schedule the network request on a background executor
        new Handler(Looper.getMainLooper()).post(() -> executeInExecutorService(url, params));

    }

    private void executeInExecutorService(String url, HashMap<String, String> params) {
        // Each request gets its own single-thread executor. shutdown right after execute still
        // lets the queued task run to completion, then the thread ends and no further tasks are
        // accepted.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            String response = Util.performNetworkRequest(url, params);

            // After the background task is done, update the UI on the main thread
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(url, response));
        });

        executorService.shutdown();
    }

    private void handlePostExecute(String url, String response) {
        // Hide the loading indicators
        switch (url) {
            case "https://api-production.lab-portal.example/reservation/beranda/content":
                shimmerRujukan.stopShimmerAnimation();
                shimmerRujukan.setVisibility(View.GONE);
                findViewById(R.id.layoutRujukan).setVisibility(View.VISIBLE);
                break;
            case "https://api-production.lab-portal.example/reservation/booking/transactionmst":
                errorCode.setVisibility(View.GONE);
                progressBarCode.setVisibility(View.GONE);
                progressBarCode.stopShimmerAnimation();
                rvCodeReferral.setVisibility(View.VISIBLE);
                break;
        }
        try {
            // A response that is not a JSON object, a missing "data" key, an empty array or any
            // missing field in getPatientList all end in the JSONException handler. There, only a
            // lookup shows the not-found message; a failed block check just logs, leaving the form
            // the first switch made visible.
            JSONObject jsonObject = new JSONObject(response);
            switch (url) {
                case "https://api-production.lab-portal.example/reservation/booking/transactionmst":
                    getPatientList(jsonObject.getJSONArray("data"));
                    break;
                case "https://api-production.lab-portal.example/reservation/beranda/content":
                    rujukanBlocked(jsonObject);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Util.print("API request error : " + response);
            if ("https://api-production.lab-portal.example/reservation/booking/transactionmst".equals(url)) {
                historyList.clear();
                rvCodeReferral.setVisibility(View.GONE);
                errorCode.setVisibility(View.VISIBLE);
                tvNoData.setText("Mohon maaf data rujukan\nbelum ada/tidak ditemukan");
            }
        }
    }

    private void getPatientList(JSONArray jsonArray) throws JSONException {
        // Only the first array element is used. On Android's org.json, an empty array throws
        // JSONException here, which handlePostExecute turns into the not-found message.
        JSONObject object = jsonArray.getJSONObject(0);
        // The transaction is shown only when its ktp equals the stored profile ktp. This keeps a
        // valid code from displaying another patient's transaction.
        if (object.getString("ktp").equals(Util.getdata(this, "ktp"))) {
            historyList.clear();
            // Every field is read with getString, so one absent key throws and the whole lookup
            // falls to the not-found message instead of showing a partial row.
            TransactionMst mst = new TransactionMst(
                    object.getString("id"),
                    object.getString("rm_number"),
                    object.getString("pengirim"),
                    object.getString("service_type_id"),
                    object.getString("total_amount"),
                    object.getString("payment_method"),
                    object.getString("payment_status"),
                    object.getString("discount_status"),
                    object.getString("visitation_status_id"),
                    object.getString("perujuk"),
                    object.getString("patients_id"),
                    object.getString("full_name"),
                    object.getString("ktp"),
                    object.getString("branch_id"),
                    object.getString("branch_name"),
                    object.getString("doctors_id"),
                    object.getString("doctor"),
                    object.getString("referral_status"),
                    object.getString("referral_code"),
                    object.getString("transaction_date"),
                    object.getString("transaction_code"),
                    object.getString("test_release_status"),
                    object.getString("order_status"),
                    object.getString("id_tipe_bayar"),
                    object.getString("payment_date"),
                    object.getString("visitation_date"),
                    object.getString("virtual_account"),
                    object.getString("va_expired_date"),
                    object.getString("payment_method"),
                    object.getString("third_party_invoice_url"),
                    object.getString("payment_name"),
                    object.getString("payment_method_code"),
                    object.getString("category"),
                    object.getString("voucher_name"),
                    object.getString("is_confirm"),
                    object.getString("id_paket")
            );
            historyList.add(mst);
            // A new adapter and layout manager are attached on each successful lookup, replacing
            // whatever the previous search set.
            HistoryAdapter historyAdapter = new HistoryAdapter(historyList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rvCodeReferral.setLayoutManager(layoutManager);
            rvCodeReferral.setAdapter(historyAdapter);
            // The first callback opens DetailActivity through showDetailHistory. The second opens
            // ActPaymentDetail with the payment URL, payment status, virtual account, expiry date
            // and total amount of the tapped transaction.
            historyAdapter.setOnItemClickCallback(this::showDetailHistory, data -> {
                Util.print("payurl " + data.getThird_party_url());
                Intent intent = new Intent(this, ActPaymentDetail.class);
                intent.putExtra("url", data.getThird_party_url());
                intent.putExtra("payment", data.getThird_party_status());
                intent.putExtra("va", data.getVirtual_account());
                intent.putExtra("expired", data.getVa_expired_date());
                intent.putExtra("amount", data.getTotal_amount());
                startActivity(intent);
            });
        } else {
            // The code matched a transaction, but its ktp belongs to a different patient, so
            // nothing is listed and a mismatch message is shown.
            historyList.clear();
            rvCodeReferral.setVisibility(View.GONE);
            errorCode.setVisibility(View.VISIBLE);
            tvNoData.setText("Data rujukan ditemukan tetapi data pasien tidak sesuai dengan profil");
        }
    }


    /**
     * HISCODE "rujukan" tells DetailActivity which list it was opened from, alongside the
     * transaction id, transaction code, referral code and total amount.
     */
    private void showDetailHistory(TransactionMst mst) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("MSTID", mst.getId());
        intent.putExtra("MSTCODE", mst.getTransaction_code());
        intent.putExtra("REFCODE" , mst.getReferral_code());
        intent.putExtra("TOTALAMOUNT" , mst.getTotal_amount());
        intent.putExtra("HISCODE" , "rujukan");
        startActivity(intent);
    }

    /**
     * Public with a single View parameter, so it can be bound as a click handler; it performs the
     * default back navigation.
     */
    public void viewBackClicked(View v) {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
