/*
 * Declares the views and bound values of the trip expense list screen. The views are a bar chart,
 * total spent, daily average and budget delta label/value text pairs, the expense RecyclerView, a
 * Lottie animation view, a quote text view and a nested scroll view. Two values are bound: a bar
 * chart header object and a handlers object of a type nested in TripExpenseListViewModel. The
 * getters return the stored values, while the abstract setters leave storing them and updating
 * views to a subclass. The static inflate and bind methods create or wrap a view of
 * R.layout.trip_expense_list_fragment.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel;
import com.taldavo.hopwallet.ui.tripexpenselist.dto.BarChartHeaderUi;

public abstract class TripExpenseListFragmentBinding extends ViewDataBinding {
  /**
   * All eleven view fields are final and set once in the constructor, so they can be read right
   * after inflate or bind returns.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView budgetDeltaLabel;

  @NonNull
  public final TextView budgetDeltaValue;

  @NonNull
  public final TextView dailyAverageLabel;

  @NonNull
  public final TextView dailyAverageValue;

  @NonNull
  public final NestedScrollView emptyFrameNestedScroll;

  @NonNull
  public final TextView hopperQuoteTextView;

  @NonNull
  public final TextView totalSpentLabel;

  @NonNull
  public final TextView totalSpentValue;

  @NonNull
  public final RecyclerView tripExpenseList;

  /**
   * The getter returns whatever the last setter call stored, including null.
   */
  @Bindable
  protected BarChartHeaderUi mBarChartHeader;

  /**
   * Only held here; nothing in this class calls a method on the handlers.
   */
  @Bindable
  protected TripExpenseListViewModel.TripExpenseHandlers mHandlers;

  /**
   * The eleven views must arrive in the same order as the fields. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected TripExpenseListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, BarChart barChart,
      TextView budgetDeltaLabel, TextView budgetDeltaValue, TextView dailyAverageLabel,
      TextView dailyAverageValue, NestedScrollView emptyFrameNestedScroll,
      TextView hopperQuoteTextView, TextView totalSpentLabel, TextView totalSpentValue,
      RecyclerView tripExpenseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.barChart = barChart;
    this.budgetDeltaLabel = budgetDeltaLabel;
    this.budgetDeltaValue = budgetDeltaValue;
    this.dailyAverageLabel = dailyAverageLabel;
    this.dailyAverageValue = dailyAverageValue;
    this.emptyFrameNestedScroll = emptyFrameNestedScroll;
    this.hopperQuoteTextView = hopperQuoteTextView;
    this.totalSpentLabel = totalSpentLabel;
    this.totalSpentValue = totalSpentValue;
    this.tripExpenseList = tripExpenseList;
  }

  public abstract void setBarChartHeader(@Nullable BarChartHeaderUi BarChartHeader);

  @Nullable
  public BarChartHeaderUi getBarChartHeader() {
    return mBarChartHeader;
  }

  public abstract void setHandlers(@Nullable TripExpenseListViewModel.TripExpenseHandlers Handlers);

  @Nullable
  public TripExpenseListViewModel.TripExpenseHandlers getHandlers() {
    return mHandlers;
  }

  /**
   * Pass the container with attachToRoot false so the root gets the container's layout parameters
   * while adding the view is left to the caller.
   */
  @NonNull
  public static TripExpenseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripExpenseListFragmentBinding>inflateInternal(inflater, R.layout.trip_expense_list_fragment, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the layout's root gets no layout parameters from a parent at
   * this point.
   */
  @NonNull
  public static TripExpenseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripExpenseListFragmentBinding>inflateInternal(inflater, R.layout.trip_expense_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from trip_expense_list_fragment and casts the result to this
   * type.
   */
  public static TripExpenseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripExpenseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripExpenseListFragmentBinding)bind(component, view, R.layout.trip_expense_list_fragment);
  }
}
