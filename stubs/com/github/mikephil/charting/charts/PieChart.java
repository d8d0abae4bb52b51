// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt, TripExpenseListFragment.kt and ui/stats/StatsFragment.kt.
// A plain pie (ring) chart view: it keeps its data, centre text and value-selected listener, draws each slice in
// proportion to its value (the highlighted one pushed out) and the centre text in the hole. A tap on a slice
// highlights it (Highlight x = slice index, y = value) and tells the listener; a tap off the ring, or on the
// highlighted slice again, clears the highlight and the listener hears onNothingSelected.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

public class PieChart extends View {
    private static final float HOLE = 0.5f;
    private PieData mData;
    private CharSequence mCenterText = "";
    private OnChartValueSelectedListener mSelectionListener;
    private int mHighlighted = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() { return mData; }

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
        invalidate();
    }

    public CharSequence getCenterText() { return mCenterText; }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    private float radius() { return Math.min(getWidth(), getHeight()) / 2f * 0.9f; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        if (mData != null && mData.getTotal() > 0f) {
            List<PieEntry> entries = mData.getDataSet().getEntries();
            float start = -90f;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.max(entries.get(i).getValue(), 0f) / mData.getTotal() * 360f;
                float ri = i == mHighlighted ? r / 0.9f : r;
                mPaint.setColor(mData.getDataSet().getColor(i));
                canvas.drawArc(new RectF(cx - ri, cy - ri, cx + ri, cy + ri), start, sweep, true, mPaint);
                start += sweep;
            }
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r * HOLE, mPaint);
        }
        // The library draws its no-data text in place of the chart when there is no data; this
        // stub still draws the centre text.
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(r * HOLE / 3f);
        String[] lines = mCenterText.toString().split("\n");
        float lineHeight = mPaint.getFontSpacing();
        float y = cy - lineHeight * (lines.length - 1) / 2f - (mPaint.ascent() + mPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, cx, y, mPaint);
            y += lineHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mData == null) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int slice = sliceAt(e.getX(), e.getY());
            mHighlighted = slice == mHighlighted ? -1 : slice;
            if (mSelectionListener != null) {
                if (mHighlighted < 0) {
                    mSelectionListener.onNothingSelected();
                } else {
                    PieEntry entry = mData.getDataSet().getEntries().get(mHighlighted);
                    mSelectionListener.onValueSelected(entry, new Highlight(mHighlighted, entry.getValue(), 0));
                }
            }
            invalidate();
        }
        return true;
    }

    /** Index of the slice under (x, y), or -1 off the ring. */
    private int sliceAt(float x, float y) {
        float dx = x - getWidth() / 2f, dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        if (distance > radius() || distance < radius() * HOLE || mData.getTotal() <= 0f) return -1;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 90d + 360d) % 360d;
        float start = 0f;
        List<PieEntry> entries = mData.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            start += Math.max(entries.get(i).getValue(), 0f) / mData.getTotal() * 360f;
            if (angle < start) return i;
        }
        return -1;
    }
}
