// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// Moves the view port's left edge from xOrigin to xValue over a duration; instances come from a static pool.
package com.github.mikephil.charting.jobs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import com.github.mikephil.charting.utils.ObjectPool;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class AnimatedMoveViewJob extends ViewPortJob {
    private static ObjectPool<AnimatedMoveViewJob> pool =
            ObjectPool.create(2, new AnimatedMoveViewJob(null, 0f, 0f, null, null, 0f, 0f, 0L));

    protected float xOrigin;
    protected float yOrigin;
    protected long duration;

    public AnimatedMoveViewJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transformer trans,
            View v, float xOrigin, float yOrigin, long duration) {
        super(viewPortHandler, xValue, yValue, trans, v);
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
        this.duration = duration;
    }

    public static AnimatedMoveViewJob getInstance(ViewPortHandler viewPortHandler, float xValue, float yValue,
            Transformer trans, View v, float xOrigin, float yOrigin, long duration) {
        AnimatedMoveViewJob job = pool.get();
        job.set(viewPortHandler, xValue, yValue, trans, v);
        job.xOrigin = xOrigin;
        job.yOrigin = yOrigin;
        job.duration = duration;
        return job;
    }

    @Override
    public void run() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            // Only x is eased, and the window's left edge is moved to it. yOrigin, yValue and
            // mTrans go unused here, whereas the library eases both coordinates, turns them into
            // pixels through the Transformer and centres the view port on that point.
            mViewPortHandler.moveViewToX(xOrigin + (xValue - xOrigin) * (float) a.getAnimatedValue());
            redraw();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                set(null, 0f, 0f, null, null);
                pool.recycle(AnimatedMoveViewJob.this);
            }
        });
        animator.start();
    }

    @Override
    protected ObjectPool.Poolable instantiate() {
        return new AnimatedMoveViewJob(null, 0f, 0f, null, null, 0f, 0f, 0L);
    }
}
