/*
 * Holds typed, final references to the views of the trip expense layout, plus the bindable
 * variables that layout reads: expense, photo, contacts, view model, handlers and an input-error
 * flag. Setters for those variables are abstract, so a concrete subclass decides how a new value
 * reaches the views. The getters here only return the stored fields. Instances come from the
 * static inflate or bind factories, and every one of them resolves to ViewDataBinding with
 * R.layout.trip_expense_fragment.
 */
package com.taldavo.hopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment;
import com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel;
import com.taldavo.hopwallet.vo.Contact;
import com.taldavo.hopwallet.vo.ExpensePhoto;
import com.taldavo.hopwallet.vo.TripExpense;

import java.util.List;

public abstract class TripExpenseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final TextInputEditText currencyEditText;

  @NonNull
  public final Button deleteExpenseButton;

  @NonNull
  public final TextInputEditText endDateEditText;

  @NonNull
  public final TextInputLayout endDateTextInputLayout;

  @NonNull
  public final TextInputEditText expenseDateEditText;

  @NonNull
  public final TextInputLayout expenseDateTextInputLayout;

  @NonNull
  public final TextInputEditText expenseNoteEditText;

  @NonNull
  public final TextInputLayout expenseNoteTextInputLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SwitchCompat hideExpenseSwitch;

  @NonNull
  public final TextView hideExpenseTextView;

  @NonNull
  public final ImageView imageCropperImageView;

  @NonNull
  public final SwitchCompat multiDaySwitch;

  @NonNull
  public final TextView multiDayTextView;

  @NonNull
  public final TextView perPersonShareTextView;

  @NonNull
  public final Button saveExpenseButton;

  @NonNull
  public final ImageView shareExpenseImageView;

  @NonNull
  public final TextInputEditText targetCurrencyEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Each bindable field stays null until its abstract setter runs in a subclass, so the matching
   * getter returns null before the first set call.
   */
  @Bindable
  protected TripExpense mExpense;

  @Bindable
  protected ExpensePhoto mPhoto;

  /**
   * The list is kept as passed in, and the getter hands back the same reference.
   */
  @Bindable
  protected List<Contact> mContacts;

  @Bindable
  protected TripExpenseViewModel mModel;

  @Bindable
  protected TripExpenseFragment.Handlers mHandlers;

  /**
   * As a primitive, this flag starts false rather than null, so getInputErrors reports false until
   * setInputErrors is called.
   */
  @Bindable
  protected boolean mInputErrors;

  /**
   * Views arrive already resolved from the inflated root and are stored once in final fields.
   * _localFieldCount goes straight to the superclass and is not used here.
   */
  protected TripExpenseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountInputLayout, RecyclerView categoriesRecyclerView,
      RecyclerView contactsRecyclerView, TextInputEditText currencyEditText,
      Button deleteExpenseButton, TextInputEditText endDateEditText,
      TextInputLayout endDateTextInputLayout, TextInputEditText expenseDateEditText,
      TextInputLayout expenseDateTextInputLayout, TextInputEditText expenseNoteEditText,
      TextInputLayout expenseNoteTextInputLayout, Guideline guideline,
      SwitchCompat hideExpenseSwitch, TextView hideExpenseTextView, ImageView imageCropperImageView,
      SwitchCompat multiDaySwitch, TextView multiDayTextView, TextView perPersonShareTextView,
      Button saveExpenseButton, ImageView shareExpenseImageView,
      TextInputEditText targetCurrencyEditText, TextInputLayout textInputLayout) {
    // The superclass must be constructed before any field is assigned, which Java requires anyway.
    // This also ties the binding to _root before the view references are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInputLayout = amountInputLayout;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.currencyEditText = currencyEditText;
    this.deleteExpenseButton = deleteExpenseButton;
    this.endDateEditText = endDateEditText;
    this.endDateTextInputLayout = endDateTextInputLayout;
    this.expenseDateEditText = expenseDateEditText;
    this.expenseDateTextInputLayout = expenseDateTextInputLayout;
    this.expenseNoteEditText = expenseNoteEditText;
    this.expenseNoteTextInputLayout = expenseNoteTextInputLayout;
    this.guideline = guideline;
    this.hideExpenseSwitch = hideExpenseSwitch;
    this.hideExpenseTextView = hideExpenseTextView;
    this.imageCropperImageView = imageCropperImageView;
    this.multiDaySwitch = multiDaySwitch;
    this.multiDayTextView = multiDayTextView;
    this.perPersonShareTextView = perPersonShareTextView;
    this.saveExpenseButton = saveExpenseButton;
    this.shareExpenseImageView = shareExpenseImageView;
    this.targetCurrencyEditText = targetCurrencyEditText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Abstract because storing mExpense alone would not update the layout. The subclass supplies
   * that step.
   */
  public abstract void setExpense(@Nullable TripExpense expense);

  @Nullable
  public TripExpense getExpense() {
    return mExpense;
  }

  public abstract void setPhoto(@Nullable ExpensePhoto photo);

  @Nullable
  public ExpensePhoto getPhoto() {
    return mPhoto;
  }

  public abstract void setContacts(@Nullable List<Contact> contacts);

  @Nullable
  public List<Contact> getContacts() {
    return mContacts;
  }

  public abstract void setModel(@Nullable TripExpenseViewModel model);

  @Nullable
  public TripExpenseViewModel getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable TripExpenseFragment.Handlers handlers);

  @Nullable
  public TripExpenseFragment.Handlers getHandlers() {
    return mHandlers;
  }

  /**
   * Takes a primitive boolean, so unlike the other setters it cannot receive null.
   */
  public abstract void setInputErrors(boolean inputErrors);

  public boolean getInputErrors() {
    return mInputErrors;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload. When
   * attachToRoot is true and root is non-null, the inflated tree is added to root.
   */
  @NonNull
  public static TripExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so the result always matches this class's views. The component
    // argument is handed on unchanged.
    return ViewDataBinding.<TripExpenseFragmentBinding>inflateInternal(inflater, R.layout.trip_expense_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it chains to the two-argument overload with the default component. That
   * overload in turn inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static TripExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot resolve the root's XML layout parameters against a
    // container. Callers that need them should use the overload taking a ViewGroup.
    return ViewDataBinding.<TripExpenseFragmentBinding>inflateInternal(inflater, R.layout.trip_expense_fragment, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from
   * trip_expense_fragment. It uses the default component.
   */
  public static TripExpenseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripExpenseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id. The cast assumes the returned
    // binding is this type, which holds only when the view came from trip_expense_fragment.
    return (TripExpenseFragmentBinding)bind(component, view, R.layout.trip_expense_fragment);
  }
}
