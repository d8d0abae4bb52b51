/*
 * Fills the breakdown list screen from one ChartBreakdownItem. It sets the icon, the name (with a
 * fallback string when the label is null), the percent of the total, the total amount and the
 * daily average. setBreakdownItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, reads each item field once, and writes
 * all five bound views when either bit is set. The guideline and the RecyclerView are only
 * located, never written here.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class BreakdownListFragmentBindingImpl extends BreakdownListFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guideline and RecyclerView carry ids but no binding expressions, so they are found
        // by id and stored at indices 6 and 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.breakdownListRecyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BreakdownListFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers indices 0 to 7: root LinearLayout 0, icon 1, name 2, total amount 3, percentage
        // 4, daily average 5, guideline 6, RecyclerView 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BreakdownListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // setTag(null) is not called on the guideline or the RecyclerView, the two views located
        // by id.
        this.breakdownIconImageView.setTag(null);
        this.breakdownNameTextView.setTag(null);
        this.breakdownPercentageTotalTextView.setTag(null);
        this.breakdownTotalAmountTextView.setTag(null);
        this.dailyAverageTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills every view even if no item is ever set, giving the
        // fallback name and zero values to the formatters.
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
        // Only breakdownItem is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BR.breakdownItem == variableId) {
            setBreakdownItem((com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreakdownItem(@Nullable com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem BreakdownItem) {
        this.mBreakdownItem = BreakdownItem;
        synchronized(this) {
            // Example: setting an item gives flags 0x1, and 0x1 & 0x3 is non-zero, so all five
            // bound views refresh on the next pass; invalidateAll's 0x2 passes the same test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.breakdownItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the same lock the setters use, so bits set while this method runs
        // remain for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem breakdownItem = mBreakdownItem;
        double breakdownItemTotalTargetCurrency = 0.0;
        boolean breakdownItemLabelNull = false;
        java.lang.String breakdownItemLabel = null;
        java.lang.String breakdownItemTargetCurrencyCode = null;
        double breakdownItemDailyAverageTargetCurrency = 0;
        java.lang.String breakdownItemLabelBreakdownNameTextViewAndroidStringNothingToSee = null;
        double breakdownItemPercentFromTotal = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the doubles at 0 and the strings null, so the null-label
                // branch below shows the fallback name.
                if (breakdownItem != null) {
                    // read breakdownItem.totalTargetCurrency
                    breakdownItemTotalTargetCurrency = breakdownItem.getTotalTargetCurrency();
                    // read breakdownItem.label
                    breakdownItemLabel = breakdownItem.getLabel();
                    // read breakdownItem.targetCurrencyCode
                    breakdownItemTargetCurrencyCode = breakdownItem.getTargetCurrencyCode();
                    // read breakdownItem.dailyAverageTargetCurrency
                    breakdownItemDailyAverageTargetCurrency = breakdownItem.getDailyAverageTargetCurrency();
                    // read breakdownItem.percentFromTotal
                    breakdownItemPercentFromTotal = breakdownItem.getPercentFromTotal();
                }

                // read breakdownItem.label == null
                breakdownItemLabelNull = (breakdownItemLabel) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(breakdownItemLabelNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: a label of "Food" is shown as is, while a null label, or a null item,
                // shows the nothing_to_see string read through the name view's resources.
                if (breakdownItemLabelNull) {

                        // read @string/nothing_to_see
                        breakdownItemLabelBreakdownNameTextViewAndroidStringNothingToSee = this.breakdownNameTextView.getResources().getString(R.string.nothing_to_see);
                }
                else {

                        // read breakdownItem.label
                        breakdownItemLabelBreakdownNameTextViewAndroidStringNothingToSee = breakdownItemLabel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.taldavo.hopwallet.binding.BindingAdapters.setPhotoOrDrawable(this.breakdownIconImageView, breakdownItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.breakdownNameTextView, breakdownItemLabelBreakdownNameTextViewAndroidStringNothingToSee);
            // The percentage uses precision 2 and the extra true argument; both money fields below
            // use precision 0 and share the item's currency code.
            com.taldavo.hopwallet.binding.BindingAdapters.formatDouble(this.breakdownPercentageTotalTextView, breakdownItemPercentFromTotal, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2, true);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.breakdownTotalAmountTextView, breakdownItemTotalTargetCurrency, breakdownItemTargetCurrencyCode, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_0);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.dailyAverageTextView, breakdownItemDailyAverageTargetCurrency, breakdownItemTargetCurrencyCode, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakdownItem
        flag 1 (0x2L): null
        flag 2 (0x4L): breakdownItem.label == null ? @string/nothing_to_see : breakdownItem.label
        flag 3 (0x8L): breakdownItem.label == null ? @string/nothing_to_see : breakdownItem.label
    flag mapping end*/
}
