/*
 * Fills a trip currency row from one CountryWithCurrency item: a flag, two labels built from the
 * base and row currency codes, the exchange rate and its reciprocal. setItem stores the item and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears these bits under
 * lock; any set bit (mask 0x3) recomputes and rewrites all five bound views. The edit and remove
 * icons are mapped by id only and get no bindings here.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.binding.BindingAdapters;
import com.taldavo.hopwallet.ui.common.ViewTags;

/**
 * Has no click callbacks or listeners; the edit and remove icons are left for other code to wire.
 */
public class TripCountryCurrencyItemBindingImpl extends TripCountryCurrencyItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two icon views have no binding expression and are found by id, at slots 6 and 7.
        sViewsWithIds.put(R.id.editCountryCurrencyImageView, 6);
        sViewsWithIds.put(R.id.removeTripCurrencyImageView, 7);
    }

    /**
     * Eight slots: 0 to 5 from the layout's binding tags and 6 to 7 from sViewsWithIds.
     */
    public TripCountryCurrencyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TripCountryCurrencyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed as countryCurrencyItemLayout; the order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Only the six bound views have their tags cleared; the two icons mapped by id are left as
        // they are.
        this.baseCurrencyLabelTextView.setTag(null);
        this.countryCurrencyFxValue.setTag(null);
        this.countryCurrencyItemLayout.setTag(null);
        this.countryCurrencyReverseFxValue.setTag(null);
        this.countryFlagImageView.setTag(null);
        this.currencyCodeSymbolTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so views show defaults even before setItem is called.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-refresh bit; it is part of mask 0x3, so it redraws every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setItem or invalidateAll until executeBindings clears the flags.
     */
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
     * Only BR.item belongs to this layout; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.taldavo.hopwallet.vo.CountryWithCurrency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; the field is assigned outside the lock, and only the flag update is
     * synchronized.
     */
    @Override
    public void setItem(@Nullable com.taldavo.hopwallet.vo.CountryWithCurrency Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under lock so bits set during the pass start another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBaseCurrency = null;
        com.taldavo.hopwallet.vo.CountryWithCurrency item = mItem;
        java.lang.String baseCurrencyLabelTextViewAndroidText = null;
        double itemFxValue1tiCountryCurrencyReverseFxValueAndroidText = 0.0;
        java.lang.String itemCurrencyCode = null;
        double itemFxValuetiCountryCurrencyFxValueAndroidText = 0.0;
        java.lang.String itemMCountryCountryCode = null;
        java.lang.String currencyCodeSymbolTextViewAndroidText = null;
        com.taldavo.hopwallet.vo.Country itemMCountry = null;

        // The nested checks repeat the same 0x3 mask, so any item change or full refresh computes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item gives a zero rate, null currency codes and a null country.
            if ((dirtyFlags & 0x3L) != 0) {
                // read item != null ? item.fx_value : 0
                itemFxValuetiCountryCurrencyFxValueAndroidText = ((item != null) ? item.fx_value : 0);
                // read item.currency_code
                itemCurrencyCode = ((item) != null) ? item.currency_code : null;
                // read item.base_currency
                itemBaseCurrency = ((item) != null) ? item.base_currency : null;
                // read (1f) / ((item != null ? item.fx_value : 0))
                itemFxValue1tiCountryCurrencyReverseFxValueAndroidText = (1f) / ((item != null ? item.fx_value : 0));
                // read item.mCountry
                itemMCountry = ((item) != null) ? item.mCountry : null;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Builds the two labels in steps. With base currency EUR and row currency JPY, the
                // base label is "1EUR " plus the tilde_equals string plus a space, and the row
                // label is "1JPY " plus tilde_equals, a space and "EUR".
                if ((dirtyFlags & 0x3L) != 0) {
                    // read ("1") + (itemBaseCurrency)
                    baseCurrencyLabelTextViewAndroidText = ("1") + (itemBaseCurrency);
                    // read item.mCountry.getCountry_code()
                    itemMCountryCountryCode = (itemMCountry) != null ? itemMCountry.getCountry_code() : null;
                    // read ("1") + (itemCurrencyCode)
                    currencyCodeSymbolTextViewAndroidText = ("1") + (itemCurrencyCode);
                    // read ("1") + (itemBaseCurrency) + (" ")
                    baseCurrencyLabelTextViewAndroidText = baseCurrencyLabelTextViewAndroidText + (" ");
                    // read ("1") + (itemCurrencyCode) + (" ")
                    currencyCodeSymbolTextViewAndroidText = currencyCodeSymbolTextViewAndroidText + (" ");
                    // read (baseCurrencyLabelTextViewAndroidText) + (baseCurrencyLabelTextView.getResources().getString(R.string.tilde_equals))
                    baseCurrencyLabelTextViewAndroidText = (baseCurrencyLabelTextViewAndroidText) + (baseCurrencyLabelTextView.getResources().getString(R.string.tilde_equals));
                    // read (currencyCodeSymbolTextViewAndroidText) + (currencyCodeSymbolTextView.getResources().getString(R.string.tilde_equals))
                    currencyCodeSymbolTextViewAndroidText = (currencyCodeSymbolTextViewAndroidText) + (currencyCodeSymbolTextView.getResources().getString(R.string.tilde_equals));
                    // read (baseCurrencyLabelTextViewAndroidText) + (" ")
                    baseCurrencyLabelTextViewAndroidText = (baseCurrencyLabelTextViewAndroidText) + (" ");
                    // read (currencyCodeSymbolTextViewAndroidText) + (" ")
                    currencyCodeSymbolTextViewAndroidText = (currencyCodeSymbolTextViewAndroidText) + (" ");
                    // read (currencyCodeSymbolTextViewAndroidText) + (itemBaseCurrency)
                    currencyCodeSymbolTextViewAndroidText = (currencyCodeSymbolTextViewAndroidText) + (itemBaseCurrency);
                }
            }
        }

        // Each view is written on every item change; no view has its own dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseCurrencyLabelTextView, baseCurrencyLabelTextViewAndroidText);
            // The rate is shown in the row's own currency code with three-digit precision.
            BindingAdapters.formatCurrency(this.countryCurrencyFxValue, itemFxValuetiCountryCurrencyFxValueAndroidText, itemCurrencyCode, ViewTags.CURRENCY_PRECISION_3);
            // The reciprocal rate is formatted as a plain number with three-digit precision and
            // FALSE as the last argument, unlike the TRUE used for the percentage on the stats
            // screen.
            BindingAdapters.formatDouble(this.countryCurrencyReverseFxValue, itemFxValue1tiCountryCurrencyReverseFxValueAndroidText, ViewTags.CURRENCY_PRECISION_3, Boolean.FALSE);
            BindingAdapters.setCountryFlagImage(this.countryFlagImageView, itemMCountryCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyCodeSymbolTextView, currencyCodeSymbolTextViewAndroidText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
