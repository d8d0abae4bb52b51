/*
 * Abstract binding for the breakdown_item layout. It gives direct access to the icon and the
 * target-currency text view and holds two bindable variables: a StatsBreakdownAdapter click
 * listener and a ChartBreakdownItem. Setters are abstract. Getters return the stored fields. The
 * static inflate and bind overloads use the breakdown_item layout id, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.taldavo.hopwallet.ui.stats.StatsBreakdownAdapter;
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem;

public abstract class BreakdownItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView breakdownItemIcon;

  @NonNull
  public final TextView breakdownItemTargetCurrencyView;

  /**
   * Both variables are nullable. The getters return null until a setter stores a value.
   */
  @Bindable
  protected StatsBreakdownAdapter.StatsBreakdownOnClick mClickListener;

  @Bindable
  protected ChartBreakdownItem mChartItem;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed objects.
   */
  protected BreakdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView breakdownItemIcon, TextView breakdownItemTargetCurrencyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownItemIcon = breakdownItemIcon;
    this.breakdownItemTargetCurrencyView = breakdownItemTargetCurrencyView;
  }

  /**
   * getClickListener returns mClickListener, so it reflects a new value only if the implementing
   * setter writes that field.
   */
  public abstract void setClickListener(@Nullable StatsBreakdownAdapter.StatsBreakdownOnClick clickListener);

  @Nullable
  public StatsBreakdownAdapter.StatsBreakdownOnClick getClickListener() {
    return mClickListener;
  }

  /**
   * Likewise, getChartItem reads mChartItem, which the implementing setter is the only writer of.
   */
  public abstract void setChartItem(@Nullable ChartBreakdownItem chartItem);

  @Nullable
  public ChartBreakdownItem getChartItem() {
    return mChartItem;
  }

  @NonNull
  public static BreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to root.
    return ViewDataBinding.<BreakdownItemBinding>inflateInternal(inflater, R.layout.breakdown_item, root, attachToRoot, component);
  }

  @NonNull
  public static BreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the view detached, with no parent layout parameters.
    return ViewDataBinding.<BreakdownItemBinding>inflateInternal(inflater, R.layout.breakdown_item, null, false, component);
  }

  public static BreakdownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BreakdownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from breakdown_item, since bind is keyed by that
    // layout id.
    return (BreakdownItemBinding)bind(component, view, R.layout.breakdown_item);
  }
}
