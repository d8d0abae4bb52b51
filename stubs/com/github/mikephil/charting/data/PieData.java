// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt, TripExpenseListFragment.kt and ui/stats/StatsFragment.kt.
// The slices a pie chart shows.
package com.github.mikephil.charting.data;

public class PieData {
    private final PieDataSet mDataSet;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public PieDataSet getDataSet() { return mDataSet; }

    public float getTotal() {
        float total = 0f;
        for (PieEntry e : mDataSet.getEntries()) total += Math.max(e.getValue(), 0f);
        return total;
    }
}
