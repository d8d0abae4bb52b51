/*
 * Gives typed access to the four image views of the expense_photo layout, and ways to get an
 * instance. The inflate overloads build a new view tree from R.layout.expense_photo, while the
 * bind overloads attach to a view tree that already exists. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its Object-typed
 * sibling, which calls into ViewDataBinding. A concrete subclass finds the views and passes them
 * through the protected constructor.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;

public abstract class ExpensePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expensePhotoImageView;

  @NonNull
  public final ImageView icCloseImageView;

  @NonNull
  public final ImageView icDeleteImageView;

  @NonNull
  public final ImageView icShareImageView;

  /**
   * Views arrive already located by the subclass. The first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected ExpensePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expensePhotoImageView,
      ImageView icCloseImageView,
      ImageView icDeleteImageView,
      ImageView icShareImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expensePhotoImageView = expensePhotoImageView;
    this.icCloseImageView = icCloseImageView;
    this.icDeleteImageView = icDeleteImageView;
    this.icShareImageView = icShareImageView;
  }

  @NonNull
  public static ExpensePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // By LayoutInflater's contract, a non-null root with attachToRoot false only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExpensePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpensePhotoBinding>inflateInternal(inflater, R.layout.expense_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ExpensePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExpensePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a container itself.
    return ViewDataBinding.<ExpensePhotoBinding>inflateInternal(inflater, R.layout.expense_photo, null, false, component);
  }

  public static ExpensePhotoBinding bind(@NonNull View view) {
    // Uses the default component, then forwards to the Object-typed overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExpensePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.expense_photo, the layout id
    // passed here.
    return (ExpensePhotoBinding)bind(component, view, R.layout.expense_photo);
  }
}
