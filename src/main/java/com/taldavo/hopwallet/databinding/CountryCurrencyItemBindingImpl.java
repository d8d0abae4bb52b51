/*
 * Fills one country and currency row: the image view receives a flag chosen from the country code,
 * and three text views receive the country name, currency code and currency name.
 * setCountryCurrency stores the value, ORs in dirty bit 0x1 and requests a rebind; invalidateAll
 * sets the mask to 0x2, and the constructor calls it so the first rebind always runs.
 * executeBindings takes and clears the mask under the instance lock, reads the fields with null
 * guards, and writes all four views whenever either bit is set.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.hopwallet.BR;

public class CountryCurrencyItemBindingImpl extends CountryCurrencyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; each of the five array slots is filled with a bound view
        // of the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    // Inverse Binding Event Handlers

    public CountryCurrencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0, the image view at 1 and the three text views
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CountryCurrencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; that bit alone is enough for executeBindings
                // to rewrite every view.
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
        // Only BR.countryCurrency is recognised; a value of another type throws
        // ClassCastException, and other ids return false without touching state.
        if (BR.countryCurrency == variableId) {
            setCountryCurrency((com.taldavo.hopwallet.vo.CountryWithCurrency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCurrency(@Nullable com.taldavo.hopwallet.vo.CountryWithCurrency CountryCurrency) {
        // The field is written before the dirty bit is set, so the rebind this requests reads the
        // new value.
        this.mCountryCurrency = CountryCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryCurrency);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever report a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read is guarded: a null countryCurrency leaves all four strings null, while a
        // value whose mCountry is null still yields currency code and name but null country code
        // and name.
        com.taldavo.hopwallet.vo.CountryWithCurrency countryCurrency = mCountryCurrency;
        com.taldavo.hopwallet.vo.Country countryCurrencyMCountry = null;
        java.lang.String countryCurrencyMCountryCountryCode = null;
        java.lang.String countryCurrencyMCountryCountryName = null;
        java.lang.String countryCurrencyCurrencyCode = null;
        java.lang.String countryCurrencyCurrencyName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (countryCurrency != null) {
                    // read countryCurrency.mCountry
                    countryCurrencyMCountry = countryCurrency.mCountry;
                    // read countryCurrency.currency_code
                    countryCurrencyCurrencyCode = countryCurrency.currency_code;
                    // read countryCurrency.currency_name
                    countryCurrencyCurrencyName = countryCurrency.currency_name;
                }


                // Country code and name come through getters on Country, while the currency fields
                // are read directly.
                if (countryCurrencyMCountry != null) {
                    // read countryCurrency.mCountry.country_code
                    countryCurrencyMCountryCountryCode = countryCurrencyMCountry.getCountry_code();
                    // read countryCurrency.mCountry.country_name
                    countryCurrencyMCountryCountryName = countryCurrencyMCountry.getCountry_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.taldavo.hopwallet.binding.BindingAdapters.setCountryFlagImage(this.mboundView1, countryCurrencyMCountryCountryCode);
            // Views 2, 3 and 4 take the country name, currency code and currency name in that
            // order; nulls left by the guards above are passed as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countryCurrencyMCountryCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countryCurrencyCurrencyCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, countryCurrencyCurrencyName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryCurrency
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
