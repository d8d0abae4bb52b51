/*
 * Binds one breakdown row to a ChartBreakdownItem and a StatsBreakdownOnClick. The setters store a
 * variable, set its bit in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits under the instance lock, then refreshes only the views whose bits were set.
 * The icon, currency amount and label follow the item. The root layout gets one click listener
 * that, on each click, reads whichever listener and item are current at that moment.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.generated.callback.OnClickListener;

public class BreakdownItemBindingImpl extends BreakdownItemBinding implements com.taldavo.hopwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public BreakdownItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in the bindings array: 0 the root ConstraintLayout, 1 the icon, 2 the label
        // text, 3 the target-currency amount; with both tables null, no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BreakdownItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.breakdownItemIcon.setTag(null);
        this.breakdownItemTargetCurrencyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Needed even if no variable is ever set, because the click listener is only attached when
        // bit 0x4 is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it, since executeBindings treats 0x4 as covering
                // both the item views (mask 0x6) and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable is not part of this layout; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((com.taldavo.hopwallet.ui.stats.StatsBreakdownAdapter.StatsBreakdownOnClick) variable);
        }
        else if (BR.chartItem == variableId) {
            setChartItem((com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.taldavo.hopwallet.ui.stats.StatsBreakdownAdapter.StatsBreakdownOnClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new listener redraws nothing; the next
            // click reads mClickListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setChartItem(@Nullable com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem ChartItem) {
        this.mChartItem = ChartItem;
        synchronized(this) {
            // Example: flags 0x2 give 0x2 & 0x6 non-zero, so icon, amount and label refresh, but
            // 0x2 & 0x4 is zero, so the click listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chartItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps bits set by a setter during this pass for
        // a later pass instead of wiping them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.hopwallet.ui.stats.StatsBreakdownAdapter.StatsBreakdownOnClick clickListener = mClickListener;
        com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem chartItem = mChartItem;
        java.lang.String chartItemTargetCurrencyCode = null;
        double chartItemTotalTargetCurrency = 0.0;
        java.lang.String chartItemLabel = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null item sends null strings and 0.0 to the adapters, and setPhotoOrDrawable
                // receives the null item itself.
                if (chartItem != null) {
                    // read chartItem.targetCurrencyCode
                    chartItemTargetCurrencyCode = chartItem.getTargetCurrencyCode();
                    // read chartItem.totalTargetCurrency
                    chartItemTotalTargetCurrency = chartItem.getTotalTargetCurrency();
                    // read chartItem.label
                    chartItemLabel = chartItem.getLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.taldavo.hopwallet.binding.BindingAdapters.setPhotoOrDrawable(this.breakdownItemIcon, chartItem);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.breakdownItemTargetCurrencyView, chartItemTotalTargetCurrency, chartItemTargetCurrencyCode, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chartItemLabel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.taldavo.hopwallet.ui.stats.StatsBreakdownAdapter.StatsBreakdownOnClick clickListener = mClickListener;
        // chartItem
        com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem chartItem = mChartItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // Locals hold one read of each field, so the check and the call see the same listener;
        // with no listener the click does nothing, while a null chartItem is still passed to
        // onClick.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(chartItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): chartItem
        flag 2 (0x4L): null
    flag mapping end*/
}
