// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt, TripExpenseListFragment.kt and ui/stats/StatsFragment.kt.
// A series of bars.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** The entry at exactly this x, or null. */
    public BarEntry getEntryForXValue(float x) {
        // Exact x only; the library returns the nearest.
        for (BarEntry e : getEntries()) if (e.getX() == x) return e;
        return null;
    }
}
