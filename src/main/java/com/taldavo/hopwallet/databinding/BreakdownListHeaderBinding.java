/*
 * Base type for a day-header row in the breakdown list. It stores the headerDayTotal view and the
 * bindable BreakdownListHeader. Its static inflate and bind factories all use
 * breakdown_list_header, passing DataBindingUtil.getDefaultComponent() when no component is given.
 * setItem is abstract; the Impl below stores the item and requests a rebind.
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
import com.taldavo.hopwallet.ui.stats.BreakdownListUiModel;

public abstract class BreakdownListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerDayTotal;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected BreakdownListUiModel.BreakdownListHeader mItem;

  protected BreakdownListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerDayTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDayTotal = headerDayTotal;
  }

  public abstract void setItem(@Nullable BreakdownListUiModel.BreakdownListHeader item);

  @Nullable
  public BreakdownListUiModel.BreakdownListHeader getItem() {
    return mItem;
  }

  @NonNull
  public static BreakdownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false uses root only for layout params and leaves the row unattached; true adds
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakdownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreakdownListHeaderBinding>inflateInternal(inflater, R.layout.breakdown_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static BreakdownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakdownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<BreakdownListHeaderBinding>inflateInternal(inflater, R.layout.breakdown_list_header, null, false, component);
  }

  public static BreakdownListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakdownListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, so the cast holds for a view inflated from
    // breakdown_list_header.
    return (BreakdownListHeaderBinding)bind(component, view, R.layout.breakdown_list_header);
  }
}
