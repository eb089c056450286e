/*
 * Runs the app's whole account flow on one Android screen: sign-in, sign-up, profile editing,
 * password change and OTP checks, switched by showing and hiding layouts. Two fields carry the
 * state: condition picks the visible layout (0 sign-in form, 1 account form, 2 and 3 OTP entry),
 * and process records the running flow (1 sign-in, 2 registration or profile, 3 email confirmation
 * for a password change, 4 new password). Form submits validate input, stage it through
 * userDataSet and post it to the server on a background executor. handlePostExecute then branches
 * on the request URL and status to open the next step. Each finished flow ends in userDataStoring,
 * which saves the user and opens MainActivity, while onResume keeps the Firebase Messaging token
 * in step with the stored one.
 */
package com.zenletec.berandacito;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.app.IntentService;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenletec.berandacito.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view reference and flow flag is a field because the same form views are reused by all
 * modes, and each button press, back press or server reply reads condition and process to decide
 * what it means.
 */
public class ActLoginRegister extends AppCompatActivity {
    /**
     * Passed as the DIALOG extra to MainActivity when sign-in or registration finishes; password
     * and profile flows pass their own messages instead.
     */
    private final String welcomeMsg = "Selamat datang di\nBeranda Cito";
    private View layoutLogin, layoutRegister, layoutOTP, loginLayout;
    private LinearLayout layoutBottomText;
    private EditText edemail, edusername, edpassword, edname, edhp, edktp, edbirth, edaddress, edpasswordnew, edpasswordconfirm;
    private TextInputLayout tilUsername, tilPassword, tilName, tilEmail, tilPhone, tilKtp, tilGender, tilBirthDate, tilAddress, tilPasswordNew, tilPasswordConfirm;
    private CheckBox cbConfirm, cbConsent;
    private TextView tvMsgOTP, tvBottom, tvButton, tvSplashVersion;
    private EditText etDigit1, etDigit2, etDigit3, etDigit4;
    private LinearLayout layreg, layanm;
    private ProgressDialog pd;
    private Button btnAction;
    private AutoCompleteTextView edgender;
    /**
     * token holds the last Firebase Messaging token a listener delivered and starts empty; inputhp
     * is where the next OTP goes, and the confirm dialog sends to it, so it must be set before
     * that dialog opens.
     */
    private String inputhp, token = "";
    /**
     * Staged copy of the user being signed in, registered or edited. userDataSet fills it and only
     * userDataStoring persists it; otpData is what userDataStoring stores under the "OTP" key.
     */
    private String userId = "", rmData, nameData, emailData, phoneData, genderData, birthData, addressData, ktpData, otpData, passwordData;
    /**
     * passwordStrength is the 0 to 5 score from the last checkPassword call, and register()
     * rejects anything below 4 when a password is being chosen.
     */
    private int process = 0, condition = 0, passwordStrength = 0;
    /**
     * The exit flag is armed by the first back press on the sign-in form and cleared again 3000 ms
     * later. The two mode flags are set once in onCreate and never change afterwards.
     */
    private boolean doubleBackToExitPressedOnce = false, isRegistrasi, isResetPassword;
    /**
     * Bar i is coloured when i is below the current strength, so a score of 3 fills bars 0, 1 and
     * 2.
     */
    private final View[] strengthBars = new View[5];
    /**
     * Dropdown labels, which are also the texts that stored gender codes "1" and "2" are mapped to
     * when the form is pre-filled.
     */
    private final String[] genderList = {"Laki-laki", "Perempuan"};
    /**
     * Fields that are blanked when they hold "null" and that get the error-clearing watcher. The
     * gender dropdown is not listed, so its error is cleared by its own item-click listener.
     */
    private final int[] editTextId = {
            R.id.edusername,
            R.id.edpassword,
            R.id.edname,
            R.id.edemail,
            R.id.edhp,
            R.id.edpasswordnew,
            R.id.edpasswordconfirm,
            R.id.edktp,
            R.id.edbirthdate,
            R.id.edAddress
    };
    /**
     * Every TextInputLayout on the screen, so setLayout and the watchers can clear all error
     * messages in one loop.
     */
    private final int[] tilId = {
            R.id.tilUsername,
            R.id.tilPassword,
            R.id.tilName,
            R.id.tilEmail,
            R.id.tilPhone,
            R.id.tilPasswordNew,
            R.id.tilPasswordConfirm,
            R.id.tilKtp,
            R.id.tilGender,
            R.id.tilBirthDate,
            R.id.tilAddress
    };
    private final Pattern emailPattern =
            Pattern.compile("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}$");

    /**
     * Exactly 16 digits: a two-digit prefix from the listed set, four free digits, a day field of
     * 01 to 31 or 41 to 71, a month of 01 to 12, then six free digits.
     */
    private final Pattern ktpPattern =
            Pattern.compile("^(1[1-9]|21|[37][1-6]|5[1-3]|6[1-5]|[89][12])" +
                    "\\d{2}\\d{2}([04][1-9]|[1256]\\d|[37][01])(0[1-9]|1[0-2])" +
                    "\\d{2}\\d{4}$");

    /**
     * Runs the same token sync as checktokenrm from an intent worker, without touching the action
     * bar. As an inner class it reads and writes the activity's token field.
     */
    public class RegistrationIntentService extends IntentService {
        private static final String TAG = "RegIntentService";

        public RegistrationIntentService() {
            super("RegIntentService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            try {
                // A completed fetch stores a non-empty token under the "token" key. A failed fetch
                // only logs a warning and leaves the field as it was.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }

                    token = task.getResult();

                    if (!TextUtils.isEmpty(token))
                        Util.setdata(ActLoginRegister.this, "token", token);

                    Log.i(TAG, "FCM Registration Token Login: " + token);
                });

                Log.i(TAG, "FCM Registration Token Login: " + token);

                // Both the record number and a stored token must exist. The token is sent with
                // Util.sendRMID only when it differs from the stored one, and the stored copy is
                // replaced only on the reply "Statement executed.", so after a failed send the two
                // still differ and the next run tries again.
                String rm = Util.getdata(this, "rm");
                String tokenRM = Util.getdata(this, "token");
                if (!TextUtils.isEmpty(rm) && !TextUtils.isEmpty(tokenRM)) {
                    if (!token.equals(tokenRM)) {
                        if (Util.sendRMID(token, rm).equals("Statement executed.")) {
                            Util.setdata(this, "token", token);
                            Util.print("RM & token registering new token");
                        }
                    } else Util.print("RM & token already registered");
                }
            } catch (Exception e) {
                // Any exception here, such as one from the send, is logged and swallowed, so the
                // worker never fails outward.
                Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds all views, picks the first layout from the CODE extra, pre-fills the form from stored
     * data and wires every listener. The view lookups must come before setupOtpInputs and the
     * first loginVisible or registerVisible call, because both use those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login_register);
        Window window = getWindow();
        // Without this flag the status and navigation bar colours set next are not drawn by the
        // window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);
        // On API 35 and later the light status bar flag is set, so the system draws dark status
        // icons over the primary colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        layreg = findViewById(R.id.layreg);
        layanm = findViewById(R.id.layregcontent);
        layoutLogin = findViewById(R.id.layoutLogin);
        layoutRegister = findViewById(R.id.layoutRegister);
        layoutOTP = findViewById(R.id.layoutOTP);
        layoutBottomText = findViewById(R.id.layoutBottomText);
        tvMsgOTP = findViewById(R.id.tvMsgOTP);
        tvBottom = findViewById(R.id.tvBottom);
        tvButton = findViewById(R.id.tvButton);
        loginLayout = findViewById(R.id.loginLayout);

        tilUsername = findViewById(R.id.tilUsername);
        tilPassword = findViewById(R.id.tilPassword);
        tilPasswordNew = findViewById(R.id.tilPasswordNew);
        tilPasswordConfirm = findViewById(R.id.tilPasswordConfirm);
        tilName = findViewById(R.id.tilName);
        tilEmail = findViewById(R.id.tilEmail);
        tilPhone = findViewById(R.id.tilPhone);
        tilKtp = findViewById(R.id.tilKtp);
        tilGender = findViewById(R.id.tilGender);
        tilBirthDate = findViewById(R.id.tilBirthDate);
        tilAddress = findViewById(R.id.tilAddress);

        edusername = findViewById(R.id.edusername);
        edpassword = findViewById(R.id.edpassword);
        edpasswordnew = findViewById(R.id.edpasswordnew);
        edpasswordconfirm = findViewById(R.id.edpasswordconfirm);
        edname = findViewById(R.id.edname);
        edemail = findViewById(R.id.edemail);
        edhp = findViewById(R.id.edhp);
        edktp = findViewById(R.id.edktp);
        edgender = findViewById(R.id.edgender);
        edbirth = findViewById(R.id.edbirthdate);
        edaddress = findViewById(R.id.edAddress);

        btnAction = findViewById(R.id.btnAction);
        tvSplashVersion = findViewById(R.id.tvSplashVersion);
        // The version label shows only on the entry screen; registerVisible hides it in the other
        // modes.
        tvSplashVersion.setText("Beranda Cito versi 3.1.3");

        cbConfirm = findViewById(R.id.cbConfirm);
        cbConsent = findViewById(R.id.cbConsent);
        // Both boxes must be ticked before register() goes on; resetRegister and
        // setFieldForPassword set their checked state directly.
        Util.setCheckbox(cbConfirm, this);
        Util.setCheckbox(cbConsent, this);

        etDigit1 = findViewById(R.id.etDigit1);
        etDigit2 = findViewById(R.id.etDigit2);
        etDigit3 = findViewById(R.id.etDigit3);
        etDigit4 = findViewById(R.id.etDigit4);

        // Each OTP box has a green border while focused and a grey one otherwise. The shared
        // watcher in setupOtpInputs moves focus, so the green border follows the next digit to
        // type.
        etDigit1.setOnFocusChangeListener((v, hasFocus) -> {
            etDigit1.setBackgroundResource(hasFocus ? R.drawable.bg_stroke_green : R.drawable.bg_stroke_grey);
        });
        etDigit2.setOnFocusChangeListener((v, hasFocus) -> {
            etDigit2.setBackgroundResource(hasFocus ? R.drawable.bg_stroke_green : R.drawable.bg_stroke_grey);
        });
        etDigit3.setOnFocusChangeListener((v, hasFocus) -> {
            etDigit3.setBackgroundResource(hasFocus ? R.drawable.bg_stroke_green : R.drawable.bg_stroke_grey);
        });
        etDigit4.setOnFocusChangeListener((v, hasFocus) -> {
            etDigit4.setBackgroundResource(hasFocus ? R.drawable.bg_stroke_green : R.drawable.bg_stroke_grey);
        });

        strengthBars[0] = findViewById(R.id.strengthBar1);
        strengthBars[1] = findViewById(R.id.strengthBar2);
        strengthBars[2] = findViewById(R.id.strengthBar3);
        strengthBars[3] = findViewById(R.id.strengthBar4);
        strengthBars[4] = findViewById(R.id.strengthBar5);

        // isRegistrasi is true only when the CODE extra is absent, which is the sign-in and
        // sign-up entry. isResetPassword is true only for "password". Any other value leaves both
        // false, and the form then works as profile editing.
        isRegistrasi = Objects.equals(getIntent().getStringExtra("CODE"), null);
        isResetPassword = Objects.equals(getIntent().getStringExtra("CODE"), "password");

        setupOtpInputs();

        TextView tvToolbar = findViewById(R.id.tvToolbar);

        animatecontent();
        // Entry mode opens on the sign-in form. The other modes go straight to the account form
        // with process 3 for a password change or 2 for profile editing, under a toolbar title.
        if (isRegistrasi) {
            loginVisible();
        } else {
            registerVisible(isResetPassword ? 3 : 2);//show registration page
            tvToolbar.setText(isResetPassword ? "Ubah Password" : "Detail Profil");
        }

        // These lines run after the first layout call, so in password-change mode they replace the
        // placeholder name and phone that setFieldForPassword wrote with the stored values.
        edname.setText(Util.getdata(this, "name"));
        edemail.setText(Util.getdata(this, "email"));
        edhp.setText(Util.getdata(this, "nomorhp"));
        edktp.setText(Util.getdata(this, "ktp"));
        edbirth.setText(Util.getdata(this, "birth"));
        edaddress.setText(Util.getdata(this, "address"));

        // Maps the stored gender code to a dropdown label: "3" becomes empty, so a choice is
        // required, while "1" and "2" become the two labels. Each step tests the previous result,
        // so "1" turns into "Laki-laki" at step two and passes step three unchanged.
        String gender = Util.getdata(this, "gender");
        gender = gender.equals("3") ? "" : gender;
        gender = gender.equals("1") ? "Laki-laki" : gender;
        gender = gender.equals("2") ? "Perempuan" : gender;
        edgender.setText(gender);

        // A stored field whose text is the literal "null" is blanked, so that word is neither
        // shown nor submitted.
        for (int id : editTextId) {
            EditText editText = findViewById(id);
            String s = editText.getText().toString();
            if (s.equals("null")) editText.setText("");
        }

        // The adapter is attached each time the field gains focus or is tapped, and showDropDown
        // then opens the list without the user typing anything.
        ArrayAdapter<String> adaptergender = new ArrayAdapter<>(this, R.layout.layout_dropdown, R.id.text1, genderList);
        edgender.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                edgender.setAdapter(adaptergender);
                edgender.showDropDown();
            }
        });
        edgender.setOnClickListener(v -> {
            edgender.setAdapter(adaptergender);
            edgender.showDropDown();
        });
        // Picking a gender removes focus and hides the gender error. The general error-clearing
        // watcher does not cover this field.
        edgender.setOnItemClickListener((parent, v, position, id) -> {
            edgender.clearFocus();
            tilGender.setErrorEnabled(false);
        });

        // Opens a dialog with a date picker; OK writes the picked date into the birth-date field
        // and closes the dialog.
        edbirth.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(ActLoginRegister.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.layout_date_picker);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            DatePicker datePicker = dialog.findViewById(R.id.datePicker1);
            Button btnOk = dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(v -> {
                // DatePicker months start at zero, so one is added: 5 March 1990 gives getMonth 2,
                // the string "1990-3-5", and then the text produced by Util.outputFormat. If
                // parsing fails, null is written and the field ends up empty.
                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-M-d", new Locale("id", "ID"));
                String tanggalLahir = null;
                try {
                    Date d = sdfInput.parse(datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth());
                    tanggalLahir = Util.outputFormat.format(d);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                edbirth.setText(tanggalLahir);
                dialog.dismiss();
            });
            dialog.show();
        });

        // Dispatches on condition. setLayout hides this button in the OTP states, so there verify
        // normally runs from the fourth OTP digit, not from this case.
        btnAction.setOnClickListener((View v) -> {
            hideKeyboard(v);
            switch (condition) {
                case 0: {
                    login(edusername.getText().toString().trim(), edpassword.getText().toString().trim());
                    break;
                }
                case 1: {
                    register();
                    break;
                }
                case 2:
                case 3: {
                    verify();
                    break;
                }
            }
        });

        // On the sign-in form this link opens registration with process 2. Everywhere else it
        // behaves as the back button, so "Ubah data" on an OTP screen returns to the form.
        tvButton.setOnClickListener((View v) -> {
            if (condition == 0) registerVisible(2);//show registration page
            else onBackPressed();
        });

        TextView tvTermConditions = findViewById(R.id.tvTermConditions);
        // Opens the terms page in ActOnline, passing the page address and the title as extras.
        tvTermConditions.setOnClickListener(view -> {
            Intent intent = new Intent(ActLoginRegister.this, ActOnline.class);
            intent.putExtra("url", "https://results.clinic.example/wapi/berandacontent/tncbc.html");
            intent.putExtra("title", "Syarat dan Ketentuan Pengguna");
            startActivity(intent);
        });

        // Opens the WhatsApp contact link with ACTION_VIEW, so whichever app handles that link
        // takes over.
        findViewById(R.id.btnContactUs).setOnClickListener(view -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send/?phone=620000000000&text=Halo+Cito%2C+Saya+mau+bertanya..&type=phone_number&app_absent=0"));
            startActivity(browserIntent);
        });

        // From the sign-in form condition is 0, so registerVisible(3) fills the hidden fields with
        // placeholder values before showing the email-only form.
        findViewById(R.id.tvForgotPassword).setOnClickListener(v -> registerVisible(3));//show registration page

        // Only the new-password field feeds the strength meter. The confirmation field is compared
        // only when register() runs.
        edpasswordnew.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkPassword(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Any non-empty text in any listed field clears the errors of every TextInputLayout, not
        // only its own, so one correction hides all messages until the next submit.
        for (int id : editTextId) {
            EditText editText = findViewById(id);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().length() > 0) {
                        for (int k : tilId) {
                            ((TextInputLayout) findViewById(k)).setErrorEnabled(false);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // A one-element array lets the lambda change the flag, because a captured local must stay
        // effectively final.
        boolean[] keypadVisible = {false}; // tracks keypad visibility

        // Treats the gap between the root view height and the visible frame bottom as the keyboard
        // when it exceeds 15 percent: with a root of 2000 px and a visible bottom of 1150 the gap
        // is 850, above 300, so it counts as shown. Only the shown-to-hidden change clears focus
        // from the focused field.
        loginLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            loginLayout.getWindowVisibleDisplayFrame(r);

            int screenHeight = loginLayout.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            Log.d(TAG, "keypadHeight = " + keypadHeight);

            if (keypadHeight > screenHeight * 0.15) {
                if (!keypadVisible[0]) {
                    keypadVisible[0] = true;
                }
            } else {
                if (keypadVisible[0]) {
                    keypadVisible[0] = false;
                    View currentFocus = getCurrentFocus();
                    if (currentFocus instanceof EditText) {
                        currentFocus.clearFocus();
                    }
                }
            }
        });
    }

    /**
     * With "confirm" it shows a Cancel and "Kirim OTP" pair and hides the single OK; any other
     * value shows only OK. "Kirim OTP" sends to inputhp, so callers set inputhp first. The
     * parameter hides the condition field inside this method.
     */
    private void showDialogWarning(String condition, String msg) {
        hideKeyboard(getWindow().getDecorView().getRootView());

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View layoutChoice = dialog.findViewById(R.id.layoutChoice);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        Button btnOkChoice = dialog.findViewById(R.id.btnOkChoice);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        LottieAnimationView lottieView = dialog.findViewById(R.id.lottieAnimationView);

        btnOk.setVisibility(condition.equals("confirm") ? View.GONE : View.VISIBLE);
        layoutChoice.setVisibility(condition.equals("confirm") ? View.VISIBLE : View.GONE);

        lottieView.setAnimation("warning.json");
        lottieView.playAnimation();

        tvMessage.setText(msg);
        btnOkChoice.setText("Kirim OTP");
        btnOkChoice.setOnClickListener(v -> {
            dialog.dismiss();
            sendOTP(inputhp);
        });
        btnOk.setOnClickListener(v -> dialog.dismiss());
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window works here, since only its window token is used to close
        // the keyboard.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //for scrollview auto scroll
    private void setScrollOnFocus(EditText editText, ScrollView scrollView) {
        // On focus gain it adds a one-shot layout listener that scrolls to the bottom after the
        // next layout, such as the one the keyboard causes. The listener removes itself, so later
        // layouts do not keep forcing the scroll.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        });
    }

    //for otp input
    private void setupOtpInputs() {
        // One watcher serves all four boxes and infers the direction from the focused box: typing
        // "7" in box 2 moves focus to box 3, and clearing box 3 moves it back to box 2. A digit
        // typed in box 4 closes the keyboard and calls verify, so no button press is needed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1) {
                    if (etDigit1.hasFocus()) etDigit2.requestFocus();
                    else if (etDigit2.hasFocus()) etDigit3.requestFocus();
                    else if (etDigit3.hasFocus()) etDigit4.requestFocus();
                    else if (etDigit4.hasFocus()) {
                        hideKeyboard(getWindow().getDecorView().getRootView());
                        verify();
                    }
                } else if (s.length() == 0) {
                    if (etDigit4.hasFocus()) etDigit3.requestFocus();
                    else if (etDigit3.hasFocus()) etDigit2.requestFocus();
                    else if (etDigit2.hasFocus()) etDigit1.requestFocus();
                }
            }
        };

        // The same watcher instance is attached to all four boxes, which is why it checks focus
        // instead of which Editable changed.
        etDigit1.addTextChangedListener(watcher);
        etDigit2.addTextChangedListener(watcher);
        etDigit3.addTextChangedListener(watcher);
        etDigit4.addTextChangedListener(watcher);
    }

    /**
     * Scores the text, updates the bars and sets the label text and colour. The label is looked up
     * on each call, because the method also runs from resetRegister and setFieldForPassword.
     */
    private void checkPassword(CharSequence s) {
        TextView validationResult = findViewById(R.id.validationResult);

        passwordStrength = calculatePasswordStrength(s.toString());
        updateStrengthBars(passwordStrength);

        // Scores 0 and 1 both give "sangat lemah"; each score from 2 upward has its own word.
        String message = passwordStrength == 5 ? "sangat kuat" :
                passwordStrength == 4 ? "kuat" :
                        passwordStrength == 3 ? "belum cukup kuat" :
                                passwordStrength == 2 ? "lemah" : "sangat lemah";
        validationResult.setText("Password ".concat(message));

        // Text colour bands are 5, 4, 2 to 3 and 0 to 1, matching the bar colours that
        // updateStrengthBars uses for the same scores.
        String fontHex = passwordStrength >= 5 ? "#4e968a" :
                passwordStrength >= 4 ? "#6eb5a9" :
                        passwordStrength >= 2 ? "#FCD5B5" : "#F8B4B4";
        validationResult.setTextColor(Color.parseColor(fontHex));

        // Blank or whitespace-only input hides the label, so resetRegister's checkPassword("")
        // leaves no message and all bars grey.
        validationResult.setVisibility(!s.toString().trim().isEmpty() ? View.VISIBLE : View.GONE);
    }

    //for progress display password strength
    private int calculatePasswordStrength(String password) {
        // One point each for length of at least 8, an upper-case letter, a lower-case letter, a
        // digit and any other character. "Qwerty123" scores 4. "Ab1!" collects 4 points without
        // the length point and is cut to 3, so a password under 8 characters never reaches the 4
        // that register() demands.
        int strength = 0;

        if (password.length() >= 8) strength++;  // at least 8 characters
        if (Pattern.compile("[A-Z]").matcher(password).find()) strength++;  // including uppercase letters
        if (Pattern.compile("[a-z]").matcher(password).find()) strength++;  // including lowercase letters
        if (Pattern.compile("[0-9]").matcher(password).find()) strength++;  // including numbers
        if (Pattern.compile("[^a-zA-Z0-9]").matcher(password).find()) strength++;  // including symbols

        if (password.length() < 8) strength = Math.min(strength, 3);

        return strength;
    }

    //for progress display password strength
    private void updateStrengthBars(int strength) {
        // All filled bars take the colour of the current score: a score of 2 colours bars 0 and 1
        // with colors[1] and greys the rest, and a score of 0 greys all five.
        String[] colors = {"#F8B4B4", "#FCD5B5", "#FCD5B5", "#6eb5a9", "#4e968a"};
        String bgHex = strength > 0 ? colors[strength - 1] : "#E0E0E0";
        for (int i = 0; i < strengthBars.length; i++) {
            if (i < strength) strengthBars[i].setBackgroundColor(Color.parseColor(bgHex));
            else strengthBars[i].setBackgroundColor(Color.parseColor("#E0E0E0"));
        }
    }

    private void loginVisible() {
        // Sets process to 0 and shows the sign-in form through setLayout with condition 0.
        int condition = 0;
        process = 0;

        setLayout(condition, "Login", "Belum punya akun?", "Registrasi");
    }

    /**
     * Prepares the account form for newProcess: 2 for registration or profile data, 3 for email
     * confirmation before a password change, 4 for typing the new password.
     */
    private void registerVisible(int newProcess) {
        process = newProcess; //2 = registration, 4 = setup account

        // The email field is read-only in process 4 and in password-change mode, so the address
        // confirmed earlier cannot change.
        edemail.setEnabled(process != 4 && !isResetPassword);

        // Processes 3 and 4 hide every field except email and the password fields. The hidden
        // fields keep the placeholders written by setFieldForPassword, so register() finds them
        // filled.
        tilName.setVisibility(process > 2 ? View.GONE : View.VISIBLE);
        tilPhone.setVisibility(process > 2 ? View.GONE : View.VISIBLE);
        tilKtp.setVisibility(process > 2 ? View.GONE : View.VISIBLE);
        tilGender.setVisibility(process > 2 ? View.GONE : View.VISIBLE);
        tilBirthDate.setVisibility(process > 2 ? View.GONE : View.VISIBLE);
        tilAddress.setVisibility(process > 2 ? View.GONE : View.VISIBLE);

        // The hint about correcting the email in the profile appears only in password-change mode
        // on the email confirmation step.
        boolean ppResetPassword = !isRegistrasi && isResetPassword && process == 3;
        findViewById(R.id.cvMessageRegister).setVisibility(ppResetPassword ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tvMessageRegister)).setText(ppResetPassword ? "Jika alamat email tidak sesuai mohon lakukan update data pada menu detail profil" : "");

        // Pre-filling runs only when condition is 0. A back press from an OTP screen arrives with
        // condition 2 or 3 and keeps what the user typed, and verify sets condition to 0 before
        // asking for process 4 so that this block runs. The placeholder "Qwerty123" scores 4 and
        // passes the strength check.
        if (condition == 0) {
            if (process == 3) {
                setFieldForPassword(Util.getdata(this, "email"), "Qwerty123");
            } else if (process == 4) {
                setFieldForPassword(edemail.getText().toString().trim(), "");
            } else if (isRegistrasi) {
                resetRegister();
            }
        }

        // The button reads "Konfirmasi" for process 3, "Update" for process 4 and "Registrasi"
        // otherwise; profile mode always reads "Update".
        String title = process == 3 ? "Konfirmasi" : process == 4 ? "Update" : "Registrasi";
        title = (isRegistrasi || isResetPassword) ? title : "Update";
        setLayout(1, title, "Sudah punya akun?", "Login");

        // The entry screen shows the logo and version label without a toolbar, while the other
        // modes show the toolbar and the profile section.
        tvSplashVersion.setVisibility(isRegistrasi ? View.VISIBLE : View.GONE);
        findViewById(R.id.toolbar).setVisibility(!isRegistrasi ? View.VISIBLE : View.GONE);
        findViewById(R.id.ivCito).setVisibility(isRegistrasi ? View.VISIBLE : View.GONE);
        findViewById(R.id.profileForm).setVisibility(!isRegistrasi ? View.VISIBLE : View.GONE);
        // Password fields show for entry-mode registration and for process 4; the bottom section
        // shows only in process 2.
        findViewById(R.id.passwordForm).setVisibility((isRegistrasi && process == 2) || process == 4 ? View.VISIBLE : View.GONE);
        findViewById(R.id.bottomSection).setVisibility(process == 2 ? View.VISIBLE : View.GONE);

        // The top padding makes room for the logo on the entry screen (30sdp) or for the toolbar
        // otherwise (72sdp); the sides always get 20sdp.
        int dp20 = (int) getResources().getDimension(R.dimen._20sdp);
        int dpLogo = isRegistrasi ? (int) getResources().getDimension(R.dimen._30sdp) : (int) getResources().getDimension(R.dimen._72sdp);
        layreg.setPadding(dp20, dpLogo, dp20, 0);
    }

    private void otpVisible(int condition) {
        // The channel wording depends on whether inputhp passes Util.isNumberPhone: a phone number
        // gets the WhatsApp text, anything else the email text.
        String via = Util.isNumberPhone(inputhp) ? "melalui WhatsApp ke nomor " : "ke alamat email\n";
        String msg = Util.isNumberPhone(inputhp) ? "nomor HP" : "email";
        // The bottom link reads "Login dengan email" only for the phone sign-in code (condition 3,
        // process 1) and "Ubah data" otherwise; both lead to onBackPressed.
        setLayout(condition, "Verifikasi", "Tidak menerima kode?", condition == 3 && process == 1 ? "Login dengan email" : "Ubah data");
        tvMsgOTP.setText(Util.boldSomeText("Mohon masukkan kode OTP yang telah dikirimkan " + via + inputhp, inputhp));
        // Clearing each box fires the shared watcher, which can pull focus backward through the
        // boxes. The clearFocus calls come after all resets, so no box is left focused.
        etDigit1.setText("");
        etDigit2.setText("");
        etDigit3.setText("");
        etDigit4.setText("");
        etDigit1.clearFocus();
        etDigit2.clearFocus();
        etDigit3.clearFocus();
        etDigit4.clearFocus();
        ((TextView) findViewById(R.id.tvVerification)).setText("Verifikasi ".concat(msg));

        TextView tvVerifiedPhone = findViewById(R.id.tvVerifiedPhone);
        TextView tvVerifiedEmail = findViewById(R.id.tvVerifiedEmail);
        // On the email step (condition 2) the next phone number is shown in advance. On the phone
        // step (condition 3) the confirmed email is named only in process 2 or 3, so phone sign-in
        // shows "Alamat email telah terverifikasi" with no address.
        if (condition == 2) {
            String tvText = "Kode OTP akan dikirimkan melalui WhatsApp ke nomor " + phoneData;
            tvVerifiedPhone.setText(Util.boldSomeText(tvText, phoneData));
        } else if (condition == 3) {
            String email = (process == 2 || process == 3) ? (emailData + " ") : "";
            String tvText = "Alamat email " + email + "telah terverifikasi";
            tvVerifiedEmail.setText(Util.boldSomeText(tvText, email));
        }
    }

    /**
     * Every change of screen state goes through here. It stores condition, replays the fade-in,
     * sets visibilities, title and texts, and clears all errors, so the visible layout always
     * matches condition.
     */
    private void setLayout(int condition, String titleAction, String bottomText, String bottomAction) {
        int registerCondition = 1;
        this.condition = condition;

        animatecontent();

        // Conditions 2 and 3 are the two OTP states and share one layout; 0 and 1 each have their
        // own.
        boolean isOTP = this.condition > registerCondition;

        layoutLogin.setVisibility(this.condition == 0 ? View.VISIBLE : View.GONE);
        layoutRegister.setVisibility(this.condition == 1 ? View.VISIBLE : View.GONE);
        layoutOTP.setVisibility(isOTP ? View.VISIBLE : View.GONE);
        // The bottom link is shown on OTP screens, and in entry mode while process is below 3, so
        // it is hidden on the password-reset forms.
        layoutBottomText.setVisibility(isOTP || (!isRegistrasi && this.condition > registerCondition) || (isRegistrasi && this.process < 3) ? View.VISIBLE : View.GONE);
        btnAction.setVisibility(isOTP ? View.GONE : View.VISIBLE);

        // The step markers and the 24sdp indent appear only on registration OTP screens (process
        // 2), where email and phone are verified one after the other.
        findViewById(R.id.view4).setVisibility((isOTP && process == 2) ? View.VISIBLE : View.GONE);
        findViewById(R.id.view5).setVisibility((this.condition == 2 && process < 3) ? View.VISIBLE : View.GONE);

        findViewById(R.id.layoutPhoneVerified).setVisibility((this.condition == 2 && process < 3) ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutEmailVerified).setVisibility(((this.condition == 0 || this.condition == 3) && process == 2) ? View.VISIBLE : View.GONE);

        findViewById(R.id.dividerOTP).setVisibility(isOTP ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvVerification).setVisibility((isOTP && process == 2) ? View.VISIBLE : View.GONE);

        int dp24 = (isOTP && process == 2) ? (int) getResources().getDimension(R.dimen._24sdp) : 0;
        tvMsgOTP.setPadding(dp24, 0, 0, 0);
        findViewById(R.id.layoutOTPfield).setPadding(dp24, 0, 0, 0);
        // Heading for OTP screens in entry or password mode, chosen by process: 1 phone check, 2
        // registration, 3 email check.
        String verifikasiKartu = process == 1 ? "Verifikasi Nomor HP" : process == 2 ? "Registrasi Akun" : process == 3 ? "Verifikasi Email" : "";

        TextView tvTitle = findViewById(R.id.tvTitle);
        // The title is hidden only in password-change mode at process 4.
        tvTitle.setVisibility((!isResetPassword || process != 4) ? View.VISIBLE : View.GONE);
        // Each later line overrides the earlier ones when it matches. Entry mode with condition 1
        // and process 4 gives "Ubah Password", entry mode on an OTP screen with process 2 gives
        // "Registrasi Akun", and profile mode stays "Update Profil" on every screen.
        String title = (!isRegistrasi && !isResetPassword) ? "Update Profil" : "";
        title = (isRegistrasi && this.condition == 1) && process == 2 ? "Registrasi Akun" : title;
        title = (isRegistrasi && this.condition == 1) && process == 3 ? "Lupa Password" : title;
        title = (isRegistrasi && this.condition == 1) && process == 4 ? "Ubah Password" : title;
        title = (isRegistrasi || isResetPassword) && (this.condition == 2 || this.condition == 3) ? verifikasiKartu : title;
        tvTitle.setText(title);

        // The button label comes from the caller, while the bottom line and its link take the last
        // two arguments.
        btnAction.setText(titleAction);
        tvButton.setText(bottomAction);
        tvBottom.setText(bottomText);

        // Errors left from one state would otherwise still show on fields that come back into view
        // later.
        for (int k : tilId) {
            ((TextInputLayout) findViewById(k)).setErrorEnabled(false);
        }
    }

    /**
     * Blanks the sign-up inputs and the consent state, removes checkbox errors and colours, and
     * resets the strength meter through checkPassword("").
     */
    private void resetRegister() {
        edname.setText("");
        edemail.setText("");
        edhp.setText("");
        edpasswordnew.setText("");
        edpasswordconfirm.setText("");
        cbConfirm.setChecked(false);
        cbConsent.setChecked(false);
        cbConfirm.setError(null);
        cbConsent.setError(null);
        cbConfirm.setTextColor(ContextCompat.getColor(this, R.color.darkGrey));
        cbConsent.setTextColor(ContextCompat.getColor(this, R.color.darkGrey));
        cbConsent.clearFocus();
        checkPassword("");
    }

    /**
     * Fills fields that password flows hide with placeholders, so register() finds them filled.
     * sendOTP turns the "-----" name into a generic greeting, and pass is also fed to the meter to
     * set passwordStrength.
     */
    private void setFieldForPassword(String email, String pass) {
        edname.setText("-----");
        edemail.setText(email);
        edhp.setText("086000111222");
        edpasswordnew.setText(pass);
        edpasswordconfirm.setText(pass);
        cbConfirm.setChecked(true);
        cbConsent.setChecked(true);
        checkPassword(pass);
    }

    /**
     * Each call requests focus, so within one validation pass the last failing field checked ends
     * up focused.
     */
    private void tilError(TextInputLayout til, EditText editText, String error) {
        til.setError(error);
        til.setErrorEnabled(true);
        editText.requestFocus();
    }

    /**
     * Runs through runOnUiThread, so it can be called from any thread; the fade-in is set on the
     * content container.
     */
    public void animatecontent() {
        runOnUiThread(() -> {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            layanm.setAnimation(animation);
        });
    }

    /**
     * Creates a fresh progress dialog each time and replaces pd. Because it can be cancelled, the
     * user may close it while a request runs; handlePostExecute still calls dismiss on it.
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
     * Validates the sign-in input and, only if everything passes, sets process 1 and posts the
     * credentials.
     */
    private void login(String username, String password) {
        boolean isEmail = emailPattern.matcher(username).matches();
        // "08123456789" is numeric and has 11 digits, so it counts as a phone number. "12345" and
        // "0812.5" are numeric but not 10 to 15 digits, so they are rejected.
        boolean isNumeric = username.matches("-?\\d+(\\.\\d+)?");
        boolean isPhoneNumber = username.matches("\\d{10,15}");

        boolean andError = false;
        // The password is checked before the username, so when both fail the username field gets
        // focus last.
        if (TextUtils.isEmpty(password)) {
            tilError(tilPassword, edpassword, "Password harus diisi");
            andError = true;
        }

        if (TextUtils.isEmpty(username)) {
            tilError(tilUsername, edusername, "Email/Nomor HP harus diisi");
            andError = true;
        } else {
            // A numeric username must be a 10 to 15 digit phone number, and any other text must
            // match emailPattern.
            if (isNumeric && !isPhoneNumber) {
                tilError(tilUsername, edusername, "Email/Nomor HP tidak valid");
                andError = true;
            } else if (!isNumeric && !isEmail) {
                tilError(tilUsername, edusername, "Email/Nomor HP tidak valid");
                andError = true;
            }
        }

        if (!andError) {
            // process 1 tells otpVisible and handlePostExecute that this is a sign-in, not a
            // registration.
            process = 1;//login
            loginAccount(username, password);
        }
    }

    /**
     * Validates the account form for the current mode, stages the values and asks the server
     * whether the account exists. Field checks run from password up to name, so the last failing
     * check, usually the name, receives focus.
     */
    private void register() {
        boolean andError = false;

        String ktpErrCheck = edktp.getText().toString().trim();
        int ktpCount = ktpErrCheck.length();//count KTP number

        String name = edname.getText().toString().trim();
        String phone = edhp.getText().toString().trim();
        String email = edemail.getText().toString().trim();
        String password = edpasswordnew.getText().toString().trim();
        String passwordConfirm = edpasswordconfirm.getText().toString().trim();
        String nik = edktp.getText().toString().trim();
        String gender = edgender.getText().toString().trim();
        String birthDate = edbirth.getText().toString().trim();
        String address = edaddress.getText().toString().trim();

        boolean isKTPRegex = ktpPattern.matcher(nik).matches();//validate KTP with regex
        boolean isEmailRegex = emailPattern.matcher(email).matches();

        // Password rules apply only where a password is being chosen. Confirmation is checked
        // before the new password, so when both fail focus lands on the new-password field.
        if (isRegistrasi || isResetPassword) {
            if (TextUtils.isEmpty(password)) {
                tilError(tilPasswordConfirm, edpasswordconfirm, "Konfirmasi password tidak boleh kosong");
                andError = true;
            } else if (password.equals(passwordConfirm)) {
            } else {
                tilError(tilPasswordConfirm, edpasswordconfirm, "Konfirmasi password tidak sama");
                andError = true;
            }

            if (TextUtils.isEmpty(password)) {
                tilError(tilPasswordNew, edpasswordnew, "Password tidak boleh kosong");
                andError = true;
            } else if (passwordStrength < 4) {
                tilError(tilPasswordNew, edpasswordnew, "Password belum memenuhi syarat");
                andError = true;
            }
        }

        // Profile-only fields. The KTP length is tested before the pattern, so 15 digits gets the
        // "harus 16 digit" message, not the general invalid one.
        if (!isRegistrasi && !isResetPassword) {
            if (TextUtils.isEmpty(address)) {
                tilError(tilAddress, edaddress, "Alamat tidak boleh kosong");
                andError = true;
            }

            if (TextUtils.isEmpty(birthDate)) {
                tilError(tilBirthDate, edbirth, "Tanggal lahir tidak boleh kosong");
                andError = true;
            }

            if (TextUtils.isEmpty(gender)) {
                tilError(tilGender, edgender, "Mohon pilih jenis kelamin");
                andError = true;
            }

            if (TextUtils.isEmpty(nik)) {
                tilError(tilKtp, edktp, "Nomor KTP tidak boleh kosong");
                andError = true;
            } else if (ktpCount != 16) {
                tilError(tilKtp, edktp, "Nomor KTP harus 16 digit");
                andError = true;
            } else if (!isKTPRegex) {
                tilError(tilKtp, edktp, "Nomor KTP tidak valid");
                andError = true;
            }
        }

        // Phone, email and name are checked in every mode; in password modes they hold stored
        // values or placeholders.
        if (TextUtils.isEmpty(phone)) {
            tilError(tilPhone, edhp, "No. HP tidak boleh kosong");
            andError = true;
        } else if (!Util.isNumberPhone(phone)) {
            tilError(tilPhone, edhp, "No. HP tidak valid");
            andError = true;
        }

        if (TextUtils.isEmpty(email)) {
            tilError(tilEmail, edemail, "Email tidak boleh kosong");
            andError = true;
        } else if (!isEmailRegex) {
            tilError(tilEmail, edemail, "Email tidak valid");
            andError = true;
        }

        if (TextUtils.isEmpty(name)) {
            tilError(tilName, edname, "Nama tidak boleh kosong");
            andError = true;
        }

        // The first OTP always goes to the email address. The phone code follows only after the
        // email code is accepted in verify.
        inputhp = edemail.getText().toString();

        // Consent boxes are checked only once every field passes, and both are marked red together
        // when unticked.
        if (!andError) {
            boolean termsNotAccepted = false;

            if (!cbConfirm.isChecked()) {
                cbConfirm.setError("Required");
                cbConfirm.setTextColor(ContextCompat.getColor(ActLoginRegister.this, android.R.color.holo_red_light));
                termsNotAccepted = true;
            }

            if (!cbConsent.isChecked()) {
                cbConsent.setError("Required");
                cbConsent.setTextColor(ContextCompat.getColor(ActLoginRegister.this, android.R.color.holo_red_light));
                termsNotAccepted = true;
            }

            if (!termsNotAccepted) {
                // Only process 0 is moved to 2; processes 2, 3 and 4 are kept so that later
                // replies still know the flow.
                if (process == 0) process = 2;//registration

                // Profile edits stage "Qwerty123" in place of a password, since no password field
                // is shown in that mode.
                userDataSet("", edname.getText().toString(), edemail.getText().toString(), edhp.getText().toString(), edktp.getText().toString(), edgender.getText().toString(), edbirth.getText().toString(), edaddress.getText().toString(), isRegistrasi || isResetPassword ? edpasswordnew.getText().toString() : "Qwerty123");

                // In profile mode an unchanged form shows a notice and sends nothing;
                // password-change mode always goes on to the check.
                if (!isRegistrasi) {
                    if (isDataChange() || isResetPassword) registerAccount("check");
                    else {
                        showDialogWarning("warning", "Tidak ada perubahan yang dilakukan sehingga profil tidak diupdate");
                    }
                } else {
                    registerAccount("check");
                }
            }
        }
    }

    /**
     * True when any stored value differs from the trimmed field text, with the stored gender code
     * first mapped to its label as in onCreate.
     */
    private boolean isDataChange() {
        boolean andDataChange = false;
        String gender = Util.getdata(this, "gender");
        gender = gender.equals("3") ? "" : gender;
        gender = gender.equals("1") ? "Laki-laki" : gender;
        gender = gender.equals("2") ? "Perempuan" : gender;

        if (!Util.getdata(this, "name").equals(edname.getText().toString().trim()))
            andDataChange = true;

        if (!Util.getdata(this, "email").equals(edemail.getText().toString().trim()))
            andDataChange = true;
        if (!Util.getdata(this, "nomorhp").equals(edhp.getText().toString().trim()))
            andDataChange = true;
        if (!Util.getdata(this, "ktp").equals(edktp.getText().toString().trim()))
            andDataChange = true;
        if (!gender.equals(edgender.getText().toString().trim())) andDataChange = true;
        if (!Util.getdata(this, "birth").equals(edbirth.getText().toString().trim()))
            andDataChange = true;
        if (!Util.getdata(this, "address").equals(edaddress.getText().toString().trim()))
            andDataChange = true;

        return andDataChange;
    }

    /**
     * Phone recipients get a server-sent code through the "otp" request; email recipients get a
     * code made here and mailed. A fixed recipient in each branch skips the request and stores
     * "1234" directly.
     */
    private void sendOTP(String recipient) {
        if (!TextUtils.isEmpty(recipient)) {
            if (Util.isNumberPhone(recipient)) {//phone
                // A phone number of 7 characters or fewer is refused with a warning and no request
                // is made.
                if (recipient.length() > 7) {

                    if (Objects.equals(recipient, "7118123990231")) {
                        Util.setdata(this, "OTP", "1234");
                        otpVisible(3);
                    } else {
                        HashMap<String, String> postData = new HashMap<>();
                        postData.put("phone", recipient);
                        executeNetworkRequest("otp", postData);
                    }
                } else
                    showDialogWarning("warning", "Mohon pastikan kembali nomor HP valid.");
            } else {//email
                if (Objects.equals(recipient, "test@clinic.example")) {
                    Util.setdata(this, "OTP", "1234");
                    otpVisible(2);
                } else {
                    // The code is stored before the mail is sent, so verify can compare the four
                    // typed digits against it even while the request is still running.
                    String otp = Util.randstring(4);
                    Util.setdata(this, "OTP", otp);

                    // The name is HTML-encoded because it is inserted into the mail markup.
                    String recipientName = nameData.equals("-----") ? "pengguna Beranda Cito" : TextUtils.htmlEncode(nameData);
                    // Picks the label for the mail: entry registration gives "Registrasi", process
                    // 3 or 4 gives "Reset Password", profile mode gives "Update Profil", and entry
                    // sign-in gives "Verifikasi".
                    String action = isRegistrasi && process == 2 ? "Registrasi" : process > 2 ? "Reset Password" : !isRegistrasi ? "Update Profil" : "Verifikasi";
                    String body = "<body style=\"font-family: Arial, sans-serif; font-size: 14px; background-color: #f4f4f7; margin: 0; padding: 20px;\">" + "<div style=\"max-width: 600px; margin: 30px auto; background-color: #ffffff; padding: 30px; border-radius: 8px; box-shadow: 0 4px 8px rgba(0,0,0,0.05);\">" + "<div style=\"text-align: center;\">" + "<img style=\"width: 150px;\" src=\"https://results.clinic.example/wapi/berandacontent/logo/cito_logo.png\">" + "<br><br>" + "<p style=\"color: #555555; line-height: 1.6;\">Salam sehat, <strong>" + recipientName + "</strong></p>" + "<p style=\"color: #555555; line-height: 1.6;\">Berikut adalah kode OTP Anda untuk <strong>" + action + " Akun Beranda Cito</strong>:</p>" + "</div>" + "<div style=\"font-size: 32px; font-weight: bold; color: #2c3e50; text-align: center; margin: 20px 0; padding: 10px; background-color: #f0f0f5; border-radius: 6px;\">" + otp + "</div>" + "<p style=\"color: #555555; line-height: 1.6;\">Jangan bagikan kepada siapa pun, termasuk pihak yang mengaku dari <strong>Example Health Co.</strong>." + " Jika Anda merasa tidak melakukan " + action.toLowerCase() + " akun Beranda Cito mohon abaikan email ini." + " Jika terdapat kendala silahkan hubungi kami melalui <a target=\"_blank\" href=\"https://api.whatsapp.com/send/?phone=620000000000&text=Halo+Cito%2C+Saya+mau+bertanya..&type=phone_number&app_absent=0\">Customer Service Online Cito</a>.</p>" + "<div style=\"font-size: 12px; color: #999999; text-align: center; margin-top: 30px;\">" + "&copy; " + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + " Example Health Co." + " | support@clinic.example" + " | clinic.example</div></div></body>";
                    final HashMap<String, String> postData = new HashMap<>();
                    postData.put("to_email", recipient);
                    postData.put("subject", action.concat(" Akun Beranda Cito"));
                    postData.put("body", body);
                    postData.put("kode_rujukan", "------");
                    // A 200 reply from this request opens the email OTP screen through
                    // otpVisible(2) in handlePostExecute.
                    executeNetworkRequest("https://api.clinic.example/reservation/referral/send_mail", postData);
                }
            }
        } else {
            // Reached only for an empty recipient; the message names a phone number or email
            // depending on Util.isNumberPhone.
            showDialogWarning("warning", "Mohon pastikan kembali " + (Util.isNumberPhone(recipient) ? "nomor HP" : "email") + " valid.");
        }
    }

    private void verify() {
        // The expected code is read from storage on every attempt, not kept in memory.
        otpData = Util.getdata(this, "OTP");
        if (!TextUtils.isEmpty(etDigit1.getText().toString() + etDigit2.getText().toString() + etDigit3.getText().toString() + etDigit4.getText().toString())) {
            String s = etDigit1.getText().toString() + etDigit2.getText().toString() + etDigit3.getText().toString() + etDigit4.getText().toString();
            // Accepts only four typed characters equal to the stored code; any other input shows a
            // mismatch warning and leaves the screen as it is.
            if (s.length() == 4 && s.equals(otpData)) {
                // After the email code in registration the stored code is cleared, so it cannot be
                // reused on the phone step.
                if (isRegistrasi && condition == 2 && process == 2) {
                    Util.setdata(this, "OTP", "");
                }

                // With both codes accepted in registration, the account is created with type
                // "register".
                if (isRegistrasi && condition == 3 && process == 2) {
                    registerAccount("register");
                } else {
                    // Every other accepted code continues after 2000 ms behind a progress dialog.
                    startDialog();
                    new Handler().postDelayed(() -> {
                        try {
                            pd.dismiss();

                            if (condition == 2) {
                                if (process == 3) {
                                    // condition is reset to 0 so registerVisible(4) runs its
                                    // pre-fill branch and opens the new-password form.
                                    condition = 0;
                                    registerVisible(4);
                                } else {
                                    // Email verified during registration or profile editing: the
                                    // phone code is sent next.
                                    inputhp = phoneData;
                                    sendOTP(inputhp);
                                }
                            } else if (!isRegistrasi) {
                                // Profile mode after the phone code: stored values are staged with
                                // a placeholder password and checked again, and handlePostExecute
                                // then applies the edited fields.
                                userDataSet(Util.getdata(this, "rm"), Util.getdata(this, "name"), Util.getdata(this, "email"), Util.getdata(this, "nomorhp"), Util.getdata(this, "ktp"), Util.getdata(this, "gender"), Util.getdata(this, "birth"), Util.getdata(this, "address"), "Qwerty123");
                                registerAccount("check");
                            } else {
                                // Entry-mode phone sign-in: the user is stored and the main screen
                                // opens.
                                userDataStoring(welcomeMsg, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 2000);
                }
            } else {
                String errorMsg = "Mohon maaf kode OTP tidak sesuai";
                showDialogWarning("warning", errorMsg);
            }
        } else {
            showDialogWarning("warning", "Mohon isikan kode OTP yang telah dikirim");
        }
    }

    /**
     * Fetches the Firebase Messaging token, shows the stored record number in the action bar, and
     * re-sends the token when it differs from the stored one.
     */
    public void checktokenrm() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                token = task.getResult();

                if (!TextUtils.isEmpty(token))
                    Util.setdata(this, "token", token);

                Log.i(TAG, "FCM Registration Token Login: " + token);
            });

            String rm = Util.getdata(this, "rm");
            String tokenRM = Util.getdata(this, "token");
            if (!TextUtils.isEmpty(rm)) {
                // requireNonNull throws when the activity has no action bar; the catch below logs
                // that and skips the token sync.
                Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(true);
                getSupportActionBar().setTitle("RM : " + rm);
                if (!TextUtils.isEmpty(tokenRM)) {
                    // The stored copy is replaced only on the reply "Statement executed.", so a
                    // failed send is retried on the next call.
                    if (!token.equals(tokenRM)) {
                        if (Util.sendRMID(token, rm).equals("Statement executed.")) {
                            Util.setdata(this, "token", token);
                            Util.print("RM & token registering new token");
                        }
                    } else Util.print("RM & token already registered");
                }
            }
        } catch (Exception e) {
            Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Calls checktokenrm from inside the completion listener, so by then the token field holds
        // the token this fetch returned.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("RegIntentService", "Fetching FCM registration token failed", task.getException());
                return;
            }

            token = task.getResult();

            if (!TextUtils.isEmpty(token))
                Util.setdata(this, "token", token);

            Log.i("RegIntentService", "FCM Registration Token Login: " + token);

            checktokenrm();
        });
        super.onResume();
    }

    /**
     * Back navigation follows the flow instead of closing the screen, except on the entry sign-in
     * form and on the profile and password forms of the other modes.
     */
    @Override
    public void onBackPressed() {
        if (isRegistrasi) {
            switch (condition) {
                case 0: { // Login page
                    // A second back press within 3000 ms closes every activity in the task; the
                    // first one only shows a toast.
                    if (doubleBackToExitPressedOnce) {
                        finishAffinity();
                        super.onBackPressed();
                    } else {
                        doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Tekan kembali untuk keluar", Toast.LENGTH_SHORT).show();

                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> doubleBackToExitPressedOnce = false, 3000);
                    }
                    break;
                }
                case 1: // Registration page
                default: {
                    // From a registration OTP screen it returns to the sign-up form. From a
                    // password-reset OTP screen, or from the new-password form, it returns to the
                    // email confirmation. From the other form states it returns to sign-in.
                    if (condition > 1 && process == 2) {
                        registerVisible(2);
                    } else if (condition > 1 && process > 1 || condition <= 1 && process == 4) {
                        registerVisible(3);
                    } else {
                        loginVisible();
                    }
                    break;
                }
            }
        } else {
            // In profile and password modes an OTP screen returns to its form (process 3 or 2),
            // and the form itself closes the activity.
            if (condition > 1 && process > 2) {
                registerVisible(3);
            } else if (condition > 1) {
                registerVisible(2);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Closes the screen through the default back handling and skips the flow-aware steps of
     * onBackPressed.
     */
    public void viewBackClicked(View view) {
        super.onBackPressed();
    }

    private void checkPatient(String username, String pass) {
        // Posts the credentials to the patient sign-in endpoint through the shared request path.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("username", username);
        postData.put("password", pass);

        executeNetworkRequest("https://api.clinic.example/reservation/patient/signin", postData);
    }

    private void loginAccount(String username, String pass) {
        // The reply is handled in the account_login case of handlePostExecute.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("username", username);
        postData.put("password", pass);
        executeNetworkRequest("https://api.clinic.example/reservation/beranda/account_login", postData);
    }

    private void registerAccount(String param) {
        // Sends only name, email, phone and password from the staged data. type "check" asks
        // whether the account exists and "register" creates it; handlePostExecute reads each
        // reply.
        HashMap<String, String> postData = new HashMap<>();
        postData.put("full_name", nameData);
        postData.put("email", emailData);
        postData.put("phone", phoneData);
        postData.put("password", passwordData);
        postData.put("type", param);
        executeNetworkRequest("https://api.clinic.example/reservation/beranda/account_register", postData);
    }

    private void executeNetworkRequest(String url, HashMap<String, String> postData) {
        // The progress dialog is shown first, and the work is posted to the main looper so the
        // dialog appears before the request starts.
        startDialog();
        new Handler(Looper.getMainLooper()).post(() -> executeInExecutorService(url, postData));
    }

    private void executeInExecutorService(String url, HashMap<String, String> postData) {
        // Each request gets its own single-thread executor. shutdown right after submitting lets
        // the queued task finish and then frees the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            // "otp" is a marker, not an address: it routes to Util.RequestOTP with the phone
            // number, and every other value is posted as a URL.
            String response = url.equals("otp")
                    ? Util.RequestOTP(this, postData.get("phone"))
                    : Util.performNetworkRequestNew(url, postData);
            // The reply is handed back to the main thread because handlePostExecute changes views.
            new Handler(Looper.getMainLooper()).post(() -> handlePostExecute(url, response, postData));
        });
        executorService.shutdown();
    }

    /**
     * Closes the progress dialog and branches on the request URL, then on the reply status. A
     * reply that is not valid JSON shows a generic error toast.
     */
    private void handlePostExecute(String url, String response, HashMap<String, String> postData) {
        pd.dismiss();

        if (url.equals("otp")) {
            // The code screen opens only once the server took the WhatsApp message
            try {
                JSONObject responseObject = new JSONObject(response);
                // Any status other than 200 shows the server's message and stays on the current
                // screen.
                if (responseObject.getInt("status") == 200) otpVisible(3);
                else showDialogWarning("warning", responseObject.getString("message"));
            } catch (JSONException e) {
                Toast.makeText(this, "Terjadi kesalahan", Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                JSONObject responseObject = new JSONObject(response);
                String message = responseObject.getString("message");
                int statusCode = responseObject.getInt("status");

                if (statusCode == 200) {
                    switch (url) {
                        case "https://api.clinic.example/reservation/beranda/account_login": {
                            JSONObject dataObject = responseObject.getJSONObject("data");
                            // Sign-in succeeded: the user is staged with the typed password, and
                            // "0000" is what userDataStoring will save as the stored code.
                            otpData = "0000";
                            userId = dataObject.getString("id");
                            userDataSet(dataObject.getString("rm_number"),
                                    dataObject.getString("full_name"),
                                    dataObject.getString("email"),
                                    dataObject.getString("phone"),
                                    dataObject.getString("ktp"),
                                    dataObject.getString("gender"),
                                    dataObject.getString("birth_date"),
                                    dataObject.getString("address"),
                                    edpassword.getText().toString().trim());
                            // A phone username must also pass the WhatsApp code first; an email
                            // username finishes sign-in at once.
                            if (Util.isNumberPhone(postData.get("username"))) {
                                inputhp = dataObject.getString("phone");
                                showDialogWarning("confirm", "Kode OTP akan dikirimkan melalui WhatsApp untuk keperluan verifikasi. Mohon pastikan nomor HP aktif.");
                            } else userDataStoring(welcomeMsg, false);
                            break;
                        }
                        case "https://api.clinic.example/reservation/beranda/account_register": {
                            // A 200 to the "check" request while on the form: in the
                            // password-reset step it means the email has no account, otherwise
                            // sign-up or the edit may go on to the OTP steps.
                            if (condition == 1) {
                                if (process == 3) {
                                    showDialogWarning("warning", "Mohon maaf email tidak terdaftar sebagai akun Beranda Cito");
                                } else {
                                    showDialogWarning("confirm", "Kode OTP akan dikirimkan melalui email dan WhatsApp untuk keperluan verifikasi. Mohon pastikan email dan nomor HP yang terdaftar aktif.");
                                }
                            } else {
                                // Reached after an OTP screen: profile mode stages the edited
                                // fields, and then the user is stored with the id the server
                                // returned.
                                if (!isRegistrasi) {
                                    userDataSet(Util.getdata(this, "rm"),
                                            edname.getText().toString(),
                                            edemail.getText().toString(),
                                            edhp.getText().toString(),
                                            edktp.getText().toString(),
                                            edgender.getText().toString(),
                                            edbirth.getText().toString(),
                                            edaddress.getText().toString(),
                                            "");
                                }
                                userId = responseObject.getJSONObject("data").getString("id");
                                userDataStoring(welcomeMsg, false);
                            }
                            break;
                        }
                        case "https://api.clinic.example/reservation/beranda/account_update": {
                            // A changed password returns entry mode to the sign-in form with a
                            // success dialog, while password-change mode goes to the main screen
                            // with the message.
                            if (isRegistrasi) {
                                loginVisible();
                                Util.showSuccessDialog(this, "Password akun Beranda Cito\nberhasil diperbarui");
                            } else {
                                userDataStoring("Password akun Beranda Cito\nberhasil diperbarui", false);
                            }
                            break;
                        }
                        case "https://api.clinic.example/reservation/referral/send_mail": {
                            otpVisible(2);
                            break;
                        }
                    }
                } else {
                    // A failing "check" comes with the existing account's data, which the password
                    // and profile flows need in order to go on.
                    if (url.equals("https://api.clinic.example/reservation/beranda/account_register")) {
                        JSONObject dataObject = responseObject.getJSONObject("data");

                        // On the new-password step the existing account id and the typed password
                        // are sent as an update.
                        if (process == 4) {
                            HashMap<String, String> updatePostData = new HashMap<>();
                            updatePostData.put("id", dataObject.getString("id"));
                            updatePostData.put("password", edpasswordnew.getText().toString().trim());
                            executeNetworkRequest("https://api.clinic.example/reservation/beranda/account_update", updatePostData);
                        } else {
                            // Counts how many of email and phone equal both the server record and
                            // the stored value; a profile edit that keeps the email but changes
                            // the phone scores 1.
                            int matchCount = 0;

                            if (emailData.equals(dataObject.getString("email")) && emailData.equals(Util.getdata(this, "email")))//email already registered or equal
                                matchCount++;

                            if (phoneData.equals(dataObject.getString("phone")) && phoneData.equals(Util.getdata(this, "nomorhp")))//phone already registered or equal
                                matchCount++;

                            // Goes on for an entry-mode password reset, or for profile and
                            // password modes when at least one value matches; otherwise the server
                            // message is shown.
                            if ((isRegistrasi && process == 3) || (!isRegistrasi && matchCount > 0)) {
                                userId = dataObject.getString("id");

                                // From the form, the OTP confirm dialog opens. From an OTP screen,
                                // the edited fields are applied and stored as an update.
                                if (condition < 2) {
                                    String content = process == 3 ? "email" : "email dan WhatsApp";
                                    String data = process == 3 ? "alamat email" : "email dan nomor HP";
                                    showDialogWarning("confirm", "Kode OTP akan dikirimkan melalui " + content + " untuk keperluan verifikasi. Mohon pastikan " + data + " sudah benar dan aktif.");
                                } else {
                                    if (!isRegistrasi) {
                                        userDataSet(Util.getdata(this, "rm"),
                                                edname.getText().toString(),
                                                edemail.getText().toString(),
                                                edhp.getText().toString(),
                                                edktp.getText().toString(),
                                                edgender.getText().toString(),
                                                edbirth.getText().toString(),
                                                edaddress.getText().toString(),
                                                edpasswordnew.getText().toString());

                                        userDataStoring("Profil berhasil diperbarui", true);

                                    }
                                }
                            } else showDialogWarning("warning", message);
                        }
                    } else {
                        // Failures of the other requests just show the server's message.
                        showDialogWarning("warning", message);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, "Terjadi kesalahan", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only copies values into the staged fields; nothing is saved until userDataStoring runs.
     */
    private void userDataSet(String rmNumber, String name, String email, String phone, String ktp, String gender, String birthDate, String residentialAddress, String password) {
        rmData = rmNumber;
        nameData = name;
        emailData = email;
        phoneData = phone;
        ktpData = ktp;
        genderData = gender;
        birthData = birthDate;
        addressData = residentialAddress;
        passwordData = password;
    }

    /**
     * Completes a flow: records the sign-in time, saves the staged user where the flow requires
     * it, and opens MainActivity with a dialog message.
     */
    private void userDataStoring(String dialogMessage, boolean updated) {
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        // The last-login time is posted only for sign-in and registration; profile updates pass
        // updated as true and skip it.
        if (!updated) {
            final HashMap<String, String> postData = new HashMap<>();
            postData.put("id", userId);
            postData.put("last_login", dateTime);
            Util.updateAccountBeranda(postData);
        }

        // One fixed email and phone pair gets a fixed record number in place of the staged one.
        if (emailData.equals("test@clinic.example") && phoneData.equals("7118123990231"))
            rmData = "00012345678";

        // Only flows below process 3 save the user and the code; password flows go straight to the
        // main screen with what is already stored.
        if (process < 3) {
            Util.setdata(this, "OTP", otpData);
            Util.storeUserData(this, userId, rmData, nameData, emailData, phoneData, ktpData, genderData, birthData, addressData, updated);
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("DIALOG", dialogMessage);
        startActivity(intent);
        // finish removes this screen, so back from MainActivity does not return to the forms.
        finish();
    }
}
