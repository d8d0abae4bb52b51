/*
 * Declares the view handles of the category_fragment layout, along with two bindable variables, an
 * ExpenseCategory and a CategoryFragment.Handlers, and static factories. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those inflate R.layout.category_fragment, or wrap a view that is already inflated.
 * The setters are abstract: CategoryFragmentBindingImpl stores the value and schedules a rebind,
 * while each getter just returns the stored field.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.category.CategoryFragment;
import com.taldavo.hopwallet.vo.ExpenseCategory;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final TextInputEditText categoryNameEditText;

  @NonNull
  public final TextInputLayout categoryNameTextLayout;

  @NonNull
  public final GridView colorsGridView;

  @NonNull
  public final Button deleteCategoryButton;

  @NonNull
  public final Button saveCategoryButton;

  /**
   * Null until setCategory is called. It is protected so the implementation can read it during
   * binding and inside the click and text callbacks.
   */
  @Bindable
  protected ExpenseCategory mCategory;

  /**
   * Null until setHandlers is called. Clicks and name edits are ignored while it stays null.
   */
  @Bindable
  protected CategoryFragment.Handlers mHandlers;

  /**
   * _localFieldCount is the number of observable fields watched. The view references are stored
   * exactly as passed and are non-null by annotation.
   */
  protected CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIconImageView, TextInputEditText categoryNameEditText,
      TextInputLayout categoryNameTextLayout, GridView colorsGridView,
      Button deleteCategoryButton, Button saveCategoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIconImageView = categoryIconImageView;
    this.categoryNameEditText = categoryNameEditText;
    this.categoryNameTextLayout = categoryNameTextLayout;
    this.colorsGridView = colorsGridView;
    this.deleteCategoryButton = deleteCategoryButton;
    this.saveCategoryButton = saveCategoryButton;
  }

  public abstract void setCategory(@Nullable ExpenseCategory category);

  @Nullable
  public ExpenseCategory getCategory() {
    return mCategory;
  }

  public abstract void setHandlers(@Nullable CategoryFragment.Handlers handlers);

  @Nullable
  public CategoryFragment.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<CategoryFragmentBinding>inflateInternal(inflater, R.layout.category_fragment, null, false, component);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated category_fragment. The result is cast to this type.
    return (CategoryFragmentBinding)bind(component, view, R.layout.category_fragment);
  }
}
