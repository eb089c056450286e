/*
 * Shows a patient's lab visit history and lets the user open, view or download results. onCreate
 * reads the stored record number, and readHasil sends the visit-list request through
 * executeNetworkRequest. That method picks a loading indicator from its url, params and dialog
 * arguments, runs the request on a fresh single-thread executor and passes the reply back on the
 * main thread to handlePostExecute. handlePostExecute routes each reply by the same three
 * arguments: the visit list fills the RecyclerView, a token reply starts a PDF download, and an
 * MCU reply loads a WebView inside the detail dialog. The fields kode_kunjung, kode_klinik and
 * nolab are set by click callbacks and read later by requests, so those clicks must happen first;
 * a separate thread path (openwebhasil, autologin, getsecurelink) fetches a signed link for the
 * results website while a spinner covers the wait.
 */
package com.zenletec.berandacito;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.adapter.HasilAdapter;
import com.zenletec.berandacito.adapter.HasilDetailAdapter;
import com.zenletec.berandacito.models.Result;
import com.zenletec.berandacito.models.Visitation;
import com.zenletec.berandacito.models.VisitationDetail;
import com.zenletec.berandacito.utils.DownloadPDF;
import com.zenletec.berandacito.utils.JavaScriptInterface;
import com.zenletec.berandacito.utils.Util;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActHasil extends AppCompatActivity {

    /**
     * The list container and the no-data panel are toggled as a pair: a successful visit-list
     * reply shows the list and hides the panel, and a JSON failure on that request does the
     * reverse.
     */
    private View listHasil;
    private View layoutNoData;
    private TextView tvNoData;
    /**
     * Shimmer placeholder, shown only while the visit-list request runs; hasilProgressBar covers
     * the other requests sent without params.
     */
    private ShimmerFrameLayout progressBar;
    private ProgressBar hasilProgressBar;
    private RecyclerView recyclerView;
    /**
     * refreshHasilList clears this list before refilling it, so each adapter built there sees only
     * the rows of the latest reply.
     */
    private final ArrayList<Visitation> hasilList = new ArrayList<>();
    private final ArrayList<VisitationDetail> detailHasilList = new ArrayList<>();

    /**
     * rm_number is empty when no record number is stored. kode_kunjung and nolab are set when a
     * visit row is tapped, and kode_klinik when a detail row's download is tapped. All of them are
     * read by later requests, so a request that runs before its click sees the field's default
     * null.
     */
    private String rm_number, kode_kunjung, kode_klinik, nolab;

    /**
     * Spinner for the autologin path; startDialog creates it and handler dismisses it.
     */
    private ProgressDialog pd;

    /**
     * Worker thread for the latest autologin call; each call replaces it.
     */
    Thread proses;
    Handler handler = new Handler() {
        // Any message, whatever its what value, dismisses pd. autologin and wait_dialogclose both
        // send message 0, so dismiss can be reached more than once per run, and nothing happens
        // while pd is still null.
        @Override
        public void handleMessage(Message msg) {
            if(pd != null){
                pd.dismiss();
            }
        }
    };

    /**
     * Blocking, non-cancellable spinner for requests that carry params but no dialog, which here
     * is only the PDF download started by downloadResult.
     */
    private ProgressDialog progressDialog;

    /**
     * Sets up the bars and views, starts the visit-list request and decides whether to show the
     * activation card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hasil);
        
        // The stored text "null" is mapped to "", so later emptiness checks and the rm_number
        // query value treat it as no record.
        rm_number = Util.getdata(ActHasil.this, "rm").equals("null") ? "" : Util.getdata(ActHasil.this, "rm");

        Window window = this.getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this,R.color.white));
        Util.addDebugRibbon(this);

        window.setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        listHasil = findViewById(R.id.listHasil);
        layoutNoData = findViewById(R.id.layoutNoData);
        tvNoData = findViewById(R.id.tvNoData);
        progressBar = findViewById(R.id.shimmerHasil);
        hasilProgressBar = findViewById(R.id.hasilProgressBar);
        recyclerView = findViewById(R.id.rvHasil);
        CardView cvActivatedHasil = findViewById(R.id.cvActivatedHasil);

        progressDialog = new ProgressDialog(this);

        Button btnWebHasil = findViewById(R.id.btnWebHasil);
        // openwebhasil has View.OnClickListener's signature, so it can be bound by method
        // reference.
        btnWebHasil.setOnClickListener(this::openwebhasil);

        // Must run after the views above are found, because executeNetworkRequest makes the
        // shimmer visible right away.
        readHasil();

        // The activation card appears only when no record number is stored and the stored phone
        // number differs from the one fixed value compared here; tapping the card opens ActECard.
        if (Objects.equals(rm_number, "") && !Util.getdata(this, "nomorhp").equals("7100000000000")) {
            cvActivatedHasil.setVisibility(View.VISIBLE);
        } else {
            cvActivatedHasil.setVisibility(View.GONE);
        }
        cvActivatedHasil.setOnClickListener(view -> {
            Intent intent = new Intent(ActHasil.this, ActECard.class);
            startActivity(intent);
        });
    }

    private void readHasil() {
        // executeNetworkRequest and handlePostExecute rebuild this exact string to recognise the
        // visit-list request, so any change to it must be made in all of those places.
        String url = "https://api.lab-portal.example/app/result/get_patient_visitation?rm_number=" + rm_number;
        // No params and no dialog selects the plain request path and the shimmer indicator.
        executeNetworkRequest(url, null, null);
    }

    // Update hasil list from the API response
    private void refreshHasilList(JSONArray data) throws JSONException {
        // Each element of data must hold all eight string keys read below, or getString throws
        // JSONException; handlePostExecute catches that and shows the no-data panel.
        hasilList.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObject = data.getJSONObject(i);
            hasilList.add(new Visitation(
                    jsonObject.getString("kode_kunjungan"),
                    jsonObject.getString("no_nota"),
                    jsonObject.getString("tgl_kunjungan"),
                    jsonObject.getString("pengirim"),
                    jsonObject.getString("rujukan"),
                    jsonObject.getString("penjamin"),
                    jsonObject.getString("cabang"),
                    jsonObject.getString("alamat"),
                    null
            ));
        }

        // A new adapter and layout manager replace the previous ones on every successful reply.
        HasilAdapter hasilAdapter = new HasilAdapter(hasilList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActHasil.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(hasilAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // When item are clicked, show detailed view
        hasilAdapter.setOnItemClickCallback(visitation -> {
            // Kept on the activity so later work uses the tapped visit: the MCU request in
            // refreshDetailList reads kode_kunjung, and the PDF and WebView file names read nolab.
            kode_kunjung = visitation.getKode_kunjungan();
            nolab = visitation.getNo_nota();

            Util.registerLoginBeranda(ActHasil.this);
            Intent intent = new Intent(ActHasil.this, ActHasilDetail.class);
            // The Visitation rows built above hold no patient or doctor fields, so "-" is passed
            // for them under the same keys a detail-row click fills with real values.
            intent.putExtra("nama", "-");
            intent.putExtra("rmnumber", "-");
            intent.putExtra("gender", "-");
            intent.putExtra("umur", "-");
            intent.putExtra("address", visitation.getAlamat());
            intent.putExtra("company", visitation.getPenjamin());
            intent.putExtra("pengirim", visitation.getPengirim());
            intent.putExtra("dokter_1", "-");
            intent.putExtra("dokter_2", "-");
            intent.putExtra("dokter_3", "-");
            intent.putExtra("date", visitation.getTgl_kunjungan());
            intent.putExtra("cabang", visitation.getCabang());
            intent.putExtra("nolab", visitation.getNo_nota());
            intent.putExtra("kode_kunjung", visitation.getKode_kunjungan()); // kode_kunjungan
            intent.putExtra("kode_klinik", "-");
            startActivity(intent);
        });
    }

    // Update detail list from the API response and show it in a dialog
    private void refreshDetailList(JSONArray data) throws JSONException {
        // A missing key in any row throws JSONException before the dialog is shown, and
        // handlePostExecute turns that into the "detail not found" toast. Every row gets its own
        // empty Result list.
        detailHasilList.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObject = data.getJSONObject(i);
            ArrayList<Result> listResult = new ArrayList<>();
            detailHasilList.add(new VisitationDetail(
                    jsonObject.getString("kode_kunjungan"),
                    jsonObject.getString("kode_klinik"),
                    jsonObject.getString("kelompok_periksa"),
                    jsonObject.getString("umur"),
                    jsonObject.getString("no_registration"),
                    jsonObject.getString("jns_kelamin"),
                    jsonObject.getString("alamat"),
                    jsonObject.getString("nama"),
                    jsonObject.getString("no_nota"),
                    jsonObject.getString("pengirim"),
                    jsonObject.getString("penjamin"),
                    jsonObject.getString("dokter_1"),
                    jsonObject.getString("dokter_2"),
                    jsonObject.getString("dokter_3"),
                    jsonObject.getString("tgl_kunjungan"),
                    jsonObject.getString("company"),
                    jsonObject.getString("c_pengirim"),
                    jsonObject.getString("c_perujuk"),
                    jsonObject.getString("cabang"),
                    jsonObject.getString("catatan_kesan"),
                    listResult
                    ));
            Util.print(jsonObject.getString("kode_kunjungan"));
            Util.print(jsonObject.getString("no_nota"));
        }
        Dialog dialog = new Dialog(this);
        // Dialog without title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Dialog can be cancelled
        dialog.setCancelable(true);

        dialog.setContentView(R.layout.layout_detail_visitation);
        // Make background transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reference UI in popup
        TextView tvCabang = dialog.findViewById(R.id.tvCabangVisitDet);
        TextView tvPenjamin = dialog.findViewById(R.id.tvPenjaminVisitDet);
        TextView tvTanggal = dialog.findViewById(R.id.tvTanggalVisitDet);
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        RecyclerView rvDetail = dialog.findViewById(R.id.rvDetailVisitation);
        ScrollView scrollView = dialog.findViewById(R.id.scrollView);
        // Adjust the height based on the number of items
        ViewGroup.LayoutParams params = scrollView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fewer than six rows let the scroll area wrap its content, and six or more cap it at 600
        // pixels: for example, 4 rows give WRAP_CONTENT and 9 rows give 600.
        if (data.length() < 6) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Height based on content
        } else {
            params.height = 600;
        }
        scrollView.setLayoutParams(params);
        View rlResultMCU = dialog.findViewById(R.id.viewResultMCU);
        // Kept hidden until the MCU page finishes loading; onPageFinished makes it visible.
        rlResultMCU.setVisibility(View.GONE);
        // Toggle the MCU result web view
        rlResultMCU.setOnClickListener(v->{
            ImageView ivArrow = dialog.findViewById(R.id.iv_arrow);
            // The arrow's rotation serves as the expanded state. At 180 (collapsed), a tap shows
            // the WebView and turns the arrow to 90; at any other value, a tap hides the WebView
            // and sets the arrow back to 180.
            if (ivArrow.getRotation() == 180f) {
                dialog.findViewById(R.id.webView).setVisibility(View.VISIBLE);
                ivArrow.setRotation(90f);
            } else {
                dialog.findViewById(R.id.webView).setVisibility(View.GONE);
                ivArrow.setRotation(180f);
            }
        });
        // Uses the kode_kunjung stored by the visit-row click. Passing this dialog makes
        // executeNetworkRequest show its pbWebView and lets handlePostExecute set up the dialog's
        // WebView from the reply.
        HashMap<String, String> mcuParams = new HashMap<>();
        mcuParams.put("id_pasien_kunjungan", kode_kunjung);
        String mcuUrl = "https://api.lab-portal.example/app/result/riwayat_pasien_hasil_mcu";
        // This request is sent before data.getJSONObject(0) is read, so an empty data array still
        // sends it, even though the index-0 read then throws and the dialog is never shown.
        executeNetworkRequest(mcuUrl, mcuParams, dialog);
        // Set the content of TextViews
        JSONObject jsonObject = data.getJSONObject(0);
        tvCabang.setText("CABANG " + jsonObject.getString("cabang"));
        tvPenjamin.setText(jsonObject.getString("company"));
        tvTanggal.setText("Tanggal : " + jsonObject.getString("tgl_kunjungan"));
        // Show dialog on the window screen
        btnClose.setOnClickListener(view -> dialog.dismiss());
        // The dialog is shown before its RecyclerView gets an adapter; the rows appear once
        // setAdapter runs later in this same main-thread pass.
        dialog.show();
        HasilDetailAdapter hasilDetailAdapter = new HasilDetailAdapter(detailHasilList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActHasil.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvDetail.setLayoutManager(linearLayoutManager);
        rvDetail.setAdapter(hasilDetailAdapter);
        // Open a detail item or download its result
        hasilDetailAdapter.setOnItemClickCallback(new HasilDetailAdapter.OnItemClickCallback() {
            // Passes every detail field to ActHasilDetail, unlike the visit-row click, which fills
            // most of them with "-".
            @Override
            public void onItemClicked(VisitationDetail data) {
                Intent intent = new Intent(ActHasil.this, ActHasilDetail.class);
                intent.putExtra("nama", data.getNama());
                intent.putExtra("rmnumber", data.getNo_registration());
                intent.putExtra("gender", data.getJns_kelamin());
                intent.putExtra("umur", data.getUmur());
                intent.putExtra("address", data.getAlamat());
                intent.putExtra("company", data.getCompany());
                intent.putExtra("pengirim", data.getC_pengirim());
                intent.putExtra("dokter_1", data.getDokter1());
                intent.putExtra("dokter_2", data.getDokter2());
                intent.putExtra("dokter_3", data.getDokter3());
                intent.putExtra("date", data.getTgl_kunjungan());
                intent.putExtra("cabang", data.getCabang());
                intent.putExtra("nolab", data.getNo_nota());
                intent.putExtra("kode_kunjung", data.getKode_kunjungan());
                intent.putExtra("kode_klinik", data.getKode_klinik());
                startActivity(intent);
            }

            // Starts the two-step download: this token request first, then downloadResult with the
            // returned token. The new Dialog is never shown and has no content view. It is passed
            // only so executeInExecutorService uses performNetworkRequest and handlePostExecute
            // parses the reply as JSON; the token-url checks skip the pbWebView lookup, which this
            // dialog could not supply.
            @Override
            public void onItemDownloadClicked(VisitationDetail data) {
                Dialog dialog = new Dialog(ActHasil.this);
                // Saved for the PDF path and file name built in executeInExecutorService.
                kode_klinik = data.getKode_klinik();

                HashMap<String, String> params = new HashMap<>();
                params.put("reg_number", rm_number);
                String tokenUrl = "http://203.0.113.10:83/api_center/token";
                executeNetworkRequest(tokenUrl,params,dialog);
            }
        });
    }

    /**
     * Shows the loading indicator for a request, and handlePostExecute hides the same one by
     * repeating these checks, so the two must stay in step. No params with the visit-list url
     * shows the shimmer; no params otherwise shows hasilProgressBar; params without a dialog shows
     * the blocking progressDialog; params with a dialog shows that dialog's pbWebView unless the
     * url is the token endpoint.
     */
    private void executeNetworkRequest(String url, HashMap<String, String> params, Dialog dialog) {
        if (params == null) {
            if (url.equals("https://api.lab-portal.example/app/result/get_patient_visitation?rm_number=" + rm_number)) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.startShimmerAnimation();
            } else {
                hasilProgressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (dialog == null) {
                showProgressDialogWithTitle();
            } else {
                if (!url.equals("http://203.0.113.10:83/api_center/token")) {
                    dialog.findViewById(R.id.pbWebView).setVisibility(View.VISIBLE);
                }
            }
        }
        // Posting defers the executor start until the current main-thread work, such as the rest
        // of refreshDetailList, has returned.
        new Handler(Looper.getMainLooper()).post(() -> {
            // This code runs on the main thread
            executeInExecutorService(url, params, dialog);
        });
    }

    private void executeInExecutorService(String url, HashMap<String, String> params, Dialog dialog) {
        // A new single-thread executor is made for each request; shutdown() below still lets the
        // queued task finish, then ends the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            String response;
            // No params, or any dialog, means a plain request through Util.performNetworkRequest;
            // only params without a dialog (the downloadResult call) take the PDF branch.
            if (params == null || dialog != null) {
                response = Util.performNetworkRequest(url, params);
            } else {
                // Built from fields set by earlier clicks. For example, kode_kunjung K1,
                // kode_klinik C2, rm_number 123 and nolab N9 give a path ending /K1/C2 and the
                // file name Hasil_Pemeriksaan_123_N9_C2.
                String urlPdf = "https://results.lab-portal.example/Kunjungan/Riwayat_kunjungan/print_report/print_kunjungan_report/"+kode_kunjung+"/"+kode_klinik;
                String namaFile = "Hasil_Pemeriksaan_" + rm_number + "_" + nolab + "_" + kode_klinik;
                // The url argument here carries the token that downloadResult passed in.
                response = DownloadPDF.downloadpdf(url,urlPdf,namaFile);
            }
            // The reply is posted back so that the view updates in handlePostExecute run on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(response, url, params, dialog));
        });
        executorService.shutdown();
    }

    /**
     * First hides the indicator chosen by executeNetworkRequest, then parses the reply. A
     * JSONException from parsing or from either refresh method ends up in the catch at the bottom,
     * which picks its message by the same params and url checks.
     */
    private void handlePostExecute(String response, String url, HashMap<String, String> params, Dialog dialog) {
        if (params == null) {
            if (url.equals("https://api.lab-portal.example/app/result/get_patient_visitation?rm_number=" + rm_number)) {
                progressBar.setVisibility(View.GONE);
                progressBar.stopShimmerAnimation();
            } else {
                hasilProgressBar.setVisibility(View.GONE);
            }
        } else {
            if (dialog == null) {
                hideProgressDialogWithTitle();
            } else {
                if (!url.equals("http://203.0.113.10:83/api_center/token")) {
                    dialog.findViewById(R.id.pbWebView).setVisibility(View.GONE);
                }
            }
        }
        try {
            if (params == null) {
                // Only a message of exactly "success" updates the list or the detail dialog; any
                // other message leaves the views as they were once the indicator was hidden.
                JSONObject jsonObject = new JSONObject(response);
                String message = jsonObject.getString("message");
                if (message.equals("success")) {
                    if (url.equals("https://api.lab-portal.example/app/result/get_patient_visitation?rm_number=" + rm_number)) {
                        recyclerView.setVisibility(View.VISIBLE);
                        listHasil.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        refreshHasilList(jsonObject.getJSONArray("data"));
                    } else {
                        refreshDetailList(jsonObject.getJSONArray("data"));
                    }
                }
            } else {
                // With params but no dialog, the reply is DownloadPDF's result, not JSON; a
                // non-empty value is used as the downloaded file's base name.
                if (dialog == null && TextUtils.isEmpty(response)) {
                    // DownloadPDF returns "" when the download failed
                    Toast.makeText(ActHasil.this, "Pengunduhan gagal, mohon coba lagi", Toast.LENGTH_SHORT).show();
                } else if (dialog == null) {
                    Toast.makeText(ActHasil.this, "Pengunduhan berhasil", Toast.LENGTH_SHORT).show();
                    Util.print("return downloadpdf : " + response);
                    // Open the downloaded PDF file using an Intent
                    File file = new File(Util.baseDirectory + response + ".pdf");
                    Uri path = FileProvider.getUriForFile(ActHasil.this, getApplicationContext().getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The read grant lets the external PDF viewer open the content Uri; if no
                    // viewer exists, the catch below only logs it.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(path,"application/pdf");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    // The token reply is compared with capitalised "Success" and the MCU reply
                    // with lowercase "success". equals is case-sensitive, so the two checks are
                    // not interchangeable.
                    if (url.equals("http://203.0.113.10:83/api_center/token")) {
                        if (message.equals("Success")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Panggil method downloadResult
                            downloadResult(data);
                        }
                    } else {
                        if (message.equals("success")) {
                            // The MCU reply's data is not read; the reply only gates loading the
                            // page, whose url is built from kode_kunjung and the stored token.
                            WebView webView = dialog.findViewById(R.id.webView);
                            ProgressBar progressBar = dialog.findViewById(R.id.pbWebView);
                            View rlResultMCU = dialog.findViewById(R.id.viewResultMCU);
                            String token = Util.getdata(this, "token");
                            String urlWebView = "https://mcu.lab-portal.example/#/pages/medical-check-up/" + kode_kunjung + "/" + token;
                            String namaFile = "Hasil_Pemeriksaan_" + rm_number + "_" + nolab + "_ALL";
                            // Logs the page url without the token.
                            Util.print("urlWebView: https://mcu.lab-portal.example/#/pages/medical-check-up/" + kode_kunjung);
                            webView.setWebViewClient(new WebViewClient() {
                                // Load Urls of the MCU site in this WebView, open other Urls outside the app
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Only https links on the same host as the MCU page load in
                                    // this WebView; everything else goes to an external
                                    // ACTION_VIEW handler. Because both cases return true, the
                                    // WebView never loads a url on its own.
                                    Uri target = Uri.parse(url);
                                    String mcuHost = Uri.parse(urlWebView).getHost();
                                    if ("https".equalsIgnoreCase(target.getScheme()) && mcuHost != null
                                            && mcuHost.equalsIgnoreCase(target.getHost())) {
                                        view.loadUrl(url);
                                        return true;
                                    }
                                    try {
                                        ActHasil.this.startActivity(new Intent(Intent.ACTION_VIEW, target));
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    return true;
                                }

                                // The toggle row hides while a page loads and comes back in
                                // onPageFinished, with pbWebView shown in between; the try blocks
                                // only log failures.
                                @Override
                                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                    try {
                                        rlResultMCU.setVisibility(View.GONE);
                                        progressBar.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onPageFinished(WebView view, String url) {
                                    try {
                                        rlResultMCU.setVisibility(View.VISIBLE);
                                        progressBar.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            // Clear the cache
                            webView.clearCache(true);
                            // Enable javascript
                            webView.getSettings().setJavaScriptEnabled(true);
                            // Load website
                            webView.loadUrl(urlWebView);
                            // Page downloads arrive as blob urls; the script built by
                            // getBase64StringFromBlobUrl is loaded into the page to read the blob,
                            // alongside the "Android" interface registered below.
                            webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) -> {
                                // Read the blob through JavaScript
                                webView.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(downloadUrl));
                            });

                            // Don't use the cache
                            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            // Enable database
                            webView.getSettings().setDatabaseEnabled(true);
                            // Enable DOM Storage
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setUseWideViewPort(true);// SET WIDE VIEW PORT
                            webView.getSettings().setLoadWithOverviewMode(true);

                            // namaFile ends in _ALL rather than a clinic code, and page script
                            // reaches this object as window.Android.
                            webView.addJavascriptInterface(new JavaScriptInterface(ActHasil.this, namaFile), "Android");
                            // Allow Plugin
                            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The failure message follows the request type: the visit list gets the no-data panel
            // and its text, the detail list gets a toast, and any request with params gets the
            // download-failed toast, including an unparsable MCU or token reply.
            if (params == null) {
                if (url.equals("https://api.lab-portal.example/app/result/get_patient_visitation?rm_number=" + rm_number)){
                    recyclerView.setVisibility(View.GONE);
                    listHasil.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("Mohon maaf hasil pemeriksaan\nbelum ada/tidak ditemukan");
                } else {
                    Toast.makeText(ActHasil.this, "Mohon maaf detail pemeriksaan tidak ditemukan", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ActHasil.this, "Pengunduhan gagal, mohon coba lagi", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Second download step: the token is passed as the url, with params type=API and the token and
     * no dialog, which routes the request to the PDF branch and the blocking progressDialog.
     */
    private void downloadResult(JSONObject data) throws JSONException {
        String token = data.getString("token");
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "API");
        params.put("token", token);
        executeNetworkRequest(token, params,null);
    }

    /**
     * With a record number, logs in to the results site automatically; otherwise a dialog offers
     * to open the dashboard anyway or to activate membership first.
     */
    public void openwebhasil(View v){
        String rm = rm_number;
        if (!TextUtils.isEmpty(rm)) {
            autologin(rm);
        }
        else{
            String title = "Web Hasil";
            String body = "Anda dapat login ke Web Hasil secara otomatis dengan aktivasi CEC Membership Anda terlebih dahulu.";
            msgbox(title, body);
        }
    }
    /**
     * Can be called from any thread because the dialog is built inside runOnUiThread. "Tetap Buka"
     * opens the results dashboard in a browser, and "Aktifkan" opens ActECard; a failure while
     * building the dialog is logged with the current line number.
     */
    public void msgbox(String title, String body) {
        runOnUiThread(() -> {
            try {
                runOnUiThread(() ->
                        new AlertDialog.Builder(ActHasil.this)
                                .setTitle(title)
                                .setMessage(body)
                                .setPositiveButton("Tetap Buka", (dialog, which) -> {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://results.lab-portal.example/Dashboard"));
                                    startActivity(intent);
                                })
                                .setNegativeButton("Aktifkan", (dialog, which) -> {
                                    Intent intent = new Intent(ActHasil.this, ActECard.class);
                                    startActivity(intent);
                                })
                                .setCancelable(true)
                                .show());
            } catch (Exception e) {
                Util.print("(" + (Thread.currentThread().getStackTrace()[1].getLineNumber()) + ")" + e);
                e.printStackTrace();
            }
        });
    }
    /**
     * Runs getsecurelink on a new thread. The pd spinner is shown through runOnUiThread before the
     * thread starts, and wait_dialogclose polls the thread to dismiss pd once it ends.
     */
    public void autologin(String rm) {
        if (!TextUtils.isEmpty(rm)) {
            proses = null;
            proses = new Thread(() -> {
                try {
                    String response = getsecurelink(rm);
                    // Every error code from getsecurelink (-0, -1, -2) starts with "-", so the
                    // first test alone decides this branch, and such replies open the plain
                    // dashboard.
                    if (response.startsWith("-") || response.equals("-0") || response.equals("-1")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://results.lab-portal.example/Dashboard"));
                        startActivity(intent);
                    } else {
                        // Dismisses pd before the browser opens; the finally block and
                        // wait_dialogclose send the same message again.
                        handler.sendEmptyMessage(0);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response));
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    handler.sendEmptyMessage(0);
                    e.printStackTrace();
                    Util.print("(" + (Thread.currentThread().getStackTrace()[1].getLineNumber()) + ")" + e);
                } finally {
                    handler.sendEmptyMessage(0);
                }
            });
            if (!proses.isAlive()) {
                runOnUiThread(this::startDialog);
                proses.start();
                wait_dialogclose(proses);
            }
        }
    }
    // Runs on a worker thread, so toasts are posted to the UI thread
    public String getsecurelink(String rm) {
        // Only replies containing "200#" are parsed, using the text between the first and second
        // '#'. With status "true", data must be JSON holding token and url, and the result is url
        // + "?token=" + the URL-encoded token; for example, token "a b+c" becomes ?token=a+b%2Bc.
        // Otherwise the result is -0 (message toasted if present), -1 (no "200#") or -2 (any
        // exception, with a toast when it mentions a timeout).
        String url = "http://203.0.113.10:83/api_center/token";
        Util.print(url);
        JSONObject postData = new JSONObject();
        try {
            postData.put("reg_number", rm);
            String response = Util.sendPost(url, postData);
            if (response.contains("200#")) {
                String[] r = response.split("#");
                JSONObject json = new JSONObject(r[1]);
                String status = json.getString("status");
                Object data = json.get("data");
                String stts = !TextUtils.isEmpty(status) ? status : "";
                String d = !TextUtils.isEmpty(data.toString()) ? data.toString() : "";
                if (!TextUtils.isEmpty(stts) && stts.equals("true")) {
                    JSONObject jSecure = new JSONObject(d);
                    String token = jSecure.getString("token");
                    String urladd = jSecure.getString("url");
                    return urladd + "?token=" + URLEncoder.encode(token, "UTF-8");
                } else {
                    if (json.has("message")) {
                        String message = json.get("message").toString();
                        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
                    }
                    return "-0";
                }
            } else {
                runOnUiThread(() -> Toast.makeText(this, "Connection Error", Toast.LENGTH_SHORT).show());
                return "-1";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e.toString().contains("Timeout")) {
                runOnUiThread(() -> Toast.makeText(this, "Server Tidak Merespon", Toast.LENGTH_SHORT).show());
            }
            return "-2";
        }
    }
    /**
     * Must run on the UI thread, as autologin ensures. The progress_bar layout is set after show()
     * so it replaces the content ProgressDialog builds when first shown.
     */
    private void startDialog() {
        pd = new ProgressDialog(this);
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pd.setIndeterminate(true);
        pd.setCancelable(true);
        pd.show();
        pd.setContentView(R.layout.progress_bar);
    }
    /**
     * Checks the worker every 100 ms on its own thread and sends message 0 once the worker has
     * ended, so handler dismisses pd.
     */
    public void wait_dialogclose(Thread proses) {
        new Thread(() -> {
            while (proses.isAlive()) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            handler.sendEmptyMessage(0);
        }).start();
    }

    /**
     * Non-cancellable, so it stays up until hideProgressDialogWithTitle runs in handlePostExecute
     * after the PDF download.
     */
    private void showProgressDialogWithTitle() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }
    private void hideProgressDialogWithTitle() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.dismiss();
    }

    /**
     * Does the same as the system back action; the View parameter gives it a click-handler
     * signature.
     */
    public void viewBackClicked(View v) {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
