/*
 * Help screen that fetches help topics from a content endpoint with the model "help" and lists
 * them in a searchable RecyclerView. A shimmer placeholder is shown while the request runs. The
 * request runs on a single-thread executor, and its result is posted back to the main looper.
 * There the shimmer is hidden, the JSON is parsed, and the list, item click and search listeners
 * are wired up.
 */
package com.zenletec.berandacito;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenletec.berandacito.adapter.HelpAdapter;
import com.zenletec.berandacito.models.ContentUpdate;
import com.zenletec.berandacito.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActHubungiCito extends AppCompatActivity {

	/**
	 * Placeholder shown from executeNetworkRequest until handlePostExecute; both run on the main
	 * thread.
	 */
	private ShimmerFrameLayout shimmer_help;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawableResource(R.color.white);
		setContentView(R.layout.fragment_help);
		Window window = this.getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
		Util.addDebugRibbon(this);
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

		shimmer_help = findViewById(R.id.shimmer_help);

		// The content is loaded once per creation; nothing here refreshes it later.
		requestContent();
	}

	public void viewBackClicked(View view) {
		super.onBackPressed();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Each item must have urlimg, url, title and category; one missing key aborts the whole list,
	 * and the user is told so.
	 */
	private void loadContent(String content, String model) {
		try {
			JSONObject jsonObject = new JSONObject(content);
			JSONArray jsonArray = jsonObject.getJSONArray("data");

			ArrayList<ContentUpdate> data = new ArrayList<>();
			ContentUpdate contentUpdate;
			JSONObject json;
			for (int i = 0; i < jsonArray.length(); i++) {
				json = jsonArray.getJSONObject(i);
				contentUpdate = new ContentUpdate();
				contentUpdate.setImage(json.getString("urlimg"));
				contentUpdate.setUrl(json.getString("url"));
				contentUpdate.setName(json.getString("title"));
				// The category is only logged, not stored on ContentUpdate, yet its absence still
				// aborts parsing.
				Util.print(json.getString("category"));
				data.add(contentUpdate);
			}
			// Applies a permit-all thread policy to the main thread, since this method runs there;
			// the policy stays in force after this method returns.
			if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			RecyclerView recyclerView = findViewById(R.id.rvHelp);
			// Set layout manager to position the items
			RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
			recyclerView.setVisibility(View.VISIBLE);
			// Fixed size is declared so that filtering the adapter does not make the RecyclerView
			// re-measure itself.
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(layoutManager);
			// Create the adapter
			HelpAdapter adapter = new HelpAdapter(data);
			// Bind the adapter to the RecyclerView
			recyclerView.setAdapter(adapter);
			// The contact-centre button under the last topic opens the home screen's contact tab.
			adapter.setOnItemClickCallback(new HelpAdapter.OnItemClickCallback() {
				@Override
				public void onItemClicked(ContentUpdate selectedContent) {
					Intent moveWithObjectIntent = new Intent(ActHubungiCito.this, MainActivity.class);
					moveWithObjectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					moveWithObjectIntent.putExtra("CODES", "fromcec");
					startActivity(moveWithObjectIntent);
				}
			});
			SearchView svHelp = findViewById(R.id.svHelp);
			svHelp.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextSubmit(String query) {
					// Submitting only hides the keyboard by clearing focus, because filtering
					// already happens on every text change.
					if (query != null) {
						svHelp.clearFocus();
					}
					return true;
				}

				@Override
				public boolean onQueryTextChange(String newText) {
					if (newText != null) {
						// Each keystroke refilters the adapter; an empty string is passed through
						// like any other query.
						adapter.getFilter().filter(newText);
					}
					// Returning false leaves the SearchView's own handling of the text change in
					// place.
					return false;
				}
			});

		} catch (JSONException e) {
			Util.print("Load beranda content " + model + " error : " + e);
			Toast.makeText(this, "Terjadi kesalahan, silahkan coba lagi", Toast.LENGTH_SHORT).show();
		}
	}

	private void requestContent() {
		HashMap<String, String> data = new HashMap<>();
		data.put("model", "help");
		executeNetworkRequest(data);
	}

	/**
	 * The shimmer starts before the request is queued so the placeholder is visible while the
	 * request is in flight.
	 */
	private void executeNetworkRequest(HashMap<String, String> data) {
		shimmer_help.setVisibility(View.VISIBLE);
		shimmer_help.startShimmerAnimation();
		Handler handler = new Handler(Looper.getMainLooper());
		// Posting to the main looper defers creating the executor until the current main-thread
		// work, such as onCreate, has finished.
		handler.post(() -> executeInExecutorService(data));
	}

	private void executeInExecutorService(HashMap<String, String> data) {
		// A new single-thread executor is made per request; shutdown right after execute still
		// lets that queued task finish before the thread ends.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(() -> {
			// Lakukan operasi latar belakang di sini
			String result = Util.performNetworkRequest("https://api-production.example/reservation/beranda/content", data);

			// Setelah operasi latar belakang selesai, perbarui antarmuka pengguna di thread utama
			Handler mainHandler = new Handler(Looper.getMainLooper());
			// The result is handed back to the main thread because loadContent touches views.
			mainHandler.post(() -> handlePostExecute(result, data));
		});
		executor.shutdown();
	}

	private void handlePostExecute(String result, HashMap<String, String> data) {
		// The shimmer is hidden before parsing, so it stops even when loadContent fails and shows
		// its error Toast.
		shimmer_help.setVisibility(View.GONE);
		shimmer_help.stopShimmerAnimation();
		loadContent(result, data.get("model"));
	}
}
