// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// The chart's view port: the content area in pixels, the x extent of the chart and the visible x window
// (lowest visible x and visible range), kept inside the extent and within the minimum/maximum visible range.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mMinX = 0f, mMaxX = 1f, mLowX = 0f, mRange = 1f;
    private float mMinRange = 0f, mMaxRange = Float.MAX_VALUE;

    public RectF getContentRect() { return mContentRect; }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    /** A new x extent: the window shows as much of it as allowed, from its start. */
    public void setXLimits(float min, float max) {
        mMinX = min;
        mMaxX = max;
        mRange = Float.MAX_VALUE;
        mLowX = min;
        constrain();
    }

    public void setMaximumVisibleXRange(float range) {
        mMaxRange = range;
        constrain();
    }

    public void setMinimumVisibleXRange(float range) {
        mMinRange = range;
        constrain();
    }

    /** Puts x at the left edge of the window, as far as the extent allows. */
    public void moveViewToX(float x) {
        mLowX = x;
        constrain();
    }

    /** Narrows (scale > 1) or widens the window by scale, keeping x where it is. */
    public void zoomX(float scale, float x) {
        float fraction = (x - mLowX) / mRange;
        mRange /= scale;
        constrain();
        mLowX = x - fraction * mRange;
        constrain();
    }

    private void constrain() {
        float full = Math.max(mMaxX - mMinX, 0f);
        mRange = Math.min(Math.min(Math.max(mRange, mMinRange), mMaxRange), full);
        mLowX = Math.max(mMinX, Math.min(mLowX, mMaxX - mRange));
    }

    public float getXChartMin() { return mMinX; }

    public float getXChartMax() { return mMaxX; }

    public float getLowestVisibleX() { return mLowX; }

    public float getHighestVisibleX() { return mLowX + mRange; }

    public float getVisibleXRange() { return mRange; }
}
