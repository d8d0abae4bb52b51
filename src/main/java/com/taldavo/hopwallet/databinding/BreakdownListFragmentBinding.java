/*
 * Base type for the breakdown list screen binding. It holds final references to the seven views of
 * breakdown_list_fragment and keeps the bindable ChartBreakdownItem. Its static inflate and bind
 * factories each end in a ViewDataBinding call with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones forward the given
 * component. setBreakdownItem is abstract; the Impl below stores the item and requests a rebind.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem;

public abstract class BreakdownListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakdownIconImageView;

  @NonNull
  public final RecyclerView breakdownListRecyclerView;

  @NonNull
  public final TextView breakdownNameTextView;

  @NonNull
  public final TextView breakdownPercentageTotalTextView;

  @NonNull
  public final TextView breakdownTotalAmountTextView;

  @NonNull
  public final TextView dailyAverageTextView;

  @NonNull
  public final Guideline guideline2;

  /**
   * Written only by the subclass setter; getBreakdownItem returns it as stored, null before the
   * first call.
   */
  @Bindable
  protected ChartBreakdownItem mBreakdownItem;

  /**
   * The views arrive already located in the inflated layout; this constructor only stores them and
   * hands the rest to ViewDataBinding.
   */
  protected BreakdownListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breakdownIconImageView, RecyclerView breakdownListRecyclerView,
      TextView breakdownNameTextView, TextView breakdownPercentageTotalTextView,
      TextView breakdownTotalAmountTextView, TextView dailyAverageTextView, Guideline guideline2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownIconImageView = breakdownIconImageView;
    this.breakdownListRecyclerView = breakdownListRecyclerView;
    this.breakdownNameTextView = breakdownNameTextView;
    this.breakdownPercentageTotalTextView = breakdownPercentageTotalTextView;
    this.breakdownTotalAmountTextView = breakdownTotalAmountTextView;
    this.dailyAverageTextView = dailyAverageTextView;
    this.guideline2 = guideline2;
  }

  public abstract void setBreakdownItem(@Nullable ChartBreakdownItem breakdownItem);

  @Nullable
  public ChartBreakdownItem getBreakdownItem() {
    return mBreakdownItem;
  }

  @NonNull
  public static BreakdownListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view gets layout params from root but is not added to it; with
    // true it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakdownListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreakdownListFragmentBinding>inflateInternal(inflater, R.layout.breakdown_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BreakdownListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakdownListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<BreakdownListFragmentBinding>inflateInternal(inflater, R.layout.breakdown_list_fragment, null, false, component);
  }

  public static BreakdownListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakdownListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the cast holds for a view
    // inflated from breakdown_list_fragment.
    return (BreakdownListFragmentBinding)bind(component, view, R.layout.breakdown_list_fragment);
  }
}
