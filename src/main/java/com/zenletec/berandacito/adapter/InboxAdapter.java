/*
 * Binds a list of notification maps to rows of a list view: each row shows the subject, the
 * message, a converted timestamp and a link label, colored by read state. Rows come from
 * item_inbox, and a recycled row is reused when one is offered. The context used for colors is not
 * passed to the constructor; it comes from setMcontext, which must run before the first row is
 * drawn. The class also holds an AsyncTask that downloads a bitmap over HTTP into an ImageView and
 * hides a progress bar, and a helper that shows an image URL inside a WebView by wrapping it in an
 * HTML img tag.
 */
package com.zenletec.berandacito.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenletec.berandacito.R;
import com.zenletec.berandacito.utils.Util;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class InboxAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Holds the caller's own list, not a copy, and getCount reads its size each time, so changes
     * the caller makes appear after the list is refreshed.
     */
    private final ArrayList<HashMap<String, String>> data;

    public InboxAdapter(Activity activity, ArrayList<HashMap<String, String>> data) {

        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return data.size();
    }

    public Object getItem(int position) {
        // Returns the position number itself rather than the row's map; code that needs the data
        // must read it from the list by index.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {


        View vi = convertView;
        // A new row is inflated only when no recycled view is offered; a recycled row keeps its
        // old colors and visibility until the code below sets them again.
        if (convertView == null)
            vi = inflater.inflate(R.layout.item_inbox, null);

        TextView tvtitle = vi.findViewById(R.id.tvtitle);
        TextView tvmessage = vi.findViewById(R.id.tvmessage);
        TextView tvLink = vi.findViewById(R.id.tvlink);
        TextView tvdate = vi.findViewById(R.id.tvdate);

        HashMap<String, String> notification = new HashMap<>();

        // Takes the row's map by position, so the row shows the map's values as they are at draw
        // time.
        notification = data.get(position);

        final String notification_id = notification.get("id");




        tvtitle.setText(notification.get("subject"));
        tvmessage.setText(notification.get("message"));
        tvdate.setText(Util.convertDate(notification.get("timestamp")));

        // The link label shows only for a message that has a url (a tap opens it).
        tvLink.setVisibility(TextUtils.isEmpty(notification.get("url")) ? View.GONE : View.VISIBLE);


          if (TextUtils.isEmpty(notification.get("picture"))) {

        }

        // Every map must carry an "isRead" value. Only the exact text "UNREAD" gets the primary
        // colors, and any other value is drawn grey. Both branches set all three colors, because a
        // recycled row would otherwise keep the colors of the message it showed before. Both
        // branches read mcontext.
        if (!notification.get("isRead").equals("UNREAD") ) {
            tvtitle.setTextColor(ContextCompat.getColor(mcontext, R.color.light_grey));
            tvmessage.setTextColor(ContextCompat.getColor(mcontext, R.color.light_grey));
            tvLink.setTextColor(ContextCompat.getColor(mcontext, R.color.colorPrimaryDisable));


        }else{
            tvtitle.setTextColor(ContextCompat.getColor(mcontext, R.color.colorPrimary));
            tvmessage.setTextColor(ContextCompat.getColor(mcontext, R.color.grey));
            tvLink.setTextColor(ContextCompat.getColor(mcontext, R.color.colorPrimary));

        }
        return vi;
    }




    /**
     * Loads in doInBackground and applies the result on the UI thread in onPostExecute. It holds
     * only a weak reference to the ImageView, so a pending download does not keep a discarded row
     * alive. setpb must be called before the task runs, because onPostExecute hides the bar
     * whenever the image view is still alive.
     */
    class ImageDownloaderTask extends AsyncTask<String, Void, Bitmap> {

        private final WeakReference<ImageView> imageViewReference;
        ProgressBar pb;

        public void setpb(ProgressBar progressBar){
            pb=progressBar;
        }

        public ImageDownloaderTask(ImageView imageView) {
            imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        protected void onPreExecute() {


        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Only the first parameter is used as the image address.
            return downloadBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cancelled task is treated like a failed one, so it clears the image instead of
            // showing a late result.
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewReference != null) {
                ImageView imageView = imageViewReference.get();
                // The view may have been collected while the download ran; in that case nothing is
                // touched, not even the progress bar.
                if (imageView != null) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        pb.setVisibility(View.GONE);
                    } else {
                        imageView.setImageDrawable(null);
                        pb.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * Passes the address through Util.serverUrl before opening it. Returns null when the
         * response code is anything but 200, when BitmapFactory cannot decode the stream, or when
         * any exception occurs, in which case it logs a warning. The connection is disconnected in
         * finally on every path.
         */
        private Bitmap downloadBitmap(String url) {
            HttpURLConnection connection = null;
            try {
                URL myUrl = new URL(Util.serverUrl(url));
                connection = (HttpURLConnection) myUrl.openConnection();

                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream inputStream = connection.getInputStream();

                if (inputStream != null) {
                    return BitmapFactory.decodeStream(inputStream);
                }
            } catch (Exception e) {
                if (connection != null) {
                    connection.disconnect();
                }
                Log.w("ImageDownloader", "Errore durante il download da " + url);
            } finally {
                if (connection != null) {
                    connection.disconnect();

                }
            }
            return null;
        }
    }
    /**
     * Set through setMcontext; getView reads it for every color, so it must be set before rows are
     * drawn.
     */
    Context mcontext;
    public void setMcontext(Context mcontext) {
        this.mcontext = mcontext;
    }

    /**
     * Builds a small HTML page whose single img element has the given URL as its source and full
     * width, and loads it with loadData. JavaScript, built-in zoom, overview mode and wide
     * viewport are switched on before the load.
     */
    private void startWebView(WebView vWebView, String url) {


        vWebView.setWebViewClient(new WebViewClient() {

            ProgressDialog progressDialog;

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loads the clicked link in this same WebView; returning true means the WebView
                // does not handle the link itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                try {
                    // Makes the WebView visible only when a page has finished loading, so it is
                    // not shown while loading.
                    vWebView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    vWebView.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        });

        vWebView.getSettings().setBuiltInZoomControls(true);
        vWebView.getSettings().setJavaScriptEnabled(true);
        vWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        vWebView.getSettings().setLoadWithOverviewMode(true);
        vWebView.getSettings().setUseWideViewPort(true);


        vWebView.loadData("<html><body ><img id=\"resizeImage\" src=\"" + url + "\" width=\"100%\" alt=\"\" align=\"middle\" /></body></html>",
                "text/html; charset=UTF-8", null);

    }

}
