/*
 * Binds one row of the breakdown list. A BreakdownListItem arrives through setItem or setVariable,
 * which sets a dirty bit and schedules a rebind. executeBindings later copies the item's fields
 * into the row's text and image views. The dirty bits are kept in mDirtyFlags under
 * synchronized(this): 0x1 means the item changed and 0x2 means a full redraw. executeBindings
 * takes a copy of these bits and clears them before it touches any view. Money amounts go through
 * BindingAdapters.formatCurrency with two-digit precision, and the icon goes through
 * BindingAdapters.setDrawable.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class BreakdownListItemBindingImpl extends BreakdownListItemBinding  {

    /**
     * Null because the row includes no other layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the per-person share label is looked up by its id, in slot 7. The other views land
        // in slots 0 to 6 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.perPersonShareLabel, 7);
    }

    public BreakdownListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, so slots 0 to 7 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BreakdownListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange is never consulted. Slots map
        // as follows: 4 and 5 are the two amounts, 0 is the layout, 1 the icon, 2 and 3 the names,
        // 7 the label and 6 the per-person value.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each view, which leaves getTag
        // free for other use.
        this.amountActualCurrencyTextView.setTag(null);
        this.amountTargetCurrencyTextView.setTag(null);
        this.breakdownItemLayout.setTag(null);
        this.categoryIconImageView.setTag(null);
        this.categoryNameTextView.setTag(null);
        this.contactNamesTextView.setTag(null);
        this.perPersonShareValue.setTag(null);
        setRootTag(root);
        // Marks the row for a full bind, so the views get written once even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Either bit passes the 0x3 test in executeBindings, so
                // the whole row is redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout. Any other id returns false and changes nothing. A
        // value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.taldavo.hopwallet.ui.stats.BreakdownListUiModel.BreakdownListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.taldavo.hopwallet.ui.stats.BreakdownListUiModel.BreakdownListItem Item) {
        // Written outside the lock. executeBindings reads mItem once into a local, so one pass
        // sees a single item.
        this.mItem = Item;
        synchronized(this) {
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
        // Copying and clearing under the lock means a setItem that arrives mid-pass sets fresh
        // bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemActualCurrency = null;
        java.lang.String itemTargetCurrency = null;
        // These defaults are what the views receive when item is null: null text, 0.0 amounts and
        // color 0.
        double itemAmountActualCurrency = 0.0;
        double itemAmountTargetCurrencyPerContact = 0.0;
        com.taldavo.hopwallet.ui.stats.BreakdownListUiModel.BreakdownListItem item = mItem;
        java.lang.String itemCategoryIcon = null;
        java.lang.String itemContactNames = null;
        java.lang.String itemCategoryName = null;
        double itemAmountTargetCurrency = 0.0;
        int itemCategoryColor = 0;

        // Mask 0x3 covers both a new item and a full invalidate. For example, after invalidateAll,
        // 0x2 & 0x3 = 0x2, so the block runs even with a null item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.actualCurrency
                    itemActualCurrency = item.getActualCurrency();
                    // read item.amountActualCurrency
                    itemAmountActualCurrency = item.getAmountActualCurrency();
                    // read item.categoryIcon
                    itemCategoryIcon = item.getCategoryIcon();
                    // read item.contactNames
                    itemContactNames = item.getContactNames();
                    // read item.categoryColor
                    itemCategoryColor = item.getCategoryColor();
                    // read item.categoryName
                    itemCategoryName = item.getCategoryName();
                    // read item.amountTargetCurrency
                    itemAmountTargetCurrency = item.getAmountTargetCurrency();
                    // read item.amountTargetCurrencyPerContact
                    itemAmountTargetCurrencyPerContact = item.getAmountTargetCurrencyPerContact();
                    // read item.targetCurrency
                    itemTargetCurrency = item.getTargetCurrency();
                }
        }
        // All six views are written together. The per-person share reuses the target currency code
        // rather than having its own.
        if ((dirtyFlags & 0x3L) != 0) {

            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.amountActualCurrencyTextView, itemAmountActualCurrency, itemActualCurrency, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.amountTargetCurrencyTextView, itemAmountTargetCurrency, itemTargetCurrency, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2);
            com.taldavo.hopwallet.binding.BindingAdapters.setDrawable(this.categoryIconImageView, itemCategoryIcon, itemCategoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameTextView, itemCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNamesTextView, itemContactNames);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.perPersonShareValue, itemAmountTargetCurrencyPerContact, itemTargetCurrency, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_2);
        }
    }
    /**
     * Starts at all ones, so hasPendingBindings reports true from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
