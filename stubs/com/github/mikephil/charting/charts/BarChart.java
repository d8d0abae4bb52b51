// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// A plain bar chart view. It keeps its data, axes, legend, description and listeners; the view port figures
// (x chart min/max = data x extent widened by half a bar, lowest/highest visible x, visible range) follow the data
// set and the moves asked for. It draws the bars (grown by animateY), the highlight, the left axis' limit lines and
// zero line, and the x axis through its XAxisRenderer. A drag moves the window, a tap highlights the nearest bar,
// a double tap zooms when enabled; the gesture listener hears each gesture.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.jobs.AnimatedMoveViewJob;
import com.github.mikephil.charting.jobs.MoveViewJob;
import com.github.mikephil.charting.jobs.ZoomJob;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View {
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mTransformer);
    private BarData mData;
    private Highlight mHighlight;
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private boolean mDrawGridBackground = false;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private final float[] mExtraOffsets = new float[4];
    private float mPhaseY = 1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mTouchSlop;
    private final GestureDetector mGestureDetector;
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private float mTouchStartX, mTouchStartY, mTouchStartLowX;
    private boolean mDragging;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new Gestures());
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Description getDescription() { return mDescription; }

    public Legend getLegend() { return mLegend; }

    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }

    /** Both axes share one value-to-pixel mapping here. */
    public Transformer getTransformer(YAxis.AxisDependency which) { return mTransformer; }

    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }

    public boolean isDragEnabled() { return mDragEnabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    /** Extra space (dp) around the content area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        resetViewPortOffsets();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }

    public BarData getData() { return mData; }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        if (data != null) {
            float half = data.getBarWidth() / 2f;
            mViewPortHandler.setXLimits(data.getXMin() - half, data.getXMax() + half);
            // The y range is the data's own, stretched only to take in zero. MPAndroidChart
            // derives it from the axis settings and adds top and bottom space, which is 10% by
            // default.
            mTransformer.setYRange(Math.min(0f, data.getYMin()), Math.max(0f, data.getYMax()));
        }
        invalidate();
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** Lays out the content area again from the view size, the extra offsets and the x axis labels. */
    public void resetViewPortOffsets() {
        // Room is kept only for the x axis labels, and only below the content. The library also
        // makes room for the y axis labels and the legend, and places x labels on top unless their
        // position is changed.
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? (mXAxis.getTextSize() + 6f) * mDensity : 0f;
        mViewPortHandler.restrainViewPort(mExtraOffsets[0] * mDensity, mExtraOffsets[1] * mDensity,
                getWidth() - mExtraOffsets[2] * mDensity, getHeight() - mExtraOffsets[3] * mDensity - labels);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetViewPortOffsets();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mViewPortHandler.setMaximumVisibleXRange(maxXRange);
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mViewPortHandler.setMinimumVisibleXRange(minXRange);
        invalidate();
    }

    public float getXChartMin() { return mViewPortHandler.getXChartMin(); }

    public float getXChartMax() { return mViewPortHandler.getXChartMax(); }

    public float getLowestVisibleX() { return mViewPortHandler.getLowestVisibleX(); }

    public float getHighestVisibleX() { return mViewPortHandler.getHighestVisibleX(); }

    public float getVisibleXRange() { return mViewPortHandler.getVisibleXRange(); }

    public void moveViewToX(float xValue) {
        MoveViewJob.getInstance(mViewPortHandler, xValue, 0f, mTransformer, this).run();
    }

    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        MoveViewJob.getInstance(mViewPortHandler, xValue - getVisibleXRange() / 2f, yValue, getTransformer(axis),
                this).run();
    }

    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        AnimatedMoveViewJob.getInstance(mViewPortHandler, xValue - getVisibleXRange() / 2f, yValue,
                getTransformer(axis), this, getLowestVisibleX(), 0f, duration).run();
    }

    /** Highlights the entry the highlight points at (none if there is none) and tells the listener if asked. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null || mData == null ? null : mData.getEntryForHighlight(high);
        mHighlight = e == null ? null : high;
        if (callListener && mSelectionListener != null) {
            if (mHighlight == null) mSelectionListener.onNothingSelected();
            else mSelectionListener.onValueSelected(e, mHighlight);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        // No y axis labels, grid lines, right axis, legend or description are drawn here. The
        // library draws all of these by default.
        RectF r = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, mPaint);
        }
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        canvas.save();
        canvas.clipRect(r);
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            BarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float left = mTransformer.pixelForX(e.getX() - half);
                float right = mTransformer.pixelForX(e.getX() + half);
                if (right < r.left || left > r.right) continue;
                float top = mTransformer.pixelForY(e.getY() * mPhaseY);
                float bottom = mTransformer.pixelForY(0f);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), mPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX()) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, Math.min(top, bottom), right, Math.max(top, bottom), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(Color.DKGRAY);
                    mPaint.setTextSize(9f * mDensity);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    // Values are printed with String.valueOf, so 12 shows as 12.0. The library
                    // applies the data set's value formatter instead.
                    canvas.drawText(String.valueOf(e.getY()), (left + right) / 2f, Math.min(top, bottom) - 2f * mDensity, mPaint);
                }
            }
        }
        canvas.restore();
        if (mAxisLeft.isDrawZeroLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(mDensity);
            canvas.drawLine(r.left, mTransformer.pixelForY(0f), r.right, mTransformer.pixelForY(0f), mPaint);
        }
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        mXAxisRenderer.renderAxis(canvas);
    }

    private void drawLimitLines(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(line.getLineColor());
            p.setStrokeWidth(line.getLineWidth() * mDensity);
            p.setPathEffect(line.getDashPathEffect());
            float y = mTransformer.pixelForY(line.getLimit());
            canvas.drawLine(r.left, y, r.right, y, p);
            if (line.getLabel() != null) {
                p.setStyle(Paint.Style.FILL);
                p.setPathEffect(null);
                p.setColor(line.getTextColor());
                p.setTextSize(line.getTextSize() * mDensity);
                p.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), r.right, y - 2f * mDensity, p);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mData == null) return false;
        mGestureDetector.onTouchEvent(e);
        ViewParent parent = getParent();
        // There is no pinch zoom or fling scrolling in this stub. The library's touch listener
        // handles both.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = e.getX();
                mTouchStartY = e.getY();
                mTouchStartLowX = getLowestVisibleX();
                mDragging = false;
                mLastGesture = ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(e, mLastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                float dX = e.getX() - mTouchStartX;
                if (mDragEnabled && (mDragging || Math.abs(dX) > mTouchSlop)) {
                    mDragging = true;
                    mLastGesture = ChartGesture.DRAG;
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                    float width = mViewPortHandler.getContentRect().width();
                    if (width > 0f) mViewPortHandler.moveViewToX(mTouchStartLowX - dX / width * getVisibleXRange());
                    invalidate();
                    if (mGestureListener != null) mGestureListener.onChartTranslate(e, dX, e.getY() - mTouchStartY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (parent != null) parent.requestDisallowInterceptTouchEvent(false);
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(e, mLastGesture);
                break;
        }
        return true;
    }

    private class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartSingleTapped(e);
            // The nearest entry wins however far from it the tap lands. The library ignores taps
            // beyond its maximum highlight distance.
            Highlight h = nearestHighlight(mTransformer.xValueForPixel(e.getX()));
            if (h != null && mHighlight != null && h.getX() == mHighlight.getX()
                    && h.getDataSetIndex() == mHighlight.getDataSetIndex()) {
                h = null;
            }
            highlightValue(h, true);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            mLastGesture = ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) mGestureListener.onChartDoubleTapped(e);
            if (mDoubleTapToZoomEnabled) {
                ZoomJob.getInstance(mViewPortHandler, 1.4f, 1.4f, mTransformer.xValueForPixel(e.getX()), 0f,
                        mTransformer, YAxis.AxisDependency.LEFT, BarChart.this).run();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartGesture.LONG_PRESS;
            if (mGestureListener != null) mGestureListener.onChartLongPressed(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastGesture = ChartGesture.FLING;
            if (mGestureListener != null && e1 != null) mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            return true;
        }
    }

    /** A highlight of the entry nearest to x, or null without entries. */
    private Highlight nearestHighlight(float x) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            for (BarEntry e : mData.getDataSets().get(s).getEntries()) {
                float distance = Math.abs(e.getX() - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
