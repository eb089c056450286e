/*
 * Static helpers shared across the app. Profile and booking values live in one SharedPreferences
 * file read by getdata and written by setdata. The booking cart lives in a second file as Gson
 * JSON. Voucher and branch checks read stored keys such as "date", "subtotal", "branch_id" and
 * "booking_day", which must have been written with setdata beforehand; a missing key reads as "".
 * Every HTTP call goes through exchange. The blocking ones return "" or a coded string and must
 * run off the main thread, while the async helpers run on a shared pool and post their replies to
 * the main looper.
 */
package com.zenletec.berandacito.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenletec.berandacito.ActLoginRegister;
import com.zenletec.berandacito.R;
import com.zenletec.berandacito.models.Branch;
import com.zenletec.berandacito.models.TransactionDet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers: stored data, formats, the booking cart, and the network calls to the backend.
 */
public class Util {
    /**
     * Holds profile, login and booking values, including "OTP" and "token". logoutAccount clears
     * this whole file.
     */
    private static final String PREFS = "berandacito";
    /**
     * A separate file, so clearing PREFS does not touch the cart; logoutAccount removes the two
     * cart keys explicitly.
     */
    private static final String CART_PREFS = "shared preferences";
    /**
     * Base for the backend calls. exchange passes every URL through serverUrl, so the
     * berandacito.server property can redirect them.
     */
    private static final String API = "https://api.clinic.example/reservation";
    /**
     * Indonesian locale: "." groups thousands and "," is the decimal mark in formatter and
     * formatToShort.
     */
    private static final Locale ID = new Locale("id", "ID");
    /**
     * Unbounded cached pool: each async call reuses an idle thread or starts a new one.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * For example, 1500000 formats as "1.500.000".
     */
    public static final DecimalFormat formatter = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(ID));
    /**
     * One shared SimpleDateFormat instance, which is not thread-safe, used by checkVoucherGrant,
     * setBookingDate, convertDate and convertDateResult. Calls to those methods belong on one
     * thread at a time.
     */
    public static final SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Public Download folder with a trailing slash, so callers append a file name directly.
     */
    public static final String baseDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";

    private interface Callback {
        void done(String result);
    }

    /** Routes a URL to the server named by the system property berandacito.server, keeping path and query. */
    public static String serverUrl(String url) {
        String server = System.getProperty("berandacito.server");
        if (TextUtils.isEmpty(server) || url == null) return url;
        int scheme = url.indexOf("://");
        // Text without "://" has no host part to replace and is returned as it is.
        if (scheme < 0) return url;
        int rest = url.length();
        // The host ends at the earliest '/', '?' or '#' after the scheme. If none occurs, rest
        // stays at the full length and only the server remains.
        for (char c : new char[]{'/', '?', '#'}) {
            int i = url.indexOf(c, scheme + 3);
            if (i >= 0 && i < rest) rest = i;
        }
        // Trailing slashes are stripped from the server so the kept path's leading slash is not
        // doubled.
        return server.replaceAll("/+$", "") + url.substring(rest);
    }

    public static void print(String message) {
        // String.valueOf turns null into "null", so Log.i never receives a null message.
        Log.i("Berandacito", String.valueOf(message));
    }

    // Stored data

    public static String getdata(Context context, String key) {
        // Missing keys read as "", never null, so callers compare with equals("") rather than
        // checking for null.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setdata(Context context, String key, String value) {
        // apply writes to disk asynchronously, but getdata sees the new value immediately.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void storeUserData(Context context, String id, String rm, String name, String email, String phone,
                                     String ktp, String gender, String birth, String address, boolean updated) {
        setdata(context, "user_id", id);
        setdata(context, "rm", rm);
        setdata(context, "name", name);
        setdata(context, "email", email);
        setdata(context, "nomorhp", phone);
        setdata(context, "ktp", ktp);
        setdata(context, "gender", gender);
        setdata(context, "birth", birth);
        setdata(context, "address", address);
        // Only when updated is true are the same values sent to the backend, renamed to the
        // server's fields; for example "nomorhp" goes out as phone and "birth" as birth_date.
        if (updated) {
            HashMap<String, String> data = new HashMap<>();
            data.put("id", id);
            data.put("rm_number", rm);
            data.put("full_name", name);
            data.put("email", email);
            data.put("phone", phone);
            data.put("ktp", ktp);
            data.put("gender", gender);
            data.put("birth_date", birth);
            data.put("address", address);
            updateAccountBeranda(data);
        }
    }

    /** Signs out: all stored data and the booking cart are removed and the login screen opens. */
    public static void logoutAccount(Context context) {
        // Removes every key in PREFS, including "token" and "OTP". With "token" gone,
        // NotificationService.registerToken sends the push token again for the next rm.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply();
        // The cart lives in CART_PREFS, which the clear above does not reach.
        deleteTreatments("all", context);
        Intent intent = new Intent(context, ActLoginRegister.class);
        // NEW_TASK plus CLEAR_TASK drops the existing back stack, so Back cannot return to
        // signed-in screens. NEW_TASK is also required when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static boolean isUserDemo(Context context) {
        // True when either stored value equals its fixed value exactly. Missing values read as ""
        // and never match.
        return getdata(context, "nomorhp").equals("7118123990231") || getdata(context, "email").equals("test@clinic.example");
    }

    // Booking cart

    public static void saveTreatments(ArrayList<TransactionDet> list, String key, Context context) {
        // Serialises the whole list with Gson and replaces whatever was stored under key.
        context.getSharedPreferences(CART_PREFS, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(list)).apply();
    }

    /** Removes the item at position, stores what is left under key (in listNew) and returns the remaining names. */
    public static JSONArray updateTreatments(int position, ArrayList<TransactionDet> list, ArrayList<TransactionDet> listNew,
                                             String key, Context context) {
        // An out-of-range position, including -1, removes nothing; the list is still saved and the
        // names are still returned.
        if (position >= 0 && position < list.size()) list.remove(position);
        // When both arguments are the same list the copy is skipped, because clear would first
        // empty the source as well.
        if (listNew != list) {
            listNew.clear();
            listNew.addAll(list);
        }
        saveTreatments(listNew, key, context);
        JSONArray names = new JSONArray();
        // Names come from listNew after the copy, so they match exactly what was just saved.
        for (TransactionDet d : listNew) names.put(d.getRates_name());
        return names;
    }

    /** Removes the list stored under key; "all" removes both cart lists. */
    public static void deleteTreatments(String key, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CART_PREFS, Context.MODE_PRIVATE).edit();
        // "all" removes exactly "treatments" and "treatmentsupdate"; any other key removes only
        // itself.
        if (key.equals("all")) {
            editor.remove("treatments").remove("treatmentsupdate");
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    /** The tariff ids (tarif_name_id) of the cart. */
    public static ArrayList<String> loadTreatmentsData(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(CART_PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString("treatments", null);
        // Falls back to "treatmentsupdate" only when "treatments" is absent, not when it holds an
        // empty list.
        if (json == null) json = prefs.getString("treatmentsupdate", null);
        // Gson returns null for null input, and the check below turns that into an empty id list.
        ArrayList<TransactionDet> list = new Gson().fromJson(json, new TypeToken<ArrayList<TransactionDet>>() {}.getType());
        ArrayList<String> ids = new ArrayList<>();
        if (list != null) {
            for (TransactionDet d : list) ids.add(d.getTarif_name_id());
        }
        return ids;
    }

    // Vouchers and branches

    /** Checks a voucher's rules against the booking being made; returns "true" or "false". */
    public static String checkVoucherGrant(Context context, String mode, String periodStart, String periodEnd,
                                           String minTrx, String maxDiscount, String qty, JSONArray branch,
                                           JSONArray payment, JSONArray patient, JSONArray segment,
                                           JSONArray treatment, JSONArray packages, JSONArray partner,
                                           String usedByPatient) {
        String date = getdata(context, "date");
        // The booking date is expected as yyyy-MM-dd; today's date is used when none is stored.
        if (date.equals("")) date = outputFormat.format(new Date());
        // Every rule must pass, and && stops at the first failure. Dates compare as text, which
        // orders correctly only because both sides are yyyy-MM-dd. A blank or "null" period, qty
        // or usedByPatient means no limit, and usedByPatient must be "0" when set. Example:
        // subtotal "150000" against minTrx "100000" passes, and a blank minTrx parses to 0 and
        // always passes. Each list check passes when its list is null or empty.
        boolean grant = !(hasValue(periodStart) && date.compareTo(dayOf(periodStart)) < 0)
                && !(hasValue(periodEnd) && date.compareTo(dayOf(periodEnd)) > 0)
                && toNumber(getdata(context, "subtotal")) >= toNumber(minTrx)
                && (!hasValue(qty) || toNumber(qty) > 0)
                && (!hasValue(usedByPatient) || usedByPatient.equals("0"))
                && inList(branch, getdata(context, "branch_id"))
                && inList(payment, getdata(context, "paymethod_id"))
                && inList(patient, getdata(context, "ktp"))
                && inList(packages, getdata(context, "package_id"));
        // The treatment list applies only if everything above passed and the list is non-empty. At
        // least one cart tariff id must then appear in it; for example, list ["T1"] with cart ids
        // ["T2", "T1"] grants.
        if (grant && treatment != null && treatment.length() > 0) {
            boolean any = false;
            // |= keeps a true once set, and still calls inList for every id.
            for (String id : loadTreatmentsData(context)) any |= inList(treatment, id);
            grant = any;
        }
        // Returned as the text "true" or "false", not as a boolean.
        return String.valueOf(grant);
    }

    private static boolean hasValue(String s) {
        // A field read from JSON as the text "null" also counts as having no value.
        return s != null && !s.equals("") && !s.equals("null");
    }

    private static String dayOf(String dateTime) {
        // Keeps the first ten characters, the yyyy-MM-dd part of "yyyy-MM-dd HH:mm:ss"; shorter
        // text is used as is.
        return dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    private static double toNumber(String s) {
        try {
            // A comma becomes a point, so "1,5" parses as 1.5. Null, blank or non-numeric text,
            // including thousand-grouped text such as "1.500.000", falls into the catch and gives
            // 0.
            return Double.parseDouble(s.replace(",", "."));
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean inList(JSONArray list, String value) {
        // A null or empty list means no restriction, so the check passes.
        if (list == null || list.length() == 0) return true;
        for (int i = 0; i < list.length(); i++) {
            Object item = list.opt(i);
            // For an object entry, any field value equal to value matches, whatever its key;
            // {"id":"3","name":"X"} matches both "3" and "X".
            if (item instanceof JSONObject) {
                JSONArray names = ((JSONObject) item).names();
                for (int j = 0; names != null && j < names.length(); j++) {
                    if (((JSONObject) item).optString(names.optString(j)).equals(value)) return true;
                }
            } else if (String.valueOf(item).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** True when the branch is closed ("Tutup") on the chosen booking day. */
    public static boolean checkBranchClosed(Context context, Branch branch) {
        String day = getdata(context, "booking_day");
        // "1" selects getMinggu, "7" selects getSabtu, and anything else, including "" when unset,
        // selects getSenin_jumat.
        String hours = day.equals("1") ? branch.getMinggu() : day.equals("7") ? branch.getSabtu() : branch.getSenin_jumat();
        // Null hours also count as closed. Surrounding spaces and case are ignored, so " tutup "
        // matches.
        return hours == null || hours.trim().equalsIgnoreCase("Tutup");
    }

    /** The kode_cabang of the branch nearest to the device's last known location, or "" when unknown. */
    public static String nearestBranch(Context context, JSONArray branches) {
        Location here = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Last known fixes only, not fresh readings: GPS first, then the network provider.
            here = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (here == null) here = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            print("Location not permitted");
        }
        if (here == null) return "";
        String nearest = "";
        float best = Float.MAX_VALUE;
        float[] distance = new float[1];
        // Distances are in metres, and only a strictly smaller distance wins, so on a tie the
        // earlier branch is kept. An empty array leaves nearest as "".
        for (int i = 0; i < branches.length(); i++) {
            JSONObject b = branches.optJSONObject(i);
            if (b == null) continue;
            try {
                double lat = Double.parseDouble(b.getString("latitude"));
                double lon = Double.parseDouble(b.getString("longitude"));
                Location.distanceBetween(here.getLatitude(), here.getLongitude(), lat, lon, distance);
                if (distance[0] < best) {
                    best = distance[0];
                    nearest = b.getString("kode_cabang");
                }
            } catch (JSONException | NumberFormatException e) {
                print("Branch without location: " + b.optString("kode_cabang"));
            }
        }
        return nearest;
    }

    public static void setBookingDate(Button btnDate, Context context, String date) {
        try {
            // Shows the day and month names in Indonesian; text that does not parse as yyyy-MM-dd
            // is shown as it is.
            btnDate.setText(new SimpleDateFormat("EEEE, dd MMMM yyyy", ID).format(outputFormat.parse(date)));
        } catch (ParseException e) {
            btnDate.setText(date);
        }
    }

    // Formats

    /** "yyyy-MM-dd[ HH:mm:ss]" to "dd MMMM yyyy" in Indonesian; other text is returned as it is. */
    public static String convertDate(String date) {
        if (date == null) return "";
        try {
            // parse reads only the leading date and ignores what follows, which is why "yyyy-MM-dd
            // HH:mm:ss" input also works.
            return new SimpleDateFormat("dd MMMM yyyy", ID).format(outputFormat.parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** A result system's visit date (dd-MM-yyyy, dd/MM/yyyy or yyyy-MM-dd) to yyyy-MM-dd. */
    public static String convertDateResult(String date) {
        if (date == null) return "";
        // Patterns are tried in order with strict parsing, so an impossible day such as 31-02 is
        // rejected rather than rolled over. Input that matches none comes back unchanged.
        for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
            in.setLenient(false);
            try {
                return outputFormat.format(in.parse(date.trim()));
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    public static String amountFormat(int amount) {
        // For example, 25000 gives "IDR. 25.000".
        return "IDR. " + formatter.format(amount);
    }

    /** 25000 to "25rb", 1500000 to "1,5jt". */
    public static String formatToShort(int amount) {
        DecimalFormat f = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(ID));
        // 1500000 / 1000000.0 = 1.5, written "1,5" with the Indonesian decimal comma. At most one
        // decimal is kept with half-even rounding, so 1250000 gives "1,2". Amounts below 1000,
        // negatives included, are returned as plain digits.
        if (amount >= 1000000) return f.format(amount / 1000000.0) + "jt";
        if (amount >= 1000) return f.format(amount / 1000.0) + "rb";
        return String.valueOf(amount);
    }

    public static String setCapitalized(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        boolean start = true;
        // Lowercases first, then uppercases the first character and every character after
        // whitespace, '(' or '-'. For example, "KOTA (UTARA)-BARAT" becomes "Kota (Utara)-Barat".
        for (char c : text.toLowerCase(ID).toCharArray()) {
            sb.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c) || c == '(' || c == '-';
        }
        return sb.toString();
    }

    public static String setGenderText(String gender) {
        if (gender == null) return "-";
        // Accepts either the code or the word, so "1" and "Laki-laki" give the same text. Anything
        // else, including a different case, gives "-".
        switch (gender) {
            case "1":
            case "Laki-laki":
                return "Laki-laki";
            case "2":
            case "Perempuan":
                return "Perempuan";
            default:
                return "-";
        }
    }

    /** "-" for null, "null" or blank text, else the text trimmed. */
    public static String textNotNullStrip(String text) {
        return text == null || text.trim().isEmpty() || text.trim().equals("null") ? "-" : text.trim();
    }

    public static boolean isNumberPhone(String text) {
        // Digits with an optional leading '+'. Spaces, dashes and empty text do not match.
        return text != null && text.matches("\\+?[0-9]+");
    }

    public static CharSequence boldSomeText(String text, String bold) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // Only the first occurrence is bolded. Empty bold text, or bold text that is not found,
        // leaves the string plain.
        int start = TextUtils.isEmpty(bold) ? -1 : text.indexOf(bold);
        if (start >= 0) {
            sb.setSpan(new StyleSpan(Typeface.BOLD), start, start + bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public static String encodeString(String text) {
        // URL-safe alphabet with no line breaks, so the result can go into a URL. Null is encoded
        // as the text "null".
        return Base64.encodeToString(String.valueOf(text).getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String randstring(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        // Each character is a SecureRandom digit 0-9, so leading zeros are kept; a length of 4
        // gives one of 10,000 codes.
        for (int i = 0; i < length; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // Views

    /** A checked box loses its "Required" error and gets its own text colour back. */
    public static void setCheckbox(CheckBox checkBox, Context context) {
        // The colours are taken at call time so they can be restored once the box is checked.
        ColorStateList colors = checkBox.getTextColors();
        // Replaces any earlier listener. Unchecking the box changes nothing.
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                checkBox.setError(null);
                checkBox.setTextColor(colors);
            }
        });
    }

    public static void showSuccessDialog(Context context, String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View layoutChoice = dialog.findViewById(R.id.layoutChoice);
        // The choice area in layout_dialog is hidden for this one-button dialog; the null check
        // allows a layout without it.
        if (layoutChoice != null) layoutChoice.setVisibility(View.GONE);
        LottieAnimationView lottie = dialog.findViewById(R.id.lottieAnimationView);
        lottie.setAnimation("confirm_booking.json");
        lottie.playAnimation();
        ((TextView) dialog.findViewById(R.id.tvMessage)).setText(message);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setVisibility(View.VISIBLE);
        btnOk.setText("Oke");
        btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Marks debuggable builds with a ribbon in the top corner. */
    public static void addDebugRibbon(Activity activity) {
        // FLAG_DEBUGGABLE is a bit in the flags mask, hence the & test. Non-debuggable builds
        // return at once.
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Repeated calls on the same activity add only one ribbon.
        if (decor.findViewById(R.id.debugRibbon) != null) return;
        // Inflated against the decor for layout params but not attached (false); it is added once
        // below.
        TextView ribbon = (TextView) LayoutInflater.from(activity).inflate(R.layout.debug_ribbon, decor, false);
        if (TextUtils.isEmpty(ribbon.getText())) ribbon.setText("DEBUG");
        decor.addView(ribbon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Looks up the platform dimension by name and returns 0 when that resource does not exist.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static Boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service or no active network reads as not connected.
        return info != null && info.isConnected();
    }

    // Network

    /** Sends a request (POST when body is not null) and returns {status code, body}. */
    private static String[] exchange(String url, String contentType, String body) throws IOException {
        // Every request goes through serverUrl, so the server property applies to all calls made
        // here.
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // A null body means GET; an empty string still sends a POST.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, so the caller gets the
            // server's error body instead of an IOException. getErrorStream can return null, hence
            // the check below.
            InputStream in = code >= HttpURLConnection.HTTP_BAD_REQUEST ? connection.getErrorStream() : connection.getInputStream();
            StringBuilder sb = new StringBuilder();
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are rejoined with a single newline, so original line endings and
                        // any final newline are not kept.
                        if (sb.length() > 0) sb.append('\n');
                        sb.append(line);
                    }
                }
            }
            return new String[]{String.valueOf(code), sb.toString()};
        } finally {
            connection.disconnect();
        }
    }

    private static String formBody(HashMap<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // Null values are sent as empty text. HashMap gives no fixed key order.
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /** Form-encoded POST of params (GET when params is null); returns the body, "" on failure. Call off the main thread. */
    public static String performNetworkRequest(String url, HashMap<String, String> params) {
        try {
            // Only the body is returned and only IOException is caught, so an error reply comes
            // back looking like a normal one.
            return exchange(url, "application/x-www-form-urlencoded", params == null ? null : formBody(params))[1];
        } catch (IOException e) {
            print("Request " + url + " failed: " + e);
            return "";
        }
    }

    /** JSON POST of params (GET when params is null); returns the body, "" on failure. Call off the main thread. */
    public static String performNetworkRequestNew(String url, HashMap<String, String> params) {
        try {
            // new JSONObject(params) writes every value as a JSON string.
            return exchange(url, "application/json", params == null ? null : new JSONObject(params).toString())[1];
        } catch (IOException e) {
            print("Request " + url + " failed: " + e);
            return "";
        }
    }

    /** GET; returns "code#body#". */
    public static String sendGet(String url) throws IOException {
        String[] r = exchange(url, null, null);
        // Example: code 200 with body {"a":1} gives "200#{"a":1}#".
        return r[0] + "#" + r[1] + "#";
    }

    /** JSON POST; returns "code#body#". */
    public static String sendPost(String url, JSONObject postData) throws IOException {
        String[] r = exchange(url, "application/json", postData.toString());
        return r[0] + "#" + r[1] + "#";
    }

    /** Registers the push token for an RM number; returns the reply text ("Statement executed." once stored). */
    public static String sendRMID(String token, String rm) throws IOException {
        // A plain GET with token and rm URL-encoded into the query; exchange still routes it
        // through serverUrl.
        return exchange("http://203.0.113.10:83/register_user.php?regid=" + URLEncoder.encode(token, "UTF-8")
                + "&rm=" + URLEncoder.encode(rm, "UTF-8"), null, null)[1];
    }

    /** Runs a request on the executor and hands its reply to the main looper. */
    private static void async(String url, HashMap<String, String> params, Callback callback) {
        // The request runs on the pool, and the callback always runs on the main thread, even when
        // the result is "" after a failure.
        executor.execute(() -> {
            String result = performNetworkRequestNew(url, params);
            new Handler(Looper.getMainLooper()).post(() -> callback.done(result));
        });
    }

    public static void updateAccountBeranda(HashMap<String, String> postData) {
        // Fire-and-forget: the reply is only logged.
        async(API + "/beranda/account_update", postData, result -> print("Account update : " + result));
    }

    /** Records the signed-in account's login time. */
    public static void registerLoginBeranda(Context context) {
        String id = getdata(context, "user_id");
        // With no stored account id there is nothing to update.
        if (id.equals("")) return;
        HashMap<String, String> data = new HashMap<>();
        data.put("id", id);
        data.put("last_login", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        updateAccountBeranda(data);
    }

    /** Creates a Beranda account for a stored profile that has none yet and keeps its id. */
    public static void autoRegisterAccount(Context context, String type) {
        // Runs only when there is no user_id yet and both an email and a phone number are stored.
        if (!getdata(context, "user_id").equals("") || getdata(context, "email").equals("") || getdata(context, "nomorhp").equals("")) return;
        // The application context is kept for the callback, which can run after the passed context
        // is gone.
        Context app = context.getApplicationContext();
        HashMap<String, String> data = new HashMap<>();
        data.put("full_name", getdata(context, "name"));
        data.put("email", getdata(context, "email"));
        data.put("phone", getdata(context, "nomorhp"));
        data.put("password", "");
        data.put("type", type);
        async(API + "/beranda/account_register", data, result -> {
            try {
                JSONObject obj = new JSONObject(result);
                // Stores the new id only when status is 200. A non-JSON reply, such as "" from a
                // failed request, ends in the catch.
                if (obj.getInt("status") == 200) setdata(app, "user_id", obj.getJSONObject("data").getString("id"));
            } catch (JSONException e) {
                print("Auto register failed : " + result);
            }
        });
    }

    /** Sends a 4-digit OTP by WhatsApp and stores it as "OTP"; returns the reply. Call off the main thread. */
    public static String RequestOTP(Context context, String phone) {
        String otp = randstring(4);
        // Stored before sending, so a code to compare against exists even if the send fails; each
        // call replaces the previous code.
        setdata(context, "OTP", otp);
        HashMap<String, String> data = new HashMap<>();
        data.put("phone", phone);
        data.put("message", "Kode OTP Beranda Cito Anda: *" + otp + "*. Jangan bagikan kode ini kepada siapa pun.");
        return performNetworkRequestNew(API + "/referral/send_whatsapp", data);
    }

    public static void sendWhatsapp(String phone, String message) {
        HashMap<String, String> data = new HashMap<>();
        data.put("phone", phone);
        data.put("message", message);
        async(API + "/referral/send_whatsapp", data, result -> print("Send WhatsApp : " + result));
    }

    /** Sends the booking's proof of transaction by WhatsApp; invoiceUrl is added when given. */
    public static void sendWhatsappInvoice(String invoiceUrl, String phone, String code, String name, String title) {
        String message = "*" + title + " - Beranda Cito* Yth Bp/Ibu/Sdr " + name + ". "
                + "Berikut bukti transaksi Anda dengan Kode Transaksi : *" + code + "*."
                + (invoiceUrl == null ? "" : " Invoice: " + invoiceUrl);
        sendWhatsapp(phone, message);
    }

    /** E-mails the booking's invoice; invoiceUrl and note are added when given. */
    public static void sendEmailInvoice(String invoiceUrl, String code, String date, String branch, String refCode,
                                        String note, String email, String name, String title) {
        String body = "<body style=\"font-family: Arial, sans-serif; font-size: 14px;\">"
                + "<p>Salam sehat, <strong>" + TextUtils.htmlEncode(String.valueOf(name)) + "</strong></p>"
                + "<p>Terima kasih telah melakukan " + title.toLowerCase(ID) + " melalui aplikasi Beranda Cito.</p>"
                + "<p>Kode Transaksi : <strong>" + code + "</strong><br>Tanggal : " + date
                + "<br>Cabang : " + TextUtils.htmlEncode(String.valueOf(branch)) + "<br>Kode Rujukan : " + refCode + "</p>"
                + (note == null ? "" : "<p>" + TextUtils.htmlEncode(note) + "</p>")
                + (invoiceUrl == null ? "" : "<p><a href=\"" + invoiceUrl + "\">Lihat invoice</a></p>")
                + "</body>";
        HashMap<String, String> data = new HashMap<>();
        data.put("to_email", email);
        data.put("subject", "Invoice " + title + " " + code);
        data.put("body", body);
        data.put("kode_rujukan", refCode);
        // Fire-and-forget like sendWhatsapp: the reply is only logged.
        async(API + "/referral/send_mail", data, result -> print("Send e-mail : " + result));
    }
}
