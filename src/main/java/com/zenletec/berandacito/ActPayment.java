/*
 * Shows a list of payment methods for the user to pick from, loaded by two chained requests.
 * onCreate starts a content request for the blockpayment model. When handlePostExecute handles
 * that result on the main thread, it stores the first entry and then requests the payment-method
 * list, and each item in that list is marked blocked by matching it against the stored entry. Each
 * request hides the list, shows the shimmer, runs on a one-off background executor and posts its
 * result back to the main looper. Picking an item saves its fields through Util.setdata and closes
 * the screen.
 */
package com.zenletec.berandacito;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.adapter.PaymentAdapter;
import com.zenletec.berandacito.models.ContentUpdate;
import com.zenletec.berandacito.models.Payment;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActPayment extends AppCompatActivity {


    // Constants
    private static final String API_CONTENT_URL = "https://api.booking-service.example/reservation/beranda/content";
    private static final String API_PAYMENT_METHOD_URL = "https://api.booking-service.example/reservation/master/payment_method";
    private static final String MODEL_PAYMENTBLOCK = "blockpayment";

    // UI Variables
    private RecyclerView rvPayment;

    //Facebook shimer
    private ShimmerFrameLayout mShimmerViewPayment;

    // Data Lists
    private final ArrayList<Payment> listPayment = new ArrayList<>();
    /**
     * Filled by the content request, and only its first entry is ever read: its image text for the
     * blocked check and its url text for the block notice. It stays empty when the content
     * response fails to parse or has no data.
     */
    private final ArrayList<ContentUpdate> listArrayPayment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_payment);

        try {
            // Setup UI
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
            Util.addDebugRibbon(this);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            // Initialize Views
            rvPayment = findViewById(R.id.rvPayment);

            //facebook shimmer content
            mShimmerViewPayment =this.findViewById(R.id.shimmerPayment);

            // Fetch initial content
            HashMap<String, String> params = new HashMap<>();
            params.put("model", MODEL_PAYMENTBLOCK);
            // Only the content request starts here; handlePostExecute chains the payment-method
            // request once this result has been handled.
            executeNetworkRequest(API_CONTENT_URL, params);
        } catch (Exception e) {
            // A setup failure is logged with a line number taken from the stack trace; if it
            // happens before the call above, no request is started.
            Util.print("("+ Thread.currentThread().getStackTrace()[1].getLineNumber() +")"+e);
            e.printStackTrace();
        }
    }

    /**
     * Executes a network request using a background thread.
     */
    private void executeNetworkRequest(String url, HashMap<String, String> params) {
        // The list is hidden and the shimmer shown before every request, so the chained second
        // request brings the loading state back after the first.
        rvPayment.setVisibility(View.GONE);

        // Start shimmer effect
        mShimmerViewPayment.startShimmerAnimation();
        mShimmerViewPayment.setVisibility(View.VISIBLE);
        // Schedule the network request on the main looper
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs the executor start as a later main-thread message
        // instead of inside the caller.
        mainHandler.post(() -> executeInExecutorService(url, params));
    }

    /**
     * Executes the network request in a background executor service.
     */
    private void executeInExecutorService(String url, HashMap<String, String> params) {
        // A new single-thread executor is created per request. Calling shutdown right after
        // execute still lets the queued task run, and the thread ends when that task finishes.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        // Execute the network request in the background thread
        executor.execute(() -> {
            String result = Util.performNetworkRequest(url, params);
            // The result is posted back to the main thread because handlePostExecute changes
            // views.
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(url, result));
        });

        executor.shutdown();
    }

    /**
     * Handles the result of the network request after it completes.
     */
    private void handlePostExecute(String url, String result) {
        try {
            // Both responses must be a JSON object holding a data array; malformed text or a
            // missing key goes to the JSONException branch.
            JSONObject response = new JSONObject(result);
            JSONArray data = response.getJSONArray("data");

            if (url.equals(API_CONTENT_URL)) {
                // Only the first content element is kept; an empty array throws, which leaves
                // listArrayPayment empty.
                JSONObject item = data.getJSONObject(0);
                ContentUpdate contentUpdate = new ContentUpdate();
                contentUpdate.setImage(item.getString("urlimg"));
                contentUpdate.setUrl(item.getString("url"));
                contentUpdate.setName(item.getString("title"));
                listArrayPayment.add(contentUpdate);

            } else if (url.equals(API_PAYMENT_METHOD_URL)) {

                // Stop shimmer effect
                mShimmerViewPayment.stopShimmerAnimation();
                // The shimmer stops only on the payment-method response; after the content
                // response it keeps running because the next request follows at once.
                mShimmerViewPayment.setVisibility(View.GONE);

                // Cleared first so the list holds only the items of this response.
                listPayment.clear();
                int totalBlockPayment = 0;
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    // Lowercased only for the logo file name; the Payment itself keeps the code as
                    // received.
                    String paymentMethodCode = item.getString("payment_method_code").toLowerCase();
                    // An item is flagged as blocked when the first content block's image field
                    // contains its third_party_status wrapped in double quotes. When the content
                    // request added no entry, no item is blocked.
                    boolean isBlocked = !listArrayPayment.isEmpty() && listArrayPayment.get(0).getImage().contains("\"" + item.getString("third_party_status") + "\"");

                    // Example: if the stored image text is ["A","B"], an item whose
                    // third_party_status is B is blocked and one with C is not. A code ABC gives a
                    // logo path ending in logo-abc.png.
                    listPayment.add(new Payment(
                            item.getString("id"),
                            item.getString("payment_method_code"),
                            item.getString("payment_method"),
                            item.getString("third_party_status"),
                            item.getString("category"),
                            "https://results.booking-service.example/wapi/berandacontent/payment_method/logo-" + paymentMethodCode + ".png",
                            item.getString("admin_fee"),
                            isBlocked
                    ));

                    if (isBlocked) totalBlockPayment++;
                }
                // The notice appears only when at least one item is blocked. Blocking needs a
                // stored content entry, so the get(0) on the next line is reached only when that
                // entry exists.
                findViewById(R.id.cvBlock).setVisibility((totalBlockPayment > 0) ? View.VISIBLE : View.GONE);
                ((TextView) findViewById(R.id.tvBlockText)).setText((totalBlockPayment > 0) ? listArrayPayment.get(0).getUrl() : "");
                initRecyclerViewPayment(listPayment);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Util.print("API request error : " + result);
            // When the payment-method response fails, the shimmer stops and a toast is shown while
            // the list stays hidden; a failed content response shows nothing here.
            if (url.equals(API_PAYMENT_METHOD_URL)) {
                mShimmerViewPayment.stopShimmerAnimation();
                mShimmerViewPayment.setVisibility(View.GONE);
                Toast.makeText(this, "Terjadi kesalahan, silahkan coba lagi", Toast.LENGTH_SHORT).show();
            }
        }

        // Chain API calls
        if (url.equals(API_CONTENT_URL)) {
            // Placed after the try/catch, so the payment-method request follows whether or not the
            // content response parsed; it is sent with no params.
            executeNetworkRequest(API_PAYMENT_METHOD_URL, null);
        }
    }

    private void initRecyclerViewPayment(ArrayList<Payment> listPayment) {
        rvPayment.setVisibility(View.VISIBLE);
        rvPayment.setHasFixedSize(true);
        // A new adapter is built over listPayment on each call.
        PaymentAdapter paymentAdapter = new PaymentAdapter(listPayment, ActPayment.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rvPayment.setLayoutManager(layoutManager);
        rvPayment.setAdapter(paymentAdapter);

        //onlick paymernt
        paymentAdapter.setOnItemClickCallback(data -> {
            // A missing MSTCODE, or the values "null", empty or "0", uses the plain keys. Any
            // other value is appended to every key, so MSTCODE 7 stores the id under
            // paymethod_id7.
            if (getIntent().getStringExtra("MSTCODE") == null
                    || Objects.equals(getIntent().getStringExtra("MSTCODE"), "null")
                    || Objects.equals(getIntent().getStringExtra("MSTCODE"), "")
                    || Objects.equals(getIntent().getStringExtra("MSTCODE"), "0")
            ){
                Util.setdata(ActPayment.this, "paymethod_id", data.getId());
                Util.setdata(ActPayment.this, "paymethod", data.getPayment_method());
                Util.setdata(ActPayment.this, "paymethod_code", data.getPayment_method_code());
                Util.setdata(ActPayment.this, "paymethod_third_party", data.getThird_party_status());
                Util.setdata(ActPayment.this, "paymethod_img", data.getImg());
                Util.setdata(ActPayment.this, "paymethod_admin_fee", data.getAdmin_fee());
                Util.setdata(ActPayment.this, "paymethod_category", data.getCategory());
                // Both branches close the screen right after saving the seven values.
                finish();
            }else{
                Util.setdata(ActPayment.this, "paymethod_id" + getIntent().getStringExtra("MSTCODE"), data.getId());
                Util.setdata(ActPayment.this, "paymethod" + getIntent().getStringExtra("MSTCODE"), data.getPayment_method());
                Util.setdata(ActPayment.this, "paymethod_code" + getIntent().getStringExtra("MSTCODE"), data.getPayment_method_code());
                Util.setdata(ActPayment.this, "paymethod_third_party" + getIntent().getStringExtra("MSTCODE"), data.getThird_party_status());
                Util.setdata(ActPayment.this, "paymethod_img" + getIntent().getStringExtra("MSTCODE"), data.getImg());
                Util.setdata(ActPayment.this, "paymethod_admin_fee" + getIntent().getStringExtra("MSTCODE"), data.getAdmin_fee());
                Util.setdata(ActPayment.this, "paymethod_category" + getIntent().getStringExtra("MSTCODE"), data.getCategory());
                finish();
            }
        });

    }

    /**
     * Takes a View so it fits a click-handler signature; it runs the default back handling.
     */
    public void viewBackClicked(View view) {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
