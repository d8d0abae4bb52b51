/*
 * Binds one trip expense row. Setting the expense marks a single dirty bit, and the next binding
 * pass reads eight properties from it and writes all five views together. There is no per-property
 * tracking, so a new expense or a full invalidation rewrites the whole row. Changes made inside an
 * expense object already set are not seen until setExpense or invalidateAll runs again. A null
 * expense leaves every local at its default.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.BR;

public class TripExpenseItemBindingImpl extends TripExpenseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only lookups, every view in the six-slot array is found through its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TripExpenseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map as 0 root, 1 category icon, 2 category name, 3 actual-currency amount, 4 contact
     * names, 5 target-currency amount. The casts must follow the parent constructor's argument
     * order.
     */
    private TripExpenseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.categoryIcon.setTag(null);
        this.contactNames.setTag(null);
        this.expenseActualCurrency.setTag(null);
        this.expenseCategory.setTag(null);
        this.expenseTargetCurrency.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. Together with 0x1 for the expense, it makes up the
                // 0x3 mask tested in executeBindings.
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

    // 16 is the generated binding id of the "expense" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the row unchanged. A value of another type throws
        // ClassCastException at the cast.
        if (BR.expense == variableId) {
            setExpense((com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpense(@Nullable com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesUi Expense) {
        this.mExpense = Expense;
        synchronized(this) {
            // The bit is set even when the same object is passed again, so setting an expense
            // whose contents changed does refresh the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expense);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values written when expense is null: null strings, colour 0 and amounts of
        // 0.0.
        java.lang.String expenseTargetCurrencyCode = null;
        com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesUi expense = mExpense;
        java.lang.String expenseCategoryIcon = null;
        java.lang.String expenseContactNames = null;
        int expenseCategoryColor = 0;
        java.lang.String expenseCategoryName = null;
        double expenseAmountTargetCurrency = 0.0;
        java.lang.String expenseActualCurrencyCode = null;
        double expenseAmountActualCurrency = 0.0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setExpense(null) leaves the mask at 0x1, so the block below still runs.
                // It writes null texts, a null icon name with colour 0, and both amounts as 0.0
                // with null currency codes.
                if (expense != null) {
                    // read expense.targetCurrencyCode
                    expenseTargetCurrencyCode = expense.getTargetCurrencyCode();
                    // read expense.categoryIcon
                    expenseCategoryIcon = expense.getCategoryIcon();
                    // read expense.contactNames
                    expenseContactNames = expense.getContactNames();
                    // read expense.categoryColor
                    expenseCategoryColor = expense.getCategoryColor();
                    // read expense.categoryName
                    expenseCategoryName = expense.getCategoryName();
                    // read expense.amountTargetCurrency
                    expenseAmountTargetCurrency = expense.getAmountTargetCurrency();
                    // read expense.actualCurrencyCode
                    expenseActualCurrencyCode = expense.getActualCurrencyCode();
                    // read expense.amountActualCurrency
                    expenseAmountActualCurrency = expense.getAmountActualCurrency();
                }
        }
        // All five views are rewritten together, whichever of the two bits caused the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.taldavo.hopwallet.binding.BindingAdapters.setDrawable(this.categoryIcon, expenseCategoryIcon, expenseCategoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNames, expenseContactNames);
            // Both amounts use the same two-digit precision tag, each paired with its own currency
            // code.
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.expenseActualCurrency, expenseAmountActualCurrency, expenseActualCurrencyCode, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseCategory, expenseCategoryName);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.expenseTargetCurrency, expenseAmountTargetCurrency, expenseTargetCurrencyCode, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): expense
        flag 1 (0x2L): null
    flag mapping end*/
}
