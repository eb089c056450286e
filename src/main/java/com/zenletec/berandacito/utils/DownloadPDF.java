/*
 * Fetches a PDF from the backend with a form-encoded POST that carries a token, and writes the
 * reply body to a file in the public download folder. The URL passes through Util.serverUrl first.
 * Every failure, whether a bad status or an exception, is logged through Util.print and reported
 * to the caller as an empty string rather than thrown.
 */
package com.zenletec.berandacito.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Downloads a result PDF into Util.baseDirectory.
 */
public class DownloadPDF {

    /**
     * Posts type=API and the download token to urlPdf and saves the reply as fileName.pdf.
     * Returns fileName once saved, "" otherwise. Call off the main thread.
     */
    public static String downloadpdf(String token, String urlPdf, String fileName) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(Util.serverUrl(urlPdf)).openConnection();
            // 15 s to connect and 60 s between reads, which is longer than the 30 s read timeout
            // in Util.exchange.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                // Only the token is URL-encoded; "type=API" is fixed text. A null token makes
                // URLEncoder.encode throw, which lands in the catch and returns "".
                out.write(("type=API&token=" + URLEncoder.encode(token, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            // Any code other than 200, including other 2xx codes, counts as failure and no file is
            // written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Util.print("Download PDF " + urlPdf + " : " + connection.getResponseCode());
                return "";
            }
            // An existing file with the same name is overwritten.
            File file = new File(Util.baseDirectory + fileName + ".pdf");
            // The mkdirs result is ignored. If the folder cannot be created, the FileOutputStream
            // below throws and the method returns "".
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            return fileName;
        } catch (Exception e) {
            Util.print("Download PDF failed : " + e);
            return "";
        } finally {
            // Runs on every path, including the early return on a bad status.
            if (connection != null) connection.disconnect();
        }
    }
}
