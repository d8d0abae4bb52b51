/*
 * Exposes the recycler view of the country_currency_fragment layout and the bindable updated
 * string that a subclass shows in it. An instance comes from inflate, which builds the view tree
 * from that layout, or from bind, which wraps a view already built from it. Each overload without
 * a component argument passes DataBindingUtil's default component on to the overload that takes
 * one. The subclass supplies setUpdated and reads mUpdated when it rebinds, and getUpdated returns
 * whatever was last set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.hopwallet.R;

public abstract class CountryCurrencyFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the layout, so it stays the
   * same object for the life of the binding.
   */
  @NonNull
  public final RecyclerView countryCurrencyListRecyclerView;

  /**
   * Null until setUpdated runs; marked bindable so changes can be reported to listeners under the
   * BR.updated id.
   */
  @Bindable
  protected String mUpdated;

  protected CountryCurrencyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countryCurrencyListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCurrencyListRecyclerView = countryCurrencyListRecyclerView;
  }

  public abstract void setUpdated(@Nullable String updated);

  @Nullable
  public String getUpdated() {
    return mUpdated;
  }

  @NonNull
  public static CountryCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used for layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CountryCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryCurrencyFragmentBinding>inflateInternal(inflater, R.layout.country_currency_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CountryCurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<CountryCurrencyFragmentBinding>inflateInternal(inflater, R.layout.country_currency_fragment, null, false, component);
  }

  public static CountryCurrencyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CountryCurrencyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryCurrencyFragmentBinding)bind(component, view, R.layout.country_currency_fragment);
  }
}
