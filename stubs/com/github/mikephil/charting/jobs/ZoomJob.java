// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// Zooms the view port's x window by scaleX around xValue; instances come from a static pool.
package com.github.mikephil.charting.jobs;

import android.view.View;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ZoomJob extends ViewPortJob {
    private static ObjectPool<ZoomJob> pool = ObjectPool.create(2, new ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null));

    protected float scaleX;
    protected float scaleY;
    protected YAxis.AxisDependency axisDependency;

    public ZoomJob(ViewPortHandler viewPortHandler, float scaleX, float scaleY, float xValue, float yValue,
            Transformer trans, YAxis.AxisDependency axis, View v) {
        super(viewPortHandler, xValue, yValue, trans, v);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        axisDependency = axis;
    }

    public static ZoomJob getInstance(ViewPortHandler viewPortHandler, float scaleX, float scaleY, float xValue,
            float yValue, Transformer trans, YAxis.AxisDependency axis, View v) {
        ZoomJob job = pool.get();
        job.set(viewPortHandler, xValue, yValue, trans, v);
        job.scaleX = scaleX;
        job.scaleY = scaleY;
        job.axisDependency = axis;
        return job;
    }

    @Override
    public void run() {
        // Only the x scale is applied, around xValue. scaleY, yValue, axisDependency and mTrans go
        // unused, whereas the library zooms both axes and then centres the view on (xValue,
        // yValue).
        mViewPortHandler.zoomX(scaleX, xValue);
        redraw();
        set(null, 0f, 0f, null, null);
        pool.recycle(this);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new ZoomJob(null, 0f, 0f, 0f, 0f, null, null, null);
    }
}
