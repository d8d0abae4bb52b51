/*
 * Implements the settings binding by locating the layout's views once, then copying the app
 * version and premium flag into two text views whenever they change. Each setter stores its value,
 * sets a bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 means
 * appVersion changed, 0x2 means isUserPremium changed and 0x4 means everything must be redrawn.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountTypeTextView, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.categoriesTextView, 5);
        sViewsWithIds.put(R.id.divider2, 6);
        sViewsWithIds.put(R.id.privacyPolicyTextView, 7);
        sViewsWithIds.put(R.id.divider3, 8);
        sViewsWithIds.put(R.id.termsConditionsTextView, 9);
        sViewsWithIds.put(R.id.divider4, 10);
        sViewsWithIds.put(R.id.appVersionTextView, 11);
        sViewsWithIds.put(R.id.divider5, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings found this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces one full pass so both text views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the redraw-everything bit, which
                // both masks in executeBindings include.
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

    /**
     * Sets a variable by its BR id and returns false for ids this layout does not declare; a null
     * or non-Boolean value for isUserPremium fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appVersion == variableId) {
            setAppVersion((java.lang.String) variable);
        }
        else if (BR.isUserPremium == variableId) {
            setIsUserPremium((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppVersion(@Nullable java.lang.String AppVersion) {
        this.mAppVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers of this binding are notified before the view refresh is scheduled.
        notifyPropertyChanged(BR.appVersion);
        super.requestRebind();
    }
    public void setIsUserPremium(boolean IsUserPremium) {
        this.mIsUserPremium = IsUserPremium;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUserPremium);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during the pass sets a fresh bit
            // that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appVersion = mAppVersion;
        boolean isUserPremium = mIsUserPremium;
        java.lang.String mboundView1mboundView1IsUserPremiumStringPremiumStringBasicAccountUpgradeNow = null;

        // 0x6 matches a premium change or a full redraw.
        if ((dirtyFlags & 0x6L) != 0) {



                // Premium users see the premium string and others the basic-account upgrade
                // prompt; both are read from the text view's own resources.
                if (isUserPremium) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }


                // read isUserPremium ? @string/premium : @string/basic_account_upgrade_now
                mboundView1mboundView1IsUserPremiumStringPremiumStringBasicAccountUpgradeNow = ((isUserPremium) ? (mboundView1.getResources().getString(R.string.premium)) : (mboundView1.getResources().getString(R.string.basic_account_upgrade_now)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1mboundView1IsUserPremiumStringPremiumStringBasicAccountUpgradeNow);
        }
        // 0x5 matches a version change or a full redraw; for example, after only setAppVersion the
        // flags are 0x1, so 0x1 & 0x6 is 0 and the premium text is left alone, while 0x1 & 0x5 is
        // 1 and the version text is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
