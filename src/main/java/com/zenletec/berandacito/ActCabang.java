/*
 * Loads a list of branches from a remote endpoint and shows them in a searchable list. The user
 * can either open a branch's detail screen or pick the branch for a booking. onCreate starts a
 * shimmer placeholder and calls loadBranch. The request then runs on a one-off background thread,
 * and its response is posted back to handlePostExecute on the main thread. That method parses the
 * JSON into listLokasi and calls initRecyclerViewCabang, which wires the adapter, the click
 * callback and the search filter. The "CODE" intent extra decides the click mode: "home" opens
 * details, while any other value stores the chosen branch and goes back.
 */
package com.zenletec.berandacito;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.adapter.BranchAdapter;
import com.zenletec.berandacito.models.Branch;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActCabang extends AppCompatActivity {
    /**
     * Parsed branches shared with the adapter; it is cleared before each parse, so a repeated load
     * replaces the entries instead of appending to them.
     */
    private final ArrayList<Branch> listLokasi = new ArrayList<>();
    private RecyclerView rvBranch;
    private ShimmerFrameLayout mShimmerViewBranch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_cabang);
        try {
            Window wd = getWindow();
            wd.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
            wd.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            // The light status bar flag is applied only on SDK 35 and above; older versions keep
            // the default icon colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // Android 15+ (SDK 35+)
                wd.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            Util.addDebugRibbon(this);
            // Allows every operation on the main thread, so StrictMode reports nothing for disk or
            // network access made from this thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll()
                    .build();
            StrictMode.setThreadPolicy(policy);
            rvBranch = findViewById(R.id.rvBranch);
            rvBranch.setHasFixedSize(true);
            // The list stays hidden behind the shimmer until initRecyclerViewCabang makes it
            // visible after a successful response.
            rvBranch.setVisibility(View.GONE);

            mShimmerViewBranch = findViewById(R.id.shimmerCabang);
            mShimmerViewBranch.startShimmerAnimation();

            loadBranch();
        }catch (Exception ex){
            // Any failure during setup is only logged, so the screen can remain half-initialised
            // with no message to the user.
            Util.print("("+Thread.currentThread().getStackTrace()[1].getLineNumber()+")"+ex);
            ex.printStackTrace();
        }
    }

    private void loadBranch()
    {
        HashMap<String, String> cf = new HashMap<>();
        // The only request parameter sent is "model" with the value "all".
        cf.put("model", "all");

        executeNetworkRequest(cf);
    }

    private void executeNetworkRequest(HashMap<String, String> cf)
    {
        mShimmerViewBranch.setVisibility(View.VISIBLE);
        mShimmerViewBranch.startShimmerAnimation();

        Handler uiHandler = new Handler(Looper.getMainLooper());
        // Posting to the main looper delays the start of the background work until the current
        // main-thread message, such as onCreate, has finished.
        uiHandler.post(() -> executeInExecutorService(cf));
    }

    private void executeInExecutorService(HashMap<String, String> cf)
    {
        // A new executor is created for each request; the shutdown call below still lets this one
        // queued task run, then ends the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(() -> {
            String response = Util.performNetworkRequestNew("https://api-production.reservasi-lab.example/reservation/beranda/cabang", cf);
            Handler uiHandler = new Handler(Looper.getMainLooper());
            // The result is handed back to the main thread because handlePostExecute touches
            // views.
            uiHandler.post(() -> handlePostExecute(response));
        });

        executorService.shutdown();
    }

    private void handlePostExecute(String response)
    {
        // The shimmer is removed before parsing, so it disappears even when parsing throws.
        mShimmerViewBranch.stopShimmerAnimation();
        mShimmerViewBranch.setVisibility(View.GONE);
        try
        {
            // Malformed JSON, or any missing key, throws a JSONException that is caught below; the
            // list view then stays hidden.
            JSONObject obj = new JSONObject(response);

            String status = obj.getString("message");
            // Any message other than "success" skips parsing, and only the status is logged.
            if (status.equals("success"))
            {
                JSONArray arr = obj.getJSONArray("data");
                listLokasi.clear();
                for (int i = 0; i < arr.length(); i++)
                {
                    JSONObject objArray = arr.getJSONObject(i);
                    // getString throws on a missing key, so one incomplete entry aborts the whole
                    // list, not just that branch.
                    String address = objArray.getString("alamat");
                    String branchId = objArray.getString("kode_cabang");
                    String branchName = objArray.getString("cabang");
                    String imgUrl = objArray.getString("img_url");
                    String phoneNum = objArray.getString("kontak");
                    String mapsUrl = objArray.getString("gmaps_url");
                    String senin_jumat = objArray.getString("senin_jumat");
                    String sabtu = objArray.getString("sabtu");
                    String minggu = objArray.getString("minggu");
                    String longitude = objArray.getString("longitude");
                    String latitude = objArray.getString("latitude");

                    listLokasi.add(new Branch(null, address, branchId, branchName, null, imgUrl, phoneNum, mapsUrl,
                            senin_jumat, sabtu, minggu, longitude, latitude));
                }

                initRecyclerViewCabang(listLokasi);

                // The nearest branch is computed from the raw array and is only logged; it does
                // not change the list order.
                String nearestBranch = Util.nearestBranch(this, arr);
                Util.print("cabang terdekat : " + nearestBranch);
            }
            Util.print("Load branch : " + status);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            Util.print("Load branch failed");
        }
    }



    private void initRecyclerViewCabang(ArrayList<Branch> items)
    {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll()
                .build();
        StrictMode.setThreadPolicy(policy);

        Log.i("ContentValues", "initRecyclerView2: ");

        SearchView svBranch = findViewById(R.id.svBranch);

        rvBranch.setVisibility(View.VISIBLE);

        // An exact, case-sensitive match with "home" selects detail mode; every other value
        // selects booking mode.
        boolean homeDetail = getIntent().getStringExtra("CODE").equals("home");
        BranchAdapter adapter = new BranchAdapter(items, this, homeDetail);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvBranch.setLayoutManager(layoutManager);
        rvBranch.setAdapter(adapter);
        adapter.setOnItemClickCallback(data -> {
            if (homeDetail)
            {
                Intent i = new Intent(this, ActKantorCabang.class);
                i.putExtra("nama", data.getBranchName());
                i.putExtra("alamat", data.getAddress());
                i.putExtra("kontak", data.getPhone());
                i.putExtra("gmaps", data.getMapsUrl());
                i.putExtra("foto", data.getImageUrl());
                i.putExtra("senin_jumat", data.getSenin_jumat());
                i.putExtra("sabtu", data.getSabtu());
                i.putExtra("minggu", data.getMinggu());
                startActivity(i);
            }
            else
            {
                // The closed check runs before anything is stored, so picking a closed branch only
                // shows the dialog and leaves previous selections untouched.
                boolean isBranchClosed = Util.checkBranchClosed(this, data);
                if (isBranchClosed)
                {
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.layout_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    TextView tvInfo = dialog.findViewById(R.id.tvMessage);
                    Button btnOk = dialog.findViewById(R.id.btnOk);
                    tvInfo.setText("Mohon maaf cabang tutup untuk tanggal yang dipilih");
                    btnOk.setOnClickListener(v -> dialog.dismiss());

                    dialog.show();
                    return;
                }
                String bookingDay = Util.getdata(this, "booking_day");
                String bookingTime;
                // The stored booking_day chooses which hours to keep: "1" takes getMinggu, "7"
                // takes getSabtu, and any other value, for example "3", takes getSenin_jumat.
                if (bookingDay.equals("1")) {
                    bookingTime = data.getMinggu();
                } else if (bookingDay.equals("7")) {
                    bookingTime = data.getSabtu();
                } else {
                    bookingTime = data.getSenin_jumat();
                }
                Util.setdata(this, "branch_name", data.getBranchName());
                Util.setdata(this, "branch_id", data.getBranchId());
                Util.setdata(this, "branch_address", data.getAddress());
                Util.setdata(this, "branch_time", bookingTime);

                // Closes this screen once the branch name, id, address and chosen hours are saved.
                onBackPressed();
            }
        });

        svBranch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only clears the search focus; returning true marks the submit as
                // handled.
                if (query != null) {
                    svBranch.clearFocus();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText != null) {
                    // Filtering runs on every keystroke through the adapter's filter. Returning
                    // false leaves the SearchView's default handling in place.
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
    }

    public void viewBackClicked(View view)
    {
        // Calls the superclass back behaviour directly, which matches the overridden
        // onBackPressed, since that only delegates.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
