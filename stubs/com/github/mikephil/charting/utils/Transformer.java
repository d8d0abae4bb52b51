// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// Maps values to pixels and back: x through the view port's visible window, y through the axis' value range.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float mYMin = 0f, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void setYRange(float min, float max) {
        mYMin = min;
        mYRange = max > min ? max - min : 1f;
    }

    private float xRange() {
        float range = mViewPortHandler.getVisibleXRange();
        return range > 0f ? range : 1f;
    }

    public float pixelForX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        return r.left + (x - mViewPortHandler.getLowestVisibleX()) / xRange() * r.width();
    }

    public float xValueForPixel(float px) {
        RectF r = mViewPortHandler.getContentRect();
        return mViewPortHandler.getLowestVisibleX() + (r.width() > 0f ? (px - r.left) / r.width() : 0f) * xRange();
    }

    public float pixelForY(float y) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (y - mYMin) / mYRange * r.height();
    }
}
