/*
 * Shows the patient's membership card when a stored RM number exists, or else an activation form
 * that signs in with an RM number and password. onCreate reads the stored "rm" value and picks one
 * of the two paths. showCard fills the card and draws the barcode, while setActivation wires the
 * dialog whose button calls checkPatient. checkPatient sends the credentials on a background
 * thread and hands the response back on the main thread to handlePostExecute. On status 200 that
 * method stores the RM number, may update the account, and restarts MainActivity. The dialog, its
 * shadow and the warning text are shared by these methods, and the back key closes the dialog
 * before leaving the screen.
 */
package com.zenletec.berandacito;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zenletec.berandacito.utils.Util;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Membership card: name, RM number with its barcode and points; without an RM number, activation
 * with the RM number and password of the patient.
 */
public class ActECard extends AppCompatActivity {
    /**
     * The dialog and its shadow are always shown or hidden together by showActivationDialog.
     */
    private View layoutDialog, layoutShadow, progressBar;
    /**
     * These are assigned only in setActivation, so they stay null while the card is shown;
     * showActivationDialog checks tvWarningEcard for null for that reason.
     */
    private EditText edusernamecard, edpasswordcard;
    private TextView tvWarningEcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ecard);
        Window wd = getWindow();
        wd.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        wd.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            wd.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Util.addDebugRibbon(this);

        Toolbar toolbar = findViewById(R.id.toolbarCEC);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_keyboard_arrow_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        layoutDialog = findViewById(R.id.layoutDialog);
        layoutShadow = findViewById(R.id.layoutShadow);
        progressBar = findViewById(R.id.progressBarEcard);
        findViewById(R.id.shimmer_card).setVisibility(View.GONE);
        findViewById(R.id.shimmer_cec).setVisibility(View.GONE);
        findViewById(R.id.layoutUnverifiedEcard).setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // This runs before setActivation, while tvWarningEcard is still null, so the null check in
        // showActivationDialog is needed here.
        showActivationDialog(false);

        String rm = Util.getdata(this, "rm");
        // An empty value and the literal text "null" both count as not activated, so a stored
        // "null" shows the activation form.
        boolean isActivated = !rm.equals("") && !rm.equals("null");
        findViewById(R.id.cvecard).setVisibility(isActivated ? View.VISIBLE : View.GONE);
        findViewById(R.id.aktivasi).setVisibility(isActivated ? View.GONE : View.VISIBLE);

        if (isActivated) {
            showCard(rm);
        } else {
            setActivation();
        }
    }

    private void showCard(String rm) {
        ((TextView) findViewById(R.id.tvecardnama)).setText(Util.setCapitalized(Util.getdata(this, "name")));
        ((TextView) findViewById(R.id.tvecardrm)).setText(rm);

        // "-", "null" and "" all display as "0 Poin", while a value such as "120" displays as "120
        // Poin".
        String pointValue = Util.getdata(this, "poin");
        ((TextView) findViewById(R.id.tvPoint)).setText((pointValue.equals("-") || pointValue.equals("null") || pointValue.equals("")) ? "0 Poin" : pointValue + " Poin");

        try {
            // Encodes the RM number as a 600 by 150 pixel CODE_128 bitmap; on WriterException only
            // a log line is written and the ImageView keeps whatever the layout gave it.
            Bitmap barcode = new BarcodeEncoder().encodeBitmap(rm, BarcodeFormat.CODE_128, 600, 150);
            ((ImageView) findViewById(R.id.ivbarcode)).setImageBitmap(barcode);
        } catch (WriterException e) {
            Util.print("Barcode failed : " + e);
        }
    }

    private void setActivation() {
        edusernamecard = findViewById(R.id.edusernamecard);
        edpasswordcard = findViewById(R.id.edpasswordcard);
        tvWarningEcard = findViewById(R.id.tvWarningEcard);

        // Only the RM number and password inputs stay visible; the scan, OTP, identity and search
        // parts of the shared layout are hidden.
        findViewById(R.id.btnScan).setVisibility(View.GONE);
        findViewById(R.id.btnOTPcode).setVisibility(View.GONE);
        findViewById(R.id.layoutScanQR).setVisibility(View.GONE);
        findViewById(R.id.layoutOTPcode).setVisibility(View.GONE);
        findViewById(R.id.layoutIdentity).setVisibility(View.GONE);
        findViewById(R.id.btnSearchRM).setVisibility(View.GONE);
        findViewById(R.id.layoutNomorRM).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutPassword).setVisibility(View.VISIBLE);

        findViewById(R.id.btnRmNumber).setOnClickListener(view -> showActivationDialog(true));
        findViewById(R.id.btnBatal).setOnClickListener(view -> showActivationDialog(false));
        layoutShadow.setOnClickListener(view -> showActivationDialog(false));

        // Fields are checked in order, RM number first, so only the first empty one gets the error
        // and focus; the request is sent only when both are non-empty after trimming.
        findViewById(R.id.btnAktivasi).setOnClickListener(view -> {
            String username = edusernamecard.getText().toString().trim();
            String password = edpasswordcard.getText().toString().trim();
            if (TextUtils.isEmpty(username)) {
                edusernamecard.setError("Nomor RM harus diisi");
                edusernamecard.requestFocus();
            } else if (TextUtils.isEmpty(password)) {
                edpasswordcard.setError("Password harus diisi");
                edpasswordcard.requestFocus();
            } else {
                checkPatient(username, password);
            }
        });
    }

    private void showActivationDialog(boolean show) {
        layoutDialog.setVisibility(show ? View.VISIBLE : View.GONE);
        layoutShadow.setVisibility(show ? View.VISIBLE : View.GONE);
        if (tvWarningEcard != null) tvWarningEcard.setVisibility(View.GONE);
    }

    /**
     * The RM number typed by the user is sent as the "username" field.
     */
    private void checkPatient(String username, String pass) {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("username", username);
        postData.put("password", pass);

        // Clears any warning from an earlier attempt before the new request starts.
        tvWarningEcard.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Each call makes its own single-thread executor, and shutdown right after execute lets
        // the queued task finish before the thread ends. The result is posted to the main looper
        // because views may only be touched on the UI thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            String response = Util.performNetworkRequestNew("https://api.clinic.example/reservation/patient/signin", postData);
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(response, username));
        });
        executorService.shutdown();
    }

    /**
     * rm is the trimmed RM number the user typed, passed through from checkPatient.
     */
    private void handlePostExecute(String response, String rm) {
        progressBar.setVisibility(View.GONE);
        try {
            // A response that is not a JSON object, or that lacks "status", ends in the catch
            // block and shows a generic toast.
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.getInt("status") == 200) {
                // Saving the RM number first means this screen shows the card the next time it
                // opens.
                Util.setdata(this, "rm", rm);
                String userId = Util.getdata(this, "user_id");
                // The account record is updated only when a user_id is stored; otherwise only the
                // local RM number changes.
                if (!userId.equals("")) {
                    HashMap<String, String> postData = new HashMap<>();
                    postData.put("id", userId);
                    postData.put("rm_number", rm);
                    Util.updateAccountBeranda(postData);
                }

                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes any activities above an existing MainActivity, and the "CODES"
                // extra marks that the launch came from this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("CODES", "fromcec");
                startActivity(intent);
                finish();
            } else {
                // Any non-200 status shows the server's "message" in the warning; if "message" is
                // missing, getString throws and the catch block runs.
                tvWarningEcard.setText(responseObject.getString("message"));
                tvWarningEcard.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Terjadi kesalahan", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // While the activation dialog is open, back only closes it.
        if (layoutDialog.getVisibility() == View.VISIBLE) {
            showActivationDialog(false);
        } else {
            super.onBackPressed();
        }
    }
}
