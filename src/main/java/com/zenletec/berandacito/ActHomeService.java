/*
 * Screen that only inflates its layout and sets the window colours and the debug ribbon. It has no
 * behaviour of its own beyond that styling.
 */
package com.zenletec.berandacito;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenletec.berandacito.utils.Util;

public class ActHomeService extends AppCompatActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_home_service);
		Window window = this.getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
		Util.addDebugRibbon(this);
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		// On SDK 35 and above the status bar icons are switched to the light-bar style.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // SDK 35
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
}
