/*
 * Declares the binding for one row of the expense_category_item layout, exposing its root
 * LinearLayout as categoryItemLayout and holding one bindable ExpenseCategory. The subclass
 * implements setItem to push the category's icon, color and name into the row, and getItem returns
 * the last value set. inflate builds the row from the layout and bind wraps one already built;
 * overloads without a component pass DataBindingUtil's default one on.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.vo.ExpenseCategory;

public abstract class ExpenseCategoryItemBinding extends ViewDataBinding {
  /**
   * The row's root view, passed in by the subclass from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout categoryItemLayout;

  /**
   * Null until setItem runs; bindable, so changes are reported under BR.item.
   */
  @Bindable
  protected ExpenseCategory mItem;

  protected ExpenseCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItemLayout = categoryItemLayout;
  }

  public abstract void setItem(@Nullable ExpenseCategory item);

  @Nullable
  public ExpenseCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ExpenseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExpenseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout using root's layout parameters; with attachToRoot true it is also
    // added to root.
    return ViewDataBinding.<ExpenseCategoryItemBinding>inflateInternal(inflater, R.layout.expense_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExpenseCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ExpenseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpenseCategoryItemBinding>inflateInternal(inflater, R.layout.expense_category_item, null, false, component);
  }

  public static ExpenseCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ExpenseCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view by the expense_category_item layout id and casts it to this type.
    return (ExpenseCategoryItemBinding)bind(component, view, R.layout.expense_category_item);
  }
}
