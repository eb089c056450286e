/*
 * Runs a self-screening form with name, gender and birth date (typed or taken from the stored
 * profile), height, weight, blood pressure and three habit questions, then shows a result panel in
 * the same scroll view. Habit answers are held in habitChoice and written only by selectHabit,
 * which also keeps that habit's buttons and radio buttons in step. showResult validates every
 * field and computes body mass index and a blood-pressure class. It marks a health risk when
 * either is not normal or any habit answer is listed in habitRisk, then swaps the form for the
 * result. showForm and the back key swap it back. Every habit table is indexed by habit first and
 * option second.
 */
package com.zenletec.berandacito;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.zenletec.berandacito.utils.Util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Health self-check: body mass index (Asia-Pacific classes), blood pressure (JNC 7 classes) and
 * three habits, from a form that can take the stored profile.
 */
public class ActScreening extends AppCompatActivity {
    /**
     * Order of the gender dropdown entries.
     */
    private final String[] genderList = {"Laki-laki", "Perempuan"};
    /**
     * habitButtons, habitRadios and habitOptions are parallel: the row is the habit (smoking,
     * alcohol, sport) and the column is option 0 to 2, so a new option must go into all three.
     */
    private final int[][] habitButtons = {
            {R.id.btnSmoke1, R.id.btnSmoke2, R.id.btnSmoke3},
            {R.id.btnAlcohol1, R.id.btnAlcohol2, R.id.btnAlcohol3},
            {R.id.btnSport1, R.id.btnSport2, R.id.btnSport3}
    };
    private final int[][] habitRadios = {
            {R.id.rbSmoking1, R.id.rbSmoking2, R.id.rbSmoking3},
            {R.id.rbAlcohol1, R.id.rbAlcohol2, R.id.rbAlcohol3},
            {R.id.rbActivity1, R.id.rbActivity2, R.id.rbActivity3}
    };
    private final String[][] habitOptions = {
            {"Tidak merokok", "Kadang-kadang", "Setiap hari"},
            {"Tidak pernah", "Kadang-kadang", "Sering"},
            {"Jarang", "1-2 kali seminggu", "3 kali seminggu atau lebih"}
    };
    /**
     * Labels for the result lines, in the same row order as the habit tables.
     */
    private final String[] habitNames = {"Merokok", "Alkohol", "Olahraga"};
    // Per habit, the option index that is a health risk.
    private final int[][] habitRisk = {{1, 2}, {2}, {0}};
    /**
     * -1 means unanswered; showResult refuses to run until all three are 0 or more.
     */
    private final int[] habitChoice = {-1, -1, -1};

    private EditText edScreeningName, edScreeningBirth, edHeight, edWeight, edSistole, edDiastole;
    private AutoCompleteTextView edScreeningGender;
    private View layoutScreeningForm, layoutScreeningResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_screening);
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

        edScreeningName = findViewById(R.id.edScreeningName);
        edScreeningGender = findViewById(R.id.edScreeningGender);
        edScreeningBirth = findViewById(R.id.edScreeningBirth);
        edHeight = findViewById(R.id.edHeight);
        edWeight = findViewById(R.id.edWeight);
        edSistole = findViewById(R.id.edSistole);
        edDiastole = findViewById(R.id.edDiastole);
        layoutScreeningForm = findViewById(R.id.layoutScreeningForm);
        layoutScreeningResult = findViewById(R.id.layoutScreeningResult);

        // The result panel and the profile summary stay hidden until they are needed.
        layoutScreeningResult.setVisibility(View.GONE);
        findViewById(R.id.layoutPatient1).setVisibility(View.GONE);

        ArrayAdapter<String> adaptergender = new ArrayAdapter<>(this, R.layout.layout_dropdown, R.id.text1, genderList);
        edScreeningGender.setAdapter(adaptergender);
        edScreeningGender.setOnClickListener(v -> edScreeningGender.showDropDown());
        // Not focusable, so no keyboard opens; the date can be entered only through the picker.
        edScreeningBirth.setFocusable(false);
        edScreeningBirth.setOnClickListener(view -> showDatePicker());

        CheckBox cbScreeningProfile = findViewById(R.id.cbScreeningProfile);
        cbScreeningProfile.setOnCheckedChangeListener((buttonView, isChecked) -> setProfile(isChecked));

        // Sets each button's label and click handler; habit and option are copied to finals so the
        // lambda captures this iteration's values, and selectHabit(h, -1) starts every habit
        // unselected.
        for (int h = 0; h < habitButtons.length; h++) {
            for (int i = 0; i < habitButtons[h].length; i++) {
                final int habit = h, option = i;
                Button button = findViewById(habitButtons[h][i]);
                button.setText(habitOptions[h][i]);
                button.setOnClickListener(view -> selectHabit(habit, option));
            }
            selectHabit(h, -1);
        }

        findViewById(R.id.btnSaveScreening).setOnClickListener(view -> showResult());
        findViewById(R.id.btnBackToForm).setOnClickListener(view -> showForm());
    }

    /**
     * Unchecking clears the three fields; when checked, stored "null" values and an unknown gender
     * shown as "-" also become empty.
     */
    private void setProfile(boolean useProfile) {
        String name = useProfile ? Util.getdata(this, "name") : "";
        String gender = useProfile ? Util.setGenderText(Util.getdata(this, "gender")) : "";
        String birth = useProfile ? Util.getdata(this, "birth") : "";
        name = name.equals("null") ? "" : name;
        gender = gender.equals("-") ? "" : gender;
        birth = birth.equals("null") ? "" : birth;

        edScreeningName.setText(name);
        // Passing false sets the text without filtering, so the dropdown does not pop up.
        edScreeningGender.setText(gender, false);
        edScreeningBirth.setText(birth);

        // Checked shows the read-only profile summary in place of the input block, and unchecked
        // does the reverse.
        findViewById(R.id.layoutPatient1).setVisibility(useProfile ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutPatient2).setVisibility(useProfile ? View.GONE : View.VISIBLE);
        if (useProfile) {
            ((TextView) findViewById(R.id.tvNameConfirm)).setText(Util.textNotNullStrip(Util.setCapitalized(name)));
            ((TextView) findViewById(R.id.tvGenderConfirm)).setText(Util.textNotNullStrip(gender));
            ((TextView) findViewById(R.id.tvBirthConfirm)).setText(Util.textNotNullStrip(birth));
            // getAge returns -1 for a birth date it cannot parse, which shows as "-".
            int age = getAge(birth);
            ((TextView) findViewById(R.id.tvAgeConfirm)).setText(age < 0 ? "-" : age + " tahun");
            ((TextView) findViewById(R.id.tvKtpConfirm)).setText(Util.textNotNullStrip(Util.getdata(this, "ktp")));
            ((TextView) findViewById(R.id.tvAddressConfirm)).setText(Util.textNotNullStrip(Util.getdata(this, "address")));
            ((TextView) findViewById(R.id.tvEmailConfirm)).setText(Util.textNotNullStrip(Util.getdata(this, "email")));
            ((TextView) findViewById(R.id.tvHpConfirm)).setText(Util.textNotNullStrip(Util.getdata(this, "nomorhp")));
        }
    }

    private void showDatePicker() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_date_picker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DatePicker datePicker = dialog.findViewById(R.id.datePicker1);
        // The maximum is now, so no future birth date can be chosen.
        datePicker.setMaxDate(System.currentTimeMillis());
        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            edScreeningBirth.setText(Util.outputFormat.format(c.getTime()));
            edScreeningBirth.setError(null);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * An option of -1 unselects every button and radio button of that habit.
     */
    private void selectHabit(int habit, int option) {
        habitChoice[habit] = option;
        for (int i = 0; i < habitButtons[habit].length; i++) {
            findViewById(habitButtons[habit][i]).setBackgroundResource(i == option ? R.drawable.bg_stroke_selected : R.drawable.bg_stroke_unselected);
            ((RadioButton) findViewById(habitRadios[habit][i])).setChecked(i == option);
        }
    }

    /**
     * Takes the difference in years, then subtracts one if this year's birthday has not come yet.
     * Month and day are compared as month*100+day with zero-based months: a birthday on 15 March
     * gives 215, and on 10 February the code is 110, which is lower, so one year is taken off.
     * Unparseable text returns -1.
     */
    private int getAge(String birth) {
        try {
            Date date = Util.outputFormat.parse(birth);
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
            if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.MONTH) * 100 + dob.get(Calendar.DAY_OF_MONTH)) age--;
            return age;
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * A comma is read as the decimal point, so "170,5" gives 170.5. Empty, non-numeric, zero or
     * negative input sets an error on the field and returns -1.
     */
    private double readNumber(EditText editText, String name) {
        String text = editText.getText().toString().trim().replace(',', '.');
        try {
            double value = Double.parseDouble(text);
            if (value > 0) return value;
        } catch (NumberFormatException ignored) {
        }
        editText.setError(TextUtils.isEmpty(text) ? name + " harus diisi" : name + " tidak valid");
        return -1;
    }

    private void showResult() {
        boolean andError = false;
        if (TextUtils.isEmpty(edScreeningName.getText().toString().trim())) {
            edScreeningName.setError("Nama harus diisi");
            andError = true;
        }
        if (TextUtils.isEmpty(edScreeningGender.getText().toString().trim())) {
            edScreeningGender.setError("Jenis kelamin harus diisi");
            andError = true;
        }
        if (TextUtils.isEmpty(edScreeningBirth.getText().toString().trim())) {
            edScreeningBirth.setError("Tanggal lahir harus diisi");
            andError = true;
        }
        // All four numbers are read even after earlier failures, so each bad field gets its own
        // error.
        double height = readNumber(edHeight, "Tinggi badan");
        double weight = readNumber(edWeight, "Berat badan");
        double sistole = readNumber(edSistole, "Tekanan sistolik");
        double diastole = readNumber(edDiastole, "Tekanan diastolik");
        if (height < 0 || weight < 0 || sistole < 0 || diastole < 0) andError = true;
        if (andError) return;
        // Habit answers are checked only once every field is valid.
        if (habitChoice[0] < 0 || habitChoice[1] < 0 || habitChoice[2] < 0) {
            Toast.makeText(this, "Mohon lengkapi pertanyaan kebiasaan", Toast.LENGTH_SHORT).show();
            return;
        }

        // Height is converted from cm to metres: 170 cm and 65 kg give 65 / 1.7² ≈ 22.5, which is
        // Normal.
        double imt = weight / Math.pow(height / 100, 2);
        String imtClass;
        String imtDesc;
        // Each upper bound is exclusive, so 23.0 falls in the overweight class and 25.0 in obese.
        if (imt < 18.5) {
            imtClass = "Berat badan kurang";
            imtDesc = "Indeks massa tubuh Anda di bawah normal. Perbanyak asupan gizi seimbang.";
        } else if (imt < 23) {
            imtClass = "Normal";
            imtDesc = "Indeks massa tubuh Anda normal. Pertahankan pola makan dan aktivitas fisik Anda.";
        } else if (imt < 25) {
            imtClass = "Berat badan berlebih";
            imtDesc = "Indeks massa tubuh Anda di atas normal. Kurangi asupan kalori dan tingkatkan aktivitas fisik.";
        } else {
            imtClass = "Obesitas";
            imtDesc = "Indeks massa tubuh Anda termasuk obesitas dan meningkatkan risiko penyakit jantung, diabetes dan hipertensi.";
        }

        String tensiClass;
        // Classes are tested from highest to lowest, and either reading is enough: 135/92 is grade
        // 1 because the diastolic value reaches 90 although the systolic value is below 140.
        if (sistole >= 160 || diastole >= 100) {
            tensiClass = "Hipertensi derajat 2";
        } else if (sistole >= 140 || diastole >= 90) {
            tensiClass = "Hipertensi derajat 1";
        } else if (sistole >= 120 || diastole >= 80) {
            tensiClass = "Pra-hipertensi";
        } else {
            tensiClass = "Normal";
        }

        // Risk starts true when either class is not normal, and the habit loop can only set it,
        // never clear it.
        boolean isRisk = !imtClass.equals("Normal") || !tensiClass.equals("Normal");
        TextView[] resultHabit = {findViewById(R.id.resultHabit1), findViewById(R.id.resultHabit2), findViewById(R.id.resultHabit3)};
        for (int h = 0; h < habitChoice.length; h++) {
            resultHabit[h].setText(habitNames[h] + " : " + habitOptions[h][habitChoice[h]]);
            // For example, smoking options 1 or 2 set risk, as does sport option 0.
            for (int risk : habitRisk[h]) {
                if (risk == habitChoice[h]) isRisk = true;
            }
        }

        ((TextView) findViewById(R.id.resultName)).setText(Util.setCapitalized(edScreeningName.getText().toString().trim()));
        ((TextView) findViewById(R.id.resultHeight)).setText(String.format(Locale.US, "%.0f cm", height));
        ((TextView) findViewById(R.id.resultWeight)).setText(String.format(Locale.US, "%.1f kg", weight));
        ((TextView) findViewById(R.id.resultIMT)).setText(String.format(Locale.US, "%.1f (%s)", imt, imtClass));
        ((TextView) findViewById(R.id.resultTensi)).setText(String.format(Locale.US, "%.0f/%.0f mmHg (%s)", sistole, diastole, tensiClass));
        ((TextView) findViewById(R.id.resultDesc)).setText(imtDesc);
        ((TextView) findViewById(R.id.resultComment)).setText(isRisk
                ? "Anda memiliki faktor risiko kesehatan. Disarankan untuk berkonsultasi dengan dokter dan melakukan pemeriksaan laboratorium."
                : "Kondisi Anda baik. Pertahankan pola hidup sehat dan lakukan pemeriksaan kesehatan secara berkala.");

        // Swaps the form for the result and scrolls to the top so the result starts in view.
        layoutScreeningForm.setVisibility(View.GONE);
        layoutScreeningResult.setVisibility(View.VISIBLE);
        ((NestedScrollView) findViewById(R.id.nsvScreening)).scrollTo(0, 0);
    }

    /**
     * The form keeps its entered values, so the user can edit and recompute.
     */
    private void showForm() {
        layoutScreeningResult.setVisibility(View.GONE);
        layoutScreeningForm.setVisibility(View.VISIBLE);
        ((NestedScrollView) findViewById(R.id.nsvScreening)).scrollTo(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back from the result returns to the form, and only back from the form leaves the screen.
        if (layoutScreeningResult.getVisibility() == View.VISIBLE) {
            showForm();
        } else {
            super.onBackPressed();
        }
    }
}
