/*
 * Binds a trip-expense form to six variables (model, contacts, handlers, inputErrors, expense,
 * photo), using a bitmask of dirty flags so that each pass updates only the views whose inputs
 * changed. Each setter stores its value, sets its bit and requests a rebind, and executeBindings
 * later takes and clears the mask, reads the needed values and pushes them into the views. Inverse
 * listeners copy user edits from the amount, date, note and hide-switch fields back into the same
 * expense object. Five click listeners report to one callback method, which routes each click by
 * its source id to the handlers or the view model.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.common.SelectedDate;

import org.threeten.bp.LocalDate;

/**
 * Implements the click-callback listener so that the five listeners created in the constructor all
 * report to _internalCallbackOnClick, each with its own source id.
 */
public class TripExpenseFragmentBindingImpl extends TripExpenseFragmentBinding implements com.taldavo.hopwallet.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to slots 16 to 22 of the bindings
        // array; slots 0 to 15 hold views located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountInputLayout, 16);
        sViewsWithIds.put(R.id.expenseDateTextInputLayout, 17);
        sViewsWithIds.put(R.id.categoriesRecyclerView, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.expenseNoteTextInputLayout, 20);
        sViewsWithIds.put(R.id.hideExpenseTextView, 21);
        sViewsWithIds.put(R.id.contactsRecyclerView, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    /**
     * These four listener objects are created the first time handlers is bound and are then
     * reused, with setValue pointing them at the current handlers on each pass.
     */
    private OnCheckedChangeListenerImpl mHandlersSetViewDirtyAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl mHandlersShareExpenseAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl1 mHandlersToggleMultiDayAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTextChangedImpl mHandlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public TripExpenseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array (indices 0 to 22) that the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TripExpenseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange always returning
        // false; the casts below take views out of the array by slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // The tags were only needed to locate the bound views, so they are cleared once the views
        // have been mapped.
        this.currencyEditText.setTag(null);
        this.deleteExpenseButton.setTag(null);
        this.endDateEditText.setTag(null);
        this.endDateTextInputLayout.setTag(null);
        this.expenseDateEditText.setTag(null);
        this.expenseNoteEditText.setTag(null);
        this.hideExpenseSwitch.setTag(null);
        this.imageCropperImageView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.multiDaySwitch.setTag(null);
        this.multiDayTextView.setTag(null);
        this.perPersonShareTextView.setTag(null);
        this.saveExpenseButton.setTag(null);
        this.shareExpenseImageView.setTag(null);
        this.targetCurrencyEditText.setTag(null);
        this.textInputLayout.setTag(null);
        // Associates this binding with the root view so that it can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first pass binds every view once all fields and listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is included in every mask tested in
                // executeBindings, so every block runs; it also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a setter or invalidateAll has run since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter and returns false for unknown ids. A value
        // of the wrong type throws ClassCastException, and a null inputErrors throws
        // NullPointerException when the Boolean is unboxed for setInputErrors.
        if (BR.model == variableId) {
            setModel((com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel) variable);
        }
        else if (BR.contacts == variableId) {
            setContacts((java.util.List<com.taldavo.hopwallet.vo.Contact>) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers) variable);
        }
        else if (BR.inputErrors == variableId) {
            setInputErrors((java.lang.Boolean) variable);
        }
        else if (BR.expense == variableId) {
            setExpense((com.taldavo.hopwallet.vo.TripExpense) variable);
        }
        else if (BR.photo == variableId) {
            setPhoto((com.taldavo.hopwallet.vo.ExpensePhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel Model) {
        // Each setter follows the same steps: store, set its bit, notify, request a rebind. The
        // bits are model 0x1, contacts 0x2, handlers 0x4, inputErrors 0x8, expense 0x10, photo
        // 0x20, multi-day switch 0x40. The model bit is in no mask, so a new model updates no view
        // and is only read when target-currency click 1 fires.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Rebind requests are batched, so several setter calls before the next frame merge their
        // OR-ed bits into one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setContacts(@Nullable java.util.List<com.taldavo.hopwallet.vo.Contact> Contacts) {
        this.mContacts = Contacts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contacts);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setInputErrors(boolean InputErrors) {
        this.mInputErrors = InputErrors;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inputErrors);
        super.requestRebind();
    }
    @Override
    public void setExpense(@Nullable com.taldavo.hopwallet.vo.TripExpense Expense) {
        // The object is held by reference, and the inverse listeners below write edits straight
        // into its fields.
        this.mExpense = Expense;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expense);
        super.requestRebind();
    }
    @Override
    public void setPhoto(@Nullable com.taldavo.hopwallet.vo.ExpensePhoto Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.photo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing a field of the expense object from outside does not
        // refresh the views; setExpense or invalidateAll must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable once so the whole pass works from one consistent set of values even
        // if a setter runs meanwhile.
        boolean inputErrors = mInputErrors;
        java.util.List<com.taldavo.hopwallet.vo.Contact> contacts = mContacts;
        com.taldavo.hopwallet.vo.TripExpense expense = mExpense;
        com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers handlers = mHandlers;
        com.taldavo.hopwallet.vo.ExpensePhoto photo = mPhoto;
        java.lang.String expenseBaseCurrencyCode = null;

        java.lang.String photoPath = null;
        java.lang.String expenseNote = null;
        android.widget.CompoundButton.OnCheckedChangeListener handlersToggleMultiDayAndroidWidgetCompoundButtonOnCheckedChangeListenerValue = null;
        boolean inputErrorsNot = false;
        double expenseAmountActualCurrency = 0.0;
        java.lang.String expenseTargetCountryCode = null;
        java.lang.String expenseTargetCurrencyCode = null;
        int expenseId = 0;
        boolean expenseIdZero = false;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged handlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedValue = null;
        double fxRate = 0.0;
        boolean expenseIsHidden = false;
        LocalDate endDateTime = null;
        android.view.View.OnClickListener handlersShareExpenseAndroidViewViewOnClickListenerValue = null;
        LocalDate dateTime = null;
        int expenseIdZeroViewGONEViewVISIBLE = 0;
        android.widget.CompoundButton.OnCheckedChangeListener handlersSetViewDirtyAndroidWidgetCompoundButtonOnCheckedChangeListenerValue = null;
        boolean multiDaySwitchChecked = false;

        // 0x92 covers expense (0x10), contacts (0x2) and full rebind (0x80); the per-person share
        // needs all three.
        if ((dirtyFlags & 0x92L) != 0) {


            if ((dirtyFlags & 0x90L) != 0) {

                // With a null expense every local keeps its default: null strings and dates, 0.0
                // numbers, false hidden flag and id 0.
                if (expense != null) {
                    // read expense.is_hidden
                    expenseIsHidden = expense.is_hidden;
                    // read expense.note
                    expenseNote = expense.note;
                    // read expense.date_time
                    dateTime = expense.date_time;
                    // read expense.endDateTime
                    endDateTime = expense.endDateTime;
                    // read expense.base_currency_code
                    expenseBaseCurrencyCode = expense.base_currency_code;
                    // read expense.target_country_code
                    expenseTargetCountryCode = expense.target_country_code;
                    // read expense.fx_value
                    fxRate = expense.fx_value;
                    // read expense.target_currency_code
                    expenseTargetCurrencyCode = expense.target_currency_code;
                    // read expense.id
                    expenseId = expense.id;
                }


                // read expense.id == 0
                expenseIdZero = (expenseId) == (0);
                // Marks in the local copy of the mask which branch was taken: 0x800 for id 0,
                // 0x400 otherwise.
                if(expenseIdZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read expense.id == 0 ? View.GONE : View.VISIBLE
                expenseIdZeroViewGONEViewVISIBLE = ((expenseIdZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // The amount is read on the wider 0x92 mask, not only on 0x90, because
                // setSharePerPerson needs it even when only contacts changed.
                if (expense != null) {
                    // read expense.amount_actual_currency
                    expenseAmountActualCurrency = expense.amount_actual_currency;
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // With null handlers all four listener locals stay null, so the watchers and
                // listeners set further down are installed with null callbacks.
                if (handlers != null) {
                    // read handlers::setViewDirty
                    handlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedValue = (((mHandlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(handlers));
                    handlersSetViewDirtyAndroidWidgetCompoundButtonOnCheckedChangeListenerValue = (((mHandlersSetViewDirtyAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlersSetViewDirtyAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlersSetViewDirtyAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handlers));
                    // read handlers::toggleMultiDay
                    handlersToggleMultiDayAndroidWidgetCompoundButtonOnCheckedChangeListenerValue = (((mHandlersToggleMultiDayAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlersToggleMultiDayAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1()) : mHandlersToggleMultiDayAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(handlers));
                    // read handlers::shareExpense
                    handlersShareExpenseAndroidViewViewOnClickListenerValue = (((mHandlersShareExpenseAndroidViewViewOnClickListener == null) ? (mHandlersShareExpenseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersShareExpenseAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // Records the branch in the local mask: 0x200 when there are input errors, 0x100
                // when there are none.
                if(inputErrors) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read !inputErrors
                inputErrorsNot = !inputErrors;
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // A null photo leaves photoPath null, which is then passed to setBitmapImage.
                if (photo != null) {
                    // read photo.path
                    photoPath = photo.path;
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read multiDaySwitch.checked
                multiDaySwitchChecked = this.multiDaySwitch.isChecked();
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Runs when expense changed or on full rebind, pushing every displayed expense field
            // into its view.
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDoubleValue(this.currencyEditText, expenseAmountActualCurrency);
            this.deleteExpenseButton.setVisibility(expenseIdZeroViewGONEViewVISIBLE);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTime(this.endDateEditText, endDateTime);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTime(this.expenseDateEditText, dateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expenseNoteEditText, expenseNote);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hideExpenseSwitch, expenseIsHidden);
            // Receives the whole expense object, which may be null.
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setMultiDay(this.multiDayTextView, expense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetCurrencyEditText, expenseTargetCurrencyCode);
            com.taldavo.hopwallet.binding.BindingAdapters.setCountryFlagEditText(this.targetCurrencyEditText, expenseTargetCountryCode);
            // Builds the rate label from the base and target codes and fxRate; with a null expense
            // it gets null codes and a rate of 0.0.
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setCurrencyRate(this.textInputLayout, expenseBaseCurrencyCode, expenseTargetCurrencyCode, fxRate);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full rebind attaches these listeners, because the click callbacks and inverse
            // listeners are fixed fields that never change.
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDoubleListener(this.currencyEditText, currencyEditTextdoubleValueAttrChanged);
            this.deleteExpenseButton.setOnClickListener(mCallback21);
            this.endDateEditText.setOnClickListener(mCallback20);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTimeListener(this.endDateEditText, endDateEditTextexpenseDateTimeAttrChanged);
            this.expenseDateEditText.setOnClickListener(mCallback19);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTimeListener(this.expenseDateEditText, expenseDateEditTextexpenseDateTimeAttrChanged);
            this.saveExpenseButton.setOnClickListener(mCallback22);
            this.targetCurrencyEditText.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The amount field's watcher has no inverse listener; its edits travel back through
            // setDoubleListener instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currencyEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedValue, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The note watcher calls setViewDirty on each change and also passes the inverse
            // listener that copies the text into expense.note.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expenseNoteEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlersSetViewDirtyAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChangedValue, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expenseNoteEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hideExpenseSwitch, handlersSetViewDirtyAndroidWidgetCompoundButtonOnCheckedChangeListenerValue, hideExpenseSwitchandroidCheckedAttrChanged);
            // The multi-day switch calls toggleMultiDay and also triggers the inverse listener
            // that marks bit 0x40, so the next pass re-reads the switch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.multiDaySwitch, handlersToggleMultiDayAndroidWidgetCompoundButtonOnCheckedChangeListenerValue, multiDaySwitchandroidCheckedAttrChanged);
            this.shareExpenseImageView.setOnClickListener(handlersShareExpenseAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Shows or hides the end-date input depending on the switch state read above.
            com.taldavo.hopwallet.binding.BindingAdapters.showHide(this.endDateTextInputLayout, multiDaySwitchChecked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Runs when photo changed or on full rebind.
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setBitmapImage(this.imageCropperImageView, photoPath);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Runs on 0x92 so the share updates when the expense, its amount or the contact list
            // changes.
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setSharePerPerson(this.perPersonShareTextView, expense, expenseAmountActualCurrency, contacts);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.saveExpenseButton.setEnabled(inputErrorsNot);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Copies the amount from the field into the current expense. It sets no dirty bit, so the edit
     * does not trigger a rebind that would write back into the field, and the edit is dropped when
     * expense is null.
     */
    private  InverseBindingListener currencyEditTextdoubleValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // {@code expense.amount_actual_currency}
            double expenseAmountActualCurrency = com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.getDoubleValue(currencyEditText);
            // {@code expense} != null
            boolean expenseNotNull = false;
            // {@code expense}
            com.taldavo.hopwallet.vo.TripExpense expense = mExpense;

            expenseNotNull = (expense) != (null);
            if (expenseNotNull) {


                // read expense.amount_actual_currency = TripExpenseBindingAdapter.getDoubleValue(currencyEditText)
                expense.amount_actual_currency = expenseAmountActualCurrency;
            }
        }
    };
    /**
     * Copies the end date from the field into expense.endDateTime, or does nothing when expense is
     * null.
     */
    private  InverseBindingListener endDateEditTextexpenseDateTimeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // {@code expense.endDateTime}
            LocalDate expenseEndDateTime = com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.getDateTime(endDateEditText);
            // {@code expense} != null
            boolean expenseNotNull = false;
            // {@code expense}
            com.taldavo.hopwallet.vo.TripExpense expense = mExpense;

            expenseNotNull = (expense) != (null);
            if (expenseNotNull) {


                // read expense.endDateTime = TripExpenseBindingAdapter.getDateTime(endDateEditText)
                expense.endDateTime = expenseEndDateTime;
            }
        }
    };
    /**
     * Copies the expense date from the field into expense.date_time, or does nothing when expense
     * is null.
     */
    private  InverseBindingListener expenseDateEditTextexpenseDateTimeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // {@code expense.date_time}
            LocalDate expenseDateTime = com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.getDateTime(expenseDateEditText);
            // {@code expense} != null
            boolean expenseNotNull = false;
            // {@code expense}
            com.taldavo.hopwallet.vo.TripExpense expense = mExpense;

            expenseNotNull = (expense) != (null);
            if (expenseNotNull) {


                // read expense.date_time = TripExpenseBindingAdapter.getDateTime(expenseDateEditText)
                expense.date_time = expenseDateTime;
            }
        }
    };
    /**
     * Copies the note text into expense.note, or does nothing when expense is null.
     */
    private  InverseBindingListener expenseNoteEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // {@code expense.note}
            java.lang.String expenseNote = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expenseNoteEditText);
            // {@code expense} != null
            boolean expenseNotNull = false;
            // {@code expense}
            com.taldavo.hopwallet.vo.TripExpense expense = mExpense;

            expenseNotNull = (expense) != (null);
            if (expenseNotNull) {


                // read expense.note = TextViewBindingAdapter.getTextString(expenseNoteEditText)
                expense.note = expenseNote;
            }
        }
    };
    /**
     * Copies the switch state into expense.is_hidden, or does nothing when expense is null.
     */
    private  InverseBindingListener hideExpenseSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // {@code expense.is_hidden}
            boolean expenseIsHidden = hideExpenseSwitch.isChecked();
            // {@code expense} != null
            boolean expenseNotNull = false;
            // {@code expense}
            com.taldavo.hopwallet.vo.TripExpense expense = mExpense;

            expenseNotNull = (expense) != (null);
            if (expenseNotNull) {


                // read expense.is_hidden = hideExpenseSwitch.isChecked()
                expense.is_hidden = expenseIsHidden;
            }
        }
    };
    /**
     * Unlike the other inverse listeners, this one writes nothing into expense; it only marks bit
     * 0x40 so that the end-date visibility is recomputed.
     */
    private  InverseBindingListener multiDaySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the end date field follows multiDaySwitch.checked, so rebind it
            synchronized(TripExpenseFragmentBindingImpl.this) {
                    mDirtyFlags |= 0x40L;
            }
            TripExpenseFragmentBindingImpl.this.requestRebind();
        }
    };
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Forwards checked changes on the hide switch to handlers.setViewDirty.
         */
        private com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value;
        public OnCheckedChangeListenerImpl setValue(com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value) {
            this.value = value;
            // Returning null when value is null means the view receives no listener at all,
            // instead of one holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Calling this with a null value would throw NullPointerException, but executeBindings
            // installs this object only after setValue received non-null handlers.
            this.value.setViewDirty(arg0, arg1); 
        }
    }
    /**
     * Forwards clicks on the share image to handlers.shareExpense.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value;
        public OnClickListenerImpl setValue(com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareExpense(arg0); 
        }
    }
    /**
     * Forwards checked changes on the multi-day switch to handlers.toggleMultiDay.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value;
        public OnCheckedChangeListenerImpl1 setValue(com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.toggleMultiDay(arg0, arg1); 
        }
    }
    /**
     * Forwards text changes on the amount and note fields to the four-argument
     * handlers.setViewDirty.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value;
        public OnTextChangedImpl setValue(com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.setViewDirty(arg0, arg1, arg2, arg3); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id given to it in the constructor; an unmatched id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelNotNull = false;
                // expense != null
                boolean expenseNotNull = false;
                // model
                com.taldavo.hopwallet.ui.tripexpense.TripExpenseViewModel model = mModel;
                // expense
                com.taldavo.hopwallet.vo.TripExpense expense = mExpense;


                expenseNotNull = (expense) != (null);
                modelNotNull = (model) != (null);
                // Needs both model and expense, because the target country code comes from the
                // expense; otherwise the click is ignored.
                if (modelNotNull&&expenseNotNull) {


                    // callback : model.cycleTargetCurrency(view, expense.target_country_code)

                    model.cycleTargetCurrency(callbackArg_0, expense.target_country_code);
                }
                break;
            }
            case 2: {
                // handlers != null
                boolean handlersNotNull = false;
                // handlers
                com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers handlers = mHandlers;


                handlersNotNull = (handlers) != (null);
                if (handlersNotNull) {


                    // callback : handlers.materialDatePicker(view, SelectedDate.START)

                    handlers.materialDatePicker(callbackArg_0, SelectedDate.START);
                }
                break;
            }
            case 3: {
                // handlers != null
                boolean handlersNotNull = false;
                // handlers
                com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers handlers = mHandlers;


                handlersNotNull = (handlers) != (null);
                if (handlersNotNull) {


                    // callback : handlers.materialDatePicker(view, SelectedDate.END)

                    handlers.materialDatePicker(callbackArg_0, SelectedDate.END);
                }
                break;
            }
            case 4: {
                // handlers != null
                boolean handlersNotNull = false;
                // handlers
                com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers handlers = mHandlers;
                // expense
                com.taldavo.hopwallet.vo.TripExpense expense = mExpense;


                handlersNotNull = (handlers) != (null);
                if (handlersNotNull) {


                    // callback : handlers.askDeleteExpense(expense)

                    handlers.askDeleteExpense(expense);
                }
                break;
            }
            case 5: {
                // handlers != null
                boolean handlersNotNull = false;
                // handlers
                com.taldavo.hopwallet.ui.tripexpense.TripExpenseFragment.Handlers handlers = mHandlers;


                handlersNotNull = (handlers) != (null);
                if (handlersNotNull) {


                    // callback : handlers.saveExpense()

                    handlers.saveExpense();
                }
                break;
            }
        }
    }
}
