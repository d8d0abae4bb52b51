/*
 * Declares the typed view fields and the item variable for a single trip row, plus static helpers
 * that inflate or bind the trip_list_item layout. Each inflate or bind overload without a
 * component argument delegates to its counterpart using DataBindingUtil's default component. The
 * final step goes through ViewDataBinding, which resolves the concrete binding for the layout.
 * setItem is abstract, so a subclass decides how a new item triggers a rebind, while getItem
 * returns whatever mItem currently holds.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesUiState;

public abstract class TripListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView amountImageView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView daysImageView;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final TextView tripDatesTextView;

  @NonNull
  public final ImageView tripEditEllipsesImageView;

  @NonNull
  public final ImageView tripHeaderImageView;

  @NonNull
  public final CardView tripListItemCardView;

  @NonNull
  public final TextView tripNameTextView;

  @Bindable
  protected TripAndExpensesUiState mItem;

  /**
   * The views arrive already resolved by the subclass from the layout, and the constructor only
   * stores them in the final fields. _localFieldCount is passed on to ViewDataBinding as the
   * number of observed local fields.
   */
  protected TripListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView amountImageView, TextView amountTextView, ImageView daysImageView,
      TextView daysTextView, TextView tripDatesTextView, ImageView tripEditEllipsesImageView,
      ImageView tripHeaderImageView, CardView tripListItemCardView, TextView tripNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountImageView = amountImageView;
    this.amountTextView = amountTextView;
    this.daysImageView = daysImageView;
    this.daysTextView = daysTextView;
    this.tripDatesTextView = tripDatesTextView;
    this.tripEditEllipsesImageView = tripEditEllipsesImageView;
    this.tripHeaderImageView = tripHeaderImageView;
    this.tripListItemCardView = tripListItemCardView;
    this.tripNameTextView = tripNameTextView;
  }

  public abstract void setItem(TripAndExpensesUiState item);

  public TripAndExpensesUiState getItem() {
    return mItem;
  }

  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the
    // inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated standalone and never attached to
    // anything.
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, null, false, component);
  }

  public static TripListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be inflated from trip_list_item; the cast relies on the layout id
    // producing this binding type.
    return (TripListItemBinding)bind(component, view, R.layout.trip_list_item);
  }
}
