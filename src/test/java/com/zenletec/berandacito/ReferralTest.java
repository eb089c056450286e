/*
 * Checks referral tracking on ActRujukan against the backend's seeded data. Each test stores a
 * profile with Util.storeUserData, opens the screen, waits for the version block check to settle,
 * then enters a code and clicks track. The block check is driven through backend.blockVersions and
 * backend.content. Each test that changes that content restores it in a finally block, so later
 * tests see the default rows. Replies arrive asynchronously, so assertions wait on visible state:
 * the shimmer going away, the not-found card showing or the list holding one card.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.zenletec.berandacito.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Tracking a doctor's referral (ActRujukan) against the stand-in; the seed holds RJ2504140930000002 for Siti Rahmawati. */
public class ReferralTest extends AppTest {
    /**
     * An 18-character code that the seeded referral pairs with the profile signInAsSiti stores.
     */
    private static final String SITI_REFERRAL = "RJ2504140930000002";

    private static void signInAsSiti() {
        // This profile matches the patient on the seeded referral; the demo profile does not.
        Util.storeUserData(context(), "", "00200100002", "Siti Rahmawati", "siti.rahmawati@mail.example", "080012345002",
                "3174056507900002", "2", "1990-07-25", "Jl. Gandaria Tengah No. 8, Jakarta Selatan", false);
    }

    /**
     * The KTP number is a parameter. The literal string null gives the incomplete profile, while a
     * full number gives a complete profile belonging to a different patient.
     */
    private static void signInAsDemo(String ktp) {
        Util.storeUserData(context(), "1", "00012345678", "Pengguna Demo", "test@clinic.example", "7118123990231",
                ktp, "Laki-laki", "1990-01-01", "Jl. Contoh No. 1, Surabaya", false);
    }

    /** Opens the screen as MainActivity does and waits for the block check's reply. */
    private static ActRujukan open() {
        ActRujukan activity = Robolectric.buildActivity(ActRujukan.class, new Intent(context(), ActRujukan.class)).setup().get();
        // The shimmer placeholder is gone once the block check's reply has been handled, so its
        // GONE state signals that the screen has settled.
        waitFor("the block check", () -> activity.findViewById(R.id.shimmerRujukan).getVisibility() == View.GONE);
        return activity;
    }

    private static void track(ActRujukan activity, String code) {
        ((EditText) activity.findViewById(R.id.edcode)).setText(code);
        // btnTrack checks the text field before it makes any lookup.
        activity.findViewById(R.id.btnTrack).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(ActRujukan activity, int id) {
        // Searches the whole decor view, so ids inside included layouts are found as well.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void waitForNoData(ActRujukan activity) {
        waitFor("the not-found card", () -> activity.findViewById(R.id.noReferral).getVisibility() == View.VISIBLE);
    }

    @Test
    public void incompleteProfileSendsThePatientToCompleteIt() {
        // With the KTP stored as the string null, the screen shows the complete-profile prompt
        // instead of the form. The screen is built directly, without waiting on the shimmer.
        signInAsDemo("null");
        ActRujukan activity = Robolectric.buildActivity(ActRujukan.class, new Intent(context(), ActRujukan.class)).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutUnverifiedOrder).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutRujukan).getVisibility());
        activity.findViewById(R.id.btnLengkapiProfil).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActLoginRegister.class.getName(), next.getComponent().getClassName());
        // The CODE extra rujukan is passed along, and this screen finishes as it hands over.
        assertEquals("rujukan", next.getStringExtra("CODE"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blockedVersionShowsTheMaintenancePanel() {
        signInAsSiti();
        // The list 300 and 313 makes the check block this build; the finally block restores the
        // single entry 300.
        backend.blockVersions("blockrujukan", "300", "313");
        try {
            ActRujukan activity = open();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutMaintenance).getVisibility());
            assertEquals("Rujukan Sedang Dalam Pemeliharaan", text(activity, R.id.tvBlockTitle));
            assertEquals("Mohon maaf, rujukan dokter sedang dalam pemeliharaan.", text(activity, R.id.tvBlockDesc));
            activity.findViewById(R.id.btnBack).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            backend.blockVersions("blockrujukan", "300");
        }
    }

    @Test
    public void anEmptyBlockListLeavesTheFormOpen() {
        signInAsSiti();
        // content() swaps in an empty array and returns the previous rows, which the finally block
        // puts back. An empty list must not block the screen.
        JsonArray rows = backend.content("blockrujukan", new JsonArray());
        try {
            ActRujukan activity = open();
            assertEquals(View.GONE, activity.findViewById(R.id.layoutMaintenance).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutRujukan).getVisibility());
        } finally {
            backend.content("blockrujukan", rows);
        }
    }

    @Test
    public void emptyOrShortCodeIsRefusedWithoutALookup() {
        signInAsSiti();
        ActRujukan activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.layoutMaintenance).getVisibility());

        // An empty code and a 17-character prefix of the 18-character code are both refused
        // locally, each with its own warning. The progress bar never appears, which shows no
        // request was made.
        track(activity, "");
        assertEquals("Mohon isi kode rujukan", text(activity, R.id.tvWarningRujukan));
        track(activity, SITI_REFERRAL.substring(0, 17));
        assertEquals("Kode rujukan tidak valid", text(activity, R.id.tvWarningRujukan));
        assertEquals(View.GONE, activity.findViewById(R.id.code_progressBar).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void referralIsShownAndOpensItsDetail() throws Exception {
        signInAsSiti();
        ActRujukan activity = open();
        track(activity, SITI_REFERRAL);
        RecyclerView list = activity.findViewById(R.id.rvCodeReferral);
        // The card arrives after an asynchronous lookup, so the test waits for exactly one child.
        waitFor("the referral's card", () -> list.getChildCount() == 1);
        screenshot(activity, new File("target/referral.png"));

        View card = list.getChildAt(0);
        assertEquals("Kebayoran Baru", text(card, R.id.tv_type));
        // The card shows RJ202504140002, which differs from the tracked code.
        assertEquals("RJ202504140002", text(card, R.id.tv_trx_code));
        assertEquals("Dokter perujuk", text(card, R.id.tv_visitation_title));
        assertEquals("dr. Hendra Gunawan, Sp.PD", text(card, R.id.tv_visitation));
        assertEquals("Belum periksa", text(card, R.id.tv_desc));
        assertEquals("Mohon melakukan konfirmasi rujukan dokter", text(card, R.id.tv_warning));

        card.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the history type rujukan, the MSTID value 2 and the tracked
        // code.
        assertEquals("rujukan", next.getStringExtra("HISCODE"));
        assertEquals("2", next.getStringExtra("MSTID"));
        assertEquals(SITI_REFERRAL, next.getStringExtra("REFCODE"));
    }

    @Test
    public void unknownCodeIsNotFound() {
        signInAsSiti();
        ActRujukan activity = open();
        // A well-formed 18-character code that is absent from the seed gives the not-found message
        // and hides the list.
        track(activity, "RJ2504140930009999");
        waitForNoData(activity);
        assertEquals("Mohon maaf data rujukan\nbelum ada/tidak ditemukan", text(activity, R.id.tvNoData));
        assertEquals(View.GONE, activity.findViewById(R.id.rvCodeReferral).getVisibility());
    }

    @Test
    public void anotherPatientsReferralIsRefused() {
        // A complete profile with a different KTP finds the referral but fails the patient match,
        // so a different message is shown.
        signInAsDemo("3578010101900009");
        ActRujukan activity = open();
        track(activity, SITI_REFERRAL);
        waitForNoData(activity);
        assertEquals("Data rujukan ditemukan tetapi data pasien tidak sesuai dengan profil", text(activity, R.id.tvNoData));
        assertEquals(View.GONE, activity.findViewById(R.id.rvCodeReferral).getVisibility());
    }

    @Test
    public void resetClearsTheCode() {
        signInAsSiti();
        ActRujukan activity = open();
        track(activity, SITI_REFERRAL);
        RecyclerView list = activity.findViewById(R.id.rvCodeReferral);
        waitFor("the referral's card", () -> list.getChildCount() == 1);

        // The reset control shows only after a result is shown. Clicking it empties the field and
        // hides both the list and itself.
        View reset = activity.findViewById(R.id.resetCode);
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        assertEquals("", text(activity, R.id.edcode));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, reset.getVisibility());
    }
}
