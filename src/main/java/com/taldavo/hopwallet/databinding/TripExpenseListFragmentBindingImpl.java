/*
 * Binds a trip expense list layout to two variables: a bar-chart header, whose three amounts are
 * formatted as currency into three text views, and a handlers object, whose cycle-currency
 * callback becomes the click listener of the inner ConstraintLayout. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views tied to the changed variables. Bit
 * 0x4 marks a full refresh, so the first pass after construction updates every bound view.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;

public class TripExpenseListFragmentBindingImpl extends TripExpenseListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids in slots 5 to 12 get no binding expression in executeBindings; mapBindings puts
        // each view it finds into that slot of the bindings array so the constructor can pass it
        // to the base class.
        sViewsWithIds.put(R.id.totalSpentLabel, 5);
        sViewsWithIds.put(R.id.dailyAverageLabel, 6);
        sViewsWithIds.put(R.id.budgetDeltaLabel, 7);
        sViewsWithIds.put(R.id.bar_chart, 8);
        sViewsWithIds.put(R.id.empty_frame_nested_scroll, 9);
        sViewsWithIds.put(R.id.animationView, 10);
        sViewsWithIds.put(R.id.hopperQuoteTextView, 11);
        sViewsWithIds.put(R.id.trip_expense_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OnClickListenerImpl mHandlersOnClickCycleCurrencyAndroidViewViewOnClickListener;

    public TripExpenseListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12; with sIncludes null, no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TripExpenseListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which never reports an observed
        // change.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clearing the tags frees them on views that mapBindings located by tag.
        this.budgetDeltaValue.setTag(null);
        this.dailyAverageValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.totalSpentValue.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, which is harmless because
                // 0x4 falls inside both masks 0x5 and 0x6, so every view block runs anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell the variable is not part of this layout;
        // null values for known ids are still accepted.
        boolean variableSet = true;
        if (BR.barChartHeader == variableId) {
            setBarChartHeader((com.taldavo.hopwallet.ui.tripexpenselist.dto.BarChartHeaderUi) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel.TripExpenseHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarChartHeader(@Nullable com.taldavo.hopwallet.ui.tripexpenselist.dto.BarChartHeaderUi BarChartHeader) {
        this.mBarChartHeader = BarChartHeader;
        synchronized(this) {
            // Bit 0x1 is tested through mask 0x5, so a header change reruns only the currency
            // formatting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.barChartHeader);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel.TripExpenseHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 is tested through mask 0x6, so a handlers change refreshes only the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taldavo.hopwallet.ui.tripexpenselist.dto.BarChartHeaderUi barChartHeader = mBarChartHeader;
        com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel.TripExpenseHandlers handlers = mHandlers;
        // These defaults are what formatCurrency receives when the header is null: zero amounts
        // and a null currency, so the three views are still updated.
        double barChartHeaderDailyAverage = 0.0;
        java.lang.String barChartHeaderTargetCurrency = null;
        double barChartHeaderTripBudgetDelta = 0.0;
        double barChartHeaderTripAmountTargetCurrency = 0.0;
        OnClickListenerImpl handlersOnClickCycleCurrencyAndroidViewViewOnClickListener = null;

        // Example: flags 0x2 (only handlers changed) give 0x2 & 0x5 = 0, so the header is skipped,
        // and 0x2 & 0x6 = 0x2, so the listener is rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                if (barChartHeader != null) {
                    // read barChartHeader.targetCurrency
                    barChartHeaderTargetCurrency = barChartHeader.getTargetCurrency();
                    // read barChartHeader.dailyAverage
                    barChartHeaderDailyAverage = barChartHeader.getDailyAverage();
                    // read barChartHeader.tripBudgetDelta
                    barChartHeaderTripBudgetDelta = barChartHeader.getTripBudgetDelta();
                    // read barChartHeader.tripAmountTargetCurrency
                    barChartHeaderTripAmountTargetCurrency = barChartHeader.getTripAmountTargetCurrency();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // One OnClickListenerImpl is created lazily and reused, with only its target swapped
            // by setValue; when handlers is null the local stays null.
            if (handlers != null) {
                // read handlers::onClickCycleCurrency
                handlersOnClickCycleCurrencyAndroidViewViewOnClickListener = (((mHandlersOnClickCycleCurrencyAndroidViewViewOnClickListener == null) ? (mHandlersOnClickCycleCurrencyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClickCycleCurrencyAndroidViewViewOnClickListener).setValue(handlers));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three amounts share the header's target currency and the CURRENCY_PRECISION_0
            // constant from ViewTags.
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.budgetDeltaValue, barChartHeaderTripBudgetDelta, barChartHeaderTargetCurrency, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_0);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.dailyAverageValue, barChartHeaderDailyAverage, barChartHeaderTargetCurrency, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_0);
            com.taldavo.hopwallet.binding.BindingAdapters.formatCurrency(this.totalSpentValue, barChartHeaderTripAmountTargetCurrency, barChartHeaderTargetCurrency, com.taldavo.hopwallet.ui.common.ViewTags.CURRENCY_PRECISION_0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here clears any earlier click listener on the layout.
            this.mboundView1.setOnClickListener(handlersOnClickCycleCurrencyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel.TripExpenseHandlers value;
        /**
         * Returning null for a null target means executeBindings installs no listener instead of
         * one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.taldavo.hopwallet.ui.tripexpenselist.TripExpenseListViewModel.TripExpenseHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight through to the handler.
            this.value.onClickCycleCurrency(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barChartHeader
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
