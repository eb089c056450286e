/*
 * Drives the branch, FAQ and info screens under Robolectric. Each test starts an activity through
 * start, whose CODE extra picks the mode: "home" browses branches and "booking" picks one for a
 * booking. Lists are read only after rows confirms the RecyclerView holds exactly the expected
 * number of laid-out children, so row can find and click a row by its text. Searches go through
 * type. Outcomes are checked through the next started intent, the latest dialog, values stored
 * with Util and whether the activity is finishing.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenletec.berandacito.databinding.ActHomeServiceBinding;
import com.zenletec.berandacito.databinding.ActReadyDokterBinding;
import com.zenletec.berandacito.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The branch list, a branch's detail, picking a branch for a booking, the FAQ and the two info screens. */
public class BranchTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume, so its views and adapters exist
     * when this returns.
     */
    private static <T extends Activity> T start(Class<T> type, String code) {
        Intent intent = new Intent(context(), type);
        // A null code leaves the extra out entirely, which is how the FAQ and info screens are
        // started.
        if (code != null) intent.putExtra("CODE", code);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the list to show n rows. */
    private static RecyclerView rows(Activity activity, int id, int n) {
        RecyclerView rv = activity.findViewById(id);
        // The adapter count alone is not enough: clicks and text lookups need the rows as attached
        // children, and a pending layout means those children may still be stale.
        waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && rv.getChildCount() == n && !rv.isLayoutRequested());
        return rv;
    }

    /**
     * Scans only attached children and matches the whole title exactly. A missing row fails the
     * test with an AssertionError instead of returning null.
     */
    private static View row(RecyclerView rv, int textId, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            if (((TextView) v.findViewById(textId)).getText().toString().equals(text)) return v;
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Writing into the SearchView's inner text field makes its text watcher report a query change,
     * as typing would.
     */
    private static void type(Activity activity, int searchId, String text) {
        SearchView sv = activity.findViewById(searchId);
        ((TextView) sv.findViewById(androidx.appcompat.R.id.search_src_text)).setText(text);
    }

    @Test
    public void branchListIsSearchableByNameAndARowOpensItsDetail() {
        ActCabang list = start(ActCabang.class, "home");
        RecyclerView rv = rows(list, R.id.rvBranch, 3);
        assertEquals("Jl. Wijaya I No. 25, Jakarta Selatan",
                ((TextView) row(rv, R.id.tvBranchName, "Kebayoran Baru").findViewById(R.id.tvBranchAddress)).getText().toString());

        // "zzz" matches no branch, so the list must drop to zero rows before the next search is
        // tried.
        type(list, R.id.svBranch, "zzz");
        rows(list, R.id.rvBranch, 0);
        // Lower-case "dago" still finds "Dago Bandung", so the search ignores case.
        type(list, R.id.svBranch, "dago");
        row(rows(list, R.id.rvBranch, 1), R.id.tvBranchName, "Dago Bandung").performClick();

        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ActKantorCabang.class.getName(), detail.getComponent().getClassName());
        // The row shows "Dago Bandung" but the detail receives the name upper-cased.
        assertEquals("DAGO BANDUNG", detail.getStringExtra("nama"));
    }

    @Test
    public void branchDetailShowsItsHoursTodayAndOpensTheMap() {
        ActCabang list = start(ActCabang.class, "home");
        row(rows(list, R.id.rvBranch, 3), R.id.tvBranchName, "Kebayoran Baru").performClick();
        ActKantorCabang detail = next(list, ActKantorCabang.class);

        assertEquals("Kebayoran Baru", ((TextView) detail.findViewById(R.id.tvSettingsToolbar)).getText().toString());
        assertEquals("0800-1000-002", ((TextView) detail.findViewById(R.id.tvKontakCabang)).getText().toString());
        // tvMinggu holds the Sunday hours, which for this branch read "Tutup".
        assertEquals("Tutup", ((TextView) detail.findViewById(R.id.tvMinggu)).getText().toString());
        // The expected text follows the test machine's clock. On Sunday, for example, it is the
        // closed message and no hours are appended.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String expected = today == Calendar.SUNDAY ? "Hari Minggu tutup"
                : "Hari ini buka (" + (today == Calendar.SATURDAY ? "07.00 - 14.00" : "07.00 - 19.00") + ")";
        assertEquals(expected, ((TextView) detail.findViewById(R.id.tvBranchTime)).getText().toString());

        detail.findViewById(R.id.btnMaps).performClick();
        Intent maps = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The map link carries the branch's coordinates as the q parameter.
        assertEquals("https://maps.example/?q=-6.2440,106.8010", maps.getDataString());
    }

    @Test
    public void aBranchClosedOnTheBookingDayIsRefusedAndAnOpenOneIsTaken() {
        // 2030-01-06 falls on a Sunday, and 1 is Calendar.SUNDAY's value, so Kebayoran Baru, which
        // is closed on Sundays, must be refused.
        Util.setdata(context(), "date", "2030-01-06");
        Util.setdata(context(), "booking_day", "1");
        ActCabang pick = start(ActCabang.class, "booking");
        RecyclerView rv = rows(pick, R.id.rvBranch, 3);
        View closed = row(rv, R.id.tvBranchName, "Kebayoran Baru");
        assertEquals("Hari Minggu tutup", ((TextView) closed.findViewById(R.id.tvBranchTime)).getText().toString());

        closed.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Mohon maaf cabang tutup untuk tanggal yang dipilih",
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        // Refusing stores nothing: branch_id stays empty and the picker stays open for another
        // choice.
        assertEquals("", Util.getdata(context(), "branch_id"));
        assertFalse(pick.isFinishing());

        // An open branch is accepted in one click: four values are stored and the picker finishes,
        // returning to the booking screen.
        row(rv, R.id.tvBranchName, "Darmo Surabaya").performClick();
        assertEquals("DARMO SURABAYA", Util.getdata(context(), "branch_name"));
        assertEquals("C001", Util.getdata(context(), "branch_id"));
        assertEquals("Jl. Raya Darmo No. 10, Surabaya", Util.getdata(context(), "branch_address"));
        assertEquals("07.00 - 12.00", Util.getdata(context(), "branch_time"));
        assertTrue(pick.isFinishing());
    }

    @Test
    public void faqQuestionsExpandToTheirAnswerAndAreSearchable() {
        ActHubungiCito faq = start(ActHubungiCito.class, null);
        RecyclerView rv = rows(faq, R.id.rvHelp, 3);
        // The click goes to the row's layoutListHelp, not to the row itself.
        row(rv, R.id.tvHelpTitle, "Di mana saya melihat hasil pemeriksaan?").findViewById(R.id.layoutListHelp).performClick();
        // Expanding rebinds the row, so the list is re-awaited and the row looked up again before
        // its answer is read.
        rv = rows(faq, R.id.rvHelp, 3);
        TextView answer = row(rv, R.id.tvHelpTitle, "Di mana saya melihat hasil pemeriksaan?").findViewById(R.id.tvHelpDesc);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("Hasil dapat dilihat pada menu Hasil setelah membership aktif.", answer.getText().toString());
        row(rv, R.id.tvHelpTitle, "Metode pembayaran apa saja yang tersedia?").findViewById(R.id.btnContactCenter).performClick();
        // The contact-center button opens MainActivity with the help section already showing.
        assertEquals(View.VISIBLE, next(faq, MainActivity.class).findViewById(R.id.mainhelp).getVisibility());

        type(faq, R.id.svHelp, "pembayaran");
        row(rows(faq, R.id.rvHelp, 1), R.id.tvHelpTitle, "Metode pembayaran apa saja yang tersedia?");
        type(faq, R.id.svHelp, "lupa kata sandi");
        // A query matching no question must empty the list entirely.
        rows(faq, R.id.rvHelp, 0);
    }

    @Test
    public void homeServiceAndReadyDokterAreDeclaredAndShowTheirLayouts() throws Exception {
        // getActivityInfo throws NameNotFoundException when the activity is missing from the
        // manifest, which fails the test.
        context().getPackageManager().getActivityInfo(new ComponentName(context(), ActHomeService.class), 0);
        context().getPackageManager().getActivityInfo(new ComponentName(context(), ActReadyDokter.class), 0);
        // Binding the content view's first child with the generated binding fails if the layout
        // lacks any view the binding requires.
        ActHomeServiceBinding.bind(((ViewGroup) start(ActHomeService.class, null).findViewById(android.R.id.content)).getChildAt(0));
        ActReadyDokterBinding.bind(((ViewGroup) start(ActReadyDokter.class, null).findViewById(android.R.id.content)).getChildAt(0));
    }
}
