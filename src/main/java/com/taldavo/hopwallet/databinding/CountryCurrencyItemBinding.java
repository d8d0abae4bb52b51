/*
 * Declares the binding for the country_currency_item layout around one bindable
 * CountryWithCurrency value. Unlike the fragment bindings it exposes no views, so callers work
 * through setCountryCurrency, which the subclass implements to refresh the row. inflate builds a
 * fresh row view from the layout and bind wraps one already built from it; overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.vo.CountryWithCurrency;

public abstract class CountryCurrencyItemBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setCountryCurrency, or null before any call; the subclass reads
   * it during rebinds.
   */
  @Bindable
  protected CountryWithCurrency mCountryCurrency;

  /**
   * No view fields are passed on, as none of the layout's views are exposed through this type.
   */
  protected CountryCurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCountryCurrency(@Nullable CountryWithCurrency countryCurrency);

  @Nullable
  public CountryWithCurrency getCountryCurrency() {
    return mCountryCurrency;
  }

  @NonNull
  public static CountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the row is added to root as part of inflation.
    return ViewDataBinding.<CountryCurrencyItemBinding>inflateInternal(inflater, R.layout.country_currency_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryCurrencyItemBinding>inflateInternal(inflater, R.layout.country_currency_item, null, false, component);
  }

  public static CountryCurrencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CountryCurrencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the country_currency_item layout id and narrows it to
    // this type.
    return (CountryCurrencyItemBinding)bind(component, view, R.layout.country_currency_item);
  }
}
