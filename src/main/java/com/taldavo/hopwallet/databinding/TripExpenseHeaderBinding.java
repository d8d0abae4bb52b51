/*
 * Holds the views and bound values for the trip expense header layout: three text views, a
 * divider, and six values. The six values are a date, a day total, a currency code, a daily
 * percent and two nullable daily deltas. The getters return the protected fields, while the
 * abstract setters leave storing values and updating views to a subclass. The static inflate
 * methods build R.layout.trip_expense_header, bind wraps a view already built from it, and both
 * pass that layout id to ViewDataBinding helpers.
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

import com.taldavo.hopwallet.R;

public abstract class TripExpenseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView budgetLeftAmountTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView totalDayTextView;

  @Bindable
  protected String mDate;

  @Bindable
  protected double mTotalDay;

  @Bindable
  protected String mCurrencyCode;

  @Bindable
  protected double mDailyPercentTotal;

  /**
   * These two fields use the boxed Double so null can mean no delta, unlike the primitive totals
   * above, which default to 0.0.
   */
  @Bindable
  protected Double mDailyBudgetDelta;

  @Bindable
  protected Double mDailyAverageDelta;

  /**
   * The view references are final and set once here, so they stay the same for the life of the
   * binding.
   */
  protected TripExpenseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView budgetLeftAmountTextView, TextView dateTextView, View divider,
      TextView totalDayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetLeftAmountTextView = budgetLeftAmountTextView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.totalDayTextView = totalDayTextView;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTotalDay(double TotalDay);

  public double getTotalDay() {
    return mTotalDay;
  }

  public abstract void setCurrencyCode(@Nullable String CurrencyCode);

  @Nullable
  public String getCurrencyCode() {
    return mCurrencyCode;
  }

  public abstract void setDailyPercentTotal(double DailyPercentTotal);

  public double getDailyPercentTotal() {
    return mDailyPercentTotal;
  }

  public abstract void setDailyBudgetDelta(@Nullable Double DailyBudgetDelta);

  @Nullable
  public Double getDailyBudgetDelta() {
    return mDailyBudgetDelta;
  }

  public abstract void setDailyAverageDelta(@Nullable Double DailyAverageDelta);

  @Nullable
  public Double getDailyAverageDelta() {
    return mDailyAverageDelta;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static TripExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripExpenseHeaderBinding>inflateInternal(inflater, R.layout.trip_expense_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a parent until it is added somewhere.
   */
  @NonNull
  public static TripExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripExpenseHeaderBinding>inflateInternal(inflater, R.layout.trip_expense_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from trip_expense_header instead of inflating a new one. The
   * default DataBindingComponent is passed along.
   */
  public static TripExpenseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripExpenseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripExpenseHeaderBinding)bind(component, view, R.layout.trip_expense_header);
  }
}
