/*
 * Exercises the results area: the visit list ActHasil, one visit's detail ActHasilDetail with its
 * grouped results, the external results portal, the consultation and flip-book links, and the
 * report download in ActHasilUnduh. Most tests sign in the seeded patient, open the visit list and
 * follow a row into its detail through detail(). Lists fill asynchronously, so row() waits until
 * the adapter holds the position and a view holder is bound before returning it. Some tests read
 * the backend directly over HTTP, either to build a merged detail reply served through proxy() or
 * to fetch the sample PDF that a saved file must equal byte for byte.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zenletec.berandacito.adapter.ResultAdapter;
import com.zenletec.berandacito.models.Result;
import com.zenletec.berandacito.utils.JavaScriptInterface;
import com.zenletec.berandacito.utils.Util;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The visits, one visit's results, the results portal and the MCU report's download. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultsTest extends AppTest {
    /**
     * The record number of the seeded patient with two visits; another number, as in the no-visits
     * test, finds none.
     */
    private static final String BUDI = "00200100001";

    private static void signIn(String rm) {
        // Only the record number varies. The birth date, email and phone stored here reappear in
        // the consultation id checked below.
        Util.storeUserData(context(), "", rm, "Budi Santoso", "budi.santoso@mail.example", "080012345001",
                "3578011203850001", "1", "1985-03-12", "Jl. Kertajaya No. 45, Surabaya", false);
    }

    private static ActHasil visits(String rm) {
        signIn(rm);
        return Robolectric.buildActivity(ActHasil.class, new Intent(context(), ActHasil.class)).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // Both conditions are needed: the adapter must hold more than position items, and the
        // holder must be laid out, because findViewHolderForAdapterPosition returns null for a
        // position with no bound holder.
        waitFor("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The detail of the patient's visit at that row, opened from the visits as the app opens it. */
    private static ActHasilDetail detail(int position) {
        // Position 0 is the newer visit and position 1 the older one whose MCU report exists, and
        // later tests rely on that order.
        ActHasil hasil = visits(BUDI);
        row(hasil.findViewById(R.id.rvHasil), position).performClick();
        ActHasilDetail detail = next(hasil, ActHasilDetail.class);
        // The groups' adapter is only set after the detail reply arrives, so a non-null adapter
        // means the visit has loaded.
        waitFor("the groups", () -> ((RecyclerView) detail.findViewById(R.id.rvDetailVisitation)).getAdapter() != null);
        return detail;
    }

    @Test
    public void visitsShowNewestFirstAndARowOpensItsDetail() throws Exception {
        ActHasil hasil = visits(BUDI);
        RecyclerView list = hasil.findViewById(R.id.rvHasil);
        View newest = row(list, 0);
        // The seeded patient has exactly two visits, shown newest first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("05 Maret 2025", text(newest, R.id.tv_date_hasil));
        assertEquals("20 Agustus 2024", text(row(list, 1), R.id.tv_date_hasil));
        assertEquals("No. Nota LAB250305-001", text(newest, R.id.tv_nota_hasil));
        // The activation card stays hidden because this profile has a record number.
        assertEquals(View.GONE, hasil.findViewById(R.id.cvActivatedHasil).getVisibility());
        screenshot(hasil, new File("target/results-visits.png"));

        newest.performClick();
        Intent intent = shadowOf(hasil).getNextStartedActivity();
        assertEquals(ActHasilDetail.class.getName(), intent.getComponent().getClassName());
        // The row passes its visit code, its lab number and an ISO-format date to the detail
        // screen.
        assertEquals("KJ2503050001", intent.getStringExtra("kode_kunjung"));
        assertEquals("LAB250305-001", intent.getStringExtra("nolab"));
        assertEquals("2025-03-05", intent.getStringExtra("date"));
    }

    @Test
    public void aPatientWithNoVisitsSeesTheNoDataPanel() {
        // A record number with no seeded visits.
        ActHasil hasil = visits("00012345678");
        View panel = hasil.findViewById(R.id.layoutNoData);
        waitFor("the no-data panel", panel::isShown);
        assertEquals("Mohon maaf hasil pemeriksaan\nbelum ada/tidak ditemukan", text(panel, R.id.tvNoData));
    }

    @Test
    public void withNoRmTheActivationCardAndThePortalDialogLeadToActivation() throws Exception {
        // Signing in through the login screen, instead of storing a profile, keeps the account
        // exactly as the server returns it. That account has no record number, so rm is stored as
        // the string null.
        ActLoginRegister login = Robolectric.buildActivity(ActLoginRegister.class, new Intent(context(), ActLoginRegister.class)).setup().get();
        ((TextView) login.findViewById(R.id.edusername)).setText("rina.wulandari@mail.test");
        ((TextView) login.findViewById(R.id.edpassword)).setText("Rina2024");
        login.findViewById(R.id.btnAction).performClick();
        // The sign-in is finished once the login screen has started its next activity.
        waitFor("the sign-in", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("null", Util.getdata(context(), "rm"));
        ActHasil hasil = Robolectric.buildActivity(ActHasil.class, new Intent(context(), ActHasil.class)).setup().get();
        View card = hasil.findViewById(R.id.cvActivatedHasil);
        waitFor("the no-data panel", hasil.findViewById(R.id.layoutNoData)::isShown);
        screenshot(hasil, new File("target/results-no-rm.png"));
        // With no record number, both the no-data panel and the activation card show, and the card
        // leads to ActECard.
        assertTrue(card.isShown());
        card.performClick();
        assertEquals(ActECard.class.getName(), shadowOf(hasil).getNextStartedActivity().getComponent().getClassName());

        // Here the portal button opens a dialog instead of the portal. Its negative button leads
        // to activation, and its positive button opens the portal's dashboard without an autologin
        // token.
        hasil.findViewById(R.id.btnWebHasil).performClick();
        // Idling lets the click's posted work run before the dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Web Hasil", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ActECard.class.getName(), shadowOf(hasil).getNextStartedActivity().getComponent().getClassName());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("https://results.lab-portal.example/Dashboard", shadowOf(hasil).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePortalOpensOnceWithATokenForTheRm() {
        // With a record number, the button opens the autologin address with a token of 32
        // lowercase hex characters. The second getNextStartedActivity returning null shows it was
        // started only once.
        ActHasil hasil = visits(BUDI);
        hasil.findViewById(R.id.btnWebHasil).performClick();
        waitFor("the portal", () -> shadowOf(hasil).peekNextStartedActivity() != null);
        Intent portal = shadowOf(hasil).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertTrue(portal.getDataString(), portal.getDataString().matches(
                "https://results\\.lab-portal\\.example/Dashboard/autologin\\?token=[0-9a-f]{32}"));
        assertNull(shadowOf(hasil).getNextStartedActivity());
    }

    @Test
    public void aVisitShowsItsHeaderAndOneGroupPerClinicWithOutOfRangeMarked() throws Exception {
        ActHasilDetail detail = detail(0);
        assertEquals("Budi Santoso", text(detail.getWindow().getDecorView(), R.id.tvNameDetailHasil));
        assertEquals("Laki-laki/39 Tahun", text(detail.getWindow().getDecorView(), R.id.tvGenderDetailHasil));
        assertEquals("05 Maret 2025", text(detail.getWindow().getDecorView(), R.id.tvDateDetailHasil));
        assertEquals("No. Nota LAB250305-001", text(detail.getWindow().getDecorView(), R.id.tvLabNumberDetailHasil));

        RecyclerView groups = detail.findViewById(R.id.rvDetailVisitation);
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("Hematologi", text(row(groups, 0), R.id.tvClinic));
        View chemistry = row(groups, 1);
        assertEquals("Kimia Klinik", text(chemistry, R.id.tvClinic));
        assertEquals(View.GONE, chemistry.findViewById(R.id.detailExpand).getVisibility());
        chemistry.performClick();
        row(groups, 0).performClick();
        waitFor("the groups to open", () -> row(groups, 0).findViewById(R.id.detailExpand).isShown()
                && row(groups, 1).findViewById(R.id.detailExpand).isShown());

        View glucose = row(row(groups, 1).findViewById(R.id.rvResult), 0);
        assertEquals("Glukosa Puasa", text(glucose, R.id.examination));
        assertEquals("H/L : H", text(glucose, R.id.highLow));
        assertEquals(R.drawable.bg_notif, shadowOf(glucose.findViewById(R.id.layoutListResult).getBackground()).getCreatedFromResId());
        View hemoglobin = row(row(groups, 0).findViewById(R.id.rvResult), 0);
        assertEquals(R.drawable.bg_stroke_grey, shadowOf(hemoglobin.findViewById(R.id.layoutListResult).getBackground()).getCreatedFromResId());
        screenshot(detail, new File("target/results-detail.png"));
    }

    /** The detail reply of the given visit, as the stand-in gives it. */
    private static JSONObject visitDetail(String visit) throws Exception {
        // Fetches a detail reply straight from the backend, keyed by the visit code, without going
        // through the app.
        try (InputStream in = new URL(backend.url() + "/core/result/get_patient_visitation_detail?visitation_id=" + visit).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void twoVisitsAtOneClinicEachShowTheirOwnResults() throws Exception {
        JSONObject reply = visitDetail("KJ2503050001");
        // Appends the first group of the older visit to the newer visit's reply, so one reply
        // holds groups of two visits, three in all. The test then checks that each group keeps its
        // own results.
        reply.getJSONArray("data").put(visitDetail("KJ2408200007").getJSONArray("data").get(0));
        // The lambda answers the detail path with the merged reply and gives null for other paths.
        // The server is stopped in finally so it does not outlive the test.
        HttpServer server = proxy(uri -> uri.getPath().endsWith("/get_patient_visitation_detail") ? reply.toString() : null);
        try {
            RecyclerView groups = detail(0).findViewById(R.id.rvDetailVisitation);
            assertEquals(3, groups.getAdapter().getItemCount());
            row(groups, 1).performClick();
            row(groups, 2).performClick();
            waitFor("the groups to open", () -> row(groups, 1).findViewById(R.id.detailExpand).isShown()
                    && row(groups, 2).findViewById(R.id.detailExpand).isShown());
            assertEquals("Glukosa Puasa", text(row(row(groups, 1).findViewById(R.id.rvResult), 0), R.id.examination));
            assertEquals("Kolesterol Total", text(row(row(groups, 2).findViewById(R.id.rvResult), 0), R.id.examination));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aHolderRecycledFromAPlainRowShowsTheNextRowsReferenceFields() {
        // The first row is plain, with the string null in its high-low, reference, unit and method
        // fields, while the second row fills all four.
        ArrayList<Result> rows = new ArrayList<>(List.of(
                new Result("P016", "KJ2503050001", "Urinalisa", "Warna", "Kuning", "null", "null", "null", "null"),
                new Result("P005", "KJ2503050001", "Kimia Klinik", "Glukosa Puasa", "128", "H", "70 - 100", "mg/dL", "Enzimatik (GOD-PAP)")));
        ResultAdapter adapter = new ResultAdapter(rows, 2);
        RecyclerView list = new RecyclerView(context());
        list.setLayoutManager(new LinearLayoutManager(context()));
        // One holder is created and bound twice in turn, as recycling would do. Binding the plain
        // row hides the high-low field, and the later bind must show all four fields again instead
        // of leaving them hidden.
        ResultAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.highLow).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        for (int id : new int[]{R.id.highLow, R.id.normalValue, R.id.unit, R.id.method}) {
            assertEquals(View.VISIBLE, holder.itemView.findViewById(id).getVisibility());
        }
        assertEquals("Nilai Rujukan : 70 - 100", text(holder.itemView, R.id.normalValue));
    }

    @Test
    public void theOnlineConsultationOpensWithTheVisitInItsUrl() {
        ActHasilDetail detail = detail(0);
        detail.findViewById(R.id.btnConsultation).performClick();
        Intent online = shadowOf(detail).getNextStartedActivity();
        assertEquals(ActOnline.class.getName(), online.getComponent().getClassName());
        // The page address travels in the url extra, and its unique_id query parameter is URL-safe
        // Base64 text.
        Uri url = Uri.parse(online.getStringExtra("url"));
        assertEquals("/wapi/mcu/consultation/reservation", url.getPath());
        String id = new String(Base64.decode(url.getQueryParameter("unique_id"), Base64.URL_SAFE), StandardCharsets.UTF_8);
        // The decoded id joins the visit code, the capitalized branch name, the formatted visit
        // date, the birth date, the email and the phone, with |#| between each.
        assertEquals("KJ2503050001|#|" + Util.setCapitalized(text(detail.getWindow().getDecorView(), R.id.tvCabangDetailHasil))
                + "|#|05 Maret 2025|#|1985-03-12|#|budi.santoso@mail.example|#|080012345001", id);
    }

    @Test
    public void theReportCheckOpensTheFlipBookOnlyWhenThePdfExists() {
        // Visit 1 has a PDF report, so the flip-book opens in ActOnline with the PDF address in
        // its pdf parameter. Visit 0 has none, so a notice saying it is not yet available appears
        // and nothing is started.
        ActHasilDetail mcu = detail(1);
        mcu.findViewById(R.id.btnFlipBook).performClick();
        waitFor("the flip-book", () -> shadowOf(mcu).peekNextStartedActivity() != null);
        Intent book = shadowOf(mcu).getNextStartedActivity();
        assertEquals(ActOnline.class.getName(), book.getComponent().getClassName());
        assertTrue(book.getStringExtra("url").contains("pdf=https://results.clinic-app.example/wapi/mcu/results/KJ2408200007.pdf&"));

        ActHasilDetail plain = detail(0);
        plain.findViewById(R.id.btnFlipBook).performClick();
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(R.id.tvMessage)).getText().toString().contains("belum tersedia"));
        assertNull(shadowOf(plain).getNextStartedActivity());
    }

    @Test
    public void theDownloadButtonSavesThePdfOnceGrantedAndWhenAlreadyHeld() throws Exception {
        ActHasilDetail detail = detail(1);
        detail.findViewById(R.id.btnDownloadPDF).performClick();
        ActHasilUnduh unduh = next(detail, ActHasilUnduh.class);
        byte[] pdf;
        try (InputStream in = new URL(backend.url() + "/pdf/sample.pdf").openStream()) {
            pdf = in.readAllBytes();
        }
        // The expected file sits in public Downloads under a fixed name that does not depend on
        // the visit.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Panduan-Umum-PKM-2024.pdf");

        unduh.findViewById(R.id.downloadButton).performClick();
        // The first click asks for WRITE_EXTERNAL_STORAGE. The grant is set on the shadow
        // application before onRequestPermissionsResult is called, so any later permission check
        // by the activity also passes.
        ShadowActivity.PermissionsRequest asked = shadowOf(unduh).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(unduh.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        unduh.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Completion is signalled by a toast, so the toast count is what the test waits on.
        waitFor("the download", () -> ShadowToast.shownToastCount() == 1);
        assertEquals("Download Selesai: " + file.getPath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));

        // Deleting the file and clicking again covers the case where the permission is already
        // held; the file must be written again and a second toast shown.
        assertTrue(file.delete());
        unduh.findViewById(R.id.downloadButton).performClick();
        waitFor("the download with the permission held", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("Download Selesai: " + file.getPath(), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void theBridgeSavesThePagesPdfUnderItsNameAndOffersToOpenIt() throws Exception {
        ActHasilDetail detail = detail(1);
        detail.findViewById(R.id.btnDownloadPDF).performClick();
        ActHasilUnduh unduh = next(detail, ActHasilUnduh.class);
        WebView web = unduh.findViewById(R.id.webView);
        // The web view loads the MCU result page of the older visit.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/medical-check-up/KJ2408200007/"));

        // The download listener reacts to a blob URL by loading a javascript:fetch( URL in the
        // page instead of downloading directly.
        shadowOf(web).getDownloadListener().onDownloadStart("blob:https://integration-mcu-result.example/1", "", "", "application/pdf", 0);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:fetch("));

        byte[] pdf;
        try (InputStream in = new URL(backend.url() + "/pdf/sample.pdf").openStream()) {
            pdf = in.readAllBytes();
        }
        // The saved name is built from the record number and the visit's lab number, with the
        // suffix _ALL.
        File file = new File(Util.baseDirectory + "Hasil_Pemeriksaan_" + BUDI + "_LAB240820-007_ALL.pdf");
        // Util.baseDirectory was fixed when Util first loaded; the FileProvider's root has to be that storage.
        ShadowEnvironment.setExternalStorageDirectory(file.getParentFile().getParentFile().toPath());
        ((JavaScriptInterface) shadowOf(web).getJavascriptInterface("Android"))
                .getBase64FromBlobData("data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP));
        // Calling the bridge with a base64 data URL decodes it and writes the file before the call
        // returns, so the bytes can be compared at once.
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));

        // Idling runs the posted offer to open the file. That offer starts a chooser whose
        // EXTRA_INTENT is the view intent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent view = shadowOf(unduh).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        // The PDF is shared through the app's FileProvider authority, with the file name at the
        // end of the content path.
        assertEquals("com.zenletec.berandacito.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/" + file.getName()));
    }
}
