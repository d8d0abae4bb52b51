// Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served here), written from
// HopWallet's calls in ui/tripexpenselist/BarChartHelper.kt and TripExpenseListFragment.kt.
// A small pool of reusable objects; an empty pool makes new ones from its model object.
package com.github.mikephil.charting.utils;

public class ObjectPool<T extends ObjectPool.Poolable> {
    private final Object[] mObjects;
    private final T mModel;
    private int mCount;

    private ObjectPool(int capacity, T model) {
        mObjects = new Object[capacity];
        mModel = model;
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T model) {
        return new ObjectPool<>(capacity, model);
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        return mCount > 0 ? (T) mObjects[--mCount] : (T) mModel.instantiate();
    }

    public synchronized void recycle(T object) {
        // A full pool drops the object; MPAndroidChart's grows instead.
        if (mCount < mObjects.length) mObjects[mCount++] = object;
    }

    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }
}
