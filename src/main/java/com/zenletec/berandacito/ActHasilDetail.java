/*
 * Shows the detail of one clinic visit. A GET request fetches the visit's visitation rows. The
 * first row fills the patient header, every row is stored, and each row sends its own results
 * request. All replies return to the main thread through handlePostExecute, which routes them by
 * whether POST parameters were given and by a type tag. Results are kept in a JSON object keyed by
 * visit and clinic code, and once the number of handled replies equals the number of visitation
 * rows they are merged into one list for the visitation RecyclerView. handlePostExecute also
 * carries a two-step token-then-download path that ends by opening a PDF in an external viewer,
 * while the buttons lead to the download, consultation and flip-book screens.
 */
package com.zenletec.berandacito;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.adapter.HasilDetailAdapter;
import com.zenletec.berandacito.adapter.ResultAdapter;
import com.zenletec.berandacito.models.Result;
import com.zenletec.berandacito.models.VisitationDetail;
import com.zenletec.berandacito.utils.DownloadPDF;
import com.zenletec.berandacito.utils.Util;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Menampilkan detail result di tiap nomor kunjungan
 * API visitation detail, result detail
 */

public class ActHasilDetail extends AppCompatActivity {
    /**
     * Blocking spinner used only for POST requests whose URL is not the token URL;
     * showProgressDialogWithTitle and hideProgressDialogWithTitle reuse this single instance.
     */
    private ProgressDialog pd;
    /**
     * Shimmer placeholder for GET requests (null postDataParams). Each GET start shows it and each
     * GET reply hides it, so the first results reply to arrive hides it even while other results
     * requests are still running.
     */
    private ShimmerFrameLayout progressBar;
    /**
     * Flat result list, bound by refreshResultList through a ResultAdapter and hidden when a GET
     * reply fails to parse.
     */
    private RecyclerView recyclerView;
    /**
     * Empty-state view, made visible only when a GET reply cannot be parsed as JSON or lacks a key
     * that is read.
     */
    private View layoutNoData;
    /**
     * Hidden at the start of every GET request and again when a GET reply fails to parse.
     */
    private View listResult;
    /**
     * Backing list handed to the ResultAdapter; refreshResultList clears and refills it on each
     * call.
     */
    private final ArrayList<Result> list = new ArrayList<>();
    /**
     * One entry per visitation row, each with its own result list; refreshDetailList rebuilds it
     * from scratch and hands it to HasilDetailAdapter.
     */
    private final ArrayList<VisitationDetail> detailHasilList = new ArrayList<>();
    /**
     * Copies of the visitation rows in reply order. refreshDetailList reads indexes 0 to
     * dataLength - 1, so this must hold exactly the rows counted in dataLength.
     */
    private JSONArray pemeriksaanArray = new JSONArray();
    /**
     * Maps "kode_kunjungan/kode_klinik" to the JSON array of result rows for that visit, filled by
     * loadResults as each results reply arrives, in any order.
     */
    private JSONObject resultArray = new JSONObject();
    /**
     * Patient fields copied from the first visitation row after Util.textNotNullStrip.
     */
    private String rmData, ageData, penjaminData, companyData;
    /**
     * dataLength is the number of visitation rows, and so the number of results requests sent.
     * finishLoad counts results replies that reached loadResults, and the detail list is built
     * when the two become equal, e.g. three rows need three successful replies.
     */
    private int dataLength = 0, finishLoad = 0;

    /**
     * Styles the window, wires the download button and starts the visitation request. The
     * "kode_kunjung" extra from the launching intent identifies the visit and is reused by every
     * later request and screen.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hasil_detail);
        Window window = getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);
        // The status bar colour needs API 21. Light status bar icons are requested only from API
        // 35 (VANILLA_ICE_CREAM) upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        progressBar = findViewById(R.id.shimmerResult);
        recyclerView = findViewById(R.id.rvResult);
        layoutNoData = findViewById(R.id.layoutNoData);
        listResult = findViewById(R.id.listResult);
        pd = new ProgressDialog(this);
        final Button btnDownloadPDF = findViewById(R.id.btnDownloadPDF);
        // Up to API 30 (R) the storage permission is checked before navigating. From API 31 on,
        // the button opens ActHasilUnduh directly.
        btnDownloadPDF.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R){
                // Without the permission, an explanatory dialog is shown and this click does not
                // navigate, so the user has to press the button again once permission is granted.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Dialog dialog = new Dialog(ActHasilDetail.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.layout_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView tvMessage = dialog.findViewById(R.id.tvMessage);
                    Button btnOk = dialog.findViewById(R.id.btnOk);
                    LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottieAnimationView);
                    lottieAnimationView.setAnimation("storage.json");
                    lottieAnimationView.playAnimation();
                    tvMessage.setText("Perizinan penyimpanan internal diperlukan untuk mengakses hasil pemeriksaan");
                    btnOk.setText("Izinkan");
                    btnOk.setOnClickListener(view -> {
                        // Request code 202 tags this storage permission request. The dialog closes
                        // as soon as the request is made.
                        ActivityCompat.requestPermissions(ActHasilDetail.this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 202);
                        dialog.dismiss();
                    });
                    dialog.show();
                } else {
                    Log.d(TAG, "Permission storage granted");

                    // Go to act PDF
                    Intent intent_download_pdf = new Intent(getApplicationContext(), ActHasilUnduh.class);
                    // ActHasilUnduh gets the same visit code and lab number extras that this
                    // activity received.
                    intent_download_pdf.putExtra("kode_kunjung", getIntent().getStringExtra("kode_kunjung"));
                    intent_download_pdf.putExtra("nolab", getIntent().getStringExtra("nolab"));
                    startActivity(intent_download_pdf);
                }
            } else {
                // Go to act PDF
                Intent intent_download_pdf = new Intent(getApplicationContext(), ActHasilUnduh.class);
                intent_download_pdf.putExtra("kode_kunjung", getIntent().getStringExtra("kode_kunjung"));
                intent_download_pdf.putExtra("nolab", getIntent().getStringExtra("nolab"));
                startActivity(intent_download_pdf);
            }
        });

        // Panggil fungsi executeNetworkRequest
        String URL = "https://api.clinic-app.example/core/result/get_patient_visitation_detail?visitation_id="+getIntent().getStringExtra("kode_kunjung");
        // A null parameter map marks this as a data fetch, which picks the shimmer display and the
        // JSON routing in handlePostExecute. The "visitation" tag sends the reply to
        // loadVisitation.
        executeNetworkRequest(URL, null, "visitation");
    }

    /**
     * Sets the loading UI and then queues the real work, so it has to run on the main thread
     * because it touches views. A null postDataParams hides the list and empty views and starts
     * the shimmer. A non-null map shows the blocking dialog unless the URL is the token URL.
     */
    private void executeNetworkRequest(String URL, HashMap<String, String> postDataParams, String type) {
        if (postDataParams == null) {
            listResult.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.startShimmerAnimation();
        } else {
            if (!URL.equals("http://203.0.113.10:83/api_center/token")) {
                // Show progress dialog
                showProgressDialogWithTitle();
            }
        }

        // Posting to the main looper defers creating the executor until the current main-thread
        // work has returned, for example the whole loop in loadVisitation.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(() -> executeInExecutorService(URL, postDataParams, type));
    }

    /**
     * Executes an asynchronous task in a single thread executor service.
     *
     * This function creates a single thread executor service and executes an asynchronous task in it.
     * The actual execution of the task is as follows:
     * - depending on the method, a PDF is downloaded or a network request is performed.
     * - after finishing the task, the result is passed to the handlePostExecute function.
     * - after finishing the task, the executor service is shut down.
     *
     * @param URL              the URL to which the network request is made
     * @param postDataParams   the POST data parameters
     * @param type             the type of the request (e.g. "visitation", "results", etc.)
     */
    private void executeInExecutorService(String URL, HashMap<String, String> postDataParams, String type) {
        // A new single-thread executor is made for each request, so the per-visitation results
        // requests run in parallel, each on its own thread, and their replies can arrive in any
        // order.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(() -> {
            // Base file name built from the stored "rm" value, the lab number extra and the clinic
            // code extra. It is used only by the download branch.
            String str_hasil_pdf = "Hasil_Pemeriksaan_"+Util.getdata(ActHasilDetail.this, "rm")+"_"+getIntent().getStringExtra("nolab")+"_"+getIntent().getStringExtra("kode_klinik");
            String result = "";
            // POST parameters combined with any URL other than the token URL select a PDF
            // download. Everything else, including the token POST itself, goes through
            // Util.performNetworkRequest.
            if (postDataParams != null && !URL.equals("http://203.0.113.10:83/api_center/token")) {
                // Download PDF if post data parameters are not null and URL is not the token URL
                String urlPdf = "https://results.clinic-app.example/Kunjungan/Riwayat_kunjungan/print_report/print_kunjungan_report/"+getIntent().getStringExtra("kode_kunjung")+"/"+getIntent().getStringExtra("kode_klinik");
                // URL is passed as DownloadPDF's first argument, and on the downloadResult path
                // that URL is the token string. urlPdf is built from the visit and clinic code
                // extras.
                result = DownloadPDF.downloadpdf(URL, urlPdf, str_hasil_pdf);
            } else {
                // Perform network request
                result = Util.performNetworkRequest(URL, postDataParams);
            }
            // Copied into an effectively final local so that the lambda below can capture it,
            // since result is assigned more than once above.
            String finalResult = result;
            // View work has to return to the main thread. The same parameters, URL and type are
            // passed along so handlePostExecute can route the reply the same way it was sent.
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(finalResult, postDataParams, URL, type));
        });
        // shutdown lets the already queued task finish and then lets the thread end, and the
        // executor takes no new tasks.
        service.shutdown();
    }

    /**
     * Handles post-execution tasks after finishing a network request (or download)
     * @param result             result of the network request (or download)
     * @param mPostDataParams   POST data parameters
     * @param URL               URL to which the network request is made
     * @param type              type of request (e.g. "visitation", "results", etc.)
     */
    private void handlePostExecute(String result, HashMap<String, String> mPostDataParams, String URL, String type) {
        // Clears the loading UI by the same rule that showed it in executeNetworkRequest, and does
        // so before parsing, so it is cleared even when parsing throws.
        if (mPostDataParams == null) {
            progressBar.setVisibility(View.GONE);
            progressBar.stopShimmerAnimation();
        } else {
            if (!URL.equals("http://203.0.113.10:83/api_center/token")) {
                // Hide progress dialog
                hideProgressDialogWithTitle();
            }
        }
        try {
            // A GET reply must be a JSON object whose "message" is exactly "success" in lower
            // case. Any other message is ignored without notice, so for a results reply finishLoad
            // is not incremented and the detail list is not built.
            if (mPostDataParams == null) {
                Util.print("return result : "+result);
                JSONObject reader = new JSONObject(result);
                if (reader.getString("message").equals("success")){
                    if (type.equals("visitation")) {
                        loadVisitation(reader.getJSONArray("data"));
                    } else if (type.equals("results")) {
                        loadResults(reader.getJSONArray("data"));
                    }
                }
            } else {
                // The token reply is checked against "Success" with a capital S, unlike the GET
                // replies.
                if (URL.equals("http://203.0.113.10:83/api_center/token")) {
                    // Case 2: Request download PDF - step 1
                    JSONObject reader = new JSONObject(result);
                    if (reader.getString("message").equals("Success")) {
                        downloadResult(reader.getJSONObject("data"));
                    }
                } else if (result.isEmpty()) {
                    // DownloadPDF returns "" when the download failed
                    Toast.makeText(getApplicationContext(), "Pengunduhan gagal, mohon coba lagi", Toast.LENGTH_SHORT).show();
                } else {
                    // Case 3: Request download PDF - step 2
                    // Bring user to app PDF reader
                    Toast.makeText(getApplicationContext(), "Pengunduhan berhasil", Toast.LENGTH_SHORT).show();
                    Util.print("return downloadpdf : "+result);
                    // The download result is treated as a file name without its extension and
                    // resolved under Util.baseDirectory, so a result of "Hasil_Pemeriksaan_A"
                    // opens baseDirectory + "Hasil_Pemeriksaan_A.pdf".
                    File file = new File(Util.baseDirectory + result + ".pdf");
                    // FileProvider turns the file into a content URI under the authority
                    // packageName + ".provider". getUriForFile throws IllegalArgumentException if
                    // the file is outside that provider's configured paths.
                    Uri fileUri = FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".provider",
                            file);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The read grant lets the external PDF viewer open the content URI without
                    // storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(fileUri, "application/pdf");
                    // When no installed app can view PDFs, the exception is only logged and the
                    // user sees just the success toast.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // JSON failures split the same way as the rest. A failed GET reply hides the lists and
            // shows the empty state, and a failed download step shows a failure toast.
            if (mPostDataParams == null) {
                recyclerView.setVisibility(View.GONE);
                listResult.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getApplicationContext(), "Pengunduhan gagal, mohon coba lagi", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fills the patient header from row 0, keeps a copy of every row, and sends one results
     * request per row, so the number of later loadResults calls should equal dataLength. A missing
     * key makes getString throw into handlePostExecute's empty-state handling, and the rows before
     * it have already sent their requests.
     */
    private void loadVisitation(JSONArray array) throws JSONException {
        TextView tvNameDetailHasil = findViewById(R.id.tvNameDetailHasil);
        TextView tvRmDetailHasil = findViewById(R.id.tvRmDetailHasil);
        TextView tvGenderDetailHasil = findViewById(R.id.tvGenderDetailHasil);
        TextView tvAddressDetailHasil = findViewById(R.id.tvAddressDetailHasil);
        TextView tvSenderDetailHasil = findViewById(R.id.tvSenderDetailHasil);
        TextView tvPerujukDetailHasil = findViewById(R.id.tvPerujukDetailHasil);
        TextView tvPengirimDetailHasil = findViewById(R.id.tvPengirimDetailHasil);
        TextView tvDoctorDetailHasil = findViewById(R.id.tvDoctorDetailHasil);
        TextView tvDateDetailHasil = findViewById(R.id.tvDateDetailHasil);
        TextView tvCabangDetailHasil = findViewById(R.id.tvCabangDetailHasil);
        TextView tvLabNumberDetailHasil = findViewById(R.id.tvLabNumberDetailHasil);
        // Set before any request is sent. With an empty array it stays 0, no results requests go
        // out, and the detail list is never built.
        dataLength = array.length();
        for(int i=0;i<array.length();i++){
            JSONObject object = array.getJSONObject(i);

            // Load patient detail
            if (i == 0) {
                // Only row 0 feeds the header, so when rows differ the header shows the first
                // row's values.
                rmData = Util.textNotNullStrip(object.getString("no_registration"));
                ageData = Util.textNotNullStrip(object.getString("umur"));
                penjaminData = Util.textNotNullStrip(object.getString("penjamin"));
                companyData = Util.textNotNullStrip(object.getString("company"));
                tvNameDetailHasil.setText(Util.textNotNullStrip(object.getString("nama")));
                tvRmDetailHasil.setText(Util.textNotNullStrip(object.getString("no_registration")));
                tvGenderDetailHasil.setText(Util.textNotNullStrip(object.getString("jns_kelamin"))+"/"+Util.textNotNullStrip(object.getString("umur")));
                tvAddressDetailHasil.setText(Util.textNotNullStrip(object.getString("alamat")));
                tvSenderDetailHasil.setText(Util.textNotNullStrip(object.getString("company")));
                tvPerujukDetailHasil.setText(Util.textNotNullStrip(object.getString("c_perujuk")));
                tvPengirimDetailHasil.setText(Util.textNotNullStrip(object.getString("c_pengirim")));
                // The visit date goes through Util.convertDateResult, gets a " 00:00:00" time part
                // appended, and is then formatted by Util.convertDate.
                tvDateDetailHasil.setText(Util.convertDate(Util.convertDateResult(Util.textNotNullStrip(object.getString("tgl_kunjungan")))+" 00:00:00"));
                tvCabangDetailHasil.setText(Util.textNotNullStrip(object.getString("cabang")));
                tvLabNumberDetailHasil.setText("No. Nota "+Util.textNotNullStrip(object.getString("no_nota")));
            }

            // Collect visitations data
            JSONObject data = new JSONObject();
            // The raw getString values are stored here, not the textNotNullStrip versions, and
            // refreshDetailList later reads back exactly these keys.
            data.put("kode_kunjungan", object.getString("kode_kunjungan"));
            data.put("kode_klinik", object.getString("kode_klinik"));
            data.put("kelompok_periksa", object.getString("kelompok_periksa"));
            data.put("umur", object.getString("umur"));
            data.put("no_registration", object.getString("no_registration"));
            data.put("jns_kelamin", object.getString("jns_kelamin"));
            data.put("alamat", object.getString("alamat"));
            data.put("nama", object.getString("nama"));
            data.put("no_nota", object.getString("no_nota"));
            data.put("pengirim", object.getString("pengirim"));
            data.put("penjamin", object.getString("penjamin"));
            data.put("dokter_1", object.getString("dokter_1"));
            data.put("dokter_2", object.getString("dokter_2"));
            data.put("dokter_3", object.getString("dokter_3"));
            data.put("tgl_kunjungan", object.getString("tgl_kunjungan"));
            data.put("company", object.getString("company"));
            data.put("c_pengirim", object.getString("c_pengirim"));
            data.put("c_perujuk", object.getString("c_perujuk"));
            data.put("cabang", object.getString("cabang"));
            data.put("catatan_kesan", object.getString("catatan_kesan"));
            // Appended in reply order, so index i here is index i in refreshDetailList.
            pemeriksaanArray.put(data);

            // Fetch result from server
            String URL = "https://api.clinic-app.example/core/result/get_result?visitation_id="+object.getString("kode_kunjungan")+"&clinic_id="+object.getString("kode_klinik");
            // Each request carries the "results" tag. Because replies may come back in any order,
            // loadResults stores them by key rather than by position.
            executeNetworkRequest(URL, null, "results");
        }

        // These listeners are attached only after a successful visitation reply, and only once per
        // reply, outside the row loop.
        findViewById(R.id.btnConsultation).setOnClickListener(view -> {
            // Buka halaman booking online dokter
            String website = "https://results.clinic-app.example/wapi/mcu/consultation/reservation?unique_id="+Util.encodeString(getIntent().getStringExtra("kode_kunjung")+"|#|"+Util.setCapitalized(getIntent().getStringExtra("cabang"))+"|#|"+Util.convertDate(Util.convertDateResult(getIntent().getStringExtra("date"))+" 00:00:00")+"|#|"+Util.getdata(getApplicationContext(), "birth")+"|#|"+Util.getdata(getApplicationContext(), "email")+"|#|"+Util.getdata(getApplicationContext(), "nomorhp"));
            Util.print(website);
            Intent intent = new Intent(ActHasilDetail.this, ActOnline.class);
            intent.putExtra("url", website);
            intent.putExtra("title", "Konsultasi Dokter Online");
            startActivity(intent);
        });
        // The availability check runs on a plain thread because it opens a network connection,
        // which Android does not allow on the main thread.
        findViewById(R.id.btnFlipBook).setOnClickListener(view -> {
            new Thread(() -> {
                try {
                    // The PDF address goes through Util.serverUrl before connecting, and only the
                    // reply's status code is used.
                    URL url = new URL(Util.serverUrl("https://results.clinic-app.example/wapi/mcu/results/" + getIntent().getStringExtra("kode_kunjung") + ".pdf"));
                    Util.print("https://results.clinic-app.example/wapi/mcu/results/" + getIntent().getStringExtra("kode_kunjung") + ".pdf");
                    HttpURLConnection huc = (HttpURLConnection) url.openConnection();
                    huc.setRequestMethod("GET");
                    huc.connect();
                    int code = huc.getResponseCode();
                    huc.disconnect();
                    // 404 shows a notice and 200 opens the flip-book. Any other status, or an
                    // exception, shows a connection error.
                    if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                        runOnUiThread(() -> {
                            // Show dialog pemberitahuan
                            showConfirmDialog("Mohon maaf hasil pemeriksaan PDF belum tersedia, silahkan unduh atau lihat hasil melalui halaman ini");
                        });
                    } else if (code == HttpURLConnection.HTTP_OK) {
                        // Go to next page
                        Intent intent = new Intent(ActHasilDetail.this, ActOnline.class);
                        // The flip-book page receives the PDF address as a query parameter along
                        // with the k and d parameters.
                        intent.putExtra("url", "https://heyzine.com/api1?pdf=" + "https://results.clinic-app.example/wapi/mcu/results/" + getIntent().getStringExtra("kode_kunjung") + ".pdf&k=" + "YOUR_HEYZINE_KEY" + "&d=0");
                        intent.putExtra("title", "Hasil Pemeriksaan PDF");
                        startActivity(intent);
                    } else {
                        runOnUiThread(() -> Toast.makeText(ActHasilDetail.this, "Connection Error", Toast.LENGTH_SHORT).show());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(ActHasilDetail.this, "Connection Error", Toast.LENGTH_SHORT).show());
                }
            }).start();
        });
    }

    /**
     * Copies each result row into a new array, stores the array under its visit/clinic key, and
     * counts this reply toward finishLoad. With three visitation rows, the third reply to get here
     * makes finishLoad 3 and builds the detail list.
     */
    private void loadResults(JSONArray array) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        // An empty reply array leaves the key as "-". The empty list is then stored under "-",
        // which no visitation matches, so that visitation shows no results, but the reply still
        // counts.
        String resultKey = "-";
        for(int i=0;i<array.length();i++){
            JSONObject object = array.getJSONObject(i);

            // Collect result data and compose it to JSONObject
            JSONObject data = new JSONObject();
            data.put("kode_klinik", object.getString("kode_klinik"));
            data.put("kode_kunjungan", object.getString("kode_kunjungan"));
            data.put("kel_pemeriksaan", object.getString("kel_pemeriksaan"));
            data.put("jns_pemeriksaan", object.getString("jns_pemeriksaan"));
            data.put("hasil", object.getString("hasil"));
            data.put("high_low", object.getString("high_low"));
            data.put("nilai_rujukan", object.getString("nilai_rujukan"));
            data.put("satuan", object.getString("satuan"));
            data.put("metode_periksa", object.getString("metode_periksa"));
            jsonArray.put(data);
            // All rows of one reply are assumed to share a visit and a clinic code. The last row's
            // visit and code become the key.
            resultKey = object.getString("kode_kunjungan") + "/" + object.getString("kode_klinik");
        }
        // Results are keyed by visit and clinic code, so two visits at one clinic keep their own
        // lists.
        resultArray.put(resultKey, jsonArray);
        // Counted even for empty replies, so completion depends on how many replies arrived, not
        // on their content.
        finishLoad++;
        if (finishLoad == dataLength) {
            // Save data
            refreshDetailList();
        }
    }

    /**
     * This rebuilds the list from scratch, pairing each stored visitation with the results stored
     * under its visit and clinic code.
     */
    private void refreshDetailList() throws JSONException {
        // Clearing first keeps a repeated call from duplicating entries.
        detailHasilList.clear();
        for(int i=0; i<dataLength; i++) {
            JSONObject object = pemeriksaanArray.getJSONObject(i);
            ArrayList<Result> resultList = new ArrayList<>();
            // A visitation with no stored key gets an empty result list instead of failing.
            if (resultArray.has(object.getString("kode_kunjungan") + "/" + object.getString("kode_klinik"))) {
                JSONArray jsonArray = resultArray.getJSONArray(object.getString("kode_kunjungan") + "/" + object.getString("kode_klinik"));
                for(int y=0; y<jsonArray.length(); y++) {
                    JSONObject objectData = jsonArray.getJSONObject(y);
                    resultList.add(new Result(objectData.getString("kode_klinik"), objectData.getString("kode_kunjungan"), objectData.getString("kel_pemeriksaan"), objectData.getString("jns_pemeriksaan"), objectData.getString("hasil"), objectData.getString("high_low"), objectData.getString("nilai_rujukan"), objectData.getString("satuan"), objectData.getString("metode_periksa")));
                }
            }
            detailHasilList.add(new VisitationDetail(object.getString("kode_kunjungan"), object.getString("kode_klinik"), object.getString("kelompok_periksa"), object.getString("umur"), object.getString("no_registration"), object.getString("jns_kelamin"), object.getString("alamat"), object.getString("nama"), object.getString("no_nota"), object.getString("pengirim"), object.getString("penjamin"), object.getString("dokter_1"), object.getString("dokter_2"), object.getString("dokter_3"), object.getString("tgl_kunjungan"), object.getString("company"), object.getString("c_pengirim"), object.getString("c_perujuk"), object.getString("cabang"), object.getString("catatan_kesan"), resultList));
        }

        // Load data menggunakan recyclerview
        RecyclerView rvDetailVisitation = findViewById(R.id.rvDetailVisitation);
        // A new adapter and layout manager are made on each call, so a repeated call replaces the
        // previous binding.
        HasilDetailAdapter adapter = new HasilDetailAdapter(detailHasilList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDetailVisitation.setLayoutManager(linearLayoutManager);
        rvDetailVisitation.setAdapter(adapter);
    }


    /**
     * Replaces the flat result list with the rows of one result array and binds it to
     * recyclerView, creating a new adapter and layout manager each time.
     */
    private void refreshResultList(JSONArray array) throws JSONException {
        // Clear
        list.clear();

        for(int i=0;i<array.length();i++){
            JSONObject object = array.getJSONObject(i);

            // Collect result data
            list.add(new Result(object.getString("kode_klinik"), object.getString("kode_kunjungan"), object.getString("kel_pemeriksaan"), object.getString("jns_pemeriksaan"), object.getString("hasil"), object.getString("high_low"), object.getString("nilai_rujukan"), object.getString("satuan"), object.getString("metode_periksa")));
        }

        // Load data menggunakan recyclerview
        ResultAdapter adapter = new ResultAdapter(list, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the token from the token reply's data object and sends it as POST parameters with type
     * "API". The token string is also passed as the URL, and the type tag is null because
     * handlePostExecute routes POST replies by URL rather than by type.
     */
    private void downloadResult(JSONObject object) throws JSONException {
        // Minta unduhan PDF menggunakan token
        String token = object.getString("token");
        HashMap<String, String> postDataParams = new HashMap<>();
        postDataParams.put("type", "API");
        postDataParams.put("token", token);
        executeNetworkRequest(token, postDataParams, null);
    }

    /**
     * Takes a View so it can serve as a layout click handler, and behaves like a system back
     * press.
     */
    public void viewBackClicked(View v) {
        super.onBackPressed();
    }

    /**
     * Show a progress dialog with a loading message.
     */
    private void showProgressDialogWithTitle() {
        // Non-cancellable, so the user cannot dismiss it while a download step runs. Only
        // hideProgressDialogWithTitle closes it.
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Loading");
        pd.show();
    }

    /**
     * Hide a progress dialog with a loading message.
     */
    private void hideProgressDialogWithTitle() {
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.dismiss();
    }

    /**
     * Show a confirmation dialog with a message.
     * @param message the message to be displayed
     */
    private void showConfirmDialog(String message) {
        // Reuses the booking dialog layout as a one-button notice. Touching outside or pressing
        // back can still close it, since it is cancellable.
        Dialog dialog = new Dialog(ActHasilDetail.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_booking);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottieAnimationView);
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText(message);
        // LayoutParams sizes are raw pixels, so the animation is 300 by 300 px whatever the screen
        // density.
        ViewGroup.LayoutParams params = lottieAnimationView.getLayoutParams();
        params.width = 300;
        params.height = 300;
        lottieAnimationView.setLayoutParams(params);
        lottieAnimationView.setAnimation("warning.json");
        lottieAnimationView.playAnimation();
        // The cancel button is hidden, leaving OK as the only button, and it only dismisses the
        // dialog.
        btnCancel.setVisibility(View.GONE);
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnOk.setText("Oke, mengerti");
        btnOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
