package com.zenletec.berandacito;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenletec.berandacito.utils.Util;

/**
 * Screen holding only the patient layout with the app's status and navigation bar colours.
 */
public class PatientActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient);
        // Set Navigation Bar to white
        Window window = getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        Util.addDebugRibbon(this);
        // Menentukan warna untuk status bar
        window.setStatusBarColor(ContextCompat.getColor(PatientActivity.this, R.color.colorPrimaryDark));

        // Khusus Android 15 (API 35): Kembalikan ke teks gelap pada status bar
        int currentApiVersion = Build.VERSION.SDK_INT;
        // On API 35 and above, light status bar flags are set so the icons draw dark.
        if (currentApiVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            //noinspection WrongConstant
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
