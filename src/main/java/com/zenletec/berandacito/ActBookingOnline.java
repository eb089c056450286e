/*
 * Runs an online booking form where the user picks a date, a branch, optional examinations (single
 * items or one package), a payment method and a voucher. Each choice is stored through
 * Util.setdata, so onResume can rebuild the screen after the picker activities return. Cart lists
 * are read from shared preferences with Gson, and showListTreatments turns them into the JSON
 * arrays and the totals (via setBiaya) that later requests send. Sending runs a chain of
 * background requests, each started from the previous response inside handlePostExecute: block
 * check, patient registration, booking submission, optional provider billing, record update, PDF
 * generation, then notifications, data reset and return to MainActivity.
 */
package com.zenletec.berandacito;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenletec.berandacito.adapter.DetailAdapter;
import com.zenletec.berandacito.adapter.OrderOnlineAdapter;
import com.zenletec.berandacito.models.ContentUpdate;
import com.zenletec.berandacito.models.TransactionDet;
import com.zenletec.berandacito.utils.Util;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives partly in fields and partly in Util preferences. Network steps run strictly one
 * after another because each response handler starts the next request, so the booking order is set
 * by handlePostExecute and not by one calling method.
 */
public class ActBookingOnline extends AppCompatActivity {

    /**
     * btnTreatment and btnPackage act as a two-way toggle for treatment_type "1" and "2";
     * btnAddTreatment is shown or hidden by setTreatmentType and loadDataTreatments.
     */
    private Button btnAddTreatment, btnDate, btnTreatment, btnPackage, btnPaymentMethod, btnCabang;
    /**
     * Created by startDialog only for the content request and dismissed in handlePostExecute and
     * setLottie; each call replaces the previous instance.
     */
    private ProgressDialog pd;
    private NestedScrollView layoutOrderOnline;
    private EditText edNotes;
    private CheckBox cbPemeriksaan, cbConfirm, cbRujukan;
    /**
     * treatmentArrayList and treatmentArrayListUpdate are the cart lists stored under the
     * "treatments" and "treatmentsupdate" keys; loadDataTreatments swaps null for an empty list so
     * later size and "[]" checks work.
     */
    private ArrayList<TransactionDet> treatmentArrayList, treatmentArrayListUpdate;
    /**
     * isProfileEmpty is recomputed on every onResume and blocks sending; isPemeriksaan mirrors
     * cbPemeriksaan and decides whether cart, payment and the two confirm boxes are required.
     */
    private boolean isProfileEmpty, isPemeriksaan;
    private View orderLayout, layoutPackage;
    private RecyclerView rvCartDetail;
    private TextView tvDisc, tvAmount, tvSubtotal, tvAdmin, tvAdminFee, tvVoucherChange, tvBelumPemeriksaan;
    /**
     * treatmentList, treatmentIdList, jsonArrayFinal and jsonArrayList are rebuilt together by
     * showListTreatments from the displayed cart; jsonArrayPackage is not assigned in this class.
     */
    private JSONArray treatmentList, treatmentIdList, jsonArrayFinal, jsonArrayList, jsonArrayPackage;
    /**
     * Money values in whole units, set by setBiaya; handlePaymentError later drops adminFee out of
     * totalAmount when billing falls back to cash.
     */
    private int totalAmount, adminFee, subtotal, disc;
    /**
     * The mst_* and ref_code values come from the send_referral response; invoice_ket holds
     * "Tunai", a payment link or a virtual account number, and invoice_exp its expiry text, both
     * used in the final message.
     */
    private String mst_code, mst_date, mst_branch, ref_code, invoice_ket, invoice_exp;
    /**
     * Set to 1 only by handlePaymentError, which makes sendVaWhatsapp use the pay-at-visit wording
     * even when a provider was chosen.
     */
    private int mst_id, paymentError = 0;

    /**
     * load1 to load5 are step markers tinted with colorPrimary in order: registration start,
     * booking send, booking result, invoice generation and finish.
     */
    private View load1;
    private View load2;
    private View load3;
    private View load4;
    private View load5;

    /*
    * Show progress bar
    */
    private void startDialog() {
        // The indeterminate, cancelable dialog blocks the form while the block-booking check runs;
        // the transparent window lets only the custom progress layout show.
        pd = new ProgressDialog(this);
        pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pd.setIndeterminate(true);
        pd.setCancelable(true);
        pd.show();
        // The content view is set after show() because an AlertDialog-based dialog installs its
        // own content when it is first shown, which would replace a layout set earlier.
        pd.setContentView(R.layout.progress_bar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and listeners are wired here; the screen contents are filled in onResume, which
        // runs after this and again each time a picker activity returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_online);

        Window window = this.getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        // Util.addDebugRibbon is called before the bar colours are applied; what it adds is
        // decided inside Util.
        Util.addDebugRibbon(this);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        layoutOrderOnline = findViewById(R.id.layoutOrderOnline);
        orderLayout = findViewById(R.id.orderLayout);
        layoutPackage = findViewById(R.id.layoutPackage);
        rvCartDetail = findViewById(R.id.rvCartDetail);
        tvSubtotal= findViewById(R.id.tvSubtotal);
        tvAdmin= findViewById(R.id.tvAdmin);
        tvAmount= findViewById(R.id.tvAmount);
        tvAdminFee = findViewById(R.id.tvAdminFee);
        tvBelumPemeriksaan = findViewById(R.id.tvBelumPemeriksaan);
        tvDisc = findViewById(R.id.tvDisc);
        btnCabang = findViewById(R.id.btnCabang);
        btnDate = findViewById(R.id.btnDate);
        btnPaymentMethod = findViewById(R.id.btnPaymentMethod);
        edNotes = findViewById(R.id.edNotes);
        cbPemeriksaan = findViewById(R.id.cbPemeriksaan);
        cbConfirm = findViewById(R.id.cbConfirm);
        cbRujukan = findViewById(R.id.cbRujukan);
        load1 = findViewById(R.id.load1);
        load2 = findViewById(R.id.load2);
        load3 = findViewById(R.id.load3);
        load4 = findViewById(R.id.load4);
        load5 = findViewById(R.id.load5);

        // Both overlays start hidden; onResume's conditionCheck("check") leads to bookingBlocked,
        // which shows either the form or the maintenance panel.
        findViewById(R.id.layoutUnverifiedOrder).setVisibility(View.GONE);
        findViewById(R.id.layoutMaintenance).setVisibility(View.GONE);

        // The reset uses view "branch", so its OK button runs clearData and then reloadActivity,
        // restarting the screen with empty preferences.
        findViewById(R.id.btnResetBooking).setOnClickListener(v -> {
            showConfirmDialog("confirm", "Anda yakin ingin mereset data booking? Seluruh data yang telah diisikan akan dihapus.", "branch");
        });

        // Update profil diri
        findViewById(R.id.btnUpdateProfil).setOnClickListener(v -> {
            // Both profile buttons open the same screen with CODE "order"; the edited profile is
            // picked up when onResume re-reads the name, ktp and contact keys.
            Intent i = new Intent(this, ActLoginRegister.class);
            i.putExtra("CODE", "order");
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        findViewById(R.id.btnLengkapiProfil).setOnClickListener(v -> {
            Intent i = new Intent(this, ActLoginRegister.class);
            i.putExtra("CODE", "order");
            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        findViewById(R.id.tvBranchChange).setOnClickListener(view -> {
            // Asks before changing branch only when a branch is set, examinations are on and the
            // cart has items, because confirming runs clearData and reloads; otherwise the branch
            // picker opens at once.
            if (!Objects.equals(Util.getdata(this, "branch_name"), "") && cbPemeriksaan.isChecked() && treatmentList.length() > 0) {
                showConfirmDialog("confirm", "Mengubah cabang tujuan akan menghapus seluruh pemeriksaan yang telah dipilih", "branch");
            } else {
                Intent tre = new Intent(this, ActCabang.class);
                tre.putExtra("CODE", "booking");
                startActivity(tre);
            }
        });

        btnCabang.setOnClickListener(v -> {
            // The branch picker is only reachable once a date is stored, since the message says
            // branches are checked against the chosen date.
            if (Objects.equals(Util.getdata(this, "date"), "")) {
                showConfirmDialog("warning", "Mohon pilih tanggal rencana kedatangan terlebih dahulu untuk memastikan tanggal operasional cabang tersedia", "branch");
            } else {
                Intent tre = new Intent(this, ActCabang.class);
                tre.putExtra("CODE", "booking");
                startActivity(tre);
            }
        });

        // Opens the date picker only while no branch is chosen; with a branch set it offers a full
        // reset instead.
        btnDate.setOnClickListener(this::showDatePickerDialog);


        btnPaymentMethod.setOnClickListener(v -> {
            // MSTCODE "0" marks a fresh booking for the payment picker; the selected method comes
            // back through the paymethod* preference keys read in onResume.
            Intent tre = new Intent(this, ActPayment.class);
            tre.putExtra("MSTCODE", "0");
            startActivity(tre);
        });

        btnTreatment = findViewById(R.id.btnTreatment);
        btnPackage = findViewById(R.id.btnPackage);
        setPaddingButton();

        // The id strings "1" (single examinations) and "2" (package) are what treatment_type
        // stores; oncreate 0 marks a user tap, so the type may toggle or ask to clear the cart.
        btnTreatment.setOnClickListener(v -> setTreatmentType(btnTreatment, btnPackage, "1", 0));
        btnPackage.setOnClickListener(v -> setTreatmentType(btnPackage, btnTreatment, "2", 0));

        // Jika klik btnAddTreatment
        btnAddTreatment = findViewById(R.id.btnAddTreatment);
        btnAddTreatment.setOnClickListener(v -> {
            // An empty treatment_type means neither toggle is selected, so the user is told to
            // pick one first.
            String type = Util.getdata(this, "treatment_type");
            if (type.equals("")) {
                showConfirmDialog("warning", "Mohon pilih pemeriksaan satuan atau paket pemeriksaan", "treatment");
            } else {
                if (!Objects.equals(Util.getdata(this, "branch_name"), "")) {
                    Intent tre;
                    // Type "2" opens the package list; any other value opens the
                    // single-examination list with the current names and ids as JSON text so
                    // already-chosen items can be marked there.
                    if (type.equals("2")) {
                        tre = new Intent(this, PackageActivity.class);
                        tre.putExtra("CODE", "booking");
                    } else {
                        tre = new Intent(this, TreatmentActivity.class);
                        tre.putExtra("CODE", "treatment");
                        tre.putExtra("ORDER", "order");
                        // Concatenating a JSONArray with "" yields its JSON text, for example
                        // ["A","B"]; before loadDataTreatments has run it would be the text
                        // "null".
                        tre.putExtra("TREATMENTLIST", treatmentList + "");
                        tre.putExtra("TREATMENTIDLIST", treatmentIdList + "");
                    }
                    startActivity(tre);
                } else {
                    showConfirmDialog("warning", "Mohon pilih cabang tujuan terlebih dahulu untuk memastikan ketersediaan pemeriksaan", "treatment");
                }
            }
        });

        findViewById(R.id.btnVoucher).setOnClickListener(v -> {
            // A voucher can only be picked once branch, date, payment method and at least one cart
            // item exist; otherwise setMessage lists what is missing.
            if (Objects.equals(Util.getdata(this, "branch_name"), "") ||
                    Objects.equals(Util.getdata(this, "date"), "") ||
                    Objects.equals(Util.getdata(this, "paymethod"), "") ||
                    treatmentList.length() == 0) {
                setMessage();
            } else {
                Intent vou = new Intent(this, ActVoucher.class);
                vou.putExtra("CODE", "booking");
                startActivity(vou);
            }
        });

        tvVoucherChange = findViewById(R.id.tvVoucherChange);
        // The voucher removal goes through a confirm dialog with view "voucher", whose OK calls
        // deleteVoucher and shows a toast.
        tvVoucherChange.setOnClickListener(view -> {
            showConfirmDialog("confirm", "Apakah Anda yakin akan menghapus voucher yang telah dipilih?", "voucher");
        });

        // Util.setCheckbox styles the two required confirmation boxes; SendBooking marks them with
        // an error when examinations are on and they are unchecked.
        Util.setCheckbox(cbConfirm, this);
        Util.setCheckbox(cbRujukan, this);

        // This also fires when onResume calls setChecked, so the stored flag and isPemeriksaan
        // stay in step with the box; earlier error marks on the confirm boxes are cleared.
        cbPemeriksaan.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Untuk pilihan "Tanpa Pemeriksaan"
            findViewById(R.id.layoutPemeriksaan).setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Stored as the text "true" or "false"; onResume compares it with "true" to restore
            // the box.
            Util.setdata(this, "addpemeriksaan", isChecked + "");
            isPemeriksaan = isChecked;
            cbConfirm.setError(null);
            cbRujukan.setError(null);
            cbConfirm.setTextColor(ContextCompat.getColor(this, R.color.grey));
            cbRujukan.setTextColor(ContextCompat.getColor(this, R.color.grey));
        });

        // The payment picker is started before the keys are cleared, which is harmless because
        // onResume, where they are read, only runs after this listener returns.
        findViewById(R.id.tvPaymentChange).setOnClickListener(view -> {
            Intent tre = new Intent(this, ActPayment.class);
            startActivity(tre);

            Util.setdata(this, "paymethod_id", "");
            Util.setdata(this, "paymethod", "");
            Util.setdata(this, "paymethod_code", "");
            Util.setdata(this, "paymethod_third_party", "");
            Util.setdata(this, "paymethod_img", "");
            Util.setdata(this, "paymethod_admin_fee", "");
            Util.setdata(this, "paymethod_category", "");
        });

        // Each edit is saved under "notes" so the text survives leaving for a picker; onResume
        // writes it back with setText, which fires this watcher again with the same value.
        edNotes.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                Util.setdata(ActBookingOnline.this, "notes", s.toString());
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });


        // A one-element array lets the lambda below change the flag, since captured locals must be
        // effectively final.
        final boolean[] isShown = {false};
        orderLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            orderLayout.getWindowVisibleDisplayFrame(r);
            int screenHeight = orderLayout.getRootView().getHeight();
            // r.bottom is the position above soft keypad if any.
            int keypadHeight = screenHeight - r.bottom;
            Log.d("ContentValues", "keypadHeight = " + keypadHeight);

            // The keyboard counts as open when the hidden part exceeds 15% of the root height; for
            // a 2000 px root with a visible bottom of 1400 px, 600 > 300, so it is open.
            if (keypadHeight > screenHeight * 0.15) {
                // keypad is shown, the keypadHeight can be different because IME windows has a drop shadow.
                if (!isShown[0]) {
                    // ketika keypad tampil
                    isShown[0] = true;
                }
            } else {
                // keypad is hidden
                if (isShown[0]) {
                    isShown[0] = false;
                    // When the keyboard closes, focus is removed from the focused EditText so the
                    // cursor does not stay in edNotes.
                    View view = this.getCurrentFocus();
                    if (view instanceof EditText) {
                        view.clearFocus(); // hilangkan fokus pada EditText
                    }
                }
            }
        });

        // The send button only starts validation; the network chain begins after the user confirms
        // the "send" dialog.
        Button btnRujukPasien = findViewById(R.id.btnRujukPasien);
        btnRujukPasien.setOnClickListener(v -> SendBooking());
    }



    /**
     * id is the type the button stands for; oncreate 0 means a user tap and 1 means a restore from
     * onResume, which reapplies the stored type without toggling or prompting.
     */
    private void setTreatmentType(Button btnSelected, Button btnFalse, String id, int oncreate) {

        String oldId = Util.getdata(this, "treatment_type");

        // With items in either cart list, a tap on the other type opens the "all" delete dialog
        // instead of switching; after the user confirms, that dialog clears the cart and calls
        // back here with the same id.
        if (oncreate == 0 && (treatmentArrayList.size() > 0 || treatmentArrayListUpdate.size() > 0)) {
            // A tap on the already selected type while items exist does nothing, so the cart is
            // never emptied by deselecting.
            if (!oldId.equals(id)) {
                showDialogDelete(Integer.parseInt(id), null, null, null, "", "all");
            }
        } else {

            // On a tap with an empty cart the type toggles: stored "1" and a tap on "1" gives ""
            // (nothing selected), while stored "1" and a tap on "2" gives "2".
            if (oncreate == 0) {
                if (!oldId.equals(id)) {
                    oldId = id;
                } else {
                    oldId = "";
                }
            }

            // With oncreate 1 the stored value is written back unchanged.
            Util.setdata(this, "treatment_type", oldId);

            Typeface font_regular = ResourcesCompat.getFont(this, R.font.poppins_regular);
            Typeface font_medium = ResourcesCompat.getFont(this, R.font.poppins_medium);

            // btnSelected is highlighted only when the resulting type equals its own id; after
            // deselection both buttons take the grey style.
            btnSelected.setBackgroundResource(Objects.equals(oldId, id) ? R.drawable.bg_stroke_selected : R.drawable.bg_stroke_grey);
            btnFalse.setBackgroundResource(R.drawable.bg_stroke_grey);
            btnSelected.setTextColor(ContextCompat.getColor(this, Objects.equals(oldId, id) ? R.color.colorPrimary : R.color.grey));
            btnFalse.setTextColor(ContextCompat.getColor(this, R.color.grey));
            // The selected type gets the medium font and unselected buttons get the regular one.
            btnSelected.setTypeface(!Objects.equals(oldId, id) ?  font_regular : font_medium);
            btnFalse.setTypeface(font_regular);

            // The right-hand drawable works as a radio mark: a filled check for the selected type
            // and an outline circle for the other.
            int checkSelected = Objects.equals(oldId, id) ? R.drawable.ic_baseline_check_circle_24_solid : R.drawable.outline_circle_24;
            btnSelected.setCompoundDrawablesWithIntrinsicBounds(0, 0, checkSelected, 0);
            btnFalse.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.outline_circle_24, 0);

            if (Objects.equals(oldId, id)) {
                // Index 2 of getCompoundDrawables is the right-hand drawable set just above; it is
                // tinted only when selected.
                btnSelected.getCompoundDrawables()[2].setTint(ContextCompat.getColor(this, R.color.colorPrimary));
            }

            // Changing the background resource can reset padding, so the horizontal padding is
            // applied again after the restyle.
            setPaddingButton();

            // The add button is hidden when no type is selected or a package is already chosen,
            // since only one package fits in the cart.
            btnAddTreatment.setVisibility(oldId.equals("") || !Util.getdata(this, "package_id").equals("") ? View.GONE : View.VISIBLE);
            btnAddTreatment.setText(Objects.equals(oldId, "2") ? "Pilih paket pemeriksaan" : "Tambah item pemeriksaan");
        }
    }

    /**
     * _12sdp is read as pixels from resources and used for left and right padding only; top and
     * bottom are set to 0.
     */
    private void setPaddingButton() {
        int padding = (int) this.getResources().getDimension(R.dimen._12sdp);
        btnTreatment.setPadding(padding, 0, padding, 0);
        btnPackage.setPadding(padding, 0, padding, 0);
    }

    /**
     * The date can be picked freely only before a branch is chosen, because branch availability
     * depends on the date; afterwards the confirm dialog's "branch" action wipes the form and
     * reloads.
     */
    public void showDatePickerDialog(View v) {
        if (Objects.equals(Util.getdata(this, "branch_name"), "")) {
            DialogFragment newFragment = new DatePickerFragment();
            newFragment.show(getSupportFragmentManager(), "datePicker");
        } else {
            showConfirmDialog("confirm", "Mengubah tanggal rencana kedatangan akan membuat seluruh data direset untuk memastikan beberapa kriteria terpenuhi", "branch");
        }
    }


    /*
    * Load data dari shared preferences
    */
    private void loadDataTreatments(Dialog mdialog) {
        // The Gson lists are read from the "shared preferences" file under "treatments" and
        // "treatmentsupdate"; a missing key gives null and Gson returns null for it.
        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("treatments", null);
        String jsonUpdate = sharedPreferences.getString("treatmentsupdate", null);
        Type type = new TypeToken<ArrayList<TransactionDet>>() {}.getType();
        treatmentArrayList = gson.fromJson(json, type);
        treatmentArrayListUpdate = gson.fromJson(jsonUpdate, type);
        // At most one of the two keys holds items, and whichever list is non-null is shown and
        // totalled while the other key is passed along for item deletion.
        if (treatmentArrayList == null && treatmentArrayListUpdate == null) {
            // jika kedua data masih null, maka tampil data kosong
            treatmentArrayList = new ArrayList<>();
            treatmentArrayListUpdate = new ArrayList<>();
            showListTreatments(treatmentArrayList, treatmentArrayList, "treatments", "treatments", mdialog);
        } else if (treatmentArrayList == null) {
            // jika data treatmentArrayList masih kosong, maka tampilkan data update
            treatmentArrayList = new ArrayList<>();
            showListTreatments(treatmentArrayListUpdate, treatmentArrayList, "treatmentsupdate", "treatments", mdialog);
        } else if (treatmentArrayListUpdate == null) {
            // jika data update masih kosong, maka tampilkan data treatment
            treatmentArrayListUpdate = new ArrayList<>();
            showListTreatments(treatmentArrayList, treatmentArrayListUpdate, "treatments", "treatmentsupdate", mdialog);
        }

        String typePrice = Util.getdata(this, "treatment_type");

        // The add button stays hidden only while both stored lists are absent or "[]" and no type
        // is selected; otherwise it is shown, and setTreatmentType may hide it again.
        btnAddTreatment.setVisibility((json == null || json.equals("[]")) &&
                (jsonUpdate == null || jsonUpdate.equals("[]")) && typePrice.equals("")
                ? View.GONE : View.VISIBLE);

        Log.d("array 1", String.valueOf(treatmentArrayList));
        Log.d("array 2", String.valueOf(treatmentArrayListUpdate));
    }

    /*
    * Tampilkan ArrayList<>
    */
    private void showListTreatments(ArrayList<TransactionDet> arrayList1, ArrayList<TransactionDet> arrayList2, String json1, String json2, Dialog mdialog) {
        // The on-screen cart is always bound to arrayList1, so item positions from the adapter
        // callback index into that list.
        OrderOnlineAdapter detailAdapter = new OrderOnlineAdapter(arrayList1, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvCartDetail.setHasFixedSize(true);
        rvCartDetail.setLayoutManager(layoutManager);
        rvCartDetail.setAdapter(detailAdapter);

        // Only when a dialog is passed is its rvCartConfirm list filled with the same items
        // through DetailAdapter mode 1.
        if (mdialog != null) {
            RecyclerView rvCartConfirm = mdialog.findViewById(R.id.rvCartConfirm);
            DetailAdapter detail2Adapter = new DetailAdapter(arrayList1, 1);
            RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(this);
            rvCartConfirm.setHasFixedSize(true);
            rvCartConfirm.setLayoutManager(layoutManager2);
            rvCartConfirm.setAdapter(detail2Adapter);
        }

        // All four arrays are recreated on each call so they match the current cart exactly; an
        // empty cart leaves them empty and the total at 0.
        treatmentList = new JSONArray();
        treatmentIdList = new JSONArray();
        jsonArrayFinal = new JSONArray();
        jsonArrayList = new JSONArray();

        for (int i = 0; i < arrayList1.size(); i++){
            TransactionDet data = arrayList1.get(i);
            // treatmentList names are reused for TreatmentActivity extras and for the final
            // message text; treatmentIdList ids are saved as "id_tarif".
            treatmentList.put(data.getRates_name());
            treatmentIdList.put(data.getTarif_name_id());

            JSONObject objJson = new JSONObject();
            try {
                objJson.put("name", arrayList1.get(i).getRates_name());
                // jsonArrayFinal holds cart lines in name/qty/price form, sent by
                // createBillingXendit when no package is chosen; qty is always "1".
                objJson.put("qty", "1");
                objJson.put("price", arrayList1.get(i).getRates());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArrayFinal.put(objJson);

            JSONObject objJsonArray  = new JSONObject();
            try {
                // jsonArrayList holds the per-item detail sent as "trans_det" by sendBooking when
                // examinations are on.
                objJsonArray.put("clinic_id", arrayList1.get(i).getClinic_id());
                objJsonArray.put("tarif_harga_id", arrayList1.get(i).getTarif_harga_id());
                objJsonArray.put("tarif_name_id", arrayList1.get(i).getTarif_name_id());
                objJsonArray.put("treatment_id", arrayList1.get(i).getTreatment_id());
                objJsonArray.put("harga", arrayList1.get(i).getRates());
                objJsonArray.put("tarif_name", arrayList1.get(i).getRates_name());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArrayList.put(objJsonArray);

        }

        Util.setdata(this, "id_tarif", treatmentIdList + "");
        Log.d("treatment ngeset", treatmentIdList +"");

        // Calculate Total Amount
        int amount_chg = 0;
        for (int i = 0; i < arrayList1.size(); i++) {
            String total = arrayList1.get(i).getRates();
            // The last three characters are cut off before parsing, so a rate of "150000,00" adds
            // 150000; a rate shorter than three characters throws StringIndexOutOfBoundsException
            // and a non-numeric remainder throws NumberFormatException.
            int amnt = Integer.parseInt(total.substring(0, total.length() - 3));
            amount_chg = amount_chg + amnt;
        }

        // setBiaya turns the summed rates into subtotal, admin fee, discount and total, so totals
        // follow each cart reload.
        setBiaya(amount_chg);

        // The callback passes the displayed list's key as json1 and the other key as json2, which
        // showDialogDelete uses to update and clear the stored lists.
        detailAdapter.setOnItemClickCallback((position, selectedTreatment) ->
                showDialogDelete(position, selectedTreatment, arrayList1, arrayList2, json2, json1));
    }


    /*
    * Hapus keranjang pemeriksaan, ganti hanya bisa pilih treatment atau package
    */
    private void showDialogDelete(int position, TransactionDet selectedTreatment, ArrayList<TransactionDet> arrayList1, ArrayList<TransactionDet> arrayList2, String json2, String json1) {
        // Three callers use this dialog: a cart item (json1 is its list key), the package delete
        // button (json1 "all", json2 the package name) and a type switch (json1 "all", json2 ""
        // and position holding the new type id).
        int width = 300;
        int height = 300;
        String label = "Apakah Anda yakin ingin menghapus";
        String info = "Hanya dapat memilih salah satu antara pemeriksaan satuan atau paket pemeriksaan";
        Dialog dialog = new Dialog(this);
        String voucher = "Mengubah pemeriksaan akan menghapus voucher yang telah dipilih. ";

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_booking);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final Button btnOk = dialog.findViewById(R.id.btnOk);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
        final LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottieAnimationView);
        final TextView tvMessage = dialog.findViewById(R.id.tvMessage);

        btnCancel.setVisibility(View.VISIBLE);

        // With json1 "all" the name comes from json2, so selectedTreatment may be null there; for
        // a single item it must not be null.
        String name = Objects.equals(json1, "all") ? "paket pemeriksaan " + json2 : "pemeriksaan " + selectedTreatment.getRates_name();

        // The voucher warning is added only when a voucher is selected and a single item is being
        // removed; removing all items or a package never shows it.
        voucher = Util.getdata(this, "voucher_id").equals("") ? "" : voucher;
        voucher = Objects.equals(json1, "all") ? "" : voucher;

        // An empty json2 marks the type-switch case and shows only the rule about picking either
        // single items or a package.
        String textMessage = json2.equals("") ? info : voucher + label + " " + name + "?";

        tvMessage.setText(textMessage);

        // Set ukuran lottie
        ViewGroup.LayoutParams params = lottieAnimationView.getLayoutParams();
        params.width = width;
        params.height = height;
        lottieAnimationView.setLayoutParams(params);

        lottieAnimationView.setAnimation("warning.json");
        lottieAnimationView.playAnimation();

        String cancel = "Batal";

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnCancel.setText(cancel);

        // "Ubah" confirms a type switch, "Hapus" confirms a deletion; the label only changes the
        // text, not the action below.
        String ok = json2.equals("") ? "Ubah" : "Hapus";

        btnOk.setText(ok);
        btnOk.setOnClickListener(v -> {
            // The dialog is dismissed first so the list reload below refreshes the screen behind
            // it.
            dialog.dismiss();

            // For "all" the package preferences are cleared and its panel hidden; otherwise
            // Util.updateTreatments receives the item, both lists and the other list's key.
            if (Objects.equals(json1, "all")) {
                Util.setdata(this, "package_id", "");
                Util.setdata(this, "package_name", "");
                Util.setdata(this, "package_tarif", "");
                layoutPackage.setVisibility(View.GONE);
            } else {
                Util.updateTreatments(position, arrayList1, arrayList2, json2, this);
            }

            // The stored cart under json1 is cleared and then reloaded, so the list, JSON arrays
            // and totals are rebuilt before the voucher is dropped.
            Util.deleteTreatments(json1, this);
            loadDataTreatments(null);
            // Hapus voucher yang telah dipilih
            deleteVoucher();

            // After a type-switch deletion the cart is empty, so calling setTreatmentType with
            // oncreate 0 takes the toggle branch and selects the requested type; position 1 maps
            // to btnTreatment and any other value to btnPackage.
            if (json2.equals("")) {
                setTreatmentType(position == 1 ? btnTreatment : btnPackage, position == 1 ? btnPackage : btnTreatment, String.valueOf(position), 0);
            }
        });
        dialog.show();
    }

    /*
    * Lakukan booking online
    */
    private void SendBooking() {

        // Sending is refused while the profile is incomplete, and the warning's "profile" view
        // leads to the profile screen.
        if (isProfileEmpty) {
            showConfirmDialog("warning", "Mohon lengkapi data diri Anda terlebih dahulu untuk keperluan rekam medis", "profile");
        } else {
            // Every check runs even after one fails, so both confirm boxes get their error marks
            // together; setMessage then lists the missing choices, though not the two boxes.
            boolean anyVariableMissing = false;

            if (Objects.equals(Util.getdata(this, "branch_id"), "")) anyVariableMissing = true;
            if (Objects.equals(Util.getdata(this, "date"), "")) anyVariableMissing = true;
            // String.valueOf of a null list gives "null", not "[]", so this check relies on
            // loadDataTreatments having replaced nulls with empty lists.
            if (isPemeriksaan && String.valueOf(treatmentArrayList).equals("[]") && String.valueOf(treatmentArrayListUpdate).equals("[]")) anyVariableMissing = true;
            // Payment method and the two confirmation boxes are required only when examinations
            // are on; a visit-only booking needs just branch and date.
            if (isPemeriksaan && Objects.equals(Util.getdata(this, "paymethod"), "")) anyVariableMissing = true;
            if (isPemeriksaan && !cbConfirm.isChecked()) {
                cbConfirm.setError("Required");
                cbConfirm.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light));
                anyVariableMissing = true;
            }
            if (isPemeriksaan && !cbRujukan.isChecked()) {
                cbRujukan.setError("Required");
                cbRujukan.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light));
                anyVariableMissing = true;
            }
            if (anyVariableMissing) {
                setMessage();
            } else {
                // Nothing is sent here; the confirm dialog's "send" action calls
                // conditionCheck("booking") and hides the form.
                showConfirmDialog("confirm", "Mohon pastikan data booking online yang telah diisikan sudah benar", "send");
            }

        }
    }

    /*
    * Tampilkan pesan error "Mohon maaf, Anda belum memilih..."
    */
    private void setMessage() {
        // The missing items are rechecked with the same rules as SendBooking and joined into one
        // sentence.
        List<String> list = new ArrayList<>();
        String and, message;

        if (Objects.equals(Util.getdata(this, "branch_id"), "")) list.add("cabang tujuan");
        if (Objects.equals(Util.getdata(this, "date"), "")) list.add("tanggal rencana kedatangan");

        if (isPemeriksaan && String.valueOf(treatmentArrayList).equals("[]") && String.valueOf(treatmentArrayListUpdate).equals("[]")) list.add("pemeriksaan");
        if (isPemeriksaan && Objects.equals(Util.getdata(this, "paymethod"), "")) list.add("metode pembayaran");

        // An empty list happens when only the confirmation boxes are unchecked; then only a log
        // line is printed and no dialog appears.
        if (list.isEmpty()) {
            Util.print("Semua variabel telah diisi.");
        } else {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append("Mohon maaf, Anda belum memilih ");
            for (int i = 0; i < list.size(); i++) {
                messageBuilder.append(list.get(i));
                // Joining rule: a comma between items and "dan" before the last, with ", dan " for
                // three or more; for example three items give "a, b, dan c", two give "a dan b",
                // one gives "a".
                if (i == list.size() - 2) {
                    and = list.size() == 2 ? " dan " : ", dan ";
                    messageBuilder.append(and);
                } else if (i < list.size() - 2) {
                    messageBuilder.append(", ");
                }
            }
            message = String.valueOf(messageBuilder);
            showConfirmDialog("warning", message, "");
        }
    }

    /*
    * Dialog warning konfirmasi atau Oke
    */
    private void showConfirmDialog(String type, String message, String view) {
        // type picks the buttons ("confirm" shows Cancel, any other value shows only OK) and view
        // picks the text, the animation size and the OK action.
        int width = 300;
        int height = 300;

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_booking);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final Button btnOk = dialog.findViewById(R.id.btnOk);
        final Button btnCancel = dialog.findViewById(R.id.btnCancel);
        final LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottieAnimationView);
        final TextView tvMessage = dialog.findViewById(R.id.tvMessage);

        tvMessage.setText(message);

        // The "send" dialog uses a larger animation, 450 by 400, while every other view keeps 300
        // by 300.
        width = view.equals("send") ? width + 150 : width;
        height = view.equals("send") ? height + 100 : height;

        // Set ukuran lottie
        ViewGroup.LayoutParams params = lottieAnimationView.getLayoutParams();
        params.width = width;
        params.height = height;
        lottieAnimationView.setLayoutParams(params);
        lottieAnimationView.setAnimation(view.equals("send") ? "confirm_booking.json" : "warning.json");
        lottieAnimationView.playAnimation();

        String ok;
        String cancel = "Batal";
        btnCancel.setVisibility(type.equals("confirm") ? View.VISIBLE : View.GONE);

        if (type.equals("confirm")) {
            // Confirm labels: "Kirim" for send, "Hapus" for pemeriksaan or voucher, "Ubah" for the
            // rest; warnings read "Oke, mengerti" only for view "warning" and "Lengkapi data"
            // otherwise.
            ok = view.equals("send") ? "Kirim" : view.equals("pemeriksaan") || view.equals("voucher") ? "Hapus" : "Ubah";
            cancel = view.equals("send") ? "Cek lagi" : "Batal";
        } else {
            ok = view.equals("warning") ? "Oke, mengerti" : "Lengkapi data";
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnCancel.setText(cancel);
        btnOk.setText(ok);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (type.equals("confirm")) {
                // "branch" and "pemeriksaan" wipe all booking preferences and restart the screen,
                // so no partial form survives a branch, date or examination reset.
                if (view.equals("branch") || view.equals("pemeriksaan")) {
                    clearData();
                    reloadActivity();
                }
                // Hapus voucher
                if (view.equals("voucher")) {
                    deleteVoucher();
                    Toast.makeText(this, "Voucher dihapus", Toast.LENGTH_SHORT).show();
                }
                // The form is hidden as the chain begins; on success the screen is replaced by
                // MainActivity, and on failure the overlay set by setLottie is what remains.
                if (view.equals("send")) {
                    conditionCheck("booking");
                    findViewById(R.id.layoutOrderOnline).setVisibility(View.GONE);
                }
            } else if (view.equals("profile")) {
                Intent intent = new Intent(this, ActLoginRegister.class);
                intent.putExtra("CODE", "order");
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        dialog.show();
    }


    /*
    * Buat pasien baru
    */
    private void registerPatient() {
        // The patient record is built from the stored profile; an empty rm becomes "0" and an
        // empty ktp becomes the text "null" in the request.
        HashMap<String, String> data = new HashMap<>();
        data.put("rm_number", Objects.equals(Util.getdata(this, "rm"), "") ? "0" : Util.getdata(this, "rm"));
        data.put("ktp", Objects.equals(Util.getdata(this, "ktp"), "") ? "null" : Util.getdata(this, "ktp"));
        data.put("full_name", Util.getdata(this, "name"));
        data.put("email", Util.getdata(this, "email"));
        data.put("phone_number", Util.getdata(this, "nomorhp"));
        data.put("address", Util.getdata(this, "address"));
        data.put("birth_date", Util.getdata(this, "birth"));
        // Gender is sent as a code: "Laki-laki" becomes "1", "Perempuan" becomes "2", and any
        // other stored value is sent unchanged.
        data.put("gender", Util.getdata(this, "gender").equals("Laki-laki") ? "1" : Util.getdata(this, "gender").equals("Perempuan") ? "2" : Util.getdata(this, "gender") );
        // The add_patient response is handled in handlePostExecute, which reads data.rm_number and
        // passes it to sendBooking.
        executeNetworkRequest("https://api.booking-service.example/reservation/booking/add_patient", data, null);
    }


    /**
     * rm_code is the record number returned by add_patient; an empty value is sent as "0".
     */
    private void sendBooking(String rm_code) {
        load2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        HashMap<String, String> data = new HashMap<>();
        boolean adaPemeriksaan = cbPemeriksaan.isChecked();
        // Without examinations, notes are replaced by a fixed "Tanpa pemeriksaan" text and the
        // payment method id is forced to "0".
        String notes = adaPemeriksaan ? edNotes.getText().toString() : "Tanpa pemeriksaan";
        String id_tipe_bayar = adaPemeriksaan ? Util.getdata(this, "paymethod_id") : "0";
        data.put("ktp", Objects.equals(Util.getdata(this, "ktp"), "") ? "null" : Util.getdata(this, "ktp"));
        data.put("rm_number", Objects.equals(rm_code, "") ? "0" : rm_code);
        data.put("pengirim", "0");
        // Amounts, voucher, package and item details are zeroed or emptied when examinations are
        // off, so a visit-only booking carries no charge.
        data.put("total_amount", !adaPemeriksaan ? "0" : String.valueOf(totalAmount));
        data.put("patients_id", Util.getdata(this, "ktp"));
        data.put("branch_id", Util.getdata(this, "branch_id"));
        data.put("doctors_id", "1");
        data.put("referral_status", "1");
        data.put("visitation_date", Util.getdata(this, "date"));
        data.put("notes", notes);
        data.put("is_confirm", "1");
        data.put("admin_fee", !adaPemeriksaan ? "0" : String.valueOf(adminFee));
        data.put("discount", !adaPemeriksaan ? "0" : String.valueOf(disc));
        data.put("subtotal", !adaPemeriksaan ? "0" : String.valueOf(subtotal));
        data.put("voucher_code", !adaPemeriksaan ? "" : Util.getdata(this, "voucher_code"));
        data.put("id_paket", !adaPemeriksaan ? "" : Util.getdata(this, "package_id"));
        data.put("trans_det", !adaPemeriksaan ? "[]" : jsonArrayList.toString());
        /*
        * Jika tidak ada ID metode pembayaran maka langsung ke tunai = 0
        */
        data.put("id_tipe_bayar", id_tipe_bayar.equals("0") || id_tipe_bayar.equals("") ? "0" : "2");
        data.put("payment_method", id_tipe_bayar.equals("") ?  "0" : id_tipe_bayar );

        // The send_referral response is passed to sendBookingResult.
        executeNetworkRequest("https://api.booking-service.example/reservation/booking/send_referral", data, null);
    }


    /**
     * result must contain mstid, mstcode, mstdate, branch and refcode; any missing field raises
     * JSONException and ends on the error overlay.
     */
    private void sendBookingResult(JSONObject result) {
        load3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Jika data berhasil dikirim
        try {
            mst_id = result.getInt("mstid");
            mst_code = result.getString("mstcode");
            mst_date = result.getString("mstdate");
            mst_branch = result.getString("branch");
            ref_code = result.getString("refcode");
            /*
            * Buat billing sesuai pihak ketiga metode pembayaran
            * (a booking without examinations goes out as cash with no amount: no billing)
            * */
            if (cbPemeriksaan.isChecked() && Objects.equals(Util.getdata(this, "paymethod_third_party"), "bni")) {
                // totalAmount already includes the admin fee and voucher discount from setBiaya.
                createBillingBNI(mst_code, String.valueOf(totalAmount));
            } else {
                if (cbPemeriksaan.isChecked() && Objects.equals(Util.getdata(this, "paymethod_third_party"), "xendit")) {
                    createBillingXendit(mst_code, String.valueOf(totalAmount));
                } else {
                    invoice_ket = "Tunai" ;
                    invoice_exp = "";
                    generateInvoice();
                }
            }
        } catch (JSONException e) {
            setError();
            e.printStackTrace();
        }
    }

    /**
     * Called with the booking code and the total as text; the cart sent is either one package line
     * or the per-item lines from jsonArrayFinal.
     */
    private void createBillingXendit(String mst_code, String total_amount) throws JSONException {
        // The credit-card authentication flag is true only when the chosen method code is
        // "CREDIT_CARD".
        boolean shouldAuthenticate = Objects.equals(Util.getdata(this, "paymethod_code"), "CREDIT_CARD");

        String package_id = Util.getdata(this, "package_id");
        String package_name = Util.getdata(this, "package_name");

        JSONArray packageArray = new JSONArray();

        if (!package_id.equals("")) {
            JSONObject objJson = new JSONObject();
            try {
                objJson.put("name", package_name);
                objJson.put("qty", "1");
                // A package is billed as one line whose price is the total minus the admin fee,
                // for example 155000 - 5000 = 150000, so the fee is sent only in admin_fee.
                objJson.put("price", String.valueOf(Integer.parseInt(total_amount) - adminFee));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            packageArray.put(objJson);
        } else {
            packageArray = jsonArrayFinal;
        }

        // Buat tagihan dengan Xendit
        HashMap<String, String> data = new HashMap<>();
        data.put("full_name", Util.getdata(this, "name"));
        data.put("email", Util.getdata(this, "email"));
        data.put("phone_number", Util.getdata(this, "nomorhp"));
        data.put("address", Util.getdata(this, "address"));
        data.put("token", Util.getdata(this, "token"));
        data.put("carts", packageArray.toString());
        data.put("transaction_code", mst_code);
        data.put("payment_method", Util.getdata(this, "paymethod_code"));
        data.put("should_authenticate_credit_card", String.valueOf(shouldAuthenticate));
        data.put("total_amount", total_amount);
        data.put("admin_fee", String.valueOf(adminFee));
        // The create_new response goes to responseBillingXendit; a non-JSON response is caught in
        // handlePostExecute and turned into the cash fallback dialog.
        executeNetworkRequest("https://api.booking-service.example/payment_gateway/payment/create_new", data, null);
    }

    /**
     * Reads data.expiry_date and data.invoice_url from the provider response, keeps them for the
     * message and saves them on the booking record.
     */
    private void responseBillingXendit(String response){
        // Jika data berhasil dikirim
        String expiry_date_formatted = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String expiry_date = dataObject.getString("expiry_date");
            String invoice_url = dataObject.getString("invoice_url");

            // Expiry is parsed as a UTC timestamp with milliseconds and a literal Z, then printed
            // in the device's default zone as "yyyy-MM-dd HH:mm:ss " with a trailing space, which
            // sendVaWhatsapp trims.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = null;
            try {
                date = inputFormat.parse(expiry_date);
                expiry_date_formatted = outputFormat.format(date);
                Util.print(outputFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Util.print("expiry_date : " + expiry_date_formatted);
            Util.print("invoice_url : " + invoice_url);

            invoice_ket = invoice_url;
            invoice_exp = expiry_date_formatted;

            /* Simpan link invoice dan tanggal kedaluwarsa */
            HashMap<String, String> data = new HashMap<>();
            data.put("id", String.valueOf(mst_id));
            data.put("third_party_invoice_url", invoice_url);
            data.put("va_expired_date", expiry_date_formatted);
            // The mst_update response leads to generateInvoice in handlePostExecute, which
            // continues the chain.
            executeNetworkRequest("https://api.booking-service.example/reservation/booking/mst_update", data, null);

        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
            e.printStackTrace();
            setError();
        }
    }


    // Buat billing dengan metode BNI
    private void createBillingBNI(String mst_code, String total_amount) throws JSONException {
        // The create call is a GET with query parameters; only name, email and phone go through
        // Uri.encode, and "virtual_account" is sent as a bare parameter with no value.
        String url = "https://results.booking-service.example/wbsbni/va.php?type=createbilling&" + "trx_id=" + mst_code + "&trx_amount=" + total_amount + "&" +
                "customer_name=" + Uri.encode(Util.getdata(this, "name")) + "&" + "virtual_account" + "&" + "customer_email=" + Uri.encode(Util.getdata(this, "email")) + "&" +
                "customer_phone=" + Uri.encode(Util.getdata(this, "nomorhp"));

        // The "bni_create" tag makes handlePostExecute pass the raw response to inquiryBillingBNI
        // instead of parsing it there.
        executeNetworkRequest(url, null, "bni_create");

        /*
        * Jika sudah melakukan create Billing BNI maka lakukan inquiryBilling selanjutnya
         */
    }


    // Inquiry Billing BNI
    private void inquiryBillingBNI(String response) {
        // Jika data berhasil dikirim
        try {
            // Only a status of "000" continues to the inquiry; any other status, or a response
            // that is not JSON, opens the cash fallback dialog.
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("000")) {

                // The inquiry uses the booking code kept in the mst_code field from the
                // send_referral response.
                String url = "https://results.booking-service.example/wbsbni/va.php?type=inquirybilling&" + "trx_id=" + mst_code;
                executeNetworkRequest(url, null,"bni_inquiry");

            } else {
                dialogHandlePaymentError();
            }
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
            e.printStackTrace();
            dialogHandlePaymentError();
        }
    }

    // Cek virtual account number
    private void responseBillingBNI(String response) {

        // Jika data berhasil dikirim
        try {
            // A "data" object must exist even before the status is checked; if it is missing the
            // exception path opens the cash fallback dialog.
            JSONObject jsonObject = new JSONObject(response);
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String status = jsonObject.getString("status");

            if (status.equals("000")) {
                String virtualAccount = dataObject.getString("virtual_account");
                String datetime_expired = dataObject.getString("datetime_expired");

                // The virtual account number and expiry text are kept for the final message and
                // saved on the booking record.
                invoice_ket = virtualAccount;
                invoice_exp = datetime_expired;

                /* Simpan nomor Virtual Account dan tanggal kedaluwarsa */
                HashMap<String, String> data = new HashMap<>();
                data.put("id", String.valueOf(mst_id));
                data.put("virtual_account", virtualAccount);
                data.put("va_expired_date", datetime_expired);
                // As on the other billing path, mst_update leads on to generateInvoice.
                executeNetworkRequest("https://api.booking-service.example/reservation/booking/mst_update", data, null);

            } else {
                dialogHandlePaymentError();
            }
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
            e.printStackTrace();
            dialogHandlePaymentError();
        }

    }

    /**
     * Runs when the user accepts the fallback dialog; the record is rewritten as cash and the
     * chain continues through mst_update to generateInvoice.
     */
    private void handlePaymentError() {
        // Handle the payment error: fall back to cash payment
        invoice_ket = "Tunai";
        invoice_exp = "";
        // The fee is removed from the total before being zeroed, for example 155000 - 5000 =
        // 150000 with adminFee 0, and the message shows no admin note.
        totalAmount -= adminFee;
        adminFee = 0;
        paymentError = 1;

        HashMap<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(mst_id));
        data.put("id_tipe_bayar", "0");
        data.put("payment_method", "0");
        data.put("admin_fee", "0");
        data.put("total_amount", String.valueOf(totalAmount));
        executeNetworkRequest("https://api.booking-service.example/reservation/booking/mst_update", data, null);
    }

    // Cetak pdf invoice
    private void generateInvoice() {
        // The print_pdf response is not parsed: handlePostExecute calls finishBooking whatever it
        // returns.
        load4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        HashMap<String, String> data = new HashMap<>();
        data.put("mst_id", String.valueOf(mst_id));
        executeNetworkRequest("https://api.booking-service.example/reservation/booking/print_pdf", data, null);
    }


    // Selesaikan booking, kirim notifikasi, lalu kembali ke MainActivity
    private void finishBooking() {
        // Reaching this step means the booking was stored; notifications and cleanup run on the
        // main thread before MainActivity opens.
        load5.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        if (cbPemeriksaan.isChecked()) {
            // The JSON name list becomes plain text: ["A","B"] loses brackets, quotes and
            // backslashes to give A,B, then each comma gets a space to give "A, B"; a comma inside
            // a name is spaced too.
            String tre = String.valueOf(treatmentList).replace("[", "").replace("]", "").replace("\"", "").replace("\\", "").replace(",", ", ");
            // Kirim WhatsApp
            sendVaWhatsapp(tre, mst_code, invoice_ket, invoice_exp,  adminFee);

            // Kirim PDF to email
            Util.sendEmailInvoice(null, mst_code, mst_date, mst_branch, ref_code, null, Util.getdata(this, "email"), Util.getdata(this, "name"), "Booking Online");

            // Kirim WhatsApp bukti transaksi
            Util.sendWhatsappInvoice(null, Util.getdata(this, "nomorhp"), mst_code, Util.getdata(this, "name"), "Booking Online");
        } else {
            // Kirim pesan ke WhatsApp
            String message = "*Booking Online - Beranda Cito* " +
                    "Yth Bp/Ibu/Sdr " + Util.getdata(this, "name") + ". " +
                    "Terima kasih telah melakukan booking online melalui aplikasi Beranda Cito dengan Kode Transaksi : *" + mst_code + "*. " +
                    "Silahkan datang ke cabang tujuan *" + Util.getdata(this, "branch_name") + "* pada *" + Util.convertDate(Util.getdata(this, "date")) + "*";
            Util.sendWhatsapp(Util.getdata(this, "nomorhp"), message);
        }

        // All booking preferences are wiped so the next booking starts empty; this must come after
        // every message above has read them.
        clearData();

        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("DIALOG", MainActivity.DIALOG_BOOKING);
        // finish() runs before startActivity so this screen is not left in the back stack; the
        // extra asks MainActivity to show its booking dialog.
        finish();
        startActivity(mainIntent);
    }


    /**
     * Clears each form key stored by the pickers and this screen; profile keys such as name and
     * ktp are kept for the next booking.
     */
    private void clearData() {
        // Hilangkan data yang telah di-booking
        Util.setdata(this, "branch_name", "");
        Util.setdata(this, "branch_id", "");
        Util.setdata(this, "branch_address", "");
        Util.setdata(this, "branch_time", "");
        Util.setdata(this, "date", "");
        Util.setdata(this, "booking_day", "");
        Util.setdata(this, "paymethod_id", "");
        Util.setdata(this, "paymethod", "");
        Util.setdata(this, "paymethod_code", "");
        Util.setdata(this, "paymethod_third_party", "");
        Util.setdata(this, "paymethod_img", "");
        Util.setdata(this, "paymethod_admin_fee", "");
        Util.setdata(this, "paymethod_category", "");
        Util.setdata(this, "addpemeriksaan", "");
        Util.setdata(this, "pemeriksaan", "");
        Util.setdata(this, "id_tarif", "");
        Util.setdata(this, "package_id", "");
        Util.setdata(this, "package_name", "");
        Util.setdata(this, "package_tarif", "");
        Util.setdata(this, "treatment_type", "");
        Util.setdata(this, "notes", "");

        // The stored cart under every key is cleared before deleteVoucher, whose reload then shows
        // an empty list with zero totals.
        Util.deleteTreatments("all", this);
        deleteVoucher();
    }

    /**
     * Clears every voucher key, shows the voucher button again and reloads the cart so setBiaya
     * recomputes the total without a discount.
     */
    public void deleteVoucher(){
        Util.setdata(this, "voucher_id", "");
        Util.setdata(this, "voucher_code", "");
        Util.setdata(this, "voucher_name", "");
        Util.setdata(this, "voucher_type", "");
        Util.setdata(this, "voucher_value", "");
        Util.setdata(this, "voucher_mindate", "");
        Util.setdata(this, "voucher_maxdate", "");
        Util.setdata(this, "voucher_maxdisc", "");
        Util.setdata(this, "voucher_treatments", "");

        findViewById(R.id.btnVoucher).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutVoucherChoosen).setVisibility(View.GONE);
        loadDataTreatments(null);
    }

    /*
    * Kirim WhatsApp kode Virtual Account
     */
    private void sendVaWhatsapp(String pemeriksaan, String mst_code, String invoice_ket, String invoice_exp, int adminFee) {

        // The message uses the package name in place of the item list when a package is chosen,
        // and inserts "paket" before the word for examination.
        String package_id = Util.getdata(this, "package_id");
        String package_name = Util.getdata(this, "package_name");

        String wapesan = package_id.equals("") ? "" : "paket";
        pemeriksaan = package_id.equals("") ? pemeriksaan : package_name;
        // The admin note appears only for a non-zero fee; after handlePaymentError the fee is 0,
        // so the note is left out.
        String administrasi = adminFee != 0 ? "(sudah termasuk biaya admin IDR. " + Util.formatter.format(adminFee) + ") " : "";
        String pesan;
        String metodePembayaran = Util.getdata(this, "paymethod_category").equals("Virtual Account") ? Util.getdata(this, "paymethod") + " Virtual Account" : Util.getdata(this, "paymethod");

        // Payment wording: pay at the visit for third party "cito" or after a fallback; a virtual
        // account number for "bni"; otherwise the chosen method with the invoice link; the last
        // two add the trimmed expiry.
        if (Objects.equals(Util.getdata(this, "paymethod_third_party"), "cito") || paymentError == 1) {
            pesan = "saat melakukan pemeriksaan. ";
        } else {
            if (Objects.equals(Util.getdata(this, "paymethod_third_party"), "bni")) {
                pesan = "ke BNI Virtual Account Nomor : *" + invoice_ket + "*. Mohon selesaikan transaksi sebelum *" + invoice_exp.trim() + "*. ";
            } else {
                pesan = "dengan metode pembayaran *" + metodePembayaran + "* melalui link berikut : " + invoice_ket + " . Mohon selesaikan transaksi sebelum *" + invoice_exp.trim() + "*. ";
            }
        }

        String message = "*Booking Online - Beranda Cito* " +
                "Yth Bp/Ibu/Sdr " + Util.getdata(this, "name") + ". " +
                "Terima kasih telah melakukan booking online melalui aplikasi Beranda Cito untuk " + wapesan + " pemeriksaan *" + pemeriksaan + "* dengan Kode Transaksi : " + mst_code + ". " +
                "Silahkan lakukan pembayaran sebesar *IDR. " + Util.formatter.format(totalAmount) + "* " + administrasi +
                pesan +
                "Silahkan datang ke cabang tujuan *" + Util.getdata(this, "branch_name") + "* pada tanggal *" + Util.getdata(this, "date") + "*";
        Util.sendWhatsapp(Util.getdata(this, "nomorhp"), message);
    }

    /*
    * Kondisi pengecekan, jika profil belum lengkap maka blokir booking
    * dan lakukan pengecekan apakah booking sedang dimaintenance atau tidak
     */
    private void conditionCheck(String view) {
        // With an incomplete profile the warning opens and date, branch and examinations are
        // disabled; no block-booking request is made, so the form overlay stays as it is.
        if (isProfileEmpty) {
            showConfirmDialog("warning", "Mohon lengkapi data diri Anda terlebih dahulu untuk keperluan rekam medis", "profile");

            btnDate.setEnabled(false);
            btnCabang.setEnabled(false);
            cbPemeriksaan.setEnabled(false);
        } else {
            // view is "check" from onResume, which only reveals the form, or "booking" from the
            // send dialog, which goes on to registerPatient.
            checkBlockBooking(view);
        }
    }

    /**
     * The request asks for the "blockbooking" content model; the same type value comes back in the
     * data map handed to bookingBlocked.
     */
    private void checkBlockBooking(String type) {
        HashMap<String, String> data = new HashMap<>();
        data.put("model", "blockbooking");
        data.put("type", type);
        executeNetworkRequest("https://api.booking-service.example/reservation/beranda/content", data, null);
    }

    /**
     * data is the request map, so data.get("type") tells whether this answer belongs to a screen
     * check or to a send.
     */
    private void bookingBlocked(JSONObject jsonObject, HashMap<String, String> data) {
        JSONArray jsonArray;
        ArrayList<ContentUpdate> contentUpdates;
        try {
            jsonArray = jsonObject.getJSONArray("data");
            contentUpdates = new ArrayList<>();
            // Every item must carry urlimg, url and title; one missing field aborts the whole
            // parse through the catch below.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                ContentUpdate contentUpdate = new ContentUpdate();
                contentUpdate.setImage(jo.getString("urlimg"));
                contentUpdate.setUrl(jo.getString("url"));
                contentUpdate.setName(jo.getString("title"));
                contentUpdates.add(contentUpdate);
            }
        } catch (JSONException e) {
            Util.print("Check block booking error : " + e);
            // The form is already hidden when sending, so the send stops on the error screen.
            if (Objects.equals(data.get("type"), "booking")) setError();
            return;
        }

        // When the first content item's image field contains the quoted token, booking is shown as
        // blocked and the title and url fields are reused as the block message. An empty "data"
        // array blocks nothing.
        if (!contentUpdates.isEmpty() && contentUpdates.get(0).getImage().contains("\"313\"")) {
            findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
            orderLayout.setBackgroundResource(R.color.white);
            TextView tvBlockTitle = findViewById(R.id.tvBlockTitle);
            TextView tvBlockDesc = findViewById(R.id.tvBlockDesc);
            tvBlockTitle.setText(contentUpdates.get(0).getName());
            tvBlockDesc.setText(contentUpdates.get(0).getUrl());
            // The maintenance panel's back button closes the screen through the default back
            // handling.
            findViewById(R.id.btnBack).setOnClickListener(view -> super.onBackPressed());
        } else {
            // Tampilkan tombol kirim dan layout formulir jika aktivitas adalah cek booking
            if (Objects.equals(data.get("type"), "check")) {
                // For "check" the maintenance and unverified panels are hidden and the form is
                // shown, which is how the form becomes visible after start.
                findViewById(R.id.layoutMaintenance).setVisibility(View.GONE);
                orderLayout.setBackgroundResource(R.color.loginBkColor);

                findViewById(R.id.layoutOrderOnline).setVisibility(View.VISIBLE);
                findViewById(R.id.layoutUnverifiedOrder).setVisibility(View.GONE);
                orderLayout.setBackgroundResource(R.color.loginBkColor);

            } else if (Objects.equals(data.get("type"), "booking")) {
                // For "booking" the chain goes on to patient registration; any other type only
                // shows the form state above.
                registerPatient();
            }
        }
    }

    @Override
    protected void onResume() {
        // Runs on start and after every picker returns, so each value is re-read from preferences
        // and the whole screen is redrawn from them.
        super.onResume();

        String name = Util.getdata(this, "name");
        String ktp = Util.getdata(this, "ktp");
        String gender = Util.getdata(this, "gender");
        String birth = Util.getdata(this, "birth");
        String address = Util.getdata(this, "address");
        String nomorhp = Util.getdata(this, "nomorhp");
        String email = Util.getdata(this, "email");
        String package_id = Util.getdata(this, "package_id");
        String package_name = Util.getdata(this, "package_name");
        String package_tarif = Util.getdata(this, "package_tarif");
        String type = Util.getdata(this, "treatment_type");
        String notes = Util.getdata(this, "notes");

        // A profile field counts as missing when it is empty or holds the text "null"; any missing
        // field blocks sending and shows the incomplete-profile card.
        isProfileEmpty = Objects.equals(ktp, "null") || Objects.equals(ktp, "") ||
                Objects.equals(birth, "null") || Objects.equals(birth, "") ||
                Objects.equals(gender, "null") || Objects.equals(gender, "") ||
                Objects.equals(nomorhp, "null") || Objects.equals(nomorhp, "") ||
                Objects.equals(email, "null") || Objects.equals(email, "") ||
                Objects.equals(address, "null") || Objects.equals(address, "");

        // This check starts a network request each time the screen resumes, with a progress dialog
        // while it runs.
        conditionCheck("check");

        // The cart is loaded before the payment section below, so the adminFee shown there comes
        // from this reload's setBiaya.
        loadDataTreatments(null);

        findViewById(R.id.cvProfileIncomplete).setVisibility(isProfileEmpty ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnRujukPasien).setBackgroundResource(isProfileEmpty ? R.drawable.bg_button_disabled : R.drawable.bg_button);

        // A chosen package replaces the item list with the package panel and hides voucher
        // removal.
        layoutPackage.setVisibility(!package_id.equals("") ? View.VISIBLE : View.GONE);
        rvCartDetail.setVisibility(!package_id.equals("") ? View.GONE : View.VISIBLE);
        tvVoucherChange.setVisibility(!package_id.equals("") ? View.GONE : View.VISIBLE);

        TextView tvPackageTitle = findViewById(R.id.tvPackageTitle);
        TextView tvPackageDetail = findViewById(R.id.tvPackageDetail);
        Button btnDeletePackage = findViewById(R.id.btnDeletePackage);
        tvPackageTitle.setText(package_name);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        try {
            ArrayList<TransactionDet> transactionDets = new ArrayList<>();

            // Convert String untuk Pemeriksaan to JSONArray
            JSONArray jsonArray = new JSONArray(package_tarif);

            for (int i = 0; i < jsonArray.length(); i++) {

                // A newline follows every entry except the last array element, so the bullet list
                // has no trailing blank line.
                String next = (i + 1) == jsonArray.length() ? "" : "\n";

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String tarif_nama = jsonObject.getString("TARIF_NAME");
                // Items whose TARIF_NAME is the text "null" are left out of both the bullet text
                // and the item list.
                if (!tarif_nama.equals("null")) {
                    spannableStringBuilder.append("\u2022 ").append(tarif_nama).append(next);
                }

                String tarif_harga = jsonObject.getString("HARGA");
                if (!tarif_nama.equals("null")) {
                    String paket_id = jsonObject.getString("ID_PAKET");
                    String tarif_name = jsonObject.getString("TARIF_NAME");
                    // A HARGA of "null" becomes "0,00", which keeps the three-character suffix
                    // that showListTreatments cuts off.
                    String tarif_price = tarif_harga.equals("null") ? "0,00" : tarif_harga;
                    String tarif_name_id = jsonObject.getString("ID_TARIF_NAME");
                    String tarif_harga_id = jsonObject.getString("ID_TARIF_HARGA");
                    String treatment_id = jsonObject.getString("ID_TREATMENT");

                    TransactionDet transactionDet = new TransactionDet(null, paket_id, tarif_name, tarif_price, tarif_name_id, null, tarif_harga_id, null, null, treatment_id);
                    transactionDets.add(transactionDet);
                }
            }

            DetailAdapter detailAdapter = new DetailAdapter(transactionDets, 0);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView rvPackageTreatment = findViewById(R.id.rvPackageTreatment);
            rvPackageTreatment.setHasFixedSize(true);
            rvPackageTreatment.setLayoutManager(layoutManager);
            rvPackageTreatment.setAdapter(detailAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        tvPackageDetail.setText(spannableStringBuilder);
        // Deleting the package uses the "all" mode with the package name as json2, so the message
        // names the package and no voucher note is added.
        btnDeletePackage.setOnClickListener(v -> showDialogDelete(0, null, null, null, package_name, "all"));

        // Restoring the box fires its listener, which writes the same flag back and clears any
        // error marks on the confirmation boxes.
        isPemeriksaan = Util.getdata(this, "addpemeriksaan").equals("true");
        findViewById(R.id.layoutPemeriksaan).setVisibility(isPemeriksaan ? View.VISIBLE : View.GONE);
        cbPemeriksaan.setChecked(isPemeriksaan);

        TextView tvNameConfirm = findViewById(R.id.tvNameConfirm);
        TextView tvKtpConfirm = findViewById(R.id.tvKtpConfirm);
        TextView tvGenderConfirm = findViewById(R.id.tvGenderConfirm);
        TextView tvBirthConfirm = findViewById(R.id.tvBirthConfirm);
        TextView tvAgeConfirm = findViewById(R.id.tvAgeConfirm);
        TextView tvAddressConfirm = findViewById(R.id.tvAddressConfirm);
        TextView tvEmailConfirm = findViewById(R.id.tvEmailConfirm);
        TextView tvHpConfirm = findViewById(R.id.tvHpConfirm);

        tvNameConfirm.setText(name.equals("") ? "-" : Util.textNotNullStrip(name));
        tvKtpConfirm.setText(ktp.equals("") ? "-" : Util.textNotNullStrip(ktp));
        tvBirthConfirm.setText(birth.equals("") ? "-" : Util.textNotNullStrip(birth));
        tvGenderConfirm.setText(Util.setGenderText(gender));
        tvAddressConfirm.setText(address.equals("") ? "-" : Util.textNotNullStrip(address));
        tvEmailConfirm.setText(email.equals("") ? "-" : Util.textNotNullStrip(email));
        tvHpConfirm.setText(nomorhp.equals("") ? "-" : Util.textNotNullStrip(nomorhp));

        // Age is whole years between the stored birth date, parsed as yyyy-MM-dd, and today; below
        // API 26, where java.time is missing, "-" is shown.
        if (!birth.equals("") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate startDate = LocalDate.parse(birth, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            LocalDate endDate = LocalDate.now();
            Period age = Period.between(startDate, endDate);
            tvAgeConfirm.setText(age.getYears() + " tahun");
        } else {
            tvAgeConfirm.setText("-");
        }

        String day = Util.getdata(this, "booking_day");
        // booking_day holds a Calendar.DAY_OF_WEEK value, so 1 is Sunday, 7 is Saturday and every
        // other value falls under the weekday label.
        String hari = day.equals("1") ? "Minggu" : day.equals("7") ? "Sabtu" : "Senin - Jumat";

        if (!Objects.equals(Util.getdata(this, "date"), "")) {
            try {
                // Today is formatted and parsed the same way as the stored date, which drops the
                // time of day so only calendar days are compared.
                String formattedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                Date date1 = Util.outputFormat.parse(Util.getdata(this, "date"));
                Date date2 = Util.outputFormat.parse(formattedDate);
                // Only a stored date strictly before today resets the booking; today itself is
                // still accepted.
                if (!date2.equals(date1) && !date2.before(date1)) {
                    // Jika tanggal yang dipilih telah lewat
                    Util.setdata(this, "date", "");
                    Util.setdata(this, "booking_day", "");
                    clearData();
                    showConfirmDialog("warning", "Mohon maaf data booking direset karena tanggal rencana kedatangan yang dipilih sebelumnya sudah terlewat", "warning");
                }
                // The date button is refreshed even after a reset, then showing the cleared date.
                Util.setBookingDate(btnDate, this, Util.getdata(this, "date"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        String cbg = Util.getdata(this, "branch_name");
        // With a branch chosen the plain button is hidden and the branch panel shows its name,
        // address and the opening hours for the booking's day type.
        btnCabang.setVisibility(Objects.equals(cbg, "") ? View.VISIBLE : View.GONE);
        btnCabang.setText(Objects.equals(cbg, "") ? "Cabang belum dipilih" : cbg);

        findViewById(R.id.layoutBranchChoosen).setVisibility(Objects.equals(cbg, "") ? View.GONE : View.VISIBLE);
        TextView tvBranch = findViewById(R.id.tvBranch);
        TextView tvBranchAddress = findViewById(R.id.tvBranchAddress);
        TextView tvBranchDesc = findViewById(R.id.tvBranchDesc);

        tvBranch.setText(Objects.equals(cbg, "") ? "" : Util.setCapitalized(cbg));
        tvBranchAddress.setText(Util.getdata(this, "branch_address"));
        tvBranchDesc.setText(hari + ": " + Util.getdata(this, "branch_time"));

        if (!type.equals("")) {
            // Passing 1 restores the stored type's look without toggling it or prompting to clear
            // the cart.
            setTreatmentType(type.equals("1") ? btnTreatment : btnPackage, type.equals("1") ? btnPackage : btnTreatment, type, 1);
        }

        // Tampilkan payment method yang dipilih
        TextView tvPaymentName = findViewById(R.id.tvPaymentName);
        ImageView ivPayment = findViewById(R.id.ivPayment);
        // The payment panel is shown only when a method name is stored; the Virtual Account
        // category puts that label in front of the method name.
        if (!Objects.equals(Util.getdata(this, "paymethod"), "")) {
            findViewById(R.id.layoutPaymentChoosen).setVisibility(View.VISIBLE);
            btnPaymentMethod.setVisibility(View.GONE);

            Glide.with(this)
                    .load(Util.getdata(this, "paymethod_img"))
                    .into(ivPayment);
            tvPaymentName.setText(Util.getdata(this, "paymethod_category").equals("Virtual Account") ? "Virtual Account " + Util.getdata(ActBookingOnline.this, "paymethod") : Util.getdata(ActBookingOnline.this, "paymethod"));
            tvAdminFee.setText("Biaya admin : IDR. " + adminFee);
        } else {
            findViewById(R.id.layoutPaymentChoosen).setVisibility(View.GONE);
            btnPaymentMethod.setVisibility(View.VISIBLE);
        }

        if (Util.getdata(this, "voucher_id").equals("")) {
            findViewById(R.id.btnVoucher).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutVoucherChoosen).setVisibility(View.GONE);
        } else {
            findViewById(R.id.btnVoucher).setVisibility(View.GONE);
            findViewById(R.id.layoutVoucherChoosen).setVisibility(View.VISIBLE);

            TextView tvVoucherName = findViewById(R.id.tvVoucherName);
            TextView tvVoucherValue = findViewById(R.id.tvVoucherValue);

            String maksDisc = Util.getdata(this, "voucher_maxdisc");
            // A max-discount suffix is added only for a real positive value; empty, "null" and "0"
            // all mean no cap is shown.
            maksDisc = maksDisc.equals("") || maksDisc.equals("null") || maksDisc.equals("0") ? "" : " maks. " + Util.formatToShort(Integer.parseInt(maksDisc));

            tvVoucherName.setText(Util.getdata(this, "voucher_name"));
            // Type "1" shows a percentage with the optional cap; any other type shows a fixed
            // amount; with a package the panel shows the package-voucher label.
            tvVoucherValue.setText(package_id.equals("") ? "Voucher Diskon " +
                    (Util.getdata(this, "voucher_type").equals("1") ?
                    Util.getdata(this, "voucher_value") + "% " + maksDisc :
                    "IDR. " + Util.formatter.format(Integer.parseInt(Util.getdata(this, "voucher_value")))) : "Voucher Paket Pemeriksaan");
            // The text is set one size smaller when the cap suffix makes the line longer.
            tvVoucherValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(maksDisc.equals("") ? R.dimen._12sdp : R.dimen._11sdp));
        }

        edNotes.setText(notes);
    }

    /*
    * Atur biaya di setiap keranjang pemeriksaan...
    */
    private void setBiaya(int amount_chg) {
        // amount_chg is the cart total in whole units; admin fee comes from the chosen method and
        // the discount from the stored voucher fields.
        subtotal = amount_chg;
        adminFee = Util.getdata(this, "paymethod_admin_fee").equals("") ? 0 : Integer.parseInt(Util.getdata(this, "paymethod_admin_fee"));

        String voucher = Util.getdata(this, "voucher_value");
        String voucherType = Util.getdata(this, "voucher_type");
        String maxdisc = Util.getdata(this, "voucher_maxdisc");

        // Hitung voucher yang dipilih
        int voucherInt = voucher.equals("") ? 0 : Integer.parseInt(voucher);
        // The percentage is applied to subtotal/100 with integer division, so 250000 at 10% gives
        // 2500 * 10 = 25000; with no cap, the cap equals that value and min() keeps it.
        int maxdiscInt = maxdisc.equals("") || maxdisc.equals("null") || maxdisc.equals("0") ? voucherInt * (subtotal / 100) : Integer.parseInt(maxdisc);
        int discountCount = voucherInt * (subtotal / 100);
        // With a cap of 20000 the 25000 discount becomes 20000, and with admin 4000 the total is
        // 250000 + 4000 - 20000 = 234000.
        int discountVoucher = Math.min(discountCount, maxdiscInt);
        // Only voucher_type "1" is a percentage; any other type uses voucher_value as a fixed
        // amount, and an empty value means no discount.
        String disc = voucherType.equals("1") ? String.valueOf(discountVoucher) : voucher;
        disc = voucher.equals("") ? "0" : disc;
        this.disc = Integer.parseInt(disc);

        // The total can go below zero if a fixed voucher exceeds subtotal plus fee, since no floor
        // is applied.
        totalAmount = subtotal + adminFee - this.disc;

        // The subtotal is also stored under "subtotal"; the labels are updated so on-screen totals
        // match the fields that sendBooking sends.
        Util.setdata(this, "subtotal", String.valueOf(amount_chg));
        tvSubtotal.setText(Util.formatter.format(amount_chg));
        tvAdmin.setText(Util.formatter.format(adminFee));
        tvDisc.setText("-" + Util.formatter.format(this.disc));
        tvAmount.setText(Util.amountFormat(totalAmount));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void viewBackClicked(View view) {
        // Goes through the default back handling, as onBackPressed does.
        super.onBackPressed();
    }


    public void reloadActivity(){
        // Finishing before starting a fresh instance rebuilds the screen from the preferences
        // clearClearData has just emptied; the fade replaces the default transition.
        Intent intent = new Intent(this, ActBookingOnline.class);
        finish();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /*
    * Class serta method untuk handle modern calendar picker
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        /**
         * The activity is held through a WeakReference so the fragment does not keep a finished
         * activity alive; onDateSet skips the update when it is gone.
         */
        private WeakReference<ActBookingOnline> mActivity;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Get the calendar instance and set the date
            Calendar c = Calendar.getInstance();

            // A stored "date" (yyyy-MM-dd) opens the picker on that day; otherwise, or if it fails
            // to parse, the picker opens on today.
            String getDate = Util.getdata(getContext(), "date");

            if (!getDate.equals("")) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = dateFormat.parse(getDate);
                    c.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            mActivity = new WeakReference<>((ActBookingOnline) getActivity());

            Calendar disableFutureDateCalendar = Calendar.getInstance();
            disableFutureDateCalendar.add(Calendar.MONTH, 1);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // The earliest date is one second before now so today stays selectable; the latest is
            // one month from today.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.getDatePicker().setMaxDate(disableFutureDateCalendar.getTimeInMillis());

            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Get the selected date as a Date object
            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are set, so the current time of day is kept; the day of
            // week is read from the same calendar.
            calendar.set(year, month, dayOfMonth);
            Date date = calendar.getTime();
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

            // Format the date using SimpleDateFormat
            String formattedDate = Util.outputFormat.format(date);

            ActBookingOnline activity = mActivity.get();

            if (activity != null) {
                // set data di shared preference
                Util.setdata(activity.getApplicationContext(), "date", formattedDate);
                Util.setdata(activity.getApplicationContext(), "booking_day", String.valueOf(dayOfWeek));

                // set data di variabel date
                Util.setBookingDate(activity.btnDate, activity.getApplicationContext(), Util.getdata(activity.getApplicationContext(), "date"));
            }
        }
    }


    // Method untuk melakukan proses pengambilan data di Background Thread
    private void executeNetworkRequest(String url, HashMap<String, String> data, String interaksi) {
        // Only two requests get an indicator: the content check gets the progress dialog, and
        // add_patient switches to the loading overlay and lights the first step.
        switch (url) {
            case "https://api.booking-service.example/reservation/beranda/content":
                startDialog();
                break;
            case "https://api.booking-service.example/reservation/booking/add_patient":
                setLottie("Sedang memproses permintaan booking online", "loading_gear.json");
                load1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
                break;
        }

        // Start the network request
        new Handler(Looper.getMainLooper()).post(() -> {
            executeInExecutorService(url, data, interaksi);
        });
    }

    // Method untuk melakukan Network Request
    private void executeInExecutorService(String url, HashMap<String, String> data, String interaksi) {
        // A new single-thread executor per request runs Util.performNetworkRequest off the main
        // thread; shutdown() lets the queued task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            String response = Util.performNetworkRequest(url, data);

            // Pass the result back to the main thread
            new Handler(Looper.getMainLooper()).post(() -> {
                handlePostExecute(url, response, data, interaksi);
            });
        });
        executor.shutdown();
    }

    // Method ini akan diakses setelah Network Request selesai dilakukan
    private void handlePostExecute(String url, String result, HashMap<String, String> data, String interaksi) {
        // The code within this method will be executed on the main thread

        if (interaksi != null) {
            // Tagged responses belong to the bank billing chain and are handled as raw text; any
            // other tag value is ignored.
            switch (interaksi) {
                case "bni_create":
                    inquiryBillingBNI(result);
                    return;
                case "bni_inquiry":
                    responseBillingBNI(result);
                    return;
            }
            return;
        } else {
            // For regular response and handling errors
            if (url.equals("https://api.booking-service.example/reservation/booking/print_pdf")) {
                finishBooking();
                return;
            }
        }

        try {
            // Convert the response string to a JSON object
            JSONObject jsonObject = new JSONObject(result);

            // Handle the response based on the request type
            switch (url) {
                case "https://api.booking-service.example/reservation/booking/add_patient":
                    // Retrieve the patient object from the response
                    JSONObject patientObject = jsonObject.getJSONObject("data");
                    String rm_code = patientObject.getString("rm_number");

                    Util.print("Patient found with RM Number : " + rm_code);
                    Util.print("Ada pemeriksaan? : " + cbPemeriksaan.isChecked());

                    sendBooking(rm_code);
                    break;
                case "https://api.booking-service.example/reservation/booking/send_referral":
                    sendBookingResult(jsonObject);
                    break;
                // mst_update is shared by the provider paths and the cash fallback, and each of
                // them continues with invoice generation.
                case "https://api.booking-service.example/reservation/booking/mst_update":
                    generateInvoice();
                    break;
                case "https://api.booking-service.example/reservation/beranda/content":
                    // The progress dialog from startDialog is dismissed before the block result
                    // changes the screen.
                    pd.dismiss();
                    bookingBlocked(jsonObject, data);
                    break;
                case "https://api.booking-service.example/payment_gateway/payment/create_new":
                    responseBillingXendit(result);
                    break;
            }
        } catch (JSONException e) {
            // Handle JSON parsing errors
            e.printStackTrace();
            Util.print("API request error : " + result);

            // A broken provider response switches to cash through the fallback dialog, so the
            // already stored booking is still completed; any other failure shows the error
            // overlay.
            if (url.equals("https://api.booking-service.example/payment_gateway/payment/create_new")) {
                invoice_ket = "Tunai";
                invoice_exp = "";
                dialogHandlePaymentError();
            } else {
                setError();
            }
        }
    }

    private void dialogHandlePaymentError() {
        // The dialog cannot be dismissed without its button, so the user must accept and the chain
        // always goes on through handlePaymentError.
        new AlertDialog.Builder(ActBookingOnline.this)
                .setTitle("Perhatian")
                .setMessage("Mohon maaf metode pembayaran yang dipilih mengalami kendala. " +
                        "Booking online tetap terkirim dengan metode pembayaran tunai dan dapat langsung datang sesuai tanggal yang dipilih.")
                .setPositiveButton("LANJUTKAN", (dialog, which) -> {
                    handlePaymentError();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * The shared error overlay shows a retry message with the warning animation; the booking chain
     * stops here.
     */
    private void setError() {
        setLottie("Mohon maaf telah terjadi kesalahan. Mohon periksa koneksi internet Anda atau coba lagi beberapa saat.", "warning.json");
    }

    /**
     * The overlay covers the form; its loading row shows only with the loading_gear animation, so
     * the same view serves for progress and errors.
     */
    private void setLottie(String message, String asset) {
        pd.dismiss();
        orderLayout.setBackgroundResource(R.color.white);
        findViewById(R.id.layoutLottie).setVisibility(View.VISIBLE);
        findViewById(R.id.layoutLoading).setVisibility(asset.equals("loading_gear.json") ? View.VISIBLE : View.GONE);
        LottieAnimationView lottieAnimationView = findViewById(R.id.lottieError);
        lottieAnimationView.setAnimation(asset);
        lottieAnimationView.playAnimation();
        TextView tvLottie = findViewById(R.id.tvLottie);
        tvLottie.setText(message);
    }

}
