/*
 * Exposes the tip TextView and the RecyclerView of the category_list_fragment layout, along with
 * one bindable ExpenseCategory variable. It also offers factories that inflate
 * R.layout.category_list_fragment or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. setCategory is abstract, and
 * getCategory returns whatever was last stored.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.vo.ExpenseCategory;

public abstract class CategoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoriesOrderTipTextView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * Null until setCategory is called. In CategoryListFragmentBindingImpl it is only stored and
   * drives no view.
   */
  @Bindable
  protected ExpenseCategory mCategory;

  /**
   * Stores the two view handles found in the inflated layout. _localFieldCount is the number of
   * observable fields watched.
   */
  protected CategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoriesOrderTipTextView, RecyclerView categoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesOrderTipTextView = categoriesOrderTipTextView;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  public abstract void setCategory(@Nullable ExpenseCategory category);

  @Nullable
  public ExpenseCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<CategoryListFragmentBinding>inflateInternal(inflater, R.layout.category_list_fragment, null, false, component);
  }

  @NonNull
  public static CategoryListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated category_list_fragment. The result is cast to this
    // type.
    return (CategoryListFragmentBinding)bind(component, view, R.layout.category_list_fragment);
  }
}
