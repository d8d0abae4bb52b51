/*
 * Renders one category row: the item's category icon and color go to an ImageView through a custom
 * adapter, and its name goes to a TextView. setItem records the item, sets dirty bit 0x1 and
 * requests a rebind, while the constructor sets bit 0x2 through invalidateAll. executeBindings
 * snapshots and clears the flags under the lock, reads item.category once, and pushes its fields
 * to both views when either bit is set. setVariable routes the item and callback variable ids to
 * their typed setters.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.hopwallet.BR;

public class CategoryListItemBindingImpl extends CategoryListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids or includes listed, the views are reached only by their index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    // Inverse Binding Event Handlers

    public CategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array for the root ConstraintLayout, the ImageView and the
        // TextView at indices 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; assigning it drops a pending item bit, which does
                // no harm because executeBindings tests both bits with the same 0x3 mask.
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
        // An id matching neither variable leaves variableSet false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((com.taldavo.hopwallet.ui.category.CategoryModelWrapper) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.taldavo.hopwallet.ui.common.ClickCallback<com.taldavo.hopwallet.ui.category.CategoryModelWrapper>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.taldavo.hopwallet.ui.category.CategoryModelWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending bit; for example, setItem right after construction turns
            // 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that item changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.taldavo.hopwallet.ui.common.ClickCallback<com.taldavo.hopwallet.ui.category.CategoryModelWrapper> Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setItem made while this pass runs
            // sets a fresh bit for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.hopwallet.ui.category.CategoryModelWrapper item = mItem;
        com.taldavo.hopwallet.vo.ExpenseCategory itemCategory = null;
        java.lang.String itemCategoryIcon = null;
        int itemCategoryColor = 0;
        java.lang.String itemCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the item or its category is null, the defaults stay, so the views receive a
                // null icon, color 0 and a null name.
                if (item != null) {
                    // read item.category
                    itemCategory = item.getCategory();
                }


                if (itemCategory != null) {
                    // read item.category.icon
                    itemCategoryIcon = itemCategory.icon;
                    // read item.category.color
                    itemCategoryColor = itemCategory.color;
                    // read item.category.name
                    itemCategoryName = itemCategory.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.taldavo.hopwallet.binding.BindingAdapters.setDrawable(this.mboundView1, itemCategoryIcon, itemCategoryColor);
            // Both views update under the same 0x3 test, so a new item and a full rebind refresh
            // the icon and the name together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCategoryName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
