/*
 * Binds a day-header row to a BreakdownListHeader: a date text and the day total formatted in the
 * target currency. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears the bits under the lock and rewrites both texts when either bit
 * is set.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldavo.hopwallet.BR;

public class BreakdownListHeaderBindingImpl extends BreakdownListHeaderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BreakdownListHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: 0 the root ConstraintLayout, 1 the date text, 2
        // headerDayTotal; no view is found by id, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BreakdownListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.headerDayTotal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts even before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.taldavo.hopwallet.ui.stats.BreakdownListUiModel.BreakdownListHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.taldavo.hopwallet.ui.stats.BreakdownListUiModel.BreakdownListHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: setItem gives flags 0x1, and 0x1 & 0x3 is non-zero, so the next pass
            // rewrites date and total; after invalidateAll the flags are 0x2, which passes the
            // same test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps bits from setters that run during
        // this pass for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.hopwallet.ui.stats.BreakdownListUiModel.BreakdownListHeader item = mItem;
        java.lang.String itemDate = null;
        double itemDayTotal = 0.0;
        java.lang.String itemTargetCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the date stays null and the total 0.0 with a null currency
                // code, and those values are still written to the views.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.targetCurrency
                    itemTargetCurrency = item.getTargetCurrency();
                    // read item.dayTotal
                    itemDayTotal = item.getDayTotal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The day total uses CURRENCY_PRECISION_0 and the header's targetCurrency as its
            // currency code.
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.headerDayTotal, itemDayTotal, itemTargetCurrency, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
