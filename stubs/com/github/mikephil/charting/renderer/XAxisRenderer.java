// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// Draws the x axis: its line, its grid lines and a label (from the axis' formatter) at every granularity step
// of the visible window, below the content area.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    public void renderAxis(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        float density = Resources.getSystem().getDisplayMetrics().density;
        RectF r = mViewPortHandler.getContentRect();
        mLinePaint.setColor(mXAxis.getTextColor());
        // A grid line and label go at every multiple of the granularity inside the visible window,
        // with no cap on their number. The library instead spaces labels from its label count and
        // uses granularity only as the smallest step between them.
        float step = mXAxis.getGranularity() > 0f ? mXAxis.getGranularity() : 1f;
        long first = (long) Math.ceil(mViewPortHandler.getLowestVisibleX() / step);
        long last = (long) Math.floor(mViewPortHandler.getHighestVisibleX() / step);
        if (mXAxis.isDrawAxisLineEnabled()) c.drawLine(r.left, r.bottom, r.right, r.bottom, mLinePaint);
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize() * density);
        MPPointF anchor = new MPPointF(0.5f, 0f);
        for (long i = first; i <= last; i++) {
            float x = mTrans.pixelForX(i * step);
            if (mXAxis.isDrawGridLinesEnabled()) c.drawLine(x, r.top, x, r.bottom, mLinePaint);
            if (mXAxis.isDrawLabelsEnabled()) {
                drawLabel(c, mXAxis.getValueFormatter().getFormattedValue(i * step), x, r.bottom + 4f * density,
                        anchor, 0f);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
            float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
