/*
 * Declares the view fields and item variable for a trip country-currency row, plus static
 * factories that inflate or bind the trip_country_currency_item layout. A concrete subclass fills
 * the eight view fields through the protected constructor and implements setItem. The overloads
 * without a component pass DataBindingUtil's default component to the Object-typed overloads.
 * Those overloads hand off to ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.vo.CountryWithCurrency;

/**
 * Subclasses must implement setItem and set mItem there, since getItem only returns that field.
 */
public abstract class TripCountryCurrencyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseCurrencyLabelTextView;

  @NonNull
  public final TextView countryCurrencyFxValue;

  @NonNull
  public final ConstraintLayout countryCurrencyItemLayout;

  @NonNull
  public final TextView countryCurrencyReverseFxValue;

  @NonNull
  public final ImageView countryFlagImageView;

  @NonNull
  public final TextView currencyCodeSymbolTextView;

  @NonNull
  public final ImageView editCountryCurrencyImageView;

  @NonNull
  public final ImageView removeTripCurrencyImageView;

  /**
   * Marked Bindable so property-change notifications for item can be tracked; written by the
   * subclass's setItem.
   */
  @Bindable
  protected CountryWithCurrency mItem;

  /**
   * The local field count goes straight to ViewDataBinding; the views are stored as final fields,
   * so they cannot be swapped after construction.
   */
  protected TripCountryCurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseCurrencyLabelTextView, TextView countryCurrencyFxValue,
      ConstraintLayout countryCurrencyItemLayout, TextView countryCurrencyReverseFxValue,
      ImageView countryFlagImageView, TextView currencyCodeSymbolTextView,
      ImageView editCountryCurrencyImageView, ImageView removeTripCurrencyImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCurrencyLabelTextView = baseCurrencyLabelTextView;
    this.countryCurrencyFxValue = countryCurrencyFxValue;
    this.countryCurrencyItemLayout = countryCurrencyItemLayout;
    this.countryCurrencyReverseFxValue = countryCurrencyReverseFxValue;
    this.countryFlagImageView = countryFlagImageView;
    this.currencyCodeSymbolTextView = currencyCodeSymbolTextView;
    this.editCountryCurrencyImageView = editCountryCurrencyImageView;
    this.removeTripCurrencyImageView = removeTripCurrencyImageView;
  }

  /**
   * Stores the row's item and schedules a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable CountryWithCurrency Item);

  @Nullable
  public CountryWithCurrency getItem() {
    return mItem;
  }

  /**
   * attachToRoot decides whether the new view is added to root; root may be null.
   */
  @NonNull
  public static TripCountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TripCountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripCountryCurrencyItemBinding>inflateInternal(inflater, R.layout.trip_country_currency_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static TripCountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TripCountryCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripCountryCurrencyItemBinding>inflateInternal(inflater, R.layout.trip_country_currency_item, null, false, component);
  }

  /**
   * The view must be the root of a trip_country_currency_item layout, since the result is cast to
   * this type.
   */
  @NonNull
  public static TripCountryCurrencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TripCountryCurrencyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this row's binding type.
    return (TripCountryCurrencyItemBinding)bind(component, view, R.layout.trip_country_currency_item);
  }
}
