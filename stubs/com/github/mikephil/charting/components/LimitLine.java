// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// A horizontal line at a value of a y axis (HopWallet's daily average), optionally dashed, with an optional label.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    private int mLineColor = Color.RED;
    private float mLineWidth = 2f;
    private DashPathEffect mDashPathEffect;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public float getLimit() { return mLimit; }

    public String getLabel() { return mLabel; }

    public int getLineColor() { return mLineColor; }

    public void setLineColor(int color) { mLineColor = color; }

    /** Width in dp. */
    public float getLineWidth() { return mLineWidth; }

    /**
     * The library clamps to 0.2–12 dp and converts to px; kept raw here.
     */
    public void setLineWidth(float width) { mLineWidth = width; }

    /** Dash and gap lengths in px. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[] { lineLength, spaceLength }, phase);
    }

    public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
}
