/*
 * Holds typed references to the views of the stats_fragment layout: a pie chart, three toggle
 * buttons, several text views, an image view, a recycler view, a button, two dividers and two
 * spacers. It also carries four bindable values: a breakdown item, the chart breakdown, a
 * StatsFragment.Handlers object and a nullable showHidden flag. The setters for these values are
 * left abstract for the concrete subclass. The static inflate and bind methods hand the
 * stats_fragment layout id to the data binding runtime, which builds that subclass.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.stats.StatsFragment;
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown;
import com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem;

public abstract class StatsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView breakdownDailyAverageTextView;

  @NonNull
  public final ImageView breakdownIconImageView;

  @NonNull
  public final TextView breakdownPercentTotalTextView;

  @NonNull
  public final RecyclerView breakdownRecyclerView;

  @NonNull
  public final TextView breakdownTitleTextView;

  @NonNull
  public final TextView breakdownTotalAmountTextView;

  @NonNull
  public final ToggleButton chartCategoryButton;

  @NonNull
  public final ToggleButton chartCountryButton;

  @NonNull
  public final ToggleButton chartPeopleButton;

  @NonNull
  public final RelativeLayout chartTypeToggleLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final Space marginSpacerRight;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final Button viewBreakdownButton;

  /**
   * This class never assigns this field; getItem returns whatever was last stored there, null
   * until then.
   */
  @Bindable
  protected ChartBreakdownItem mItem;

  /**
   * Read back by getChartBreakdown and never assigned in this class, so it stays null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected ChartBreakdown mChartBreakdown;

  @Bindable
  protected StatsFragment.Handlers mHandlers;

  /**
   * Boxed, so besides true and false it can be null, which getShowHidden passes back unchanged.
   */
  @Bindable
  protected Boolean mShowHidden;

  /**
   * All sixteen view arguments are positional and each is stored once in a final field; several
   * share the type TextView or ToggleButton, so passing them in the wrong order would still
   * compile but wire the wrong views.
   */
  protected StatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breakdownDailyAverageTextView, ImageView breakdownIconImageView,
      TextView breakdownPercentTotalTextView, RecyclerView breakdownRecyclerView,
      TextView breakdownTitleTextView, TextView breakdownTotalAmountTextView,
      ToggleButton chartCategoryButton, ToggleButton chartCountryButton,
      ToggleButton chartPeopleButton, RelativeLayout chartTypeToggleLayout, View divider,
      View dividerHeader, Space marginSpacer, Space marginSpacerRight, PieChart pieChart,
      Button viewBreakdownButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakdownDailyAverageTextView = breakdownDailyAverageTextView;
    this.breakdownIconImageView = breakdownIconImageView;
    this.breakdownPercentTotalTextView = breakdownPercentTotalTextView;
    this.breakdownRecyclerView = breakdownRecyclerView;
    this.breakdownTitleTextView = breakdownTitleTextView;
    this.breakdownTotalAmountTextView = breakdownTotalAmountTextView;
    this.chartCategoryButton = chartCategoryButton;
    this.chartCountryButton = chartCountryButton;
    this.chartPeopleButton = chartPeopleButton;
    this.chartTypeToggleLayout = chartTypeToggleLayout;
    this.divider = divider;
    this.dividerHeader = dividerHeader;
    this.marginSpacer = marginSpacer;
    this.marginSpacerRight = marginSpacerRight;
    this.pieChart = pieChart;
    this.viewBreakdownButton = viewBreakdownButton;
  }

  /**
   * Abstract: the concrete binding decides how a new item is stored and when the views refresh,
   * while this class only exposes the getter.
   */
  public abstract void setItem(@Nullable ChartBreakdownItem item);

  @Nullable
  public ChartBreakdownItem getItem() {
    return mItem;
  }

  public abstract void setChartBreakdown(@Nullable ChartBreakdown chartBreakdown);

  @Nullable
  public ChartBreakdown getChartBreakdown() {
    return mChartBreakdown;
  }

  /**
   * Handlers come from StatsFragment; like the other variables, only the subclass defines how a
   * new value is stored.
   */
  public abstract void setHandlers(@Nullable StatsFragment.Handlers handlers);

  @Nullable
  public StatsFragment.Handlers getHandlers() {
    return mHandlers;
  }

  /**
   * Takes a Boolean rather than a boolean, so callers may pass null.
   */
  public abstract void setShowHidden(@Nullable Boolean showHidden);

  @Nullable
  public Boolean getShowHidden() {
    return mShowHidden;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * with false root only lends its layout parameters.
   */
  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsFragmentBinding>inflateInternal(inflater, R.layout.stats_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatsFragmentBinding>inflateInternal(inflater, R.layout.stats_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from stats_fragment rather than inflating a new one.
   */
  public static StatsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatsFragmentBinding)bind(component, view, R.layout.stats_fragment);
  }
}
