/*
 * Declares the abstract binding for the trip_fragment layout, exposing its views as public final
 * fields and holding three bindable variables: a trip, an input-error flag and a handlers object.
 * Getters read the protected fields, while the setters are left abstract for a subclass to
 * implement. The static inflate and bind methods create instances through ViewDataBinding, and the
 * forms without a component argument fall back to the default component from DataBindingUtil.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.trip.TripFragment;
import com.taldavo.hopwallet.vo.Trip;

public abstract class TripFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText baseCurrencyTextEdit;

  @NonNull
  public final TextInputLayout baseCurrencyTextLayout;

  @NonNull
  public final ImageView budgetImageView;

  @NonNull
  public final TextInputEditText budgetTextEdit;

  @NonNull
  public final TextInputLayout budgetTextLayout;

  @NonNull
  public final Button deleteExpenseButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView homeCurrencyLabelTextView;

  @NonNull
  public final SwitchCompat openEndedSwitch;

  @NonNull
  public final Button saveExpenseButton;

  @NonNull
  public final ImageView tripCalendarImageView;

  @NonNull
  public final ImageView tripCurrenciesImageView;

  @NonNull
  public final RecyclerView tripCurrenciesRecyclerView;

  @NonNull
  public final TextView tripCurrenciesTextView;

  @NonNull
  public final LinearLayout tripDatesLayout;

  @NonNull
  public final TextInputEditText tripEndDateEditText;

  @NonNull
  public final TextInputLayout tripEndDateTextInputLayout;

  @NonNull
  public final ImageView tripHomeCurrencyImageView;

  @NonNull
  public final TextInputEditText tripNameTextEdit;

  @NonNull
  public final TextInputLayout tripNameTextLayout;

  @NonNull
  public final TextInputEditText tripStartDateEditText;

  @NonNull
  public final TextInputLayout tripStartDateTextInputLayout;

  /**
   * Bindable fields are protected so the implementing setters can write them; mTrip starts as
   * null.
   */
  @Bindable
  protected Trip mTrip;

  /**
   * Starts as false, so getInputErrors reports no errors until a setter changes it.
   */
  @Bindable
  protected boolean mInputErrors;

  /**
   * Starts as null until a handlers object is set.
   */
  @Bindable
  protected TripFragment.Handlers mHandlers;

  /**
   * The views arrive by position in alphabetical order of their names; several share a type, such
   * as TextInputEditText, so a subclass that swaps two of them still compiles but wires the wrong
   * view.
   */
  protected TripFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText baseCurrencyTextEdit, TextInputLayout baseCurrencyTextLayout,
      ImageView budgetImageView, TextInputEditText budgetTextEdit,
      TextInputLayout budgetTextLayout, Button deleteExpenseButton, Guideline guideline,
      Guideline guideline4, TextView homeCurrencyLabelTextView, SwitchCompat openEndedSwitch,
      Button saveExpenseButton, ImageView tripCalendarImageView, ImageView tripCurrenciesImageView,
      RecyclerView tripCurrenciesRecyclerView, TextView tripCurrenciesTextView,
      LinearLayout tripDatesLayout, TextInputEditText tripEndDateEditText,
      TextInputLayout tripEndDateTextInputLayout, ImageView tripHomeCurrencyImageView,
      TextInputEditText tripNameTextEdit, TextInputLayout tripNameTextLayout,
      TextInputEditText tripStartDateEditText, TextInputLayout tripStartDateTextInputLayout) {
    // The base constructor must run first; it takes the component, the root and the number of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCurrencyTextEdit = baseCurrencyTextEdit;
    this.baseCurrencyTextLayout = baseCurrencyTextLayout;
    this.budgetImageView = budgetImageView;
    this.budgetTextEdit = budgetTextEdit;
    this.budgetTextLayout = budgetTextLayout;
    this.deleteExpenseButton = deleteExpenseButton;
    this.guideline = guideline;
    this.guideline4 = guideline4;
    this.homeCurrencyLabelTextView = homeCurrencyLabelTextView;
    this.openEndedSwitch = openEndedSwitch;
    this.saveExpenseButton = saveExpenseButton;
    this.tripCalendarImageView = tripCalendarImageView;
    this.tripCurrenciesImageView = tripCurrenciesImageView;
    this.tripCurrenciesRecyclerView = tripCurrenciesRecyclerView;
    this.tripCurrenciesTextView = tripCurrenciesTextView;
    this.tripDatesLayout = tripDatesLayout;
    this.tripEndDateEditText = tripEndDateEditText;
    this.tripEndDateTextInputLayout = tripEndDateTextInputLayout;
    this.tripHomeCurrencyImageView = tripHomeCurrencyImageView;
    this.tripNameTextEdit = tripNameTextEdit;
    this.tripNameTextLayout = tripNameTextLayout;
    this.tripStartDateEditText = tripStartDateEditText;
    this.tripStartDateTextInputLayout = tripStartDateTextInputLayout;
  }

  /**
   * Only declared here; getTrip returns whatever the implementing setter leaves in mTrip.
   */
  public abstract void setTrip(@Nullable Trip trip);

  @Nullable
  public Trip getTrip() {
    return mTrip;
  }

  /**
   * Implemented by the subclass; getInputErrors reads back the stored mInputErrors flag.
   */
  public abstract void setInputErrors(boolean inputErrors);

  public boolean getInputErrors() {
    return mInputErrors;
  }

  /**
   * Implemented by the subclass; getHandlers returns the stored mHandlers, which may be null.
   */
  public abstract void setHandlers(@Nullable TripFragment.Handlers handlers);

  @Nullable
  public TripFragment.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static TripFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their usual LayoutInflater meaning; the layout inflated is always
    // R.layout.trip_fragment.
    return ViewDataBinding.<TripFragmentBinding>inflateInternal(inflater, R.layout.trip_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false give a detached view tree, which the caller must
    // attach itself.
    return ViewDataBinding.<TripFragmentBinding>inflateInternal(inflater, R.layout.trip_fragment, null, false, component);
  }

  public static TripFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated trip_fragment view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to the trip_fragment layout, the
    // id passed here.
    return (TripFragmentBinding)bind(component, view, R.layout.trip_fragment);
  }
}
