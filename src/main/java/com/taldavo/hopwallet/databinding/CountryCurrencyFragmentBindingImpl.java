/*
 * Maps the fragment layout's views into fields and copies the updated string into its text view on
 * each rebind. State lives in the mDirtyFlags bit mask: setUpdated ORs in 0x1, invalidateAll
 * resets it to 0x2, and both request a rebind. executeBindings reads and clears the mask under the
 * instance lock and writes the text view only when bit 0x1 or 0x2 is set. The constructor ends
 * with invalidateAll, so the first rebind always writes the current value.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class CountryCurrencyFragmentBindingImpl extends CountryCurrencyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is the only view found by id; it lands in slot 2 of the three-slot
        // array that mapBindings fills for the private constructor.
        sViewsWithIds.put(R.id.countryCurrencyListRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    // Inverse Binding Event Handlers

    public CountryCurrencyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryCurrencyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it; bit 0x2 alone still passes the 0x3
                // test in executeBindings, so the text view is rewritten.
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
        // Only BR.updated is accepted; a value that is not a String throws ClassCastException, and
        // any other id returns false.
        if (BR.updated == variableId) {
            setUpdated((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdated(@Nullable java.lang.String Updated) {
        this.mUpdated = Updated;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.updated);
        super.requestRebind();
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
            // Copy and clear happen under one lock, so a setUpdated that lands mid-rebind sets a
            // new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the text
        // view is set even while updated is still null.
        java.lang.String updated = mUpdated;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updated);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updated
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
