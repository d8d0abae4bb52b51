/*
 * Keeps the header views in step with their values, using a bit mask of changed values so each
 * binding pass rewrites only the affected text views. Each setter stores its value, sets its bit
 * under a lock, sends a property-change notice and asks for a rebind. executeBindings then copies
 * and clears the mask in one locked step and tests it against three masks, one per text view. The
 * constructor invalidates everything, so the first pass fills all three text views.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class TripExpenseHeaderBindingImpl extends TripExpenseHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the divider, found by its id, in slot 4 of the five-slot bindings array that
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns all five views in slot order before the
     * private constructor assigns them.
     */
    public TripExpenseHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map as 0 root ConstraintLayout, 1 date, 2 day total, 3 budget-left amount, 4 divider.
     * The casts must follow the parent constructor's argument order.
     */
    private TripExpenseHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags now that mapBindings has used them, and setRootTag links the root
        // view back to this binding.
        this.budgetLeftAmountTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalDayTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x40, the bit shared by all three masks in executeBindings, so the next pass
     * rewrites every text view whatever values are set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a setter while a pass was running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated binding ids of this layout's variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without touching state. The (double) casts unbox the Object, so
        // a null or non-Double value for dailyPercentTotal or total_day throws instead of being
        // ignored.
        boolean variableSet = true;
        if (BR.dailyPercentTotal == variableId) {
            setDailyPercentTotal((double) variable);
        }
        else if (BR.currencyCode == variableId) {
            setCurrencyCode((java.lang.String) variable);
        }
        else if (BR.dailyAverageDelta == variableId) {
            setDailyAverageDelta((java.lang.Double) variable);
        }
        else if (BR.date == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (BR.total_day == variableId) {
            setTotalDay((double) variable);
        }
        else if (BR.dailyBudgetDelta == variableId) {
            setDailyBudgetDelta((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDailyPercentTotal(double DailyPercentTotal) {
        // Only stores the value, with no dirty bit, notification or rebind. executeBindings never
        // reads it, so this call changes no view.
        this.mDailyPercentTotal = DailyPercentTotal;
    }
    @Override
    public void setCurrencyCode(@Nullable java.lang.String CurrencyCode) {
        this.mCurrencyCode = CurrencyCode;
        synchronized(this) {
            // Bit 0x2 is in two masks, so a new currency code refreshes both the budget-left text
            // and the day total.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currencyCode);
        super.requestRebind();
    }
    @Override
    public void setDailyAverageDelta(@Nullable java.lang.Double DailyAverageDelta) {
        this.mDailyAverageDelta = DailyAverageDelta;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dailyAverageDelta);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48, so a new date rewrites the date text and nothing
            // else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }
    @Override
    public void setTotalDay(double TotalDay) {
        this.mTotalDay = TotalDay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.total_day);
        super.requestRebind();
    }
    @Override
    public void setDailyBudgetDelta(@Nullable java.lang.Double DailyBudgetDelta) {
        this.mDailyBudgetDelta = DailyBudgetDelta;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dailyBudgetDelta);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter running during this pass sets its
            // bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the mask is cleared, so this pass may already show a newer value
        // whose bit is set again; the next pass simply writes it once more.
        java.lang.String currencyCode = mCurrencyCode;
        java.lang.Double dailyAverageDelta = mDailyAverageDelta;
        java.lang.String date = mDate;
        java.lang.Double dailyBudgetDelta = mDailyBudgetDelta;
        double totalDay = mTotalDay;
        // 0x66 = 0x40 | 0x20 | 0x4 | 0x2, covering invalidate, budget delta, average delta or
        // currency code. Example: after setDailyBudgetDelta alone the mask is 0x20, which matches
        // here but not 0x48 or 0x52, so only this view is rewritten.
        if ((dirtyFlags & 0x66L) != 0) {
            com.taldavo.hopwallet.binding.BindingAdapters.setDailyDeltaText(this.budgetLeftAmountTextView, currencyCode, dailyAverageDelta, dailyBudgetDelta);
        }
        // 0x48 = 0x40 | 0x8, so only invalidation or setDate refresh the date text.
        if ((dirtyFlags & 0x48L) != 0) {
            this.dateTextView.setText(date);
        }
        // 0x52 = 0x40 | 0x10 | 0x2, covering invalidate, day total or currency code. The total is
        // formatted with the CURRENCY_PRECISION_2 tag.
        if ((dirtyFlags & 0x52L) != 0) {
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.totalDayTextView, totalDay, currencyCode, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2);
        }
    }
    /* flag mapping
        flag 1 (0x2L): currencyCode
        flag 2 (0x4L): dailyAverageDelta
        flag 3 (0x8L): date
        flag 4 (0x10L): totalDay
        flag 5 (0x20L): dailyBudgetDelta
        flag 6 (0x40L): null
    flag mapping end*/
}
