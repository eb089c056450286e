/*
 * Lets the user pick treatments for the current branch. It fetches the branch's treatment list on
 * a background thread, shows it in a searchable RecyclerView, and adds or removes an item from the
 * selection on each tap. The selection lives in three places kept in step: arrayList
 * (TransactionDet entries stored in shared preferences under the key held in update), jsonArrayNew
 * (names shown in the bottom card) and jsonArrayTarif (ids saved as id_tarif so rows can be marked
 * selected). loadData must run before any add or remove, since it sets arrayList, update and
 * delete.
 */
package com.zenletec.berandacito;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenletec.berandacito.adapter.TreatmentAdapter;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.models.Treatment;
import com.zenletec.berandacito.utils.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TreatmentActivity extends AppCompatActivity {

    private RecyclerView rvTreatment;
    private SearchView searchView;
    private ShimmerFrameLayout treatmentProgressBar;
    private View listTreatment;
    /**
     * Rows for the adapter; handlePostExecute appends to this list after a successful response.
     */
    private final ArrayList<Treatment> treatmentList = new ArrayList<>();
    /**
     * Selected items as saved in shared preferences, replaced by loadData; its indexes line up
     * with jsonArrayTarif because addTreatments appends to both together.
     */
    private ArrayList<TransactionDet> arrayList = new ArrayList<>();

    private View shadowFloatingHistory;

    private ConstraintLayout cvTreatmentSelected;
    private TextView tvTreatmentSelected, tvTreatmentTotal;

    /**
     * jsonArrayNew holds the selected treatment names and jsonArrayTarif their id_rates_name
     * values, in the same order.
     */
    private JSONArray jsonArrayNew, jsonArrayTarif;

    /**
     * Preference keys chosen by loadData: update is where the selection list is written, and
     * delete is the key cleared when an item is removed.
     */
    private String update, delete;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treatment);
        Window window = getWindow();

        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);

        getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        // The light status bar flag is applied only on API levels at or above this constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        View layoutTreatment = findViewById(R.id.layoutTreatment);
        TextView tvBranch = findViewById(R.id.tvBranch);

        treatmentProgressBar = findViewById(R.id.treatmentProgressBar);
        listTreatment = findViewById(R.id.listTreatment);
        searchView = findViewById(R.id.svTreatment);
        rvTreatment = findViewById(R.id.rvTreatment);
        rvTreatment.setHasFixedSize(true);

        // Objects.equals tolerates a missing CODE extra; only the value "treatment" shows the list
        // and starts loading, so any other caller gets no request.
        if (Objects.equals(getIntent().getStringExtra("CODE"), "treatment")){
            layoutTreatment.setVisibility(View.VISIBLE);
            loadData(0);
            tvBranch.setText("Cabang " + Util.setCapitalized(Util.getdata(this,"branch_name")));
        }

        // Both arrays come from intent extras; if parsing fails both start empty, as with no
        // selection.
        try {
            jsonArrayNew = new JSONArray(getIntent().getStringExtra("TREATMENTLIST"));
            jsonArrayTarif = new JSONArray(getIntent().getStringExtra("TREATMENTIDLIST"));
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            jsonArrayNew = new JSONArray();
            jsonArrayTarif = new JSONArray();
        }

        Log.d("treatment ngecek intent", String.valueOf(jsonArrayNew));

        cvTreatmentSelected = findViewById(R.id.cvTreatmentSelected);
        shadowFloatingHistory = findViewById(R.id.shadowFloatingHistory);
        tvTreatmentSelected = findViewById(R.id.tvTreatmentSelected);
        tvTreatmentTotal = findViewById(R.id.tvTreatmentTotal);

        bottomCardVisibility();

        // Tapping the summary card leaves through the normal back handling; each tap on a row has
        // already saved the selection to preferences.
        cvTreatmentSelected.setOnClickListener(v -> super.onBackPressed());

    }

    private void bottomCardVisibility() {
        // An empty selection is detected by its string form "[]"; the card is then hidden and its
        // texts cleared.
        if (String.valueOf(jsonArrayNew).equals("[]")){
            setBottomCard(View.GONE);

            tvTreatmentSelected.setText("");
            tvTreatmentTotal.setText("");
        }
        else {
            setBottomCard(View.VISIBLE);

            String treatment = String.valueOf(jsonArrayNew);
            // Turns the JSON text into a readable list, e.g. ["Gula Darah","Kolesterol"] becomes
            // "Gula Darah, Kolesterol"; backslashes are dropped so an escaped slash reads as
            // plain.
            treatment = treatment.replace("[","").replace("]","")
                    .replace("\"","").replace("\\","").replace(",",", ");

            tvTreatmentSelected.setText(treatment);
            tvTreatmentTotal.setText("Total " + jsonArrayNew.length() + " pemeriksaan telah ditambahkan");
        }
    }

    private void setBottomCard(int visibility) {
        cvTreatmentSelected.setVisibility(visibility);
        shadowFloatingHistory.setVisibility(visibility);

        // The cast requires rvTreatment to sit in a FrameLayout; the bottom margin is the _100sdp
        // dimension while the card shows, so the card does not cover the last rows, and 0 when it
        // is hidden.
        ViewGroup.LayoutParams params = rvTreatment.getLayoutParams();
        ((FrameLayout.LayoutParams) params).setMargins(0,0,0,(visibility == View.VISIBLE ? getResources().getDimensionPixelSize(R.dimen._100sdp) : 0));
        rvTreatment.setLayoutParams(params);
    }

    @UiThread
    private void executeNetworkRequest() {
        treatmentProgressBar.startShimmerAnimation();
        treatmentProgressBar.setVisibility(View.VISIBLE);
        listTreatment.setVisibility(View.GONE);

        // Posting to the main looper starts the request only after the current message, such as
        // onCreate, has returned.
        new Handler(Looper.getMainLooper()).post(this::executeInExecutorService);
    }

    // Encapsulating network operation in ExecutorService and Handler
    private void executeInExecutorService() {
        // A new single-thread executor is made for each request; calling shutdown right after
        // execute lets the queued task finish and then frees the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {

            HashMap<String, String> params = new HashMap<>();
            params.put("branch_id",Util.getdata(this,"branch_id"));

            // This runs off the main thread; the result is posted back to the main looper because
            // handlePostExecute touches views.
            String result = Util.performNetworkRequest("https://api.example/reservation/master/pemeriksaan",params);

            // Posting result back to the main thread
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(result));
        });

        executorService.shutdown();
    }

    // Handling the post-execution results
    @UiThread
    private void handlePostExecute(String result) {
        // The loading state is cleared before parsing, so the list area shows even when parsing
        // fails or the message is not success.
        treatmentProgressBar.stopShimmerAnimation();
        treatmentProgressBar.setVisibility(View.GONE);
        listTreatment.setVisibility(View.VISIBLE);

        try {
            JSONObject responseObject = new JSONObject(result);
            // Only a message of "success" builds the list; any other message leaves it empty with
            // no notice.
            if (responseObject.getString("message").equals("success")) {
                JSONArray array = responseObject.getJSONArray("data");

                // id_tarif is the id list saved by addTreatments and by the removal branch; rows
                // whose id_rates_name is in it start as selected.
                JSONArray savedTarif = new JSONArray(Util.getdata(this,"id_tarif"));
                List<String> tarifList = new ArrayList<>();
                for (int j=0; j<savedTarif.length();j++){
                    tarifList.add(savedTarif.getString(j));
                }

                for (int i=0; i < array.length(); i++){
                    JSONObject object = array.getJSONObject(i);

                    Treatment treatment = new Treatment(
                            object.getString("id_rates"),
                            object.getString("rates_name"),
                            object.getString("rates"),
                            object.getString("id_rates_name"),
                            object.getString("id_treament"),
                            object.getString("id_clinic"),
                            tarifList.contains(object.getString("id_rates_name"))
                    );
                    treatmentList.add(treatment);
                }

                // The ORDER extra is passed through to the adapter unchanged.
                TreatmentAdapter treatmentAdapter = new TreatmentAdapter(treatmentList,this,getIntent().getStringExtra("ORDER"));
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                ( (LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
                rvTreatment.setLayoutManager(layoutManager);
                rvTreatment.setAdapter(treatmentAdapter);

                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        if (query != null) {
                            // Submit only hides the keyboard by clearing focus, since filtering
                            // already happens as the text changes.
                            searchView.clearFocus();
                        }
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (newText != null) {
                            // Filtering runs on every text change, so the rows follow the query as
                            // it is typed.
                            treatmentAdapter.getFilter().filter(newText);
                        }
                        return false;
                    }
                });

                treatmentAdapter.setOnItemClickCallback((pos, data) -> {
                    // With i set to 1 this only refreshes arrayList, update and delete from
                    // preferences; no new request is made.
                    loadData(1);

                    // With nothing selected the tap always adds; setBottomCard hides the card here
                    // and addTreatments shows it again through bottomCardVisibility.
                    if (String.valueOf(jsonArrayNew).equals("[]")){
                        setBottomCard(View.GONE);
                        addTreatments(data, arrayList, update);
                    }

                    else {
                        // A tap on a name already selected removes it; the name is matched inside
                        // quotes so one name contained in another does not count, e.g. "Gula" does
                        // not match "Gula Darah".
                        if (String.valueOf(jsonArrayNew).replace("\\","").contains("\""+data.getratesName()+"\"")) {
                            // jika saved tarif terdapat dengan id yang dipilih

                            int itemId = -1;

                            if(arrayList.size() > 0) {
                                // Finds the last entry whose tarif id equals the tapped rate id;
                                // if arrayList is empty the tap changes nothing.
                                for (int i = 0; i < arrayList.size(); i++) {
                                    if (arrayList.get(i).getTarif_harga_id().equals(data.getratesId())) {
                                        itemId = i;
                                    }
                                }

                                ArrayList<TransactionDet> arrayNew = new ArrayList<>();

                                // The key in delete is cleared first, then Util.updateTreatments
                                // works on the list under update and returns the new names array.
                                Util.deleteTreatments(delete,this);
                                jsonArrayNew = Util.updateTreatments(itemId, arrayList, arrayNew, update, this);
                                // The index found in arrayList is reused here, which holds only
                                // while jsonArrayTarif keeps the same order as arrayList.
                                jsonArrayTarif.remove(itemId);
                                // Saving id_tarif keeps the selected marks right when the list is
                                // loaded again.
                                Util.setdata(this, "id_tarif", String.valueOf(jsonArrayTarif));

                                bottomCardVisibility();
                            }
                        }

                        else {
                            addTreatments(data, arrayList, update);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Terjadi kesalahan, silahkan coba lagi",Toast.LENGTH_SHORT).show();
        }
    }

    private void addTreatments(Treatment data, ArrayList<TransactionDet> arrayList, String update) {
        // Builds a detail entry from the tapped treatment, appends it to the list set by loadData,
        // then saves the whole list under the key in update.
        arrayList.add(new TransactionDet(
                null,null,data.getratesName(),data.getRates(),
                data.getTarifNameId(),null,data.getratesId(),data.getClinicId(),null, data.getTreatmentId()));

        Util.saveTreatments(arrayList, update,this);

        // Name and id go to the end of their arrays, keeping their order the same as arrayList.
        jsonArrayNew.put(data.getratesName());
        jsonArrayTarif.put(data.getTarifNameId());
        Util.setdata(this,"id_tarif", String.valueOf(jsonArrayTarif));

        bottomCardVisibility();
    }

    private void loadData(int i) {
        // Both lists are stored as Gson JSON in the preferences file "shared preferences"; a
        // missing key gives null from fromJson.
        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("treatments", null);
        String jsonUpdate = sharedPreferences.getString("treatmentsupdate", null);
        Type type = new TypeToken<ArrayList<TransactionDet>>() {}.getType();
        ArrayList<TransactionDet> savedTreatments = gson.fromJson(json, type);
        ArrayList<TransactionDet> savedTreatmentsUpdate = gson.fromJson(jsonUpdate, type);

        // Neither list is saved: start empty, writing and deleting under "treatments".
        if (savedTreatments == null && savedTreatmentsUpdate == null) {
            arrayList = new ArrayList<>();
            update = "treatments";
            delete = "treatments";
            // An i of 0 is the first load from onCreate and starts the request; 1 is the refresh
            // done on each tap.
            if (i == 0) executeNetworkRequest();
        }

        else if (savedTreatments == null) {
            // Only the update list is saved: keep editing it and clear "treatments" on removal.
            arrayList = savedTreatmentsUpdate;
            update = "treatmentsupdate";
            delete = "treatments";
            if (i == 0) executeNetworkRequest();
        }

        else if (savedTreatmentsUpdate == null) {
            // Only the plain list is saved: keep editing it and clear "treatmentsupdate" on
            // removal. When both lists are saved, no branch runs, so the fields keep their earlier
            // values and no request starts.
            arrayList = savedTreatments;
            update = "treatments";
            delete = "treatmentsupdate";
            if (i == 0) executeNetworkRequest();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Public with a single View parameter, the form a layout's android:onClick attribute needs.
     */
    public void viewBackClicked(View view){
        super.onBackPressed();
    }
}
