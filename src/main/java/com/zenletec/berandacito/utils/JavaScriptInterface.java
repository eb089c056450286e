/*
 * Lets a WebView page hand over a PDF it holds as a blob so the app can save and open it.
 * getBase64StringFromBlobUrl builds a script for the page to run. That script reads the blob as a
 * data URL and calls getBase64FromBlobData, which decodes it and writes it to the download folder.
 * Then, on the main thread, it either shows a failure toast or opens the file through a
 * FileProvider URI and a chooser. The script calls a global named Android, so an instance must be
 * added to the WebView under that name.
 */
package com.zenletec.berandacito.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * WebView bridge ("Android"): receives a PDF the page holds as a blob and saves it under Util.baseDirectory.
 */
public class JavaScriptInterface {
    private final Context context;
    /**
     * Fixed per instance, so every blob saved through one bridge overwrites the same file.
     */
    private final String fileName;

    public JavaScriptInterface(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** Script that reads a blob URL as a data URL and hands it to the bridge. */
    public static String getBase64StringFromBlobUrl(String blobUrl) {
        // JSONObject.quote turns the blob URL into a valid JavaScript string literal, so quotes or
        // backslashes in it cannot break the script.
        return "javascript:fetch(" + JSONObject.quote(blobUrl) + ").then(function(r){return r.blob();})"
                + ".then(function(b){var f=new FileReader();"
                + "f.onloadend=function(){Android.getBase64FromBlobData(f.result);};f.readAsDataURL(b);});";
    }

    /**
     * WebView calls interface methods on a background thread, not the UI thread, which is why all
     * UI work below is posted to the main looper.
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String dataUrl) {
        File file = new File(Util.baseDirectory + fileName + ".pdf");
        try {
            // A data URL has the form "data:<type>;base64,<payload>", and only the text after the
            // first comma is decoded. With no comma, indexOf gives -1 and the whole string is
            // decoded. Malformed base64 throws IllegalArgumentException, which the catch handles.
            byte[] pdf = Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), Base64.DEFAULT);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(pdf);
            }
        } catch (IOException | IllegalArgumentException e) {
            Util.print("Save PDF failed : " + e);
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(context, "Pengunduhan gagal, mohon coba lagi", Toast.LENGTH_SHORT).show());
            return;
        }
        // Posted instead of called directly because toasts and startActivity must run on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> open(file));
    }

    private void open(File file) {
        Toast.makeText(context, "Pengunduhan berhasil", Toast.LENGTH_SHORT).show();
        // getUriForFile throws if the authority, or the folder the file is in, is not configured
        // for that provider.
        Uri uri = FileProvider.getUriForFile(context, "com.zenletec.berandacito.provider", file);
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, "application/pdf");
        // Gives the chosen viewer read access to the content URI; without this grant the viewer
        // cannot open the file.
        view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(view, "Buka PDF dengan");
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Util.print("No PDF viewer");
        }
    }
}
