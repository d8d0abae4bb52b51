/*
 * Holds the RecyclerView of the category_icons_fragment layout and provides factories that inflate
 * that layout or bind it to an existing view. It declares no bindable variables, so callers use
 * only the view handle. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.hopwallet.R;

public abstract class CategoryIconsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryIconsRecyclerView;

  /**
   * Stores the RecyclerView that the subclass found in the inflated layout.
   */
  protected CategoryIconsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryIconsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIconsRecyclerView = categoryIconsRecyclerView;
  }

  @NonNull
  public static CategoryIconsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryIconsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CategoryIconsFragmentBinding>inflateInternal(inflater, R.layout.category_icons_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryIconsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryIconsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<CategoryIconsFragmentBinding>inflateInternal(inflater, R.layout.category_icons_fragment, null, false, component);
  }

  @NonNull
  public static CategoryIconsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryIconsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated category_icons_fragment. The result is cast to this
    // type.
    return (CategoryIconsFragmentBinding)bind(component, view, R.layout.category_icons_fragment);
  }
}
