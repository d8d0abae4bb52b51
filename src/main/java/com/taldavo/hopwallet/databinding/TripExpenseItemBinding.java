/*
 * Holds the five views of one trip expense row and a single bindable expense object. The views are
 * a category icon, category name, contact names and two currency amounts. The getter returns the
 * stored expense, while the abstract setter leaves storing it and refreshing the views to a
 * subclass. Rows are created from R.layout.trip_expense_item through the static inflate methods or
 * wrapped around an existing row view with bind.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.tripexpenselist.dto.SingleTripAndExpensesUi;

public abstract class TripExpenseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView contactNames;

  @NonNull
  public final TextView expenseActualCurrency;

  @NonNull
  public final TextView expenseCategory;

  @NonNull
  public final TextView expenseTargetCurrency;

  /**
   * The whole row is driven by this one object, and null is accepted.
   */
  @Bindable
  protected SingleTripAndExpensesUi mExpense;

  protected TripExpenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIcon, TextView contactNames, TextView expenseActualCurrency,
      TextView expenseCategory, TextView expenseTargetCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIcon = categoryIcon;
    this.contactNames = contactNames;
    this.expenseActualCurrency = expenseActualCurrency;
    this.expenseCategory = expenseCategory;
    this.expenseTargetCurrency = expenseTargetCurrency;
  }

  public abstract void setExpense(@Nullable SingleTripAndExpensesUi Expense);

  @Nullable
  public SingleTripAndExpensesUi getExpense() {
    return mExpense;
  }

  /**
   * Passing the parent with attachToRoot false gives the row the parent's layout parameters while
   * leaving the adding of the row to the caller.
   */
  @NonNull
  public static TripExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripExpenseItemBinding>inflateInternal(inflater, R.layout.trip_expense_item, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the row's root has no layout parameters from a parent until
   * it is added somewhere.
   */
  @NonNull
  public static TripExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripExpenseItemBinding>inflateInternal(inflater, R.layout.trip_expense_item, null, false, component);
  }

  /**
   * Binds a view already inflated from trip_expense_item, using the default DataBindingComponent.
   */
  public static TripExpenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripExpenseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripExpenseItemBinding)bind(component, view, R.layout.trip_expense_item);
  }
}
