/*
 * Declares the binding type for the category list item layout: it holds the bindable item and
 * click callback, and offers static factories that either inflate that layout or wrap an already
 * inflated view. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated Object-typed variant, which
 * does the real work.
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
import com.taldavo.hopwallet.ui.category.CategoryModelWrapper;
import com.taldavo.hopwallet.ui.common.ClickCallback;

public abstract class CategoryListItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters; getItem returns whatever was set last, or null before
   * any set.
   */
  @Bindable
  protected CategoryModelWrapper mItem;

  /**
   * getCallback likewise returns the last value passed to setCallback, or null if none was passed.
   */
  @Bindable
  protected ClickCallback<CategoryModelWrapper> mCallback;

  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CategoryModelWrapper item);

  @Nullable
  public CategoryModelWrapper getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable ClickCallback<CategoryModelWrapper> callback);

  @Nullable
  public ClickCallback<CategoryModelWrapper> getCallback() {
    return mCallback;
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.category_list_item into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without a parent's
    // layout params and is left detached for the caller to add.
    return ViewDataBinding.<CategoryListItemBinding>inflateInternal(inflater, R.layout.category_list_item, null, false, component);
  }

  public static CategoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CategoryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from category_list_item, whose layout id is
    // passed here to select the binding.
    return (CategoryListItemBinding)bind(component, view, R.layout.category_list_item);
  }
}
