/*
 * Loads the page named by the "url" extra in a WebView with JavaScript and DOM storage on, and
 * shows the "title" extra in a toolbar text view. Links starting with "http" load inside the
 * WebView, and other schemes are handed to whatever app handles them. The menu opens the current
 * page in an outside app, and back steps through the WebView history before leaving.
 */
package com.zenletec.berandacito;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zenletec.berandacito.utils.Util;

/** Shows the page of the "url" extra under the "title" extra in a WebView. */
public class ActOnline extends AppCompatActivity {
    private WebView wvitem;
    /**
     * Kept as the fallback for the open-in-browser item before any page has loaded.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_online);
        Window wd = getWindow();
        wd.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        wd.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            wd.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Util.addDebugRibbon(this);

        url = getIntent().getStringExtra("url");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is hidden so that only the custom text view shows the title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.tvWebviewToolbar)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.btnBack).setOnClickListener(view -> onBackPressed());

        wvitem = findViewById(R.id.wvitem);
        wvitem.getSettings().setJavaScriptEnabled(true);
        wvitem.getSettings().setDomStorageEnabled(true);
        wvitem.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning false lets the WebView load http and https links itself; other
                // schemes, such as tel: or mailto:, go to ACTION_VIEW.
                if (link.startsWith("http")) return false;
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception e) {
                    Util.print("Open link failed : " + link);
                }
                return true;
            }
        });
        wvitem.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.openBrowser) {
            // getUrl is null before the first page loads, so the extra's url is used then.
            String current = wvitem.getUrl() != null ? wvitem.getUrl() : url;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the WebView history first and leaves the screen only when there is no
        // earlier page.
        if (wvitem.canGoBack()) {
            wvitem.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
