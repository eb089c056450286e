/*
 * Notification inbox screen that lists stored notifications from DBHelper and opens an item's URL
 * when it is tapped. On each resume it refreshes the FCM registration token, reloads the list, and
 * cancels all of the app's shown notifications. Loading the list marks every stored notification
 * as read. A confirmation dialog can clear the whole inbox. Back navigation finishes this screen
 * and starts MainActivity with a fade.
 */
package com.zenletec.berandacito;

import android.app.AlertDialog;
import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenletec.berandacito.adapter.InboxAdapter;
import com.zenletec.berandacito.utils.DBHelper;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class ActInbox extends AppCompatActivity {
	/**
	 * Holds the last FCM token fetched; it is copied to stored data under "token" only when it is
	 * non-empty.
	 */
	String token = "";

	/**
	 * Inner service that writes a fetched FCM token into the enclosing activity's token field.
	 */
	public class RegistrationIntentService extends IntentService {
		private static final String TAG = "RegIntentService";

		public RegistrationIntentService() {
			super("RegIntentService");
		}

		@Override
		protected void onHandleIntent(Intent intent) {
			ActInbox.this.token = FirebaseMessaging.getInstance().getToken().getResult();
			Log.i(TAG, "FCM Registration Token received");
		}
	}

	public void show(String text) {
		Toast.makeText(this, text, Toast.LENGTH_LONG).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The whole setup is wrapped, so a failure in layout or listener setup is logged instead
		// of ending the activity.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.act_inbox);
			Window window = this.getWindow();
			window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
			Util.addDebugRibbon(this);
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // SDK 35
				window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
			Button deleteInbox = findViewById(R.id.fabinbox);


			// Confirming clears the inbox table and then reloads the list, which switches the
			// screen to its empty state.
			deleteInbox.setOnClickListener(view -> new AlertDialog.Builder(ActInbox.this)
					.setIcon(R.drawable.ic_baseline_error_outline_24)
					.setTitle("Hapus Notifikasi")
					.setMessage("Apakah Anda yakin ingin menghapus semua notifikasi?")
					.setPositiveButton("Hapus", (dialog, which) -> {
						DBHelper db = new DBHelper(getApplicationContext());
						db.clearinbox();
						getvisithistory();

					})
					.setNegativeButton("Tidak", null)
					.show());
		} catch (Exception e) {
			Util.print("(" + Thread.currentThread().getStackTrace()[1].getLineNumber() + ")" + e);
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			super.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void viewBackClicked(View view) {
		// Starts a new MainActivity after finishing, so leaving the inbox always lands on the home
		// screen, not the previous screen.
		finish();
		startActivity(new Intent(ActInbox.this, MainActivity.class));
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(ActInbox.this, MainActivity.class));
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	@Override
	protected void onResume() {
		// The token arrives asynchronously; a failed fetch is only logged, and a successful
		// non-empty token is saved under "token", the key ActHasilUnduh reads.
		FirebaseMessaging.getInstance().getToken()
				.addOnCompleteListener(task -> {
					if (!task.isSuccessful()) {
						Log.w("RegIntentService", "Fetching FCM registration token failed", task.getException());
						return;
					}

					// Get new FCM registration token
					token = task.getResult();
					if (!TextUtils.isEmpty(token)) {
						Util.setdata(this, "token", token);
					}

					Log.i("RegIntentService", "FCM Registration Token received");
				});

		// The list is rebuilt on every resume, so notifications that arrived while paused are
		// shown.
		getvisithistory();

		NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Removes all of this app's notifications from the status bar, since the inbox now shows
		// them.
		notificationManager.cancelAll();
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Reads all stored notifications, picks the empty or list layout, binds the adapter and then
	 * marks everything read.
	 */
	public void getvisithistory() {
		ListView lv = findViewById(R.id.lvdata);
		DBHelper db = new DBHelper(getApplicationContext());
		ArrayList<HashMap<String, String>> inbox = db.getAllmsgnotif();
		Util.print(inbox.toString());
		InboxAdapter inboxAdapter = new InboxAdapter(ActInbox.this, inbox);

		View layoutHistory = findViewById(R.id.layoutHistory);
		View appBarLayoutHistory = findViewById(R.id.appBarLayoutHistory);
		View noinbox = findViewById(R.id.noInbox);
		TextView tvNoData = findViewById(R.id.tvNoData);

		// With no rows, the list is hidden and the message and white background are shown;
		// otherwise the list uses loginBkColor.
		if (inbox.size() == 0) {
			lv.setVisibility(View.GONE);

			noinbox.setVisibility(View.VISIBLE);
			tvNoData.setText("Mohon maaf saat ini\nbelum ada pemberitahuan");
			layoutHistory.setBackgroundResource(R.color.white);
			appBarLayoutHistory.setBackgroundResource(R.color.white);
		} else {
			lv.setVisibility(View.VISIBLE);
			noinbox.setVisibility(View.GONE);

			layoutHistory.setBackgroundResource(R.color.loginBkColor);
			appBarLayoutHistory.setBackgroundResource(R.color.loginBkColor);
		}
		inboxAdapter.setMcontext(this);
		lv.setAdapter(inboxAdapter);
		// Marking as read happens after the rows were fetched, so the adapter still holds their
		// earlier state.
		db.updatenotifallread();
		lv.setOnItemClickListener((parent, view, position, id) -> {
			// The position indexes the same inbox list given to the adapter, so both stay in step.
			String url = inbox.get(position).get("url");
			String title = inbox.get(position).get("subject");

			// Items with an empty or null URL do nothing when tapped.
			if (!TextUtils.isEmpty(url)) {
				// Check if the URL has a scheme (http, https)
				String finalUrl = (url.startsWith("http://") || url.startsWith("https://"))
						? url
						: "http://" + url; // Default to http if no scheme is present
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl)));
			}
		});
	}
}
