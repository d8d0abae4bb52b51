/*
 * Base type for one item row in the breakdown list. It holds final references to the eight views
 * of breakdown_list_item, including the row's ConstraintLayout, and keeps the bindable
 * BreakdownListItem. Its static inflate and bind factories all use that layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones forward
 * the component they receive. setItem is abstract, so filling the views from the item is left to a
 * subclass.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.stats.BreakdownListUiModel;

public abstract class BreakdownListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountActualCurrencyTextView;

  @NonNull
  public final TextView amountTargetCurrencyTextView;

  @NonNull
  public final ConstraintLayout breakdownItemLayout;

  @NonNull
  public final ImageView categoryIconImageView;

  @NonNull
  public final TextView categoryNameTextView;

  @NonNull
  public final TextView contactNamesTextView;

  @NonNull
  public final TextView perPersonShareLabel;

  @NonNull
  public final TextView perPersonShareValue;

  /**
   * Written only through a subclass setter; getItem returns it as stored, null before the first
   * setItem.
   */
  @Bindable
  protected BreakdownListUiModel.BreakdownListItem mItem;

  /**
   * The views come in already located in the inflated layout; the constructor stores them and
   * passes the component, root and field count to ViewDataBinding.
   */
  protected BreakdownListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountActualCurrencyTextView, TextView amountTargetCurrencyTextView,
      ConstraintLayout breakdownItemLayout, ImageView categoryIconImageView,
      TextView categoryNameTextView, TextView contactNamesTextView, TextView perPersonShareLabel,
      TextView perPersonShareValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountActualCurrencyTextView = amountActualCurrencyTextView;
    this.amountTargetCurrencyTextView = amountTargetCurrencyTextView;
    this.breakdownItemLayout = breakdownItemLayout;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryNameTextView = categoryNameTextView;
    this.contactNamesTextView = contactNamesTextView;
    this.perPersonShareLabel = perPersonShareLabel;
    this.perPersonShareValue = perPersonShareValue;
  }

  public abstract void setItem(@Nullable BreakdownListUiModel.BreakdownListItem item);

  @Nullable
  public BreakdownListUiModel.BreakdownListItem getItem() {
    return mItem;
  }

  @NonNull
  public static BreakdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies the row's layout params but the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreakdownListItemBinding>inflateInternal(inflater, R.layout.breakdown_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BreakdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout params.
    return ViewDataBinding.<BreakdownListItemBinding>inflateInternal(inflater, R.layout.breakdown_list_item, null, false, component);
  }

  public static BreakdownListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakdownListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the cast holds for a view inflated from
    // breakdown_list_item.
    return (BreakdownListItemBinding)bind(component, view, R.layout.breakdown_list_item);
  }
}
