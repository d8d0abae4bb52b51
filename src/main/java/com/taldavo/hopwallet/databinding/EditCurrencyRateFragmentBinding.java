/*
 * Gives typed access to the rate input field and its TextInputLayout in the
 * edit_currency_rate_fragment layout. The layout has no bound variables, so this type holds no
 * state beyond the two views and the base binding. Instances come from inflate, which builds the
 * views from the layout, or bind, which wraps a view already built from it; overloads without a
 * component use DataBindingUtil's default one.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavo.hopwallet.R;

public abstract class EditCurrencyRateFragmentBinding extends ViewDataBinding {
  /**
   * Text field found by the currencyRateEditText id; assigned once in the constructor.
   */
  @NonNull
  public final TextInputEditText currencyRateEditText;

  /**
   * TextInputLayout found by the currencyRateInputLayout id; assigned once in the constructor.
   */
  @NonNull
  public final TextInputLayout currencyRateInputLayout;

  protected EditCurrencyRateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText currencyRateEditText,
      TextInputLayout currencyRateInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyRateEditText = currencyRateEditText;
    this.currencyRateInputLayout = currencyRateInputLayout;
  }

  @NonNull
  public static EditCurrencyRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; root may be null, and attachToRoot decides whether the
    // result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditCurrencyRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditCurrencyRateFragmentBinding>inflateInternal(inflater, R.layout.edit_currency_rate_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditCurrencyRateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditCurrencyRateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<EditCurrencyRateFragmentBinding>inflateInternal(inflater, R.layout.edit_currency_rate_fragment, null, false, component);
  }

  public static EditCurrencyRateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditCurrencyRateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by the edit_currency_rate_fragment layout id
    // and casts it to this type.
    return (EditCurrencyRateFragmentBinding)bind(component, view, R.layout.edit_currency_rate_fragment);
  }
}
