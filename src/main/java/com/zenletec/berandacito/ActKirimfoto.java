/*
 * Collects a branch, a phone number and a photo of a referral, then hands them to an e-mail app as
 * a message with the photo attached. On start it loads branch names on a background thread into
 * listCabang and the dropdown. The photo comes either from a content picker or from the camera,
 * which writes to a file in the app's pictures directory shared through a FileProvider.
 * onActivityResult copies the chosen Uri into photoUri. sendEmail requires that Uri, a branch from
 * the loaded list and a valid phone number. When camera permission is missing it is requested
 * first, and a grant calls openCamera again.
 */
package com.zenletec.berandacito;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zenletec.berandacito.utils.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Price check by photo: a branch, a phone number and a photo of the referral, sent by e-mail. */
public class ActKirimfoto extends AppCompatActivity {
    /**
     * The three request codes tell onActivityResult and onRequestPermissionsResult which request
     * returned, so they must stay distinct.
     */
    private final int REQUEST_GALLERY = 301;
    private final int REQUEST_CAMERA = 302;
    private final int REQUEST_CAMERA_PERMISSION = 303;
    /**
     * The list is both the dropdown data and the set of accepted branches in sendEmail; if loading
     * fails it stays empty and no branch passes.
     */
    private final ArrayList<String> listCabang = new ArrayList<>();
    private AutoCompleteTextView editText1Cabang;
    private EditText editText2Handphone;
    private TextInputLayout tilBranch, tilPhone;
    private ImageView ivImage;
    private ShimmerFrameLayout shimmerKirimFoto;
    /**
     * cameraUri is fixed before the camera starts because the camera result does not carry the
     * Uri; photoUri is the one actually attached.
     */
    private Uri photoUri, cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_kirimfoto);
        Window wd = getWindow();
        wd.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        wd.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            wd.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Util.addDebugRibbon(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_keyboard_arrow_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        editText1Cabang = findViewById(R.id.editText1Cabang);
        editText2Handphone = findViewById(R.id.editText2Handphone);
        tilBranch = findViewById(R.id.tilBranch);
        tilPhone = findViewById(R.id.tilPhone);
        ivImage = findViewById(R.id.ivImage);
        shimmerKirimFoto = findViewById(R.id.shimmerKirimFoto);

        String phone = Util.getdata(this, "nomorhp");
        // A stored "null" phone number leaves the field empty.
        editText2Handphone.setText(phone.equals("null") ? "" : phone);

        // Tapping opens the full list without the user having to type.
        editText1Cabang.setOnClickListener(view -> editText1Cabang.showDropDown());
        // Picking a branch clears an earlier "branch required" error.
        editText1Cabang.setOnItemClickListener((parent, view, position, id) -> tilBranch.setErrorEnabled(false));

        findViewById(R.id.btnSelectPhoto).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setTitle("Pilih foto")
                .setItems(new String[]{"Galeri", "Kamera"}, (dialog, which) -> {
                    // which is the index in the items array, so 0 is the gallery and 1 is the
                    // camera.
                    if (which == 0) openGallery();
                    else openCamera();
                })
                .show());
        findViewById(R.id.btnKirimEmail).setOnClickListener(view -> sendEmail());

        loadBranch();
    }

    private void loadBranch() {
        HashMap<String, String> cf = new HashMap<>();
        cf.put("model", "all");

        // The branch picker is hidden behind the shimmer while loading; handlePostExecute shows it
        // again whatever the outcome.
        findViewById(R.id.pilihCabang).setVisibility(View.GONE);
        shimmerKirimFoto.setVisibility(View.VISIBLE);
        shimmerKirimFoto.startShimmerAnimation();
        // A new single-thread executor per call; shutdown lets the one task finish, and the result
        // is posted back to the main thread for the view updates.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            String response = Util.performNetworkRequestNew("https://api-production.reservasi-lab.example/reservation/beranda/cabang", cf);
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(response));
        });
        executorService.shutdown();
    }

    private void handlePostExecute(String response) {
        // The loading state is undone before parsing, so a failed or malformed response still
        // restores the picker.
        shimmerKirimFoto.stopShimmerAnimation();
        shimmerKirimFoto.setVisibility(View.GONE);
        findViewById(R.id.pilihCabang).setVisibility(View.VISIBLE);
        try {
            JSONObject obj = new JSONObject(response);
            // Only a "success" message replaces the list; any other message leaves the earlier
            // list and adapter as they were.
            if (obj.getString("message").equals("success")) {
                JSONArray arr = obj.getJSONArray("data");
                // Clearing first prevents duplicate names if the branches are loaded again.
                listCabang.clear();
                for (int i = 0; i < arr.length(); i++) {
                    // An element without "cabang" throws, which skips setting the adapter below.
                    listCabang.add(arr.getJSONObject(i).getString("cabang"));
                }
                editText1Cabang.setAdapter(new ArrayAdapter<>(this, R.layout.layout_dropdown, R.id.text1, listCabang));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Util.print("Load branch failed");
        }
    }

    private void openGallery() {
        // Any app that returns an image content Uri may answer; the Uri arrives in
        // onActivityResult under REQUEST_GALLERY.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Pilih foto"), REQUEST_GALLERY);
    }

    private void openCamera() {
        // Without permission this returns at once; the grant callback calls openCamera again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return;
        }
        // A yyyyMMddHHmmss timestamp gives each capture its own file, unless two captures fall in
        // the same second.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "cektarif_" + time + ".jpg");
        // FileProvider.getUriForFile throws IllegalArgumentException if the authority or the
        // pictures path does not match a configured provider.
        cameraUri = FileProvider.getUriForFile(this, "com.zenletec.berandacito.provider", file);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, cameraUri);
        // The write grant lets the camera app store the picture at the shared Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Tidak ada aplikasi kamera terpasang !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked; a denial does nothing and shows no message.
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture keeps the previous photo.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            photoUri = data.getData();
        } else if (requestCode == REQUEST_CAMERA) {
            // With EXTRA_OUTPUT the picture is written to cameraUri, so that Uri is used instead
            // of the result data.
            photoUri = cameraUri;
        } else {
            return;
        }
        // ImageView skips reloading when given the same Uri, so clearing it first forces a fresh
        // load, for example after a gallery pick returns the same Uri again.
        ivImage.setImageURI(null);
        ivImage.setImageURI(photoUri);
    }

    private void sendEmail() {
        String branch = editText1Cabang.getText().toString().trim();
        String phone = editText2Handphone.getText().toString().trim();

        // Every field is checked before returning, so the branch and phone errors can both show at
        // once.
        boolean andError = false;
        // The branch must exactly match a loaded name; typed text that is not in the list fails.
        if (!listCabang.contains(branch)) {
            tilBranch.setError("Cabang harus dipilih");
            tilBranch.setErrorEnabled(true);
            andError = true;
        }
        if (TextUtils.isEmpty(phone)) {
            tilPhone.setError("Nomor HP harus diisi");
            tilPhone.setErrorEnabled(true);
            andError = true;
        } else if (!Util.isNumberPhone(phone)) {
            tilPhone.setError("Nomor HP tidak valid");
            tilPhone.setErrorEnabled(true);
            andError = true;
        } else {
            tilPhone.setErrorEnabled(false);
        }
        // The photo is checked only after both fields are valid, so its toast never hides field
        // errors.
        if (andError) return;
        if (photoUri == null) {
            Toast.makeText(this, "Foto harus dipilih", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("image/*");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@healthhub.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Cek Tarif - " + branch);
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "Cabang" + "\t\t: " + branch + "\n" +
                        "Nomor HP" + "\t: " + phone + "\n");
        // The photo is attached as a stream, and the read grant lets the receiving app open a
        // content or FileProvider Uri.
        emailIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Throws ActivityNotFoundException when no app handles ACTION_SEND for images; the
            // toast covers that case.
            startActivity(Intent.createChooser(emailIntent, "Kirim email..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Tidak ada aplikasi email terpasang !", Toast.LENGTH_SHORT).show();
        }
    }
}
