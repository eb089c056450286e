/*
 * Runs the app's home screen. It has four sections in one layout, switched by the bottom
 * navigation and filled from user fields kept in stored preferences plus JSON from a reservation
 * API. executeNetworkRequest shows a section's shimmer, waits 1.5 seconds, runs the request on a
 * one-shot background executor, and posts the text back to handlePostExecute on the main thread,
 * which dispatches by URL. The home content call fans out into banner, list, update and info
 * handling, and a content call with model blockriwayat gates the history tab. getUserData must
 * fill the user fields before any loader reads them.
 */
package com.zenletec.berandacito;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenletec.berandacito.adapter.HelpAdapter;
import com.zenletec.berandacito.adapter.HistoryAdapter;
import com.zenletec.berandacito.adapter.RecyclerHorizontalAdapter;
import com.zenletec.berandacito.adapter.RecyclerHorizontalAdapterUpdate;
import com.zenletec.berandacito.adapter.ViewPagerAdapter;
import com.zenletec.berandacito.models.ContentUpdate;
import com.zenletec.berandacito.models.TransactionMst;
import com.zenletec.berandacito.utils.DBHelper;
import com.zenletec.berandacito.utils.Util;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    /** The DIALOG extra ActBookingOnline sends after a booking: it opens the history tab. */
    static final String DIALOG_BOOKING = "Booking online berhasil!";
    /**
     * Root layout whose padding onCreate enlarges on API 35 and later, by a fixed top inset and by
     * the navigation bar height at the bottom, so content clears the system bars.
     */
    private View targetView;
    private View mainSection;
    /**
     * Request codes handed to ActivityCompat.requestPermissions by the showDialogCustom buttons. A
     * location grant takes effect through the permission check in onResume the next time the
     * screen resumes.
     */
    private final int REQUEST_STORAGE_PERMISSION = 201;
    private final int REQUEST_LOCATION_PERMISSION = 202;
    /**
     * Cached copies of stored preference values, refreshed by getUserData. Elsewhere the stored
     * text "null" and the empty string both count as absent, so the checks test for both. token
     * holds the latest FCM registration token and starts empty.
     */
    private String getNama, getRmNumber, getNomorHp, getEmail, getToken, getKtp, getBirth, getGender, getAddress, token = "";
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private String urlBanner;
    /**
     * urlPanel holds the URL of the last tapped panel or news item. filterType and trxType are
     * joined to form the adapter filter key, for example "filter|all|0|" plus "booking".
     */
    private String urlPanel, filterType, trxType;
    /**
     * First transaction from the most recent "check" history reply. setFloatingHistory reads it,
     * together with isNeedFollowUp, to build the floating follow-up card.
     */
    private JSONObject jobjHistory;
    /**
     * Target URLs of the banner pages in page order, rebuilt by initBanner. PageListener and the
     * auto-scroll timer index it by page position, and its length is where the timer wraps back to
     * page 0.
     */
    private JSONArray listBannerUrl;
    /**
     * getUserData sets isProfileEmpty when any profile field is blank. doubleBackToExitPressedOnce
     * opens a 3 second exit window in onBackPressed. isNeedFollowUp is only ever set to true, by
     * loadHistory, and stays true for the rest of this instance's life.
     */
    private boolean isProfileEmpty, doubleBackToExitPressedOnce = false, isNeedFollowUp = false;
    private ShimmerFrameLayout shimmerBanner, shimmerPanel, shimmerNews, shimmerContent, shimmerHeader, shimmerHelp, shimmerHistory;
    private TextView tvTitleNearestBranch, tvBranchName, tvBranchAddress, tvBranchTime, tvNoData, item1, item2, select;
    private TextView tvHistoryAll, tvHistoryBelum, tvHistoryBayar, tvHistoryConfirm, tvHistoryProses, tvHistorySelesai, tvHistoryBatal, tvStartDate, tvEndDate;
    private String nearestBranch;
    private Button tvNotif, btnSetTime, btnSetJenis;
    private View cvActivatedHistory, emptyHistory;
    /**
     * countBanner is the number of dots addDotsIndicator draws. indicator is the dot index the
     * auto-scroll timer marks as active; PageListener keeps it in step with the ViewPager.
     */
    private int countBanner = 0, indicator = 0;
    private ImageView ivBranch;
    private RecyclerView rvHistory;
    private BottomNavigationView navigation;
    /**
     * Default text colours of item2, captured in onCreate before any change. They are restored on
     * whichever history tab label is not selected.
     */
    private ColorStateList def;

    /**
     * Binds views and click targets, then loads home content only when a network is present;
     * offline it shows placeholders and a reload dialog. The whole body sits in one try block, so
     * an exception logs and skips the rest of setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_content);

        try {
            targetView = findViewById(R.id.layoutMain);
            Window w = getWindow();
            navigation = findViewById(R.id.navigation);
            navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

            w.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
            Util.addDebugRibbon(this);
            w.setStatusBarColor(ContextCompat.getColor(this, R.color.bgMain));
            // The light status bar flag exists from API 23. It switches the status bar icons to a
            // dark tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            // From API 35 the window draws behind the system bars. The extra padding is added on
            // top of the layout's existing padding rather than replacing it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                int topPadding = (int) getResources().getDimension(R.dimen._30sdp);
                int bottomPadding = Util.getNavigationBarHeight(this);

                targetView.setPadding(targetView.getPaddingLeft(), targetView.getPaddingTop() + topPadding,
                        targetView.getPaddingRight(), targetView.getPaddingBottom() + bottomPadding);
            }

            tvNotif = findViewById(R.id.tvNotif);

            // Inisiasi id-id
            mainSection = findViewById(R.id.mainSection);
            shimmerContent = findViewById(R.id.mainProgressBar);
            shimmerHeader = findViewById(R.id.cardProgressBar);
            shimmerBanner = findViewById(R.id.shimmerBanner);
            shimmerNews = findViewById(R.id.shimmer_view_container);
            shimmerPanel = findViewById(R.id.shimmer_panel);
            shimmerHelp = findViewById(R.id.shimmer_help);
            viewPager = findViewById(R.id.viewPager);
            dotsLayout = findViewById(R.id.dotsLayout);
            tvTitleNearestBranch = findViewById(R.id.tvTitleNearestBranch);
            ivBranch = findViewById(R.id.iv_avatar_branch);
            tvBranchName = findViewById(R.id.tvBranchName);
            tvBranchAddress = findViewById(R.id.tvBranchAddress);
            tvBranchTime = findViewById(R.id.tvBranchTime);
            rvHistory = findViewById(R.id.rv_history);
            btnSetTime = findViewById(R.id.btnDateHome);
            btnSetJenis = findViewById(R.id.btnSetJenis);
            shimmerHistory = findViewById(R.id.history_progressBar);
            emptyHistory = findViewById(R.id.errorHome);
            cvActivatedHistory = findViewById(R.id.cvActivatedHistory);
            tvNoData = findViewById(R.id.tvNoData);
            select = findViewById(R.id.select);
            item1 = findViewById(R.id.item1);
            item2 = findViewById(R.id.item2);
            tvHistoryAll = findViewById(R.id.tvHistoryAll);
            tvHistoryBelum = findViewById(R.id.tvHistoryBelum);
            tvHistoryBayar = findViewById(R.id.tvHistoryBayar);
            tvHistoryConfirm = findViewById(R.id.tvHistoryConfirm);
            tvHistoryProses = findViewById(R.id.tvHistoryProses);
            tvHistorySelesai = findViewById(R.id.tvHistorySelesai);
            tvHistoryBatal = findViewById(R.id.tvHistoryBatal);
            tvStartDate = findViewById(R.id.tvStartDate);
            tvEndDate = findViewById(R.id.tvEndDate);
            def = item2.getTextColors();
            // The history list and its date button start hidden. showHistory reveals them only for
            // users with an RM number or with the fixed phone number it checks.
            findViewById(R.id.listHistory).setVisibility(View.GONE);
            findViewById(R.id.btnDateHome).setVisibility(View.GONE);
            int Year = Calendar.getInstance().get(Calendar.YEAR);
            TextView tvAppVersion = findViewById(R.id.tvAppVersion);
            // The version here is a literal. checkVersion and checkUpdate compare against the same
            // digits, 313, so all three places must change together when the version changes.
            tvAppVersion.setText("Versi " + "3.1.3" + "\n" + "Copyright " + "\u00A9" + " " + Year + " HealthHub");

            tvNotif.setOnClickListener(view -> startActivity(new Intent(this, ActInbox.class)));

            // Menu utama Beranda
            View btnInbox = findViewById(R.id.btnInbox);
            btnInbox.setOnClickListener(view -> startActivity(new Intent(this, ActInbox.class)));

            View btnHeadset = findViewById(R.id.btnHeadset);
            btnHeadset.setOnClickListener(view -> startActivity(new Intent(this, ActHubungiCito.class)));

            View btnWa = findViewById(R.id.btnChatbot);
            // The chatbot page opens inside ActOnline, which receives the page address and the
            // toolbar title as extras.
            btnWa.setOnClickListener(view -> {
                Intent intent = new Intent(this, ActOnline.class);
                intent.putExtra("url", "https://hasil.healthhub.example/wapi/berandacontent/cvba/cvba.html");
                intent.putExtra("title", "Chatbot");
                startActivity(intent);
            });

            // These two buttons hand their pages to an external browser through ACTION_VIEW
            // instead of ActOnline.
            View telerad = findViewById(R.id.bcms);
            telerad.setOnClickListener(view ->
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://healthhub.example/cms/"))));

            View vc = findViewById(R.id.bcvc);
            vc.setOnClickListener(view ->
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://healthhub.example/cvc/"))));

            View bCabang = findViewById(R.id.bcabang);
            bCabang.setOnClickListener(view -> {
                Intent intent = new Intent(this, ActCabang.class);
                intent.putExtra("CODE", "home");
                startActivity(intent);
            });

            View bVoucher = findViewById(R.id.bvoucher);
            bVoucher.setOnClickListener(view -> {
                Intent intent = new Intent(this, ActVoucher.class);
                intent.putExtra("CODE", "home");
                startActivity(intent);
            });

            // Menu promo
            View bPanel = findViewById(R.id.bpanel);
            bPanel.setOnClickListener(view -> {
                Intent intent = new Intent(this, PackageActivity.class);
                intent.putExtra("CODE", "home");
                startActivity(intent);
            });

            // Menu cepat
            View bHasil = findViewById(R.id.bcekhasil);
            bHasil.setOnClickListener(view -> startActivity(new Intent(this, ActHasil.class)));

            View bRujukan = findViewById(R.id.brujukan);
            bRujukan.setOnClickListener(view -> startActivity(new Intent(this, ActRujukan.class)));

            View bPemeriksaan = findViewById(R.id.bpemeriksaan);
            bPemeriksaan.setOnClickListener(view -> startActivity(new Intent(this, ActListPanduan.class)));

            View cvHealthScreening = findViewById(R.id.cvHealthScreening);
            cvHealthScreening.setOnClickListener(view -> startActivity(new Intent(this, ActScreening.class)));

            // Button Floating Rightcorner Order
            View bookingButton = findViewById(R.id.btnBooking);
            // getNomorHp is read at tap time, so it depends on getUserData having run, which
            // onResume guarantees. The one phone number compared here is sent to an external web
            // page; every other user goes to ActBookingOnline.
            bookingButton.setOnClickListener(view -> {
                if (getNomorHp.equals("7118123990231")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://healthhub.example/belanja/")));
                } else {
                    startActivity(new Intent(this, ActBookingOnline.class));
                }
            });

            // Cek koneksi
            Boolean isConnected = Util.isNetworkConnected(this);
            if (!isConnected) {
                setShimmer();
                showDialogCustom("connection");
            } else {
                // Load beranda
                getUserData();
                loadHeaderContent();
                requestContent("beranda");
                checkNotification();
            }

            // Turns off every StrictMode check for the main thread. This lets blocking calls
            // there, such as the synchronous GET in registerTokenRM, run without a
            // NetworkOnMainThreadException.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            SwipeRefreshLayout refreshLayout = findViewById(R.id.swipeRefreshMain);
            // Pull-to-refresh starts a fresh MainActivity on top of this one rather than reloading
            // data in place.
            refreshLayout.setOnRefreshListener(this::reloadActivity);

        } catch (Exception e) {
            // getStackTrace()[1] is the frame of the method running this catch, so the log prefix
            // shows where inside onCreate the failure was caught.
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
            e.printStackTrace();
        }
    }

    /**
     * One dialog serves four codes. connection, write, loc and location each choose their own
     * animation, message and button text. On tap, connection restarts this screen, write and
     * location request their permission, manage opens the all-files settings screen on API 31 and
     * later, and loc only closes. A code that matches nothing gets an empty animation name and an
     * empty message.
     */
    private void showDialogCustom(String code) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView message = dialog.findViewById(R.id.tvMessage);
        Button btnDialog = dialog.findViewById(R.id.btnOk);

        LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottieAnimationView);
        // The nested conditionals map the code to a Lottie asset. loc and location share one
        // animation, while manage falls through to the empty name.
        lottieAnimationView.setAnimation(
                code.equals("connection") ? "no_connection.json" :
                        code.equals("write") ? "storage.json" :
                                code.equals("loc") || code.equals("location") ? "location.json" : "");
        lottieAnimationView.playAnimation();

        message.setText(code.equals("connection") ? "Tidak ada koneksi internet. Pastikan data seluler atau WiFi telah aktif dan terhubung ke internet, kemudian muat ulang." :
                code.equals("write") ? "Perizinan penyimpanan internal diperlukan untuk mengakses hasil pemeriksaan" :
                        code.equals("loc") ? "Lokasi pada perangkat belum diaktifkan. Silahkan aktifkan lokasi untuk mendapat rekomendasi cabang terdekat." :
                                code.equals("location") ? "Perizinan lokasi diperlukan untuk mendapatkan rekomendasi cabang terdekat" : "");
        // Only the connection case offers a reload; every other code shows an acknowledgement
        // label.
        btnDialog.setText(code.equals("connection") ? "Muat Ulang" : "Oke, mengerti");

        btnDialog.setOnClickListener(view -> {
            switch (code) {
                case "connection": {
                    // The reload is a new instance started with a fade, not recreate(), so this
                    // instance stays on the back stack below it.
                    startActivity(new Intent(this, MainActivity.class));
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
                }
                case "write": {
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE_PERMISSION);
                    break;
                }
                case "manage": {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                        Intent permissionIntent = new Intent();
                        permissionIntent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivity(permissionIntent);
                    }
                    break;
                }
                case "location":{
                    ActivityCompat.requestPermissions(
                            this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_LOCATION_PERMISSION);
                    break;
                }
            }
            // Reached after every branch, including codes that match no case, so the dialog always
            // closes on tap.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Optional-update prompt used by checkVersion. The title and text come from the server item,
     * and the button opens this package's store listing and then closes the dialog. The dialog is
     * cancelable, so the user can dismiss it and keep using the app, unlike the force-update
     * layout in checkUpdate.
     */
    private void showDialogUpdate(String title, String desc) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_blokfitur);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvBlockTitle = dialog.findViewById(R.id.tvBlockTitle);
        TextView tvBlockDesc = dialog.findViewById(R.id.tvBlockDesc);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        tvBlockTitle.setText(title);
        tvBlockDesc.setText(desc);
        btnOk.setText("Update");

        btnOk.setOnClickListener(view -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows or hides the floating follow-up card for the newest transaction. The card appears only
     * when loadHistory flagged a follow-up, the transaction date is at most 7 whole days away, and
     * the home section is visible. visibility 1 slides it in and reserves bottom space; 0 slides
     * it out. Any missing JSON field hides the card outright.
     */
    private void setFloatingHistory(int visibility) {
        LinearLayout layoutFloating = findViewById(R.id.floatingHistory);
        View shadowFloating = findViewById(R.id.shadowFloatingHistory);

        if (isNeedFollowUp && jobjHistory != null) {
            try {
                // Each getString throws JSONException for an absent key. That exception lands in
                // the catch below, which hides the card.
                String transMasterId = jobjHistory.getString("id");
                String transCode = jobjHistory.getString("transaction_code");
                String referralCode = jobjHistory.getString("referral_code");
                String amount = jobjHistory.getString("total_amount");

                String pengirim = jobjHistory.getString("pengirim");
                String namaCabang = Util.setCapitalized(jobjHistory.getString("branch_name"));
                String tanggalKunjungan = Util.convertDate(jobjHistory.getString("visitation_date"));
                String tanggalTransaksi = Util.convertDate(jobjHistory.getString("transaction_date"));
                // pengirim "0" is treated as an online booking, and any other value as a doctor
                // referral; the same split drives bottomDesc below.
                String jenisTransaksi = pengirim.equals("0") ? "booking online" : "rujukan dokter";

                // The string is parsed as yyyy-MM-dd from its start; parse(String) stops after the
                // date and ignores any trailing text. If parsing fails, daysDifference stays 0 and
                // the card counts as recent.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                int daysDifference = 0;
                try {
                    Date date1 = dateFormat.parse(jobjHistory.getString("transaction_date"));
                    Date date2 = new Date();
                    // A date seven days back gives minus seven days plus today's elapsed hours.
                    // toDays truncates that to -7, abs gives 7, and the card still shows. Eight
                    // days back gives 8, which hides it. A date in the future is measured the same
                    // way through abs.
                    long differenceInMillis = date1.getTime() - date2.getTime();
                    daysDifference = (int) TimeUnit.MILLISECONDS.toDays(differenceInMillis);
                    daysDifference = Math.abs(daysDifference);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Status
                boolean isNeedPayment = jobjHistory.getString("order_status").equals("1")
                        && jobjHistory.getString("id_tipe_bayar").equals("2");

                // A referral needs confirmation when payment_method is the text "null" and either
                // is_confirm is not "1" or visitation_date is "null". loadHistory repeats this
                // expression, so both copies must change together.
                boolean isNeedConfirm = !Objects.equals(pengirim, "0")
                        && (!Objects.equals(jobjHistory.getString("is_confirm"), "1") || Objects.equals(jobjHistory.getString("visitation_date"), "null"))
                        && Objects.equals(jobjHistory.getString("payment_method"), "null");

                // Bookings either ask for payment or remind the user of the visit. Referrals first
                // offer confirmation, then ask for payment, then fall back to the visit reminder.
                String bottomDesc = Objects.equals(pengirim, "0") ? (isNeedPayment ? "Mohon segera melakukan pembayaran. Ketuk untuk melihat detail pembayaran." : "Jangan lupa datang ke cabang " + namaCabang + " pada " + tanggalKunjungan)
                        : (isNeedConfirm ? "Anda bisa melakukan konfirmasi atau datang langsung ke cabang " + namaCabang : (isNeedPayment ? "Mohon segera melakukan pembayaran. Ketuk untuk melihat detail pembayaran." : "Jangan lupa datang ke cabang " + namaCabang + " pada " + tanggalKunjungan));

                TextView tvTypeBottom = findViewById(R.id.tvTypeBottom);
                TextView tvDescBottom = findViewById(R.id.tvDescBottom);
                tvTypeBottom.setText("Ayo lanjutkan proses " + jenisTransaksi);
                tvDescBottom.setText(bottomDesc);

                // Being hidden whenever another section is on screen means the card only ever
                // overlays the home section.
                if (daysDifference > 7 || !(findViewById(R.id.mainhome).getVisibility() == View.VISIBLE)) {
                    findViewById(R.id.cvFloatingHistory).setVisibility(View.GONE);
                    findViewById(R.id.shadowFloatingHistory).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.cvFloatingHistory).setVisibility(View.VISIBLE);
                    findViewById(R.id.shadowFloatingHistory).setVisibility(View.VISIBLE);
                    if (visibility == 1) {
                        animateVisibility(layoutFloating, true);
                        animateVisibility(shadowFloating, true);

                        // Mengatur ruang di bawah konten utama
                        LinearLayout mainHome = findViewById(R.id.mainLinearLayout);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainHome.getLayoutParams();
                        params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._75sdp));
                        mainHome.setLayoutParams(params);

                        // The click target is bound only on the show path. It opens DetailActivity
                        // with the same extras the history list passes, so both entry points land
                        // on one detail screen.
                        findViewById(R.id.cvFloatingHistory).setOnClickListener(view -> {
                            Intent intent = new Intent(this, DetailActivity.class);
                            intent.putExtra("MSTID", transMasterId);
                            intent.putExtra("MSTCODE", transCode);
                            intent.putExtra("REFCODE", referralCode);
                            intent.putExtra("TOTALAMOUNT", amount);
                            intent.putExtra("HISCODE", "history");
                            startActivity(intent);
                        });
                    } else {
                        // Slides out in the reverse order of the show path. A view that is already
                        // GONE still runs the animation and stays GONE at the end.
                        animateVisibility(shadowFloating, false);
                        animateVisibility(layoutFloating, false);
                    }
                }
            } catch (JSONException e) {
                // A malformed transaction hides the card rather than showing partial text.
                findViewById(R.id.cvFloatingHistory).setVisibility(View.GONE);
                findViewById(R.id.shadowFloatingHistory).setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            findViewById(R.id.cvFloatingHistory).setVisibility(View.GONE);
            findViewById(R.id.shadowFloatingHistory).setVisibility(View.GONE);
        }
    }

    /**
     * Slide-in makes the view VISIBLE first and then moves it from 500 px below into place over
     * 500 ms. Slide-out moves it down by the same distance and sets it GONE only when the
     * animation ends, so it stays visible while it moves.
     */
    private void animateVisibility(View view, boolean isVisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 500f, 0f);
            animator.setDuration(500);
            animator.start();
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, 500f);
            animator.setDuration(500);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
            animator.start();
        }
    }

    // Register user untuk firebase cloud messaging
    public void registerFCM() {
        // The completion listener runs on the main thread by default. On failure it only logs. On
        // success the token is kept in the field and passed to registerTokenRM, which compares it
        // with the stored one.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("RegIntentService", "Fetching FCM registration token failed", task.getException());
                return;
            }
            token = task.getResult();

            // With an RM number the token is kept only once the server stored it (registerTokenRM)
            if (!TextUtils.isEmpty(token) && TextUtils.isEmpty(getRmNumber)) {
                Util.setdata(this, "token", token);
            }
            Log.i("RegIntentService", "FCM Registration Token: " + token);
            registerTokenRM();
        });
    }

    /**
     * Sends the token and RM number only when both are present and the token differs from the
     * stored one, so an unchanged token makes no request. The stored token is replaced only when
     * the reply contains the success marker, so a failed call is retried after the next onResume.
     * Both values are URL-encoded for the query string, and the GET blocks the calling thread.
     */
    public void registerTokenRM() {
        try {
            String rmNumber = getRmNumber;
            String oldToken = getToken;
            if (!TextUtils.isEmpty(rmNumber) && !TextUtils.isEmpty(token)) {
                if (!token.equals(oldToken)) {
                    String urlAddToken = "http://203.0.113.10:83/register_user.php?regid=" + URLEncoder.encode(token, "UTF-8") + "&rm=" + URLEncoder.encode(rmNumber, "UTF-8");
                    String resultToken = Util.sendGet(urlAddToken);
                    Util.print(urlAddToken);
                    Util.print(resultToken);
                    if (resultToken.contains("200#Statement executed.#")) {
                        Util.setdata(this, "token", token);
                        Util.print("RM & token registering new token");
                    }
                } else {
                    Util.print("RM & token already registered");
                }
            }
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
            e.printStackTrace();
        }
    }

    /**
     * Shows the unread inbox count on the badge, then starts the "check" history request. The
     * badge text is set 1.5 seconds later from a second getunread call inside the delayed task.
     * Any exception, including one from the history request, is reduced to a single log line.
     */
    private void checkNotification() {
        try (DBHelper db = new DBHelper(getApplicationContext())) {
            if (db.getunread() > 0) {
                new Handler().postDelayed(() -> {
                    tvNotif.setVisibility(View.VISIBLE);
                    tvNotif.setText(String.valueOf(db.getunread()));
                }, 1500);
            } else {
                tvNotif.setVisibility(View.GONE);
                tvNotif.setText("");
            }
            // Check history status (need follow up or not)
            requestHistoryBlocking("check");
        } catch (Exception e) {
            Util.print("DB Helper catch");
        }
    }

    /**
     * Called from checkHistoryBlocking each time the history tab opens and history is not blocked.
     * Each call rebinds every control and reloads the full list. Users with an RM number, or with
     * the fixed phone number, see the list and date button; everyone else sees the activation
     * card, which opens ActECard.
     */
    private void showHistory() {
        // Set Text Color
        item1.setTextColor(Color.WHITE);
        item2.setTextColor(def);
        select.setBackgroundResource(R.drawable.bg_button);

        String sTodayDate = Util.outputFormat.format(new Date());
        Calendar calLastMonth = Calendar.getInstance();
        calLastMonth.setTime(new Date());
        calLastMonth.add(Calendar.DAY_OF_YEAR, -30);
        String sLastMonthDate = Util.outputFormat.format(calLastMonth.getTime());

        // null and null request every date, and requestHistory also hides the date-range row.
        requestHistory(null, null);

        View btnFilter = findViewById(R.id.btnSetFilter);
        btnFilter.setOnClickListener(view -> {
            // The placeholder labels double as the "not picked" state, so the filter runs only
            // after both dates are chosen. The chosen label texts go to requestHistory as the
            // start and end dates.
            if (tvStartDate.getText().toString().trim().equals("Tanggal awal") || tvEndDate.getText().toString().trim().equals("Tanggal akhir")) {
                Toast.makeText(this, "Mohon pilih rentang tanggal", Toast.LENGTH_SHORT).show();
            } else {
                requestHistory(tvStartDate.getText().toString(), tvEndDate.getText().toString());
            }
        });

        tvStartDate.setOnClickListener(view -> showDatePickerDialog("start"));

        // The end picker needs a start date first, because DatePickerFragment parses the start
        // label to set its minimum date.
        tvEndDate.setOnClickListener(view -> {
            if (tvStartDate.getText().toString().trim().equals("Tanggal awal")) {
                Toast.makeText(this, "Mohon pilih tanggal awal", Toast.LENGTH_SHORT).show();
            } else {
                showDatePickerDialog("end");
            }
        });

        btnSetTime.setText("Semua waktu");
        // getDate picks one day with the picker, which then loads only that date. getAll reloads
        // everything. getDateRange shows the range row and hides the list until the filter button
        // is pressed. The last two lines of the listener run for every item, so the list reappears
        // for the other two choices.
        btnSetTime.setOnClickListener(view -> {
            PopupMenu dropDownMenu = new PopupMenu(this, btnSetTime);
            dropDownMenu.getMenuInflater().inflate(R.menu.date_menu, dropDownMenu.getMenu());
            dropDownMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.getDate) {
                    showDatePickerDialog("all");
                }
                if (item.getItemId() == R.id.getAll) {
                    btnSetTime.setText("Semua waktu");
                    requestHistory(null, null);
                }
                if (item.getItemId() == R.id.getDateRange) {
                    btnSetTime.setText("Rentang tanggal");
                    emptyHistory.setVisibility(View.GONE);
                }
                rvHistory.setVisibility(item.getItemId() == R.id.getDateRange ? View.GONE : View.VISIBLE);
                findViewById(R.id.layoutTimeFilter).setVisibility(item.getItemId() == R.id.getDateRange ? View.VISIBLE : View.GONE);
                return true;
            });
            dropDownMenu.show();
        });

        // If isset rm number
        if ((getRmNumber != null && !Objects.equals(getRmNumber, "") && !Objects.equals(getRmNumber, "null")) || getNomorHp.equals("7118123990231")) {
            findViewById(R.id.listHistory).setVisibility(View.VISIBLE);
            findViewById(R.id.btnDateHome).setVisibility(View.VISIBLE);
            cvActivatedHistory.setVisibility(View.GONE);
        } else {
            findViewById(R.id.listHistory).setVisibility(View.GONE);
            findViewById(R.id.btnDateHome).setVisibility(View.GONE);
            cvActivatedHistory.setVisibility(View.VISIBLE);
        }
        cvActivatedHistory.setOnClickListener(view -> startActivity(new Intent(this, ActECard.class)));

        btnSetJenis.setText("Semua");
        // This menu only relabels the button. Once the list arrives, loadHistory replaces this
        // click target with one that also filters the adapter.
        btnSetJenis.setOnClickListener(view -> {
            PopupMenu dropDownMenu = new PopupMenu(this, btnSetJenis);
            dropDownMenu.getMenuInflater().inflate(R.menu.history_menu, dropDownMenu.getMenu());
            dropDownMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.showall) {
                    btnSetJenis.setText("Semua");
                }
                if (item.getItemId() == R.id.booking) {
                    btnSetJenis.setText("Booking Online");
                }
                if (item.getItemId() == R.id.rujukan) {
                    btnSetJenis.setText("Rujukan Dokter");
                }
                return true;
            });
            dropDownMenu.show();
        });

        SwipeRefreshLayout pullToRefresh = findViewById(R.id.swipeRefreshHistory);
        // Resets both menu labels and reloads the unfiltered list. The refresh spinner stops at
        // once, not when the response arrives.
        pullToRefresh.setOnRefreshListener(() -> {
            btnSetJenis.setText("Semua");
            btnSetTime.setText("Semua waktu");
            requestHistory(null, null);
            pullToRefresh.setRefreshing(false);
        });
    }

    /**
     * code tells the picker where the chosen day goes: start, end, or all, which means a
     * single-day request. Every call adds a new fragment under the same tag.
     */
    public void showDatePickerDialog(String code) {
        DatePickerFragment newFragment = new DatePickerFragment(code);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Called each time the help tab opens, so each social button's click target is simply replaced
     * with one that opens its page externally.
     */
    private void showContact() {
        findViewById(R.id.btnWebsite).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://healthhub.example/"))));
        findViewById(R.id.btnInstagram).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/healthhub"))));
        findViewById(R.id.btnTiktok).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tiktok.com/@healthhub"))));
        findViewById(R.id.btnFacebook).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/healthhub"))));
        findViewById(R.id.btnYoutube).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/healthhubchannel"))));
    }

    /**
     * Opens the live chat page inside ActOnline, with a title extra for the toolbar.
     */
    public void LiveChatClick(View view) {
        Intent intent = new Intent(this, ActOnline.class);
        intent.putExtra("url", "https://chat.healthhub.example/");
        intent.putExtra("title", "Live Chat");
        startActivity(intent);
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
     */
    public void CallClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + "0215550123"));
        startActivity(intent);
    }

    /**
     * The arrow's rotation is the open or closed state. At 180 the list is collapsed, so a tap
     * shows it and turns the arrow to 90; the next tap reverses both. Any other starting rotation
     * counts as expanded.
     */
    public void SendEmailClick(View view) {
        ImageView iv = findViewById(R.id.iv_arrow_email);
        if (iv.getRotation() == 180) {
            findViewById(R.id.emailCategory).setVisibility(View.VISIBLE);
            iv.setRotation(90);
        } else {
            findViewById(R.id.emailCategory).setVisibility(View.GONE);
            iv.setRotation(180);
        }
    }

    /**
     * Builds a plain-text message to the support address, with the checked category in the
     * subject. The stored name, email, phone and RM number are prefilled, and each is left blank
     * when stored as "null" or empty. The chooser lets the user pick a mail app; when no app can
     * handle it, a toast says so.
     */
    public void sendEmail(View view) {
        RadioGroup radioGroup = findViewById(R.id.radioGroup1);
        RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
        String nama = !TextUtils.isEmpty(Util.getdata(this, "name")) && !Util.getdata(this, "name").equals("null") && !Util.getdata(this, "name").equals("") ? Util.getdata(this, "name") : "";
        String email = !TextUtils.isEmpty(Util.getdata(this, "email")) && !Util.getdata(this, "email").equals("null") && !Util.getdata(this, "email").equals("") ? Util.getdata(this, "email") : "";
        String nomorhp = !TextUtils.isEmpty(Util.getdata(this, "nomorhp")) && !Util.getdata(this, "nomorhp").equals("null") && !Util.getdata(this, "nomorhp").equals("") ? Util.getdata(this, "nomorhp") : "";
        String rm = !TextUtils.isEmpty(Util.getdata(this, "rm")) && !Util.getdata(this, "rm").equals("null") && !Util.getdata(this, "rm").equals("") ? Util.getdata(this, "rm") : "";
        Log.i("Send email", "");
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        final String lineSeparator = System.getProperty("line.separator");
        String[] TO = {"support@healthhub.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kontak Beranda - (" + radioButton.getText() + ")");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "Nama" + "\t\t: " + nama + "\n" +
                        "Email" + "\t\t: " + email + "\n" +
                        "Nomor HP" + "\t: " + nomorhp + "\n" +
                        "Nomor RM/Username (opsional)" + "\t: " + rm + "\n" +
                        lineSeparator + lineSeparator + "Isi Pesan" + " :" + "\n");
        try {
            startActivity(Intent.createChooser(emailIntent, "Kirim email..."));
            Log.i("Selesai kirim...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, "Tidak ada aplikasi email terpasang !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries three routes in order: the first messaging package, then its business package, then a
     * web link opened in the browser. The jid extra addresses the number stored under wa2, and the
     * web link uses the same number. resolveActivity returns null when no installed app matches
     * the package.
     */
    public void sendWhatsapp(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, "Halo tim support HealthHub, saya ingin bertanya ...");

        String waNumber = Util.getdata(this, "wa2");
        intent.putExtra("jid", waNumber + "@s.whatsapp.net"); //phone number without "+" prefix

        if (intent.resolveActivity(getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage("com.whatsapp.w4b");
            intent.putExtra(Intent.EXTRA_TEXT, "Halo tim support HealthHub, saya ingin bertanya ...");

            intent.putExtra("jid", waNumber + "@s.whatsapp.net"); //phone number without "+" prefix
            if (intent.resolveActivity(getPackageManager()) == null) {
                Uri uri = Uri.parse("https://wa.me/" + waNumber + "?text=Halo tim support HealthHub, saya ingin bertanya ...");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
        }
        startActivity(intent);
    }

    public void cekTarif(View view) {
        startActivity(new Intent(this, ActKirimfoto.class));
    }

    //Profil
    private void showProfile() {
        // Fills the profile tab from the fields getUserData loaded and rebinds its buttons each
        // time the tab opens. Demo users have the layoutHiddenDemo block hidden. The status chip
        // follows isProfileEmpty. The avatar accepts gender stored either as the code "1" or "2"
        // or as the word, and falls back to a neutral image.
        findViewById(R.id.layoutHiddenDemo).setVisibility(Util.isUserDemo(this) ? View.GONE : View.VISIBLE);

        ImageView ivProfil = findViewById(R.id.ivProfile);
        TextView tvNameProfile = findViewById(R.id.tvNameProfile);
        TextView tvRmProfile = findViewById(R.id.tvRmProfile);
        TextView tvStatus = findViewById(R.id.tvStatus);
        tvNameProfile.setText(Util.setCapitalized(getNama));
        tvRmProfile.setText(Util.getdata(this, "email"));
        tvStatus.setText(isProfileEmpty ? "Profil belum lengkap" : "Profil lengkap");
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(isProfileEmpty ? R.drawable.ic_baseline_cancel_24 : R.drawable.ic_baseline_check_circle_24, 0, 0, 0);
        tvStatus.setBackgroundResource(isProfileEmpty ? R.drawable.bg_danger : R.drawable.bg_success);
        tvStatus.setTextColor(Color.parseColor(isProfileEmpty ? "#ffa6bb" : "#008477"));

        if (getGender.equals("1") || getGender.equals("Laki-laki")) {
            ivProfil.setImageResource(R.mipmap.avatar_male);
        } else if (getGender.equals("2") || getGender.equals("Perempuan")) {
            ivProfil.setImageResource(R.mipmap.avatar_female);
        } else {
            ivProfil.setImageResource(R.mipmap.img_profile);
        }

        View btnTnc = findViewById(R.id.btnTnc);
        btnTnc.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActOnline.class);
            intent.putExtra("url", "https://hasil.healthhub.example/wapi/berandacontent/tncbc.html");
            intent.putExtra("title", "Syarat dan Ketentuan Pengguna");
            startActivity(intent);
        });

        View btnManual = findViewById(R.id.btnManual);
        btnManual.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActOnline.class);
            intent.putExtra("url", "https://hasil.healthhub.example/wapi/berandacontent/panduanbc.php");
            intent.putExtra("title", "Panduan Pengguna");
            startActivity(intent);
        });

        View btnFAQ = findViewById(R.id.btnFAQ);
        btnFAQ.setOnClickListener(view -> startActivity(new Intent(this, ActHubungiCito.class)));

        View btnProfile = findViewById(R.id.btnProfile);
        btnProfile.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActLoginRegister.class);
            intent.putExtra("CODE", "profil");
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        View btnResetPassword = findViewById(R.id.btnResetPassword);
        btnResetPassword.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActLoginRegister.class);
            intent.putExtra("CODE", "password");
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });

        // Logout first asks for confirmation. Only OK calls Util.logoutAccount; cancel just closes
        // the dialog.
        View btnLogout = findViewById(R.id.btnLogout);
        btnLogout.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_logout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button btnOk = dialog.findViewById(R.id.btnOk);
            Button btnCancel = dialog.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(v -> dialog.dismiss());
            btnOk.setOnClickListener(v -> {
                Util.logoutAccount(this);
                dialog.dismiss();
            });
            dialog.show();
        });
    }

    /**
     * Rebuilds the dot row from scratch: countBanner dots, the one at position marked active, each
     * with 4 px side margins. With three banners and position 1 the row reads inactive, active,
     * inactive. A position outside 0 to countBanner-1 leaves every dot inactive, and a countBanner
     * of 0 empties the row.
     */
    private void addDotsIndicator(int position) {
        dotsLayout.removeAllViews();
        ImageView[] dots = new ImageView[countBanner];

        for (int i = 0; i < countBanner; i++) {
            dots[i] = new ImageView(this);
            // Cek posisi
            if (i == position) {
                dots[i].setImageResource(R.drawable.active_dots);
            } else {
                dots[i].setImageResource(R.drawable.inactive_dots);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(4, 0, 4, 0);
            dots[i].setLayoutParams(params);
            dotsLayout.addView(dots[i]);
        }
    }

    /**
     * Opens the current banner's URL, which initBanner and PageListener keep in urlBanner. Values
     * of 10 characters or fewer are ignored.
     */
    public void displayurl(View v) {
        if (!TextUtils.isEmpty(urlBanner) && urlBanner.length() > 10) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBanner));
            startActivity(browserIntent);
        }
    }

    /**
     * Applies the same length guard to urlPanel, which holds the last tap in a panel or news list.
     */
    public void openpanel(View v) {
        if (!TextUtils.isEmpty(urlPanel) && urlPanel.length() > 10) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPanel));
            startActivity(browserIntent);
        }
    }

    /**
     * Transitions are turned off both before and after startActivity. This instance is not
     * finished, so it stays below the new one.
     */
    public void reloadActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Keeps urlBanner, indicator and the dots in step with the page that a swipe or the timer
     * lands on. A position past the end of listBannerUrl throws JSONException, which is only
     * logged.
     */
    private class PageListener extends ViewPager.SimpleOnPageChangeListener {
        public void onPageSelected(final int position) {
            try {
                // Load the URL based on the current position
                urlBanner = listBannerUrl.getString(position);
                indicator = position;
                addDotsIndicator(position);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //hapus cache
    public static void deleteCache(Context context) {
        // Empties the app cache directory. It is called from onResume, and any error is only
        // logged.
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.exists()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because File.delete removes only empty directories. The walk stops at
     * the first child that fails, returns false, and leaves the remaining entries in place. A
     * plain file is deleted directly, and a null or nonexistent path returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) return false;
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else return false;
    }

    /**
     * Each item shows one of four sections and hides the other three, then adjusts the floating
     * card; only home slides it in. History runs the blocking check with type "list", which leads
     * to showHistory. Help binds the contact links, and profile refreshes the profile. true marks
     * the item as selected; an unknown id returns false.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = item -> {
        int itemId = item.getItemId();
        if (itemId == R.id.navigation1) {
            findViewById(R.id.mainhome).setVisibility(View.VISIBLE);
            findViewById(R.id.mainprofile).setVisibility(View.GONE);
            findViewById(R.id.mainhelp).setVisibility(View.GONE);
            findViewById(R.id.mainhistory).setVisibility(View.GONE);

            setFloatingHistory(1);
            return true;
        } else if (itemId == R.id.navigation5) {
            findViewById(R.id.mainhome).setVisibility(View.GONE);
            findViewById(R.id.mainprofile).setVisibility(View.GONE);
            findViewById(R.id.mainhelp).setVisibility(View.GONE);
            findViewById(R.id.mainhistory).setVisibility(View.VISIBLE);

            setFloatingHistory(0);

            requestHistoryBlocking("list");
            return true;
        } else if (itemId == R.id.navigation6) {
            findViewById(R.id.mainhome).setVisibility(View.GONE);
            findViewById(R.id.mainprofile).setVisibility(View.GONE);
            findViewById(R.id.mainhelp).setVisibility(View.VISIBLE);
            findViewById(R.id.mainhistory).setVisibility(View.GONE);

            setFloatingHistory(0);

            showContact();

            return true;
        } else if (itemId == R.id.navigation2) {
            findViewById(R.id.mainprofile).setVisibility(View.VISIBLE);
            findViewById(R.id.mainhome).setVisibility(View.GONE);
            findViewById(R.id.mainhelp).setVisibility(View.GONE);
            findViewById(R.id.mainhistory).setVisibility(View.GONE);

            setFloatingHistory(0);

            showProfile();

            return true;
        }
        return false;
    };

    // Class untuk penjadwalan banner image
    private Handler timerHandler = new Handler();
    /**
     * Every 7.5 seconds the banner moves one page forward, wrapping from the last page to the
     * first, then the runnable reschedules itself and redraws the dots. With three banners the
     * pages run 0, 1, 2, 0. onPause nulls timerHandler, which stops the chain. Until initBanner
     * runs, listBannerUrl is null, so a tick throws, is logged, and ends the chain until the next
     * onResume.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (timerHandler != null) {
                            int currentPage = viewPager.getCurrentItem();
                            // indicator is updated next to the ViewPager move, and PageListener
                            // sets it as well, so both agree after each move.
                            if (currentPage + 1 == listBannerUrl.length()) {
                                indicator = 0;
                                viewPager.setCurrentItem(0);

                            } else {
                                indicator += 1;

                                viewPager.setCurrentItem(currentPage
                                        + 1);
                            }
                            // Rescheduled before the dots are redrawn, so a failure in
                            // addDotsIndicator still leaves the next tick queued.
                            timerHandler.postDelayed(timerRunnable, 7500);
                            addDotsIndicator(indicator);

                        }
                    } catch (Exception e) {
                        Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
                        e.printStackTrace();
                    }

                }
            });
        }
    };

    /**
     * Runs on every return to the screen. It refreshes the floating card and user fields,
     * registers the login and the FCM token, clears the cache and auto-registers the account. On
     * home it checks location access and a last known fix. It then acts on the one-shot extras
     * CODES, DIALOG and link, removes them so a later resume does not repeat them, and restarts
     * the banner timer from page 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // This call needs only the history JSON, not the user fields, so it can run before
            // getUserData refreshes them.
            setFloatingHistory(findViewById(R.id.mainhome).getVisibility() == View.VISIBLE ? 1 : 0);
            getUserData();

            Util.registerLoginBeranda(this);
            registerFCM();
            deleteCache(this);
            Util.autoRegisterAccount(this, "register");


            // The GPS fix is tried first, with the network provider as fallback. A null fix, or
            // both providers off, shows the inactive card and the enable-location dialog. The
            // request below sends no coordinates; loadNearestBranch picks the branch with
            // Util.nearestBranch.
            if (findViewById(R.id.mainhome).getVisibility() == View.VISIBLE) {
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location == null) location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                    if (location == null || (!gps_enabled && !network_enabled)) {
                        findViewById(R.id.layoutLocationInactive).setVisibility(View.VISIBLE);
                        findViewById(R.id.layoutLocationActive).setVisibility(View.GONE);
                        tvTitleNearestBranch.setText("Mohon aktifkan lokasi pada perangkat Anda");

                        showDialogCustom("loc");

                        findViewById(R.id.cvNearestBranch).setOnClickListener(view -> showDialogCustom("loc"));
                    } else {
                        // load nearest branch
                        HashMap<String, String> params = new HashMap<>();
                        params.put("model", "all");
                        executeNetworkRequest("https://api.healthhub.example/reservation/beranda/cabang", params);
                    }
                } else {
                    // Without the permission, the card explains why it is empty, and tapping it
                    // reopens the permission dialog.
                    findViewById(R.id.layoutLocationInactive).setVisibility(View.VISIBLE);
                    findViewById(R.id.layoutLocationActive).setVisibility(View.GONE);
                    tvTitleNearestBranch.setText("Mohon izinkan Beranda HealthHub untuk mengakses lokasi");

                    showDialogCustom("location");

                    findViewById(R.id.cvNearestBranch).setOnClickListener(view -> showDialogCustom("location"));
                }
            }

            // CODES chooses the starting tab. setSelectedItemId behaves like a tap and fires
            // mOnNavigationItemSelectedListener, so the section switch and its loading run as
            // well.
            if (Objects.equals(getIntent().getStringExtra("CODES"), "fromprofile") || Objects.equals(getIntent().getStringExtra("CODES"), "cekprofil")) {
                navigation.setSelectedItemId(R.id.navigation2);
            } else if (Objects.equals(getIntent().getStringExtra("CODES"), "fromcec")) {
                navigation.setSelectedItemId(R.id.navigation6);
            } else if (Objects.equals(getIntent().getStringExtra("CODES"), "fromhistory")) {
                navigation.setSelectedItemId(R.id.navigation5);
            }

            // Any non-null DIALOG text is shown as a success message; only the booking text also
            // switches to the history tab.
            if (!Objects.equals(getIntent().getStringExtra("DIALOG"), null)) {
                if (Objects.equals(getIntent().getStringExtra("DIALOG"), DIALOG_BOOKING)) {
                    navigation.setSelectedItemId(R.id.navigation5);
                }
                Util.showSuccessDialog(this, getIntent().getStringExtra("DIALOG"));
            }

            // A notification's link opens in the in-app page
            if (!TextUtils.isEmpty(getIntent().getStringExtra("link"))) {
                startActivity(new Intent(this, ActOnline.class).putExtra("url", getIntent().getStringExtra("link"))
                        .putExtra("title", getIntent().getStringExtra("title")));
            }

            // Reset intent
            getIntent().removeExtra("CODES");
            getIntent().removeExtra("DIALOG");
            getIntent().removeExtra("link");

            //start handler
            timerHandler = new Handler();
            // A fresh handler queues the first tick 7.5 seconds after each resume, and onPause
            // removes it, so only one tick chain is pending at a time.
            timerHandler.postDelayed(timerRunnable, 7500);
            viewPager.setCurrentItem(0);

        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
            e.printStackTrace();
        }
    }

    /**
     * Stops the banner timer. The queued tick is removed and the handler dropped, so a tick that
     * is already running cannot reschedule.
     */
    @Override
    protected void onPause() {
        //stop handler
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler = null;
        super.onPause();
    }

    /**
     * From profile, history or help, back returns to home by selecting the first navigation item.
     * The exception is a screen opened with CODES "cekprofil", where back leaves the activity. On
     * home, the first press shows a toast and opens a 3 second window; a second press inside that
     * window finishes the whole task.
     */
    @Override
    public void onBackPressed() {
        boolean isProfilVisible = findViewById(R.id.mainprofile).getVisibility() == View.VISIBLE;
        boolean isHistoryVisible = findViewById(R.id.mainhistory).getVisibility() == View.VISIBLE;
        boolean isHelpVisible = findViewById(R.id.mainhelp).getVisibility() == View.VISIBLE;

        if (isProfilVisible || isHistoryVisible || isHelpVisible) {
            if (Objects.equals(getIntent().getStringExtra("CODES"), "cekprofil")) {
                super.onBackPressed();
            } else {
                // Only home and profile are toggled here. Selecting navigation1 then hides history
                // and help through the navigation listener.
                findViewById(R.id.mainhome).setVisibility(View.VISIBLE);
                findViewById(R.id.mainprofile).setVisibility(View.GONE);
                ((BottomNavigationView) findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation1);
            }
        } else {
            if (doubleBackToExitPressedOnce) {
                // finishAffinity closes this activity and every activity below it in the same
                // task.
                finishAffinity();
                super.onBackPressed();
            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Tekan kembali untuk keluar", Toast.LENGTH_SHORT).show();

                // Uses a main-looper handler to clear the flag after 3 seconds, which closes the
                // exit window.
                new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
            }
        }

    }

    /**
     * Goes straight to the framework's back handling, skipping the section and double-press logic
     * in onBackPressed.
     */
    public void viewBackClicked(View view) {
        super.onBackPressed();
    }

    // Class untuk setCurrent Date
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        /**
         * Date picker for the history filters. The code argument decides whether the picked day
         * fills the start label, fills the end label, or is requested as a single date. The
         * activity is held weakly so a closed activity is not kept alive, and onDateSet does
         * nothing when it is gone.
         */
        private String code;
        private WeakReference<MainActivity> mActivity;

        /**
         * The empty constructor lets the framework recreate the fragment; the arguments bundle
         * then restores code.
         */
        public DatePickerFragment() {
        }

        /**
         * code goes into the arguments bundle rather than a field, so it survives recreation and
         * is read back in onCreateDialog.
         */
        public DatePickerFragment(String code) {
            Bundle args = new Bundle();
            args.putString("code", code);
            setArguments(args);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            code = requireArguments().getString("code");
            // Use the current date as the default date in the picker
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // getActivity is cast to MainActivity, so this fragment works only when it is shown
            // from this screen.
            mActivity = new WeakReference<>((MainActivity) getActivity());
            MainActivity activity = mActivity.get();

            DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // For the end date, the start label is parsed as yyyy-MM-dd and becomes the picker's
            // minimum date, so a range cannot run backwards. An unparsable label is only logged,
            // and no minimum is set.
            if (code.equals("end")) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                try {
                    Date startDate = dateFormat.parse(activity.tvStartDate.getText().toString());
                    if (startDate != null) {
                        dialog.getDatePicker().setMinDate(startDate.getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return dialog;
        }

        /**
         * The picker's month is zero-based and is passed straight to Calendar.set, which also
         * counts months from zero; the time of day stays at the current time. The result is
         * formatted with Util.outputFormat before it is used.
         */
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar cal = Calendar.getInstance();
            cal.set(year, month, day);
            String selectedDate = Util.outputFormat.format(cal.getTime());
            MainActivity activity = mActivity.get();

            if (activity != null) {
                switch (code) {
                    case "start":
                        activity.tvStartDate.setText(selectedDate);
                        activity.tvStartDate.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.darkText));
                        break;
                    case "end":
                        activity.tvEndDate.setText(selectedDate);
                        activity.tvEndDate.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.darkText));
                        break;
                    // all: the chosen day becomes the button label and is sent as a single-date
                    // request with no end date.
                    case "all":
                        activity.btnSetTime.setText(selectedDate);
                        activity.requestHistory(selectedDate, null);
                        break;
                }
            }
        }
    }

    /**
     * Copies the stored user fields into this activity and derives isProfileEmpty. It is true if
     * KTP, birth date, gender, phone, email or address is the text "null" or empty. Name and RM
     * number are loaded but not part of the check. A Java null from Util.getdata matches neither
     * test and counts as filled.
     */
    private void getUserData() {
        getNama = Util.getdata(this, "name");
        getRmNumber = Util.getdata(this, "rm");
        getNomorHp = Util.getdata(this, "nomorhp");
        getEmail = Util.getdata(this, "email");
        getToken = Util.getdata(this, "token");
        getKtp = Util.getdata(this, "ktp");
        getBirth = Util.getdata(this, "birth");
        getGender = Util.getdata(this, "gender");
        getAddress = Util.getdata(this, "address");

        isProfileEmpty = Objects.equals(getKtp, "null") || Objects.equals(getKtp, "")
                || Objects.equals(getBirth, "null") || Objects.equals(getBirth, "")
                || Objects.equals(getGender, "null") || Objects.equals(getGender, "")
                || Objects.equals(getNomorHp, "null") || Objects.equals(getNomorHp, "")
                || Objects.equals(getEmail, "null") || Objects.equals(getEmail, "")
                || Objects.equals(getAddress, "null") || Objects.equals(getAddress, "");
    }

    //Shimmer builder
    private void setShimmer() {
        // Offline placeholder state. It hides the header, branch card, screening card and main
        // section and runs four shimmers. Only the reload dialog's restart replaces it.
        findViewById(R.id.headerContent).setVisibility(View.GONE);
        findViewById(R.id.cvNearestBranch).setVisibility(View.GONE);
        findViewById(R.id.cvHealthScreening).setVisibility(View.GONE);
        mainSection.setVisibility(View.GONE);

        shimmerContent.startShimmerAnimation();
        shimmerHeader.startShimmerAnimation();
        shimmerPanel.startShimmerAnimation();
        shimmerNews.startShimmerAnimation();
        shimmerContent.setVisibility(View.VISIBLE);
        shimmerHeader.setVisibility(View.VISIBLE);
        shimmerPanel.setVisibility(View.VISIBLE);
        shimmerNews.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The URL chooses which placeholders appear. After the delay, the branch card, screening card
     * and main section are shown and the content shimmer is removed, whatever the URL. The same
     * URL string is the key handlePostExecute switches on, so the URLs in both switches must match
     * character for character.
     */
    private void executeNetworkRequest(String url, HashMap<String, String> params) {
        // Show shimmer
        switch (url) {
            case "https://api.healthhub.example/reservation/patient/check":
                findViewById(R.id.headerContent).setVisibility(View.GONE);
                shimmerHeader.setVisibility(View.VISIBLE);
                shimmerHeader.startShimmerAnimation();
                break;

            case "https://api.healthhub.example/reservation/booking/transactionmst":
                emptyHistory.setVisibility(View.GONE);
                shimmerHistory.setVisibility(View.VISIBLE);
                shimmerHistory.startShimmerAnimation();
                rvHistory.setVisibility(View.GONE);
                break;

            case "https://api.healthhub.example/reservation/beranda/content":
                // The content endpoint serves several models. Only beranda and help get
                // placeholders here; blockriwayat and version show none.
                if (Objects.equals(params.get("model"), "beranda")) {
                    findViewById(R.id.cvNearestBranch).setVisibility(View.GONE);
                    findViewById(R.id.cvHealthScreening).setVisibility(View.GONE);
                    mainSection.setVisibility(View.GONE);
                    shimmerContent.setVisibility(View.VISIBLE);
                    shimmerContent.startShimmerAnimation();
                    viewPager.setVisibility(View.GONE);
                    shimmerBanner.setVisibility(View.VISIBLE);
                    shimmerPanel.setVisibility(View.VISIBLE);
                    shimmerNews.setVisibility(View.VISIBLE);
                    shimmerBanner.startShimmerAnimation();
                    shimmerPanel.startShimmerAnimation();
                    shimmerNews.startShimmerAnimation();
                } else if (Objects.equals(params.get("model"), "help")) {
                    shimmerHelp.setVisibility(View.VISIBLE);
                    shimmerHelp.startShimmerAnimation();
                }
                break;
        }

        // Hide the content shimmer after a short delay, then run the request
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // This runs for every URL, so even a branch or history request reveals the home
            // sections and ends the content shimmer.
            findViewById(R.id.cvNearestBranch).setVisibility(View.VISIBLE);
            findViewById(R.id.cvHealthScreening).setVisibility(View.VISIBLE);
            mainSection.setVisibility(View.VISIBLE);
            shimmerContent.setVisibility(View.GONE);
            shimmerContent.stopShimmerAnimation();

            executeInExecutorService(url, params);
        }, 1500);
    }

    /**
     * Each call creates its own single-thread executor. shutdown right after execute lets the
     * queued request finish and then ends the thread. The result is posted to the main looper, so
     * handlePostExecute can touch views.
     */
    private void executeInExecutorService(String url, HashMap<String, String> params) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            String result = Util.performNetworkRequest(url, params);
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(url, result, params));
        });
        executor.shutdown();
    }

    /**
     * Dispatches a reply by the URL it came from: it stops that request's shimmers and passes the
     * text to its loader. A URL that is not listed is ignored. Parsing errors are handled in each
     * case, mostly by logging.
     */
    private void handlePostExecute(String serviceCode, String resultVolley, HashMap<String, String> params) {
        switch (serviceCode) {
            // A true status requests the header again, so the updated point total is shown.
            case "https://api.healthhub.example/sim/point/update":
                try {
                    JSONObject obj = new JSONObject(resultVolley);
                    String message = obj.getString("message");

                    if (obj.getBoolean("status")) {
                        requestHeader();
                    } else {
                        Util.print("Add poin activation : " + message);
                    }
                } catch (JSONException e) {
                    Util.print("Add poin activation failed");
                }

                break;

            case "https://api.healthhub.example/reservation/patient/check":
                findViewById(R.id.headerContent).setVisibility(View.VISIBLE);
                shimmerHeader.setVisibility(View.GONE);
                shimmerHeader.stopShimmerAnimation();
                loadHeaderRegistered(resultVolley);

                break;

            case "https://api.healthhub.example/reservation/booking/transactionmst":
                shimmerHistory.setVisibility(View.GONE);
                shimmerHistory.stopShimmerAnimation();
                // type was set by checkHistoryBlocking or requestHistory; requireNonNull makes a
                // missing type fail immediately.
                loadHistory(resultVolley, Objects.requireNonNull(params.get("type")));

                break;

            // Only the exact message "success" fills the card; any other message leaves the
            // inactive layout in place.
            case "https://api.healthhub.example/reservation/beranda/cabang":
                try {
                    JSONObject obj = new JSONObject(resultVolley);
                    String response = obj.getString("message");

                    if (response.equals("success")) {
                        loadNearestBranch(obj.getJSONArray("data"));
                    }

                    Util.print("Load branch : " + response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Util.print("Load branch failed");
                }

                break;

            case "https://api.healthhub.example/reservation/beranda/content":
                String type = "";
                if (Objects.equals(params.get("model"), "beranda")) {
                    viewPager.setVisibility(View.VISIBLE);
                    shimmerBanner.setVisibility(View.GONE);
                    shimmerPanel.setVisibility(View.GONE);
                    shimmerNews.setVisibility(View.GONE);
                    shimmerBanner.stopShimmerAnimation();
                    shimmerPanel.stopShimmerAnimation();
                    shimmerNews.stopShimmerAnimation();
                } else if (Objects.equals(params.get("model"), "help")) {
                    shimmerHelp.setVisibility(View.GONE);
                    shimmerHelp.stopShimmerAnimation();
                }

                // Only blockriwayat requests carry a type; the other models pass an empty string
                // on.
                if (Objects.equals(params.get("model"), "blockriwayat")) {
                    type = params.get("type");
                }

                loadContent(resultVolley, params.get("model"), type);

                break;
        }
    }

    /**
     * Switches the card to its active layout and fills it with the branch whose kode_cabang equals
     * the code Util.nearestBranch returns. The loop checks every entry, so if several share that
     * code the last one wins; if none match, the text fields keep their previous content. Today's
     * hours come from the Sunday, Saturday or weekday column, and the exact text "Tutup" counts as
     * closed and greys the card.
     */
    private void loadNearestBranch(JSONArray jArray) throws JSONException {
        findViewById(R.id.layoutLocationInactive).setVisibility(View.GONE);
        findViewById(R.id.layoutLocationActive).setVisibility(View.VISIBLE);
        tvTitleNearestBranch.setText("Kami menemukan cabang terdekat dari lokasi Anda");

        // Util function, return branch code
        nearestBranch = Util.nearestBranch(this, jArray);

        // Set branch details
        for (int i = 0; i < jArray.length(); i++) {
            JSONObject obj = jArray.getJSONObject(i);
            if (obj.getString("kode_cabang").equals(nearestBranch)) {
                String nameBranch = obj.getString("cabang");
                String addressBranch = obj.getString("alamat");
                String phoneBranch = obj.getString("kontak");
                String weekdayBranch = obj.getString("senin_jumat");
                String saturdayBranch = obj.getString("sabtu");
                String sundayBranch = obj.getString("minggu");
                String imgBranch = obj.getString("img_url");
                String gmapsBranch = obj.getString("gmaps_url");

                // Convert ke Calendar kemudian mengecek hari apa sekarang?
                Calendar cal = Calendar.getInstance();
                int day = cal.get(Calendar.DAY_OF_WEEK);
                // On a Saturday, todayHours is the sabtu column and todayState is "Sabtu". If that
                // column holds "Tutup" the label reads "Hari Sabtu tutup"; otherwise it is "Hari
                // ini buka (" followed by the hours and ")".
                String todayHours = (day == Calendar.SUNDAY) ? sundayBranch : (day == Calendar.SATURDAY) ? saturdayBranch : weekdayBranch;
                String todayState = (day == Calendar.SUNDAY) ? "Minggu" : (day == Calendar.SATURDAY) ? "Sabtu" : "ini";
                boolean isOpen = !todayHours.equals("Tutup");

                String timeText = isOpen ? ("Hari ini buka (" + todayHours + ")") : ("Hari " + todayState + " tutup");

                // A "null" image address falls back to the bundled branch icon. encodeQuality 10
                // applies to bitmaps Glide encodes into its disk cache.
                Glide.with(this)
                        .load(imgBranch.equals("null") ? R.mipmap.icon_cabang : imgBranch)
                        .apply(new RequestOptions().encodeQuality(10))
                        .into(ivBranch);

                tvBranchName.setTextColor(ContextCompat.getColor(this, isOpen ? R.color.darkText : R.color.light_grey));
                tvBranchAddress.setTextColor(ContextCompat.getColor(this, isOpen ? R.color.grey : R.color.light_grey));
                tvBranchTime.setTextColor(ContextCompat.getColor(this, isOpen ? R.color.colorPrimary : R.color.danger));
                tvBranchTime.setBackgroundResource(isOpen ? R.drawable.bg_success : R.drawable.bg_danger);

                tvBranchName.setText(Util.setCapitalized(nameBranch));
                tvBranchAddress.setText(addressBranch);
                tvBranchTime.setText(timeText);

                // The listener captures this branch's fields, so the detail screen opens without
                // another request.
                findViewById(R.id.cvNearestBranch).setOnClickListener(view -> {
                    Intent intent = new Intent(this, ActKantorCabang.class);
                    intent.putExtra("nama", nameBranch);
                    intent.putExtra("alamat", addressBranch);
                    intent.putExtra("kontak", phoneBranch);
                    intent.putExtra("gmaps", gmapsBranch);
                    intent.putExtra("foto", imgBranch);
                    intent.putExtra("senin_jumat", weekdayBranch);
                    intent.putExtra("sabtu", saturdayBranch);
                    intent.putExtra("minggu", sundayBranch);
                    startActivity(intent);
                });
            }
        }
    }

    /**
     * Requests the patient record for the stored RM number, or for the fixed fallback when none is
     * stored. handlePostExecute passes the reply to loadHeaderRegistered, which shows the points.
     */
    private void requestHeader() {
        String rmNumber;
        if (getRmNumber == null || getRmNumber.equals("") || getRmNumber.equals("null")) {
            rmNumber = "00000000000"; // Format rmNumber ke 11 digit
        } else {
            rmNumber = getRmNumber;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("rm_number", rmNumber);
        executeNetworkRequest("https://api.healthhub.example/reservation/patient/check", params);
    }

    /**
     * The model decides which placeholders appear and how loadContent sorts the items that come
     * back.
     */
    private void requestContent(String model) {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", model);
        executeNetworkRequest("https://api.healthhub.example/reservation/beranda/content", params);
    }

    /**
     * Asks the content endpoint whether history is blocked. type, "check" or "list", travels along
     * so checkHistoryBlocking can choose the next step.
     */
    private void requestHistoryBlocking(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("model", "blockriwayat");
        params.put("type", type);
        executeNetworkRequest("https://api.healthhub.example/reservation/beranda/content", params);
    }

    /**
     * Fills the home header from the user fields. Active members get the points line and a points
     * request. Others see the activation prompt after a 1.5 second shimmer that has no request
     * behind it. Both the status detail and the card open ActECard.
     */
    private void loadHeaderContent() {
        // 0 = membership active, 1 = not active
        int isActivated = (TextUtils.isEmpty(getRmNumber) || Objects.equals(getRmNumber, "") || Objects.equals(getRmNumber, "null") || getRmNumber == null) ? 1 : 0;

        TextView tvName = findViewById(R.id.tvNameHeader);
        TextView tvStatus = findViewById(R.id.tvStatusMember);
        TextView tvMembership = findViewById(R.id.tvMembership);
        TextView tvMemberDetail = findViewById(R.id.tvMemberDetail);

        tvName.setText(Util.setCapitalized(getNama));
        tvStatus.setText(isActivated == 0 ? "Membership Aktif" : "Membership belum aktif");
        tvMemberDetail.setText(isActivated == 0 ? "Lihat detail" : "Aktivasi membership");
        tvMembership.setVisibility(isActivated == 0 ? View.VISIBLE : View.GONE);
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(isActivated == 0 ? R.drawable.ic_baseline_check_circle_24_solid : R.drawable.ic_baseline_cancel_24, 0, 0, 0);
        // The tint is applied to the drawable just set, so the icon colour follows membership: the
        // primary colour when active, the light danger colour when not.
        Objects.requireNonNull(tvStatus.getCompoundDrawables()[0]).setTint((isActivated == 0 ? ContextCompat.getColor(this, R.color.colorPrimary) : ContextCompat.getColor(this, R.color.danger_light)));

        tvMemberDetail.setOnClickListener(view -> startActivity(new Intent(this, ActECard.class)));

        if (isActivated == 0) {
            // Request the patient's point data
            requestHeader();
        } else {
            findViewById(R.id.headerContent).setVisibility(View.GONE);
            shimmerHeader.setVisibility(View.VISIBLE);
            shimmerHeader.startShimmerAnimation();

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                findViewById(R.id.headerContent).setVisibility(View.VISIBLE);
                shimmerHeader.setVisibility(View.GONE);
                shimmerHeader.stopShimmerAnimation();
            }, 1500);
        }
    }

    /**
     * Shows the point total from the patient record and stores the raw POINTVALUE under "poin".
     * "-", "null" or an empty value show "0 Poin", and a reply without data keeps "0 Poin". For
     * the one RM number compared here, the reply is not read at all and "0 Poin" is shown.
     */
    private void loadHeaderRegistered(String resultVolley) {
        String oldRm = getRmNumber;
        String poin = "0 Poin";

        if(!oldRm.equals("00012345678")) {
            try {
                JSONObject obj = new JSONObject(resultVolley);
                JSONObject jData = obj.getJSONObject("data");
                String pointValue = jData.getString("POINTVALUE");

                Util.setdata(this, "poin", pointValue);
                poin = (pointValue.equals("-") || pointValue.equals("null") || pointValue.equals("")) ? "0 Poin" : pointValue + " Poin";
            } catch (JSONException e) {
                Util.print("API error : " + e);
            }
        }

        ((TextView) findViewById(R.id.tvMembership)).setText(poin);
    }

    /**
     * Turns a content reply into ContentUpdate items made of urlimg, url and title. For beranda it
     * sorts them by category into six lists and passes each list to its handler; for other models
     * it keeps a single list. Items with unknown categories are dropped. Any missing key aborts
     * the whole reply with one log line, so no section is filled.
     */
    private void loadContent(String resultVolley, String model, String type) {
        try {
            JSONObject obj = new JSONObject(resultVolley);
            JSONArray dataArray = obj.getJSONArray("data");

            ArrayList<ContentUpdate> updateArrayList = new ArrayList<>();
            ArrayList<ContentUpdate> arrayBanner = new ArrayList<>();
            ArrayList<ContentUpdate> arrayNews = new ArrayList<>();
            ArrayList<ContentUpdate> arrayPanel = new ArrayList<>();
            ArrayList<ContentUpdate> arrayUpdate = new ArrayList<>();
            ArrayList<ContentUpdate> arrayInfo = new ArrayList<>();
            ArrayList<ContentUpdate> arrayLink = new ArrayList<>();

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject dataItem = dataArray.getJSONObject(i);

                // urlimg is not always an image. checkVersion reads it as a version, checkUpdate
                // and checkHistoryBlocking search it for a marker, and setButtonLink uses it as a
                // lookup key.
                ContentUpdate contentUpdate = new ContentUpdate();
                contentUpdate.setImage(dataItem.getString("urlimg"));
                contentUpdate.setUrl(dataItem.getString("url"));
                contentUpdate.setName(dataItem.getString("title"));

                Util.print(dataItem.getString("category"));

                if (model.equals("beranda")) {
                    if (dataItem.getString("category").equals("banner")) {
                        arrayBanner.add(contentUpdate);
                    } else if (dataItem.getString("category").equals("news")) {
                        arrayNews.add(contentUpdate);
                    } else if (dataItem.getString("category").equals("panel")) {
                        arrayPanel.add(contentUpdate);
                    } else if (dataItem.getString("category").equals("update")) {
                        arrayUpdate.add(contentUpdate);
                    } else if (dataItem.getString("category").equals("info")) {
                        arrayInfo.add(contentUpdate);
                    } else if (dataItem.getString("category").equals("directlink")) {
                        arrayLink.add(contentUpdate);
                    }
                } else {
                    updateArrayList.add(contentUpdate);
                }
            }

            // When the update is not forced, checkUpdate requests the version model, so one home
            // load makes two content calls.
            if (Objects.equals(model, "beranda")) {
                initBanner(arrayBanner);
                initRecyclerView(arrayPanel, "panel");
                initRecyclerView(arrayNews, "news");
                checkUpdate(arrayUpdate);
                showInfo(arrayInfo);
                setButtonLink(arrayLink);
            } else if (Objects.equals(model, "version")) {
                checkVersion(updateArrayList);
            } else if (Objects.equals(model, "help")) {
                initRecyclerView(updateArrayList, "help");
            } else if (Objects.equals(model, "blockriwayat")) {
                checkHistoryBlocking(updateArrayList, type);
            }

        } catch (JSONException e) {
            Util.print("Load beranda content " + model + " error : " + e);
        }
    }

    /**
     * A directlink item whose urlimg is "penawaran" or "news" makes the matching detail text open
     * its url in the browser. Unknown keys are skipped; when two items share a key, the later
     * item's click target replaces the earlier one.
     */
    private void setButtonLink(ArrayList<ContentUpdate> arrayLink) {
        Map<String, Integer> linkMap = new HashMap<>();
        linkMap.put("penawaran", R.id.tvDetailPanel);
        linkMap.put("news", R.id.tvDetailNews);

        for (ContentUpdate obj : arrayLink) {
            Integer buttonResId = linkMap.get(obj.getImage());
            if (buttonResId != null) {
                findViewById(buttonResId).setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(obj.getUrl()))));
            }
        }
    }

    /**
     * Reads only the first item. If its urlimg contains the quoted token "313", the same digits as
     * this build's version, the history area is replaced by a notice titled and described by that
     * item. Otherwise "list" opens showHistory, and any other type, here "check", fetches
     * transactions for users who have an RM number.
     */
    private void checkHistoryBlocking(ArrayList<ContentUpdate> arrayList, String typeCall) {
        if (arrayList.get(0).getImage().contains("\"313\"")) {
            findViewById(R.id.layoutMaintenanceHistory).setVisibility(View.VISIBLE);
            findViewById(R.id.linearLayoutHistory).setVisibility(View.GONE);

            TextView tvBlockTitle = findViewById(R.id.tvBlockTitleHistory);
            TextView tvBlockDesc = findViewById(R.id.tvBlockDescHistory);
            tvBlockTitle.setText(arrayList.get(0).getName());
            tvBlockDesc.setText(arrayList.get(0).getUrl());
        } else {
            if (typeCall.equals("list")) {
                showHistory();
            } else {
                if (getRmNumber == null || Objects.equals(getRmNumber, "null") || Objects.equals(getRmNumber, "")) {
                    // No request without an RM number
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("rm_number", getRmNumber);
                    params.put("ktp", getKtp);
                    params.put("type", typeCall);
                    executeNetworkRequest("https://api.healthhub.example/reservation/booking/transactionmst", params);
                }
            }
        }
    }

    private void requestHistory(String date, String end) {
        // The range row stays visible only when end is given, which happens only for the range
        // request from the filter button.
        findViewById(R.id.layoutTimeFilter).setVisibility(end != null ? View.VISIBLE : View.GONE);

        // Without an RM number nothing is sent and the empty-state text is shown at once.
        if (getRmNumber == null || Objects.equals(getRmNumber, "null") || Objects.equals(getRmNumber, "")) {
            rvHistory.setVisibility(View.GONE);
            emptyHistory.setVisibility(View.VISIBLE);
            tvNoData.setText("Mohon maaf data riwayat\nbelum ada/tidak ditemukan");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("rm_number", getRmNumber);
            params.put("ktp", getKtp);
            // Three date modes: both null means all dates, date alone becomes one
            // transaction_date, and date with end becomes a start_date/end_date range.
            if (date != null && end == null) {
                params.put("transaction_date", date);
            } else if (date != null) {
                params.put("start_date", date);
                params.put("end_date", end);
            }

            // type "list" sends the reply down loadHistory's list branch, not the follow-up check.
            params.put("type", "list");
            executeNetworkRequest("https://api.healthhub.example/reservation/booking/transactionmst", params);
        }
    }

    /**
     * Handles a transactions reply in two modes. check counts the items that need payment or
     * confirmation, keeps the first item for the floating card, and flags follow-up when its
     * order_status is below 3; a non-zero count shows the reminder card and a number badge on the
     * second navigation item. list builds the adapter and wires the tab, status and type filters.
     */
    private void loadHistory(String resultVolley, String typeCall) {
        try {
            JSONObject obj = new JSONObject(resultVolley);
            JSONArray dataArray = obj.getJSONArray("data");

            if (typeCall.equals("check")) {
                int count = 0;
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject objects = dataArray.getJSONObject(i);

                    boolean isNeedPayment =
                            objects.getString("order_status").equals("1") && objects.getString("id_tipe_bayar").equals("2");

                    boolean isNeedConfirm =
                            !Objects.equals(objects.getString("pengirim"), "0") && (!Objects.equals(objects.getString("is_confirm"), "1") || Objects.equals(objects.getString("visitation_date"), "null"))
                                    && Objects.equals(objects.getString("payment_method"), "null");

                    if (isNeedPayment || isNeedConfirm) {
                        count++;
                    }
                }

                // The first element is treated as the newest. For an empty array, getJSONObject(0)
                // throws JSONException, and because typeCall is "check" the catch changes no view.
                JSONObject firstObject = dataArray.getJSONObject(0);
                jobjHistory = firstObject;
                // For example, order_status "2" is below 3, so the card slides in; "3" leaves
                // isNeedFollowUp as it was.
                int orderStatus = Integer.parseInt(firstObject.getString("order_status"));
                if (orderStatus < 3) {
                    isNeedFollowUp = true;
                    setFloatingHistory(1);
                }
                if (count == 0) {
                    findViewById(R.id.cvActivated).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.cvActivated).setVisibility(View.VISIBLE);
                    TextView tvActivatedText = findViewById(R.id.tvActivatedText);
                    tvActivatedText.setText("Anda perlu menyelesaikan pembayaran booking online atau mengkonfirmasi rujukan. Silahkan buka tab riwayat.");
                    tvActivatedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_error_outline_24, 0, 0, 0);

                    // Badge on the second bottom navigation item
                    BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navigation.getChildAt(0);
                    BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(1);
                    LayoutInflater.from(getApplicationContext()).inflate(R.layout.notification_badge_2, itemView, true);
                    TextView tvBadge = findViewById(R.id.notifications_badge2);
                    tvBadge.setText(String.valueOf(count));
                }
            } else {
                ArrayList<TransactionMst> transactionMstArrayList = new ArrayList<>();
                rvHistory.setVisibility(View.VISIBLE);
                emptyHistory.setVisibility(View.GONE);

                // Every item must carry every key read below. A single missing key ends the whole
                // list in the catch, which shows the empty state.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataItem = dataArray.getJSONObject(i);
                    TransactionMst item = new TransactionMst(
                            dataItem.getString("id"),
                            dataItem.getString("rm_number"),
                            dataItem.getString("pengirim"),
                            dataItem.getString("service_type_id"),
                            dataItem.getString("total_amount"),
                            dataItem.getString("payment_method"),
                            dataItem.getString("payment_status"),
                            dataItem.getString("discount_status"),
                            dataItem.getString("visitation_status_id"),
                            dataItem.getString("perujuk"),
                            dataItem.getString("patients_id"),
                            dataItem.getString("full_name"),
                            dataItem.getString("ktp"),
                            dataItem.getString("branch_id"),
                            dataItem.getString("branch_name"),
                            dataItem.getString("doctors_id"),
                            dataItem.getString("doctor"),
                            dataItem.getString("referral_status"),
                            dataItem.getString("referral_code"),
                            dataItem.getString("transaction_date"),
                            dataItem.getString("transaction_code"),
                            dataItem.getString("test_release_status"),
                            dataItem.getString("order_status"),
                            dataItem.getString("id_tipe_bayar"),
                            dataItem.getString("payment_date"),
                            dataItem.getString("visitation_date"),
                            dataItem.getString("virtual_account"),
                            dataItem.getString("va_expired_date"),
                            dataItem.getString("payment_method"),
                            dataItem.getString("third_party_invoice_url"),
                            dataItem.getString("payment_name"),
                            dataItem.getString("payment_method_code"),
                            dataItem.getString("category"),
                            dataItem.getString("voucher_name"),
                            dataItem.getString("is_confirm"),
                            dataItem.getString("id_paket")
                    );
                    transactionMstArrayList.add(item);
                }

                HistoryAdapter adapter = new HistoryAdapter(transactionMstArrayList, MainActivity.this);

                LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                rvHistory.setLayoutManager(layoutManager);
                rvHistory.setAdapter(adapter);
                rvHistory.setHasFixedSize(true);

                // For top buttons TextView
                select.setBackgroundResource(R.drawable.bg_button);
                select.animate().x(0).setDuration(100);
                item1.setTextColor(Color.WHITE);
                item2.setTextColor(def);

                trxType = "booking";
                filterType = "filter|all|0|";
                setHistoryList(adapter, filterType + trxType);
                Util.print("checkk " + filterType + trxType);
                resetAllTextViews();
                tvHistoryAll.setBackgroundResource(R.drawable.bg_success);
                tvHistoryAll.setTextColor(getResources().getColor(R.color.colorPrimary));

                // The two tab labels set trxType and filter again with the current status part.
                // item2 slides the selector by its own width, and item1 moves it back to x 0.
                item1.setOnClickListener(view -> {
                    select.setBackgroundResource(R.drawable.bg_button);
                    select.animate().x(0).setDuration(100);
                    item1.setTextColor(Color.WHITE);
                    item2.setTextColor(def);

                    trxType = "booking";
                    setHistoryList(adapter, filterType + trxType);
                    Util.print("checkk " + filterType + trxType);
                });

                item2.setOnClickListener(view -> {
                    select.setBackgroundResource(R.drawable.bg_button);
                    item1.setTextColor(def);
                    item2.setTextColor(Color.WHITE);

                    int sel = item2.getWidth();
                    select.animate().x(sel).setDuration(100);

                    trxType = "rujukan";
                    setHistoryList(adapter, filterType + trxType);
                    Util.print("checkk " + filterType + trxType);
                });
                // Filter bottom bar
                View.OnClickListener filterHistoryListener = view -> {
                    resetAllTextViews();
                    view.setBackgroundResource(R.drawable.bg_success);

                    TextView selectedTextView = (TextView) view;
                    selectedTextView.setTextColor(getResources().getColor(R.color.colorPrimary));

                    String viewText = selectedTextView.getText().toString();
                    // The label text chooses the status part of the key, and any unknown label
                    // means all. For example, tapping "Selesai" on the rujukan tab filters with
                    // "filter|4|3|rujukan". These strings must match the layout texts exactly.
                    filterType = (viewText.equals("Belum periksa")) ? "filter|1|1|" :
                            (viewText.equals("Selesai")) ? "filter|4|3|" :
                                    (viewText.equals("Dalam proses")) ? "filter|3|2|" :
                                            (viewText.equals("Perlu dibayar")) ? "filter|995|0|" :
                                                    (viewText.equals("Perlu konfirmasi")) ? "filter|996|0|" :
                                                            (viewText.equals("Dibatalkan")) ? "filter|5|0|" : "filter|all|0|";
                    setHistoryList(adapter, filterType + trxType);
                    Util.print("checkk " + filterType + trxType);
                };

                // One listener serves all seven status labels; it resets every label and then
                // highlights the tapped one.
                tvHistoryAll.setOnClickListener(filterHistoryListener);
                tvHistoryBelum.setOnClickListener(filterHistoryListener);
                tvHistoryBayar.setOnClickListener(filterHistoryListener);
                tvHistoryConfirm.setOnClickListener(filterHistoryListener);
                tvHistoryProses.setOnClickListener(filterHistoryListener);
                tvHistorySelesai.setOnClickListener(filterHistoryListener);
                tvHistoryBatal.setOnClickListener(filterHistoryListener);

                btnSetJenis.setText("Semua");
                // This replaces the menu that showHistory set. showall filters with an empty key
                // and leaves trxType unchanged, while the other two items set trxType and keep the
                // current status part.
                btnSetJenis.setOnClickListener(view -> {
                    PopupMenu dropDownMenu = new PopupMenu(this, btnSetJenis);
                    dropDownMenu.getMenuInflater().inflate(R.menu.history_menu, dropDownMenu.getMenu());
                    dropDownMenu.setOnMenuItemClickListener(item -> {
                        if (item.getItemId() == R.id.showall) {
                            btnSetJenis.setText("Semua");
                            adapter.getFilter().filter("");
                        }
                        if (item.getItemId() == R.id.booking) {
                            btnSetJenis.setText("Booking Online");
                            trxType = "booking";
                            adapter.getFilter().filter(filterType + trxType);
                        }
                        if (item.getItemId() == R.id.rujukan) {
                            btnSetJenis.setText("Rujukan Dokter");
                            trxType = "rujukan";
                            adapter.getFilter().filter(filterType + trxType);
                        }
                        return true;
                    });
                    dropDownMenu.show();
                });

                // The first callback opens the detail screen with the same extras the floating
                // card uses. The second opens the payment screen with the invoice address, status,
                // virtual account, expiry and amount.
                adapter.setOnItemClickCallback(data -> {
                            Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                            intent.putExtra("MSTID", data.getId());
                            intent.putExtra("MSTCODE", data.getTransaction_code());
                            intent.putExtra("REFCODE", data.getReferral_code());
                            intent.putExtra("TOTALAMOUNT", data.getTotal_amount());
                            intent.putExtra("HISCODE", "history");
                            startActivity(intent);
                        }, data -> {
                            // Check url invoice
                            Util.print("payurl " + data.getThird_party_url());

                            Intent bayar = new Intent(MainActivity.this, ActPaymentDetail.class);
                            bayar.putExtra("url", data.getThird_party_url());
                            bayar.putExtra("payment", data.getThird_party_status());
                            bayar.putExtra("va", data.getVirtual_account());
                            bayar.putExtra("expired", data.getVa_expired_date());
                            bayar.putExtra("amount", data.getTotal_amount());

                            startActivity(bayar);
                        }
                );
            }
        } catch (JSONException e) {
            // In list mode, a bad or missing data array shows the empty state; in check mode
            // nothing changes.
            Util.print("Load history error : " + e);
            if (typeCall.equals("list")) {
                rvHistory.setVisibility(View.GONE);
                emptyHistory.setVisibility(View.VISIBLE);
                tvNoData.setText("Mohon maaf data riwayat\nbelum ada/tidak ditemukan");
            }
        }
    }

    /**
     * Returns all seven status labels to the default background and dark grey text, before the
     * caller highlights one.
     */
    private void resetAllTextViews(){
        tvHistoryAll.setBackgroundResource(R.drawable.bg_default);
        tvHistoryBelum.setBackgroundResource(R.drawable.bg_default);
        tvHistoryBayar.setBackgroundResource(R.drawable.bg_default);
        tvHistoryConfirm.setBackgroundResource(R.drawable.bg_default);
        tvHistoryProses.setBackgroundResource(R.drawable.bg_default);
        tvHistorySelesai.setBackgroundResource(R.drawable.bg_default);
        tvHistoryBatal.setBackgroundResource(R.drawable.bg_default);

        tvHistoryAll.setTextColor(getResources().getColor(R.color.darkGrey));
        tvHistoryBelum.setTextColor(getResources().getColor(R.color.darkGrey));
        tvHistoryBayar.setTextColor(getResources().getColor(R.color.darkGrey));
        tvHistoryConfirm.setTextColor(getResources().getColor(R.color.darkGrey));
        tvHistoryProses.setTextColor(getResources().getColor(R.color.darkGrey));
        tvHistorySelesai.setTextColor(getResources().getColor(R.color.darkGrey));
        tvHistoryBatal.setTextColor(getResources().getColor(R.color.darkGrey));
    }

    /**
     * The listener switches between list and empty state by the count the adapter reports: above 0
     * shows the list, 0 shows the no-data text.
     */
    private void setHistoryList(HistoryAdapter adapter, String sData) {
        adapter.getFilter().filter(sData);
        adapter.setFilterCompleteListener(dataCount -> {
            rvHistory.setVisibility(dataCount > 0 ? View.VISIBLE : View.GONE);
            emptyHistory.setVisibility(dataCount > 0 ? View.GONE : View.VISIBLE);
            tvNoData.setText(dataCount > 0 ? "" : "Mohon maaf data riwayat\nbelum ada/tidak ditemukan");
        });
    }

    /**
     * Shows a one-off announcement. The first info item's image appears in a dialog 2 seconds
     * later, tapping the image opens its url, and the image address is saved under "info" so the
     * same image is not shown twice. An empty or "null" image, or one equal to the saved value,
     * shows nothing.
     */
    private void showInfo(ArrayList<ContentUpdate> arrayInfo) {
        String imgUrl = arrayInfo.get(0).getImage();
        if (!TextUtils.isEmpty(imgUrl) && !imgUrl.equals("null") && !Util.getdata(this, "info").equals(arrayInfo.get(0).getImage())) {
            Util.setdata(this, "info", arrayInfo.get(0).getImage());

            //Handler untuk Event
            new Handler().postDelayed(() -> {
                try {
                    final Dialog dialog = new Dialog(MainActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.layout_alert);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    ImageView img = dialog.findViewById(R.id.imgInfo);
                    Button button = dialog.findViewById(R.id.btnClose);
                    Glide.with(MainActivity.this).load(arrayInfo.get(0).getImage()).into(img);
                    String urlImg = arrayInfo.get(0).getUrl();
                    img.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlImg))));
                    button.setOnClickListener(view -> dialog.dismiss());

                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 2000);
        }
    }

    /**
     * Optional update check. It first clears any force-update screen, then strips the dots from
     * the server version and compares the number with 313, this build's digits. For example,
     * "3.2.0" becomes 320, which is larger than 313, so the update dialog opens; "3.1.3" gives 313
     * and nothing happens.
     */
    private void checkVersion(ArrayList<ContentUpdate> arrayVersion) {
        findViewById(R.id.layoutForceUpdate).setVisibility(View.GONE);
        findViewById(R.id.layoutMain).setVisibility(View.VISIBLE);
        String version = arrayVersion.get(0).getImage().replaceAll("\\.", "");
        Util.print("Check version : " + "3.1.3" + "=" + arrayVersion.get(0).getImage());
        if (313 < Integer.parseInt(version)) {
            // Show custom dialog
            showDialogUpdate(arrayVersion.get(0).getName(), arrayVersion.get(0).getUrl());
        }
    }

    /**
     * Force-update gate. If the first update item's urlimg contains the quoted token "313", the
     * main layout is replaced by a block screen whose button opens the store listing. Otherwise
     * the flow moves on to the optional version check.
     */
    private void checkUpdate(ArrayList<ContentUpdate> arrayUpdate) {
        String forceUpdate = arrayUpdate.get(0).getImage();
        Util.print("Force Update : " + forceUpdate);

        if (forceUpdate.contains("\"313\"")) {
            findViewById(R.id.layoutForceUpdate).setVisibility(View.VISIBLE);
            findViewById(R.id.layoutMain).setVisibility(View.GONE);

            TextView tvBlockTitle = findViewById(R.id.tvBlockTitle);
            TextView tvBlockDesc = findViewById(R.id.tvBlockDesc);
            tvBlockTitle.setText(arrayUpdate.get(0).getName());
            tvBlockDesc.setText(arrayUpdate.get(0).getUrl());

            View btnOk = findViewById(R.id.btnForceUpdate);
            btnOk.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));

        } else {
            requestContent("version");
        }
    }

    /**
     * Builds the banner pager. Backslashes are removed from the URLs and image addresses, which go
     * into two parallel arrays for ViewPagerAdapter. The height is 400/1100 of the screen width:
     * 1080 px wide gives 1080*400/1100 = 392 px with integer division. urlBanner starts at the
     * first item, and countBanner sets how many dots appear.
     */
    private void initBanner(ArrayList<ContentUpdate> array) {
        JSONArray imgBannerArray = new JSONArray();
        listBannerUrl = new JSONArray();

        urlBanner = array.get(0).getUrl();

        for (int i = 0; i < array.size(); i++) {
            ContentUpdate obj = array.get(i);
            listBannerUrl.put(obj.getUrl().replace("\\", ""));
            imgBannerArray.put(obj.getImage().replace("\\", ""));
        }
        Log.d("initBanner", String.valueOf(imgBannerArray));

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int imageWidth = size.x;

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, listBannerUrl, imgBannerArray);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new PageListener());
        viewPager.getLayoutParams().height = ((imageWidth * 400) / 1100);

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager, true);
        countBanner = listBannerUrl.length();
        addDotsIndicator(indicator);
    }

    /**
     * Fills one of three lists by type. panel and news become horizontal lists with their own
     * adapters and open an item's url on a single tap. Any other type, in practice help, becomes a
     * vertical HelpAdapter list whose rows open ActHubungiCito and which the search box filters as
     * the text changes.
     */
    private void initRecyclerView(ArrayList<ContentUpdate> listArray, String type) {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        RecyclerView horizontalList = findViewById(Objects.equals(type, "panel") ? R.id.recyclerView1 : Objects.equals(type, "news") ? R.id.rvUpdate : R.id.rvHelp);
        LinearLayoutManager horizontalLayoutManager = Objects.equals(type, "help") ? new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false) : new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horizontalList.setVisibility(View.VISIBLE);
        horizontalList.setHasFixedSize(true);
        horizontalList.setLayoutManager(horizontalLayoutManager);
        if (Objects.equals(type, "panel")) {
            horizontalList.setAdapter(new RecyclerHorizontalAdapter(this, listArray));
        } else if (Objects.equals(type, "news")) {
            horizontalList.setAdapter(new RecyclerHorizontalAdapterUpdate(this, listArray));
        } else {
            HelpAdapter adapter = new HelpAdapter(listArray);
            horizontalList.setAdapter(adapter);

            adapter.setOnItemClickCallback(data -> {
                startActivity(new Intent(this, ActHubungiCito.class));
            });

            SearchView svHelp = findViewById(R.id.svHelp);
            svHelp.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                //first cek if query has someValue
                public boolean onQueryTextSubmit(String query) {
                    // Submitting only clears focus, since filtering has already happened on each
                    // text change.
                    if (query != null) svHelp.clearFocus();
                    return true;
                }

                //do operation when query text changes
                public boolean onQueryTextChange(String newText) {
                    // Returning false lets the SearchView also apply its default handling of the
                    // change.
                    if (newText != null) adapter.getFilter().filter(newText);
                    return false;
                }
            });
        }


        // Help rows use HelpAdapter's own callback, so the touch listener goes only on the two
        // horizontal lists. Taps there open URLs longer than 10 characters.
        if (!Objects.equals(type, "help")) {
            horizontalList.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), horizontalList, new ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    ContentUpdate obj = listArray.get(position);
                    urlPanel = obj.getUrl();

                    if (!TextUtils.isEmpty(urlPanel) && urlPanel.length() > 10) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlPanel));
                        startActivity(browserIntent);
                    }
                }

                @Override
                public void onLongClick(View view, int position) {
                }
            }));
        }
    }

    /**
     * Turns raw touches into item taps. Each intercepted event goes to a GestureDetector, and when
     * it reports a single tap-up over a child, onClick receives that child and its adapter
     * position. Long presses go to onLongClick.
     */
    private static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final GestureDetector gestureDetector;
        private final MainActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final MainActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // findChildViewUnder returns null over empty space, so long presses there are
                    // ignored.
                    View child = recycleView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView still scrolls and its
            // children still get their touches.
            return false;
        }
    }

    /**
     * Callback pair used by RecyclerTouchListener. initRecyclerView implements onClick and leaves
     * onLongClick empty.
     */
    private interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
