/*
 * Binds a Trip, a TripFragment.Handlers object and an input-error flag to the trip editing screen,
 * and sends user edits and clicks back to them. Setters record one bit per variable in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * pushes only the affected values into the views. In the other direction, inverse listeners copy
 * edited name, budget and date values straight into the current Trip's fields. Click listeners all
 * funnel into _internalCallbackOnClick, which picks a Handlers method by source id, and the
 * handler-backed text and check listeners are cached wrappers re-pointed whenever the handlers
 * change.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.ui.common.SelectedDate;
import com.taldavo.hopwallet.ui.trip.CurrencyOpType;

/**
 * Implementing the shared click callback lets one method serve all seven click listeners, each
 * told apart by the source id it was built with.
 */
public class TripFragmentBindingImpl extends TripFragmentBinding implements com.taldavo.hopwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are mapped to their slot in the bindings
        // array (13 to 24). Slots 0 to 12 hold the views that carry binding tags, which gives the
        // 25 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tripNameTextLayout, 13);
        sViewsWithIds.put(R.id.tripCalendarImageView, 14);
        sViewsWithIds.put(R.id.tripDatesLayout, 15);
        sViewsWithIds.put(R.id.tripStartDateTextInputLayout, 16);
        sViewsWithIds.put(R.id.budgetImageView, 17);
        sViewsWithIds.put(R.id.tripHomeCurrencyImageView, 18);
        sViewsWithIds.put(R.id.homeCurrencyLabelTextView, 19);
        sViewsWithIds.put(R.id.baseCurrencyTextLayout, 20);
        sViewsWithIds.put(R.id.tripCurrenciesImageView, 21);
        sViewsWithIds.put(R.id.tripCurrenciesRecyclerView, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.guideline4, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The image in slot 10 is reached only through this field, and its clicks go to callback id 5.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each click listener forwards to _internalCallbackOnClick with a fixed id, and the field
     * number is not that id: mCallback4 carries id 1 and mCallback10 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * These cached wrappers around the current Handlers are created on first need in
     * executeBindings and re-pointed with setValue on each handlers change, so the same listener
     * objects are reused.
     */
    private OnCheckedChangeListenerImpl mHandlersToggleOpenEndedTripAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTextChangedImpl mHandlersValidateBudgetAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mHandlersValidateTripNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener budgetTextEditdoubleValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the budget field's value changes. It reads the parsed double from the view and
        // stores it in the current trip's trip_budget without setting any dirty bit, so no rebind
        // follows. If no trip is set, the value is dropped.
        @Override
        public void onChange() {
            // Inverse of trip.trip_budget
            double callbackArg_0 = com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.getDoubleValue(budgetTextEdit);
            // localize variables for thread safety
            // trip
            com.taldavo.hopwallet.vo.Trip trip = mTrip;

            // mTrip is first copied into a local, so a concurrent setTrip cannot switch the target
            // between the null check and the write.
            if (trip != null) {
                trip.trip_budget = callbackArg_0;
            }
        }
    };
    /**
     * The end date follows the same pattern: the LocalDate read from the view replaces
     * trip.end_date, and a null trip drops the edit.
     */
    private androidx.databinding.InverseBindingListener tripEndDateEditTextexpenseDateTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of trip.end_date
            org.threeten.bp.LocalDate callbackArg_0 = com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.getDateTime(tripEndDateEditText);
            // localize variables for thread safety
            // trip
            com.taldavo.hopwallet.vo.Trip trip = mTrip;

            if (trip != null) {
                trip.end_date = callbackArg_0;
            }
        }
    };
    /**
     * This is the inverse listener for the name field. Unlike the others, it is installed together
     * with the validateTripName watcher, so it is attached only during a rebind that covers the
     * handlers bit (0x2) or a full refresh.
     */
    private androidx.databinding.InverseBindingListener tripNameTextEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of trip.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tripNameTextEdit);
            // localize variables for thread safety
            // trip
            com.taldavo.hopwallet.vo.Trip trip = mTrip;

            if (trip != null) {
                trip.name = callbackArg_0;
            }
        }
    };
    /**
     * This is the start-date counterpart of the end-date listener and writes trip.start_date.
     */
    private androidx.databinding.InverseBindingListener tripStartDateEditTextexpenseDateTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of trip.start_date
            org.threeten.bp.LocalDate callbackArg_0 = com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.getDateTime(tripStartDateEditText);
            // localize variables for thread safety
            // trip
            com.taldavo.hopwallet.vo.Trip trip = mTrip;

            if (trip != null) {
                trip.start_date = callbackArg_0;
            }
        }
    };
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 25-slot array, using sViewsWithIds for the
     * untagged views, then hands the array to the private constructor.
     */
    public TripFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TripFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 local observable fields, which is why onFieldChange has
        // nothing to handle. The views follow in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Clearing the tags after mapping removes the binding markers from the bound views, and
        // setRootTag then ties the root to this binding.
        this.baseCurrencyTextEdit.setTag(null);
        this.budgetTextEdit.setTag(null);
        this.budgetTextLayout.setTag(null);
        this.deleteExpenseButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.openEndedSwitch.setTag(null);
        this.saveExpenseButton.setTag(null);
        this.tripCurrenciesTextView.setTag(null);
        this.tripEndDateEditText.setTag(null);
        this.tripEndDateTextInputLayout.setTag(null);
        this.tripNameTextEdit.setTag(null);
        this.tripStartDateEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 4);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches every
        // listener and value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is part of every mask tested in
                // executeBindings (0x9, 0xa, 0xc and 0x8 itself), so this single bit refreshes
                // every view. The other bits are 0x1 for trip, 0x2 for handlers and 0x4 for
                // inputErrors.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. mDirtyFlags starts at -1, with all bits
            // set, so this returns true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.trip == variableId) {
            setTrip((com.taldavo.hopwallet.vo.Trip) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.taldavo.hopwallet.ui.trip.TripFragment.Handlers) variable);
        }
        else if (BR.inputErrors == variableId) {
            // The value is unboxed into setInputErrors' boolean parameter, so a null Boolean
            // throws NullPointerException.
            setInputErrors((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.taldavo.hopwallet.vo.Trip Trip) {
        // The field is written outside the lock and the dirty bit inside it. executeBindings reads
        // mTrip after taking the bits, so it sees this trip or a later one.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules executeBindings rather than updating the
        // views at once.
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.taldavo.hopwallet.ui.trip.TripFragment.Handlers Handlers) {
        // A new Handlers sets bit 0x2, which re-points the cached text and check listeners and
        // reattaches the watchers.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setInputErrors(boolean inputErrors) {
        // Bit 0x4 affects only the save button: true disables it and false enables it.
        this.mInputErrors = inputErrors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inputErrors);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, direct changes to a Trip's fields never start a
        // rebind on their own. Only setTrip or invalidateAll push them to the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the lock, so a setter called during
            // this pass queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        double tripTripBudget = 0.0;
        // Each variable is read once into a local, and the rest of the pass binds from these
        // snapshots.
        com.taldavo.hopwallet.vo.Trip trip = mTrip;
        com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;
        java.lang.String tripBaseCountry = null;
        org.threeten.bp.LocalDate tripStartDate = null;
        boolean inputErrorsNot = false;
        java.lang.String tripName = null;
        org.threeten.bp.LocalDate tripEndDate = null;
        int tripId = 0;
        boolean tripIdNotZero = false;
        boolean tripEndDateNotNull = false;
        java.lang.String strTripBaseCurrency = null;
        boolean tripEndDateNull = false;
        boolean inputErrors = mInputErrors;
        OnCheckedChangeListenerImpl handlersToggleOpenEndedTripAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTextChangedImpl1 handlersValidateTripNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl handlersValidateBudgetAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // The trip bit or a full refresh reads every trip field. With no trip, all locals keep
        // their defaults: the budget shows 0.0, id 0 hides the delete button, and the null end
        // date checks the open-ended switch and hides the end-date layout.
        if ((dirtyFlags & 0x9L) != 0) {



                if (trip != null) {
                    // read trip.trip_budget
                    tripTripBudget = trip.trip_budget;
                    // read trip.id
                    tripId = trip.id;
                    // read trip.end_date
                    tripEndDate = trip.end_date;
                    // read trip.base_currency
                    strTripBaseCurrency = trip.base_currency;
                    // read trip.base_country
                    tripBaseCountry = trip.base_country;
                    // read trip.start_date
                    tripStartDate = trip.start_date;
                    // read trip.name
                    tripName = trip.name;
                }


                // read trip.id != 0
                tripIdNotZero = (tripId) != (0);
                // read trip.end_date != null
                tripEndDateNotNull = (tripEndDate) != (null);
                // read trip.end_date == null
                tripEndDateNull = (tripEndDate) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(tripEndDateNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The handlers bit or a full refresh updates the listeners. A non-null handlers has each
        // cached wrapper created once and pointed at it. A null handlers leaves the locals null,
        // so the adapters below remove the watchers and the check listener.
        if ((dirtyFlags & 0xaL) != 0) {

                if (handlers != null) {
                    // read handlers::toggleOpenEndedTrip
                    handlersToggleOpenEndedTripAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mHandlersToggleOpenEndedTripAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mHandlersToggleOpenEndedTripAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mHandlersToggleOpenEndedTripAndroidWidgetCompoundButtonOnCheckedChangeListener)).setValue(handlers);
                    // read handlers::validateBudget
                    handlersValidateBudgetAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlersValidateBudgetAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlersValidateBudgetAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mHandlersValidateBudgetAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(handlers);
                    // read handlers::validateTripName
                    handlersValidateTripNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mHandlersValidateTripNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mHandlersValidateTripNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mHandlersValidateTripNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(handlers);
                }
        }
        // The inputErrors bit or a full refresh sets the save button's enabled state to the
        // negation of the flag.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(inputErrors) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !inputErrors
                inputErrorsNot = !inputErrors;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.baseCurrencyTextEdit.setOnClickListener(mCallback6);
            // These view listeners and the budget hint depend on no variable, so they are set only
            // when bit 0x8 is present, at construction or after invalidateAll. Clicks reach
            // Handlers through the callback ids, which read mHandlers at click time.
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDoubleListener(this.budgetTextEdit, budgetTextEditdoubleValueAttrChanged);
            this.budgetTextLayout.setHint(budgetTextLayout.getResources().getString(R.string.trip_budget));
            this.deleteExpenseButton.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback8);
            this.saveExpenseButton.setOnClickListener(mCallback10);
            this.tripCurrenciesTextView.setOnClickListener(mCallback7);
            this.tripEndDateEditText.setOnClickListener(mCallback5);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTimeListener(this.tripEndDateEditText, tripEndDateEditTextexpenseDateTimeAttrChanged);
            this.tripStartDateEditText.setOnClickListener(mCallback4);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTimeListener(this.tripStartDateEditText, tripStartDateEditTextexpenseDateTimeAttrChanged);
        }
        // For example, a trip with id 12 and a null end_date shows the delete button, checks the
        // open-ended switch and hides the end-date layout. With an end date set, the switch is
        // unchecked and the layout is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseCurrencyTextEdit, strTripBaseCurrency);
            com.taldavo.hopwallet.binding.BindingAdapters.setCountryFlagEditText(this.baseCurrencyTextEdit, tripBaseCountry);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDoubleValue(this.budgetTextEdit, tripTripBudget);
            com.taldavo.hopwallet.binding.BindingAdapters.showHide(this.deleteExpenseButton, tripIdNotZero);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.openEndedSwitch, tripEndDateNull);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTime(this.tripEndDateEditText, tripEndDate);
            com.taldavo.hopwallet.binding.BindingAdapters.showHide(this.tripEndDateTextInputLayout, tripEndDateNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripNameTextEdit, tripName);
            com.taldavo.hopwallet.ui.tripexpense.TripExpenseBindingAdapter.setDateTime(this.tripStartDateEditText, tripStartDate);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.budgetTextEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlersValidateBudgetAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The inverse listener is null here, so the switch's checked state is never written
            // back to the trip; only toggleOpenEndedTrip hears user toggles.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.openEndedSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)handlersToggleOpenEndedTripAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)null);
            // The name watcher runs validateTripName and also writes trip.name through the inverse
            // listener. The budget watcher above only validates, because the budget is written
            // back through setDoubleListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tripNameTextEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)handlersValidateTripNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)tripNameTextEditandroidTextAttrChanged);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.saveExpenseButton.setEnabled(inputErrorsNot);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the fixed id given to each click listener in the constructor: 1 start date,
        // 2 end date, 3 base currency, 4 currencies text, 5 the slot-10 image, 6 delete, 7 save.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.taldavo.hopwallet.vo.Trip trip = mTrip;
                com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;

                // Both must be set, so a click before setTrip or setHandlers is ignored.
                if (handlers != null && trip != null) {
                    handlers.datePicker(SelectedDate.START, trip.start_date);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.taldavo.hopwallet.vo.Trip trip = mTrip;
                com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;

                if (handlers != null && trip != null) {
                    handlers.datePicker(SelectedDate.END, trip.end_date);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;

                // The clicked view is passed along with the currency operation type.
                if (handlers != null) {
                    handlers.navigateCountriesCurrencies(callbackArg_0, CurrencyOpType.BASE_CURRENCY);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;

                if (handlers != null) {
                    handlers.navigateCountriesCurrencies(callbackArg_0, CurrencyOpType.TARGET_CURRENCY);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;

                // Ids 4 and 5 call the same handler with TARGET_CURRENCY, so the currencies text
                // and the image open the same target-currency flow.
                if (handlers != null) {
                    handlers.navigateCountriesCurrencies(callbackArg_0, CurrencyOpType.TARGET_CURRENCY);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;

                if (handlers != null) {
                    handlers.askDeleteTrip();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.taldavo.hopwallet.ui.trip.TripFragment.Handlers handlers = mHandlers;

                if (handlers != null) {
                    handlers.saveTrip();
                }
                break;
            }
            default:
                break;
        }
    }
    // callback impl handlers::toggleOpenEndedTrip
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * onCheckedChanged assumes this is non-null. That holds while the listener is attached,
         * because executeBindings installs it only after setValue with a non-null handlers.
         */
        private com.taldavo.hopwallet.ui.trip.TripFragment.Handlers value;
        public OnCheckedChangeListenerImpl setValue(com.taldavo.hopwallet.ui.trip.TripFragment.Handlers value) {
            this.value = value;
            // Returning null for a null handlers lets the result go straight to the adapter, which
            // then installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
            this.value.toggleOpenEndedTrip(callbackArg_0, callbackArg_1);
        }
    }

    // callback impl handlers::validateBudget
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Uses the same forwarding scheme and passes the text-change arguments to validateBudget
         * unchanged.
         */
        private com.taldavo.hopwallet.ui.trip.TripFragment.Handlers value;
        public OnTextChangedImpl setValue(com.taldavo.hopwallet.ui.trip.TripFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            this.value.validateBudget(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }

    // callback impl handlers::validateTripName
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The name-field variant forwards to validateTripName.
         */
        private com.taldavo.hopwallet.ui.trip.TripFragment.Handlers value;
        public OnTextChangedImpl1 setValue(com.taldavo.hopwallet.ui.trip.TripFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            this.value.validateTripName(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
}
