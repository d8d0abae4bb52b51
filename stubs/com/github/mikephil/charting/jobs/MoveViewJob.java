// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// Moves the view port so that xValue is its left edge; instances come from a static pool.
package com.github.mikephil.charting.jobs;

import android.view.View;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MoveViewJob extends ViewPortJob {
    private static ObjectPool<MoveViewJob> pool = ObjectPool.create(2, new MoveViewJob(null, 0f, 0f, null, null));

    public MoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans, View v) {
        super(viewPortHandler, xValue, yValue, trans, v);
    }

    public static MoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue,
            Transformer trans, View v) {
        MoveViewJob job = pool.get();
        job.set(viewPortHandler, xValue, yValue, trans, v);
        return job;
    }

    @Override
    public void run() {
        // Only x moves here; the library also moves y to yValue.
        mViewPortHandler.moveViewToX(xValue);
        redraw();
        set(null, 0f, 0f, null, null);
        pool.recycle(this);
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new MoveViewJob(null, 0f, 0f, null, null);
    }
}
