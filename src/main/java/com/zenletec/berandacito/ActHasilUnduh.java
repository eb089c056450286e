/*
 * Shows a medical check-up result page in a WebView and offers a button that downloads a PDF into
 * the public Downloads folder. The page address is built from the "kode_kunjung" intent extra and
 * the stored "token" value. Navigation is kept inside the WebView only for https links on that
 * same host. The download checks the storage permission first and runs on a background thread. Its
 * outcome is reported through a Toast posted back to the UI thread.
 */
package com.zenletec.berandacito;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenletec.berandacito.utils.JavaScriptInterface;
import com.zenletec.berandacito.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ActHasilUnduh extends AppCompatActivity {

	private WebView webView;
	private Button downloadButton;
	/**
	 * Passed through Util.serverUrl before connecting, so the address actually fetched is whatever
	 * that method returns for this value.
	 */
	private String pdfUrl = "https://pdfobject.com/pdf/sample.pdf"; // Ganti dengan URL file PDF yang ingin diunduh
	/**
	 * Request code checked in onRequestPermissionsResult so that only this activity's storage
	 * request triggers a download.
	 */
	private static final int REQUEST_WRITE_PERMISSION = 100;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_hasil_unduh);
		Window window = this.getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
		Util.addDebugRibbon(this);

		window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		// The light status bar flag is applied only on SDK 35 and above; older versions keep the
		// default icon colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // SDK 35
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}

		String final_url_download;
		webView = findViewById(R.id.webView);
		downloadButton = findViewById(R.id.downloadButton);
		String tokenValue = Util.getdata(this, "token");
		String rmValue = Util.getdata(this, "rm");
		// Java string concatenation turns a missing "kode_kunjung" extra or token into the text
		// "null" inside the path, not an exception.
		String WropsLAB = "https://integration-mcu-result.example/#/pages/medical-check-up/" + getIntent().getStringExtra("kode_kunjung") + "/" + tokenValue;
		final_url_download = WropsLAB;

		ProgressBar pbWebView = findViewById(R.id.pbWebView);
		// Host is read once from the starting URL and captured by the WebViewClient below, so
		// every link is compared against this single value.
		final String resultHost = Uri.parse(final_url_download).getHost();

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Uri uri = Uri.parse(url);
				// A link stays in the WebView only if it is https and its host matches resultHost
				// case-insensitively; if resultHost is null, every link goes to an external app.
				if ("https".equalsIgnoreCase(uri.getScheme()) && resultHost != null && resultHost.equalsIgnoreCase(uri.getHost())) {
					view.loadUrl(url);
					return true;
				}
				try {
					// If no app can handle the link, only a stack trace is printed, and true is
					// still returned, so the WebView never loads it.
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				return true;
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				try {
					pbWebView.setVisibility(View.VISIBLE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onPageFinished(WebView view, String url) {
				try {
					pbWebView.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Clearing the cache before the first load, together with LOAD_NO_CACHE below, makes each
		// visit fetch the result page fresh.
		webView.clearCache(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(final_url_download);

		// Each download request hands its URL to JavaScriptInterface.getBase64StringFromBlobUrl
		// and loads the returned string into this same WebView.
		webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> webView.loadUrl(JavaScriptInterface.getBase64StringFromBlobUrl(url)));

		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		// The saved name combines the stored "rm" value and the "nolab" extra; the interface is
		// registered as "Android", the name page scripts use to reach it.
		String filename = "Hasil_Pemeriksaan_" + rmValue + "_" + getIntent().getStringExtra("nolab") + "_ALL";
		webView.addJavascriptInterface(new JavaScriptInterface(this, filename), "Android");
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		// The download starts at once when permission is held, else from the permission result
		// once it is granted.
		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cek izin penyimpanan
				if (ContextCompat.checkSelfPermission(ActHasilUnduh.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
					// Minta izin penyimpanan jika belum diberikan
					ActivityCompat.requestPermissions(ActHasilUnduh.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
				} else {
					downloadPdf();
				}
			}
		});
	}

	// Metode untuk memulai proses download file PDF
	private void downloadPdf() {
		// Network and file I/O run on a plain thread because the main thread must not block; each
		// UI update is posted back with runOnUiThread.
		new Thread(() -> {
			try {
				URL url = new URL(Util.serverUrl(pdfUrl));
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				connection.connect();

				// Membaca stream dari server
				InputStream input = connection.getInputStream();

				// Membuat file di folder Download
				File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
				// The file name is fixed, and FileOutputStream truncates an existing file, so each
				// download overwrites the previous copy.
				File pdfFile = new File(downloadDir, "Panduan-Umum-PKM-2024.pdf");

				// Menulis data dari stream ke file lokal; both streams and the connection are closed
				// even when a read or write throws
				try (input; FileOutputStream output = new FileOutputStream(pdfFile)) {
					// Only bytesRead bytes are written per pass, so a short final read (for
					// example 1000 of 4096) leaves no stale bytes in the file.
					byte[] buffer = new byte[4096];
					int bytesRead;
					while ((bytesRead = input.read(buffer)) != -1) {
						output.write(buffer, 0, bytesRead);
					}
				} finally {
					connection.disconnect();
				}

				// Memberitahukan pengguna bahwa file berhasil diunduh
				runOnUiThread(() -> Toast.makeText(ActHasilUnduh.this, "Download Selesai: " + pdfFile.getPath(), Toast.LENGTH_SHORT).show());

			} catch (Exception e) {
				// Any failure, from connect through the write, ends here and shows the same
				// failure Toast.
				runOnUiThread(() -> Toast.makeText(ActHasilUnduh.this, "Download Gagal", Toast.LENGTH_SHORT).show());
				e.printStackTrace();
			}
		}).start();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Cek apakah izin diberikan
		if (requestCode == REQUEST_WRITE_PERMISSION) {
			// An empty grantResults array, as when the request is interrupted, is handled as a
			// denial.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				// Izin diberikan, mulai proses download
				downloadPdf();
			} else {
				Toast.makeText(this, "Izin ditolak, tidak dapat mengunduh file", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Handler for the layout's back control; it performs the default back action.
	 */
	public void viewBackClicked(View view) {
		super.onBackPressed();
	}
}
