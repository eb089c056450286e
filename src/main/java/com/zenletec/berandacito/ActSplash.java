/*
 * Shows a version label and an intro video from the app's raw resources, then opens the next
 * screen after two seconds. A stored email or phone number counts as signed in and selects
 * MainActivity; otherwise ActLoginRegister opens. A "link" extra on the launching intent is passed
 * on, together with its "title".
 */
package com.zenletec.berandacito;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenletec.berandacito.utils.Util;

/**
 * Launcher: plays the intro video, then opens MainActivity for a signed-in user or the login page,
 * handing on a notification's link and title.
 */
public class ActSplash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        Util.addDebugRibbon(this);

        TextView tvSplashVersion = findViewById(R.id.tvSplashVersion);
        tvSplashVersion.setText("Beranda Cito versi 3.1.3");

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.bgapp_new));
        // Returning true marks the error as handled, so a video that cannot play shows no error
        // dialog and the timed hand-off still runs.
        videoView.setOnErrorListener((mp, what, extra) -> true);
        videoView.start();

        // The delay is fixed and does not wait for the video to end.
        new Handler(Looper.getMainLooper()).postDelayed(this::openNext, 2000);
    }

    private void openNext() {
        // The posted callback still fires if the screen is closed within the two seconds, and this
        // return stops a second screen from opening.
        if (isFinishing()) return;
        boolean isLoggedIn = !Util.getdata(this, "email").equals("") || !Util.getdata(this, "nomorhp").equals("");
        Intent intent = new Intent(this, isLoggedIn ? MainActivity.class : ActLoginRegister.class);
        // "title" is copied only when "link" is present, so a title sent without a link is
        // dropped.
        if (getIntent().getStringExtra("link") != null) {
            intent.putExtra("link", getIntent().getStringExtra("link"));
            intent.putExtra("title", getIntent().getStringExtra("title"));
        }
        startActivity(intent);
        finish();
    }
}
