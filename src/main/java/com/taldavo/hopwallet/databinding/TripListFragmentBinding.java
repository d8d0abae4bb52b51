/*
 * Holds typed references to the five views of the trip_list_fragment layout and provides the ways
 * to create or attach such a binding. The inflate overloads without a component use
 * DataBindingUtil's default component, and every inflate path goes through
 * ViewDataBinding.inflateInternal with that layout id. bind casts the result of
 * ViewDataBinding.bind for a view that is already inflated.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.taldavo.hopwallet.R;

public abstract class TripListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView firstTripHeaderView;

  @NonNull
  public final ConstraintLayout firstTripLayout;

  @NonNull
  public final ConstraintLayout tripListFrameLayout;

  @NonNull
  public final RecyclerView tripListRecyclerView;

  /**
   * Subclasses pass the views in this order, and the final fields keep them tied to this root.
   */
  protected TripListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView firstTripHeaderView,
      ConstraintLayout firstTripLayout, ConstraintLayout tripListFrameLayout,
      RecyclerView tripListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.firstTripHeaderView = firstTripHeaderView;
    this.firstTripLayout = firstTripLayout;
    this.tripListFrameLayout = tripListFrameLayout;
    this.tripListRecyclerView = tripListRecyclerView;
  }

  @NonNull
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, while the overloads without them pass null and
    // false, so the view is inflated without a parent.
    return ViewDataBinding.<TripListFragmentBinding>inflateInternal(inflater, R.layout.trip_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripListFragmentBinding>inflateInternal(inflater, R.layout.trip_list_fragment, null, false, component);
  }

  public static TripListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from the trip_list_fragment layout.
    return (TripListFragmentBinding)bind(component, view, R.layout.trip_list_fragment);
  }
}
