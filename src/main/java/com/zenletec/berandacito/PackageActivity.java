/*
 * Shows a searchable two-column grid of packages fetched from the backend, opens a detail dialog
 * for a tapped package, and on choosing one either stores it as the current booking's treatments
 * or opens online booking. onCreate sends the package-list request through executeNetworkRequest,
 * which runs it on a worker thread and returns the response to handlePostExecute on the main
 * thread. handlePostExecute routes by URL, either to loadDataPackage or to filling the voucher
 * fields. An item tap clears those fields and may start a voucher check, and the dialog's choose
 * button later reads them, so all three share that activity state.
 */
package com.zenletec.berandacito;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.adapter.PackageAdapter;
import com.zenletec.berandacito.models.Package;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageActivity extends AppCompatActivity {
    private ShimmerFrameLayout packageProgressBar;
    private RecyclerView rvPackage;
    private View listPackage;
    /**
     * True only when the launching intent's "CODE" extra equals "booking"; it picks which branch
     * is sent with the package request and what the dialog's choose button does.
     */
    private boolean isBooking;
    /**
     * Shared between the voucher-check response and the choose button: set from the first element
     * of a successful check, reset to null on every item tap, and written to stored data when a
     * package is chosen in booking mode.
     */
    private String voucher_id, voucher_code, voucher_name, voucher_type, voucher_value;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);

        // Set Navigation Bar to white
        Window window = getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);
        // Menentukan warna untuk status bar
        window.setStatusBarColor(ContextCompat.getColor(PackageActivity.this, R.color.colorPrimaryDark));
        // Khusus Android 15 (API 35): Kembalikan ke teks gelap pada status bar
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            //noinspection WrongConstant
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Callers must supply the "CODE" extra; when it is absent getStringExtra returns null and
        // this equals call throws, so the activity never gets past creation.
        isBooking = getIntent().getStringExtra("CODE").equals("booking");
        packageProgressBar = findViewById(R.id.packageProgressBar);
        listPackage = findViewById(R.id.listPackage);
        rvPackage = findViewById(R.id.rvPackage);

        String branch_id = Util.getdata(PackageActivity.this, "branch_id");
        HashMap < String, String > rawData = new HashMap < > ();
        rawData.put("package", "all");
        // Outside booking mode the fixed branch "C000" is sent instead of the saved branch_id, so
        // the listed packages do not depend on the user's stored branch.
        rawData.put("branch_id", !isBooking? "C000" : branch_id);
        String url = "https://api.clinic-backend.example/reservation/master/package_all";
        // The list is not filled here; it appears only later, when handlePostExecute runs with the
        // response.
        executeNetworkRequest(url, rawData);
    }
    private void executeNetworkRequest(String url, HashMap<String, String> rawData) {
        // Only the package-list request swaps the list for the shimmer placeholder; a voucher
        // check runs without touching the visible grid.
        boolean isPackageUrl = url.equals("https://api.clinic-backend.example/reservation/master/package_all");
        if (isPackageUrl) {
            packageProgressBar.startShimmerAnimation();
            packageProgressBar.setVisibility(View.VISIBLE);
            listPackage.setVisibility(View.GONE);
        }
        // Posting to the main looper defers the start until the current main-thread work, such as
        // the rest of onCreate, has finished.
        new Handler(Looper.getMainLooper()).post(() -> executeInExecutorService(url, rawData));
    }
    private void executeInExecutorService(String url, HashMap<String, String> rawData) {
        // Each request gets its own single-thread executor, so a voucher check can run alongside a
        // still-pending package request and their responses may arrive in either order.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            String result = Util.performNetworkRequestNew(url, rawData);
            // The result is passed back to the main thread because handlePostExecute changes
            // views, which is only allowed there.
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(url, result));
        });
        executorService.shutdown(); // Menutup executor service setelah tugas selesai
    }
    /**
     * Restores the list views for the package request, then parses the JSON response: a failed
     * package request shows the no-data panel with the server's message and detail, a successful
     * one builds the grid, and a successful voucher check fills the voucher fields.
     */
    private void handlePostExecute(String url, String result) {
        boolean isPackageUrl = url.equals("https://api.clinic-backend.example/reservation/master/package_all");

        // The shimmer is stopped before parsing, so it ends even when the response cannot be
        // parsed or reports failure.
        if (isPackageUrl) {
            packageProgressBar.stopShimmerAnimation();
            packageProgressBar.setVisibility(View.GONE);
            listPackage.setVisibility(View.VISIBLE);
        }
        try {
            // Any JSONException, whether from unparseable text or a missing "message", "detail" or
            // "data" key, lands in the catch below and leaves the views as they were just set.
            JSONObject rs = new JSONObject(result);
            String msg = rs.getString("message");
            // Only the exact strings "success" and "Success" count as success; any other message,
            // such as "SUCCESS", takes the failure branch.
            boolean isSuccess = msg.equals("success") || msg.equals("Success");

            if (!isSuccess) {
                // A failed voucher check changes nothing, so the voucher fields keep the null
                // values set when the item was tapped.
                if (isPackageUrl) {
                    View layoutNoData = findViewById(R.id.layoutNoData);
                    layoutNoData.setVisibility(View.VISIBLE);
                    TextView tvTitleNoData = findViewById(R.id.tvTitleNoData);
                    TextView tvNoData = findViewById(R.id.tvNoData);
                    tvTitleNoData.setText(rs.getString("message"));
                    tvNoData.setText(rs.getString("detail"));
                }
            } else {
                JSONArray rsArray = rs.getJSONArray("data");
                if (isPackageUrl) {
                    findViewById(R.id.layoutNoData).setVisibility(View.GONE);
                    loadDataPackage(rsArray);
                } else {
                    if(url.equals("https://api.clinic-backend.example/reservation/voucher/check")) {
                        // Only the first voucher entry is used; an empty "data" array throws here
                        // and the fields stay null.
                        JSONObject data = rsArray.getJSONObject(0);
                        voucher_id = data.getString("voucher_id");
                        voucher_code = data.getString("voucher_code");
                        voucher_name = data.getString("voucher_name");
                        voucher_type = data.getString("voucher_type");
                        voucher_value = data.getString("voucher_value");
                    }
                }
            }
        } catch (JSONException e) {
            // Errors are only logged; the user sees no message for a response that cannot be
            // parsed.
            e.printStackTrace();
        }
    }
    /**
     * Builds the package list and adapter, and wires search and item taps to it; the search filters
     * packageList in place.
     */
    private void loadDataPackage(JSONArray jsonArray) throws JSONException {
        rvPackage = findViewById(R.id.rvPackage);
        SearchView svPackage = findViewById(R.id.svPackage);

        final ArrayList<Package> packageList = new ArrayList<>();
        // Every element must carry all seven keys; a single missing key throws, aborting the whole
        // list, and the exception reaches the catch in handlePostExecute.
        for (int i = 0; i < jsonArray.length(); i++) {
            final JSONObject data = jsonArray.getJSONObject(i);
            final Package datum = new Package(
                    data.getString("ID_PAKET"),
                    data.getString("PAKET"),
                    data.getString("ID_DIVISI_LAB"),
                    data.getString("PACKAGE_TARIF"),
                    data.getString("IMG_URL"),
                    data.getString("VOUCHER_CODE"),
                    data.getString("VOUCHER_NAME")
            );
            packageList.add(datum);
        }

        final PackageAdapter adapter = new PackageAdapter(packageList, PackageActivity.this, getIntent().getStringExtra("ORDER"));
        // Two columns per row; items fill left to right, then top to bottom.
        rvPackage.setLayoutManager(new GridLayoutManager(PackageActivity.this, 2));
        rvPackage.setAdapter(adapter);

        //search bar
        svPackage.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (query != null) {
                    // Submitting only drops focus to hide the keyboard, since filtering already
                    // happens on every text change; returning true marks the submit as handled.
                    svPackage.clearFocus();
                }
                return true;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText != null) {
                    // The adapter's filter runs on each keystroke, so clearing the query restores
                    // whatever list the filter yields for an empty string.
                    adapter.getFilter().filter(newText);
                }
                return false;
            }
        });
        // Taps are detected by RecyclerTouchListener on the RecyclerView itself rather than
        // through the adapter, whose item callback below does nothing.
        rvPackage.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rvPackage, new ClickListener() {
            @Override public void onClick(View view, int position) {
                // The adapter filters packageList in place, so the position matches the tapped item
                // while a search is active.
                Package datum = packageList.get(position);
                // Clearing first keeps voucher data from a previously tapped package from carrying
                // over to one without a voucher.
                voucher_id = voucher_code = voucher_name = voucher_type = voucher_value = null;
                if(!datum.getVoucher_code().equals("null") && datum.getVoucher_code() !=null) {
                    HashMap<String, String> rawData = new HashMap<>();
                    rawData.put("voucher_code", datum.getVoucher_code());
                    // The voucher check runs asynchronously while the dialog opens, so the voucher
                    // fields may still be empty if the choose button is pressed quickly.
                    executeNetworkRequest("https://api.clinic-backend.example/reservation/voucher/check", rawData);
                }
                // The dialog opens at once; it does not wait for the voucher check to finish.
                showDialogPackage(datum);
            }
            @Override public void onLongClick(View view, int position) {
            }
        }));
        adapter.setOnItemClickCallback(data -> {  });
    }
    /**
     * Builds and shows a dialog with the package image, its name and a bulleted list of its tariff
     * names, plus a choose button that is shown only to non-demo users.
     */
    private void showDialogPackage(Package datum) {
        final Dialog dialogPackage = new Dialog(PackageActivity.this);
        dialogPackage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPackage.setCancelable(true);
        dialogPackage.setContentView(R.layout.layout_dialog_package);
        dialogPackage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView ivPackage = dialogPackage.findViewById(R.id.ivPackage);
        ImageView ivCloseDialog = dialogPackage.findViewById(R.id.ivCloseDialog);
        TextView tvPackageTitle = dialogPackage.findViewById(R.id.tvPackageTitle);
        TextView tvPackageDetail = dialogPackage.findViewById(R.id.tvPackageDetail);
        Button btnChoosePackage = dialogPackage.findViewById(R.id.btnChoosePackage);

        SpannableStringBuilder builderPackage = new SpannableStringBuilder();
        try {
            // package_tarif is stored as a JSON array string; for example
            // [{"TARIF_NAME":"A"},{"TARIF_NAME":"null"}] yields the text "• A\n", since entries
            // whose name is the string "null" are skipped. A parse failure leaves the detail text
            // partial, but the dialog still opens.
            JSONArray jsonArr = new JSONArray(datum.getPackage_tarif());
            for (int i = 0; i < jsonArr.length(); i++) {
                JSONObject data = jsonArr.getJSONObject(i);
                String itemTariff = data.getString("TARIF_NAME");
                if (!itemTariff.equals("null")) {
                    builderPackage.append("• " + itemTariff).append("\n");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The image address is built from the package id; the placeholder colour shows while it
        // loads, and the bundled mipmap is shown if loading fails.
        Glide.with(PackageActivity.this)
                .load("https://results.clinic-backend.example/wapi/berandacontent/paket/" + datum.getPackage_id() + ".png")
                .placeholder(R.color.loginBkColor)
                .override(1000, 1000)
                .error(R.mipmap.paket)
                .into(ivPackage);

        tvPackageTitle.setText(datum.getPackage_name());
        tvPackageDetail.setText(builderPackage);
        ivCloseDialog.setOnClickListener(v -> dialogPackage.dismiss());
        btnChoosePackage.setVisibility(!Util.isUserDemo(PackageActivity.this) ? View.VISIBLE : View.GONE);
        btnChoosePackage.setOnClickListener(v->{
            if(isBooking) {
                try {
                    JSONArray jsonArr = new JSONArray(datum.getPackage_tarif());
                    // Stored treatments are cleared before the package's items are saved, so
                    // choosing a package replaces the earlier selection rather than adding to it.
                    Util.deleteTreatments("all", PackageActivity.this);
                    ArrayList<TransactionDet> modelTransactions = new ArrayList<>();
                    for (int i = 0; i < jsonArr.length(); i++) {
                        final JSONObject data = jsonArr.getJSONObject(i);
                        // A price stored as the string "null" becomes "0,00", so each saved item
                        // carries a price string.
                        String strTarifHarga = data.getString("HARGA");
                        modelTransactions.add(
                                new TransactionDet(
                                        null,
                                        data.getString("ID_PAKET"),
                                        data.getString("TARIF_NAME"),
                                        strTarifHarga.equals("null") ? "0,00" : strTarifHarga,
                                        data.getString("ID_TARIF_NAME"),
                                        null,
                                        data.getString("ID_TARIF_HARGA"),
                                        null,
                                        null,
                                        data.getString("ID_TREATMENT")
                                )
                        );
                    }
                    // Saving under "treatments" and storing the package id, name and tariff JSON
                    // is what the calling screen can read after finish.
                    Util.saveTreatments(modelTransactions, "treatments", PackageActivity.this);


                    Util.setdata(PackageActivity.this, "package_id", datum.getPackage_id());
                    Util.setdata(PackageActivity.this, "package_name", datum.getPackage_name());
                    Util.setdata(PackageActivity.this, "package_tarif", datum.getPackage_tarif());

                    // Voucher values come from this package's voucher check; they are null when it
                    // has none, or when the check answered for a package opened earlier.
                    if (!datum.getVoucher_code().equalsIgnoreCase(voucher_code)) voucher_id = voucher_code = voucher_name = voucher_type = voucher_value = null;
                    Util.setdata(PackageActivity.this, "voucher_id", voucher_id);
                    Util.setdata(PackageActivity.this, "voucher_code", voucher_code);
                    Util.setdata(PackageActivity.this, "voucher_name", voucher_name);
                    Util.setdata(PackageActivity.this, "voucher_type", voucher_type);
                    Util.setdata(PackageActivity.this, "voucher_value", voucher_value);

                    dialogPackage.dismiss();
                    // Closing the dialog before finish() keeps the dialog window from outliving
                    // the activity.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else {
                // Outside booking mode the button starts ActBookingOnline with no extras; the
                // dialog and this activity stay open underneath.
                Intent intent = new Intent(PackageActivity.this, ActBookingOnline.class);
                startActivity(intent);
            }
        });
        dialogPackage.show();
    }
    /**
     * Calls the base class back handling directly, the same path as the system back button.
     */
    public void viewBackClicked(View v) {
        super.onBackPressed();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Turns raw touches on the RecyclerView into item clicks and long presses by running them
     * through a GestureDetector and finding the child view under the touch point.
     */
    private static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // Returning true from onSingleTapUp makes onTouchEvent report true for the up event of
            // a tap, which is what triggers onClick below; long presses are reported from
            // onLongPress instead.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every intercepted event is fed to the detector, but only a completed single tap
            // makes it return true, so onClick fires once per tap with the adapter position of the
            // child under the finger.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so scrolling and the children's own touch
            // handling keep working.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    @SuppressWarnings("unused")
    public void openpanel(View v) {
    }
    /**
     * Callback that RecyclerTouchListener uses to hand a tapped view and its adapter position back
     * to the activity.
     */
    private interface ClickListener {
        void onClick(View view, int position);
        void onLongClick(View view, int position);
    }
}
