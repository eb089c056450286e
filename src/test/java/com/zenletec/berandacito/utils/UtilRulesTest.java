/*
 * Unit checks of Util helpers, run under Robolectric with the application context. Each test
 * builds its own inputs and reads Util's results directly, with no screens involved. The tests
 * cover the branch-closed rule, picking the nearest branch from the last known location,
 * Indonesian date and amount formats, and the treatment cart kept in shared preferences. Stored
 * values such as booking_day and the cart share that one context between calls within a test.
 */
package com.zenletec.berandacito.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import com.zenletec.berandacito.models.Branch;
import com.zenletec.berandacito.models.TransactionDet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The rules in Util that the booking, branch and home jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the last hours argument varies; the other two hours fields stay fixed, so any change in
     * the result comes from that one field.
     */
    private static Branch branch(String sunday) {
        return new Branch(null, "Jl. Mawar 1", "B01", "Cabang Mawar", null, "", "0800", "", "07.00 - 20.00",
                "07.00 - 14.00", sunday, "106.8", "-6.2");
    }

    @Test
    public void branchIsClosedOnlyOnADayItsHoursSayTutup() {
        // With booking_day "1", a "Tutup" in the last hours field marks the branch closed; with
        // "2", the same branch counts as open, so that field only matters for day "1".
        Util.setdata(context, "booking_day", "1");
        assertTrue(Util.checkBranchClosed(context, branch("Tutup")));
        assertFalse(Util.checkBranchClosed(context, branch("08.00 - 12.00")));
        Util.setdata(context, "booking_day", "2");
        assertFalse(Util.checkBranchClosed(context, branch("Tutup")));
    }

    @Test
    public void nearestBranchIsTheClosestToTheLastLocation() throws Exception {
        JSONArray branches = new JSONArray()
                .put(new JSONObject().put("kode_cabang", "FAR").put("latitude", "-7.25").put("longitude", "112.75"))
                .put(new JSONObject().put("kode_cabang", "NEAR").put("latitude", "-6.21").put("longitude", "106.84"));
        // Without any last known location, the result is an empty string rather than a branch
        // code.
        assertEquals("", Util.nearestBranch(context, branches));

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-6.2);
        here.setLongitude(106.8);
        // From (-6.2, 106.8), NEAR lies about 0.01 and 0.04 degrees away, while FAR lies about 1
        // and 6 degrees away, so NEAR must win.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        assertEquals("NEAR", Util.nearestBranch(context, branches));
    }

    @Test
    public void datesAndAmountsAreFormattedTheIndonesianWay() {
        assertEquals("12 Mei 2025", Util.convertDate("2025-05-12"));
        assertEquals("2025-05-12", Util.convertDateResult("12-05-2025"));
        assertEquals("2025-05-12", Util.convertDateResult("12/05/2025"));
        // Thousands are grouped with dots after an "IDR. " prefix, and the short form uses a
        // decimal comma: 1500000 gives "1,5jt".
        assertEquals("IDR. 1.250.000", Util.amountFormat(1250000));
        assertEquals("1,5jt", Util.formatToShort(1500000));
    }

    private static TransactionDet item(String name, String tarif) {
        // The tarif value also builds the two derived ids, e.g. "11" gives "H11" and "T11"; the
        // loaded cart lists each item's tarif value.
        return new TransactionDet(null, "", name, "100000", tarif, null, "H" + tarif, "C1", null, "T" + tarif);
    }

    @Test
    public void theCartIsKeptInSharedPreferences() {
        ArrayList<TransactionDet> cart = new ArrayList<>(Arrays.asList(item("Gula Darah", "11"), item("Kolesterol", "12")));
        Util.saveTreatments(cart, "treatments", context);
        assertEquals(Arrays.asList("11", "12"), Util.loadTreatmentsData(context));

        // Removing index 0 returns the remaining items as JSON and rewrites the stored list, which
        // then holds only "12".
        JSONArray left = Util.updateTreatments(0, cart, cart, "treatments", context);
        assertEquals("Kolesterol", left.optString(0));
        assertEquals(Arrays.asList("12"), Util.loadTreatmentsData(context));

        // "all" clears the stored cart, so loading afterwards gives an empty list.
        Util.deleteTreatments("all", context);
        assertTrue(Util.loadTreatmentsData(context).isEmpty());
    }
}
