/*
 * Binds a statistics screen's views to four variables (a breakdown item, a handlers object, a
 * show-hidden flag and a chart breakdown) and routes clicks back to the handlers. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and rewrites only the views whose inputs changed.
 * Bit 0x10 is the full-refresh bit set by invalidateAll; it is part of every mask, so a full
 * refresh redraws everything. Clicks on four views come back through numbered callbacks in
 * _internalCallbackOnClick, which reads the current handlers and item at click time.
 */
package com.taldavo.hopwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.binding.BindingAdapters;
import com.taldavo.hopwallet.ui.common.ViewTags;

/**
 * Implements the callback Listener so the four click listeners built in the constructor can call
 * _internalCallbackOnClick with their numeric source id.
 */
public class StatsFragmentBindingImpl extends StatsFragmentBinding implements com.taldavo.hopwallet.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 16 to 21 are
        // found by id, while slots 0 to 15 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pie_chart, 16);
        sViewsWithIds.put(R.id.chartTypeToggleLayout, 17);
        sViewsWithIds.put(R.id.marginSpacer, 18);
        sViewsWithIds.put(R.id.marginSpacerRight, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.dividerHeader, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views with no public field on the base binding, held by their slot number. 11, 13 and 9
     * receive text, 15 shows the eye icon and has a click callback, and 5 is shown only when an
     * item is set.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlersToggleChartTypeAndroidViewViewOnClickListener;
    /**
     * Fixed click listeners, each tagged with the source id that _internalCallbackOnClick switches
     * on. The number in a field's name is not its id: mCallback14 is id 1, mCallback15 id 2,
     * mCallback16 id 3 and mCallback17 id 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Asks mapBindings for 22 slots, one per index used in sViewsWithIds and in the casts below; a
     * larger index would need a larger count.
     */
    public StatsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private StatsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order, and each cast must match
        // the view type at that slot; a mismatch throws ClassCastException at construction. The 0
        // is the count of observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[19]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (android.widget.Button) bindings[14]
            );
        // Clears the binding tag each bound view carried from the layout, once the views are
        // mapped into fields.
        this.breakdownDailyAverageTextView.setTag(null);
        this.breakdownIconImageView.setTag(null);
        this.breakdownPercentTotalTextView.setTag(null);
        this.breakdownRecyclerView.setTag(null);
        this.breakdownTitleTextView.setTag(null);
        this.breakdownTotalAmountTextView.setTag(null);
        this.chartCategoryButton.setTag(null);
        this.chartCountryButton.setTag(null);
        this.chartPeopleButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viewBreakdownButton.setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 2);
        // Listeners must exist before invalidateAll, because the full-refresh block in
        // executeBindings attaches them to their views.
        mCallback16 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.taldavo.hopwallet.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with only the full-refresh bit. The first
        // executeBindings then runs every block, using defaults (null, 0, false) for variables
        // that are still unset.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, since bit 0x10 already implies every other block, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for any other id, so a caller can
     * tell the variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers) variable);
        }
        else if (BR.showHidden == variableId) {
            setShowHidden((Boolean) variable);
        }
        else if (BR.chartBreakdown == variableId) {
            setChartBreakdown((com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers the item-only block (mask 0x11) and the currency block (mask 0x19). The
     * field is assigned outside the lock; only the flag update is synchronized.
     */
    @Override
    public void setItem(@Nullable com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 re-wires the three chart-type buttons (mask 0x12).
     */
    @Override
    public void setHandlers(@Nullable com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes the eye icon (mask 0x14).
     */
    @Override
    public void setShowHidden(@Nullable Boolean ShowHidden) {
        this.mShowHidden = ShowHidden;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showHidden);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls only in mask 0x19, so a new chart breakdown reformats the two currency amounts
     * and leaves the other item views alone.
     */
    @Override
    public void setChartBreakdown(@Nullable com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown ChartBreakdown) {
        this.mChartBreakdown = ChartBreakdown;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.chartBreakdown);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so nothing here reacts to in-place
     * changes inside the bound objects.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a setter that runs during
     * this pass sets bits on the cleared field and causes another rebind instead of being lost.
     * Variables are read once into locals and used for the rest of the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults so views get null text, zero or false when their source is
        // null.
        java.lang.String itemLabel = null;
        com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem item = mItem;
        com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers handlers = mHandlers;
        double itemPercentFromTotal = 0.0;
        int numExpenseDays = 0;
        int itemNumExpenses = 0;
        double itemTotalTargetCurrency = 0.0;
        java.lang.String chartBreakdownTargetCurrency = null;
        boolean showHidden = false;
        OnClickListenerImpl handlersToggleChartTypeAndroidViewViewOnClickListener = null;
        boolean itemNull = false;
        java.lang.String mboundView13AndroidStringOver = null;
        java.lang.String mboundView13Android1StringOver = null;
        double itemDailyAverageTargetCurrency = 0.0;
        java.lang.String mboundView9Android1StringFrom = null;
        java.lang.String mboundView9AndroidStringFrom = null;
        com.taldavo.hopwallet.ui.stats.chart.ChartBreakdown chartBreakdown = mChartBreakdown;
        java.lang.Boolean showHidden1 = mShowHidden;
        android.graphics.drawable.Drawable showHiddenMboundView15AndroidDrawableIcEyeMboundView15AndroidDrawableIcEyeCrossed = null;

        // 0x19 is item (0x1), chart breakdown (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {


            // A null item gives a null label, zero counts and zero percent. The two sentences join
            // a string resource, a space and a quantity string whose count is also the format
            // argument; numExpenseDays 3 calls getQuantityString(R.plurals.days, 3, 3).
            if ((dirtyFlags & 0x11L) != 0) {
                // read item
                itemLabel = ((item) != null) ? item.getLabel() : null;
                // read item == null
                itemNull = ((item == null) ? true : false);
                // read item.getNumExpenseDays()
                numExpenseDays = ((item != null) ? item.getNumExpenseDays() : 0);
                // read item.getNumExpenses()
                itemNumExpenses = ((item != null) ? item.getNumExpenses() : 0);
                // read item.getPercentFromTotal()
                itemPercentFromTotal = ((item != null) ? item.getPercentFromTotal() : 0);
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read @android:string/over
                mboundView13AndroidStringOver = mboundView13.getResources().getString(R.string.over);
                // read @android:string/over + " " + (mboundView13.getResources().getQuantityString(R.plurals.days, numExpenseDays, numExpenseDays))
                mboundView13Android1StringOver = mboundView13AndroidStringOver + " " + (mboundView13.getResources().getQuantityString(R.plurals.days, numExpenseDays, numExpenseDays));
                // read @android:string/from
                mboundView9AndroidStringFrom = mboundView9.getResources().getString(R.string.from);
                // read @android:string/from + " " + (mboundView9.getResources().getQuantityString(R.plurals.expenses, itemNumExpenses, itemNumExpenses))
                mboundView9Android1StringFrom = mboundView9AndroidStringFrom + " " + (mboundView9.getResources().getQuantityString(R.plurals.expenses, itemNumExpenses, itemNumExpenses));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // Both amounts are read here under 0x19, not 0x11, because their views also need
                // the currency from chartBreakdown. After setChartBreakdown alone (0x8 & 0x19 =
                // 0x8), the amounts are re-read from the current item and reformatted with the new
                // currency.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read item.getTotalTargetCurrency()
                    itemTotalTargetCurrency = ((item != null) ? item.getTotalTargetCurrency() : 0);
                    // read item.getDailyAverageTargetCurrency()
                    itemDailyAverageTargetCurrency = ((item != null) ? item.getDailyAverageTargetCurrency() : 0);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // A null chartBreakdown passes a null currency to formatCurrency.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read chartBreakdown.getTargetCurrency()
                    chartBreakdownTargetCurrency = ((chartBreakdown != null) ? chartBreakdown.getTargetCurrency() : null);
                }
            }
        }
        // safeUnbox turns a null flag into false, which picks ic_eye_crossed; true picks ic_eye.
        if ((dirtyFlags & 0x14L) != 0) {

            // read ViewDataBinding.safeUnbox(showHidden1)
            showHidden = ViewDataBinding.safeUnbox(showHidden1);
            if((dirtyFlags & 0x14L) != 0) {
                if(showHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read ViewDataBinding.safeUnbox(showHidden1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_eye) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_eye_crossed)
            showHiddenMboundView15AndroidDrawableIcEyeMboundView15AndroidDrawableIcEyeCrossed = (showHidden) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_eye) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.ic_eye_crossed);
        }
        // One listener object is created once and reused; each pass only swaps the handlers it
        // points to.
        if ((dirtyFlags & 0x12L) != 0) {

            // With null handlers the local stays null, so the three toggle buttons get a null
            // listener.
            if (handlers != null) {
                // read handlers::toggleChartType
                if (mHandlersToggleChartTypeAndroidViewViewOnClickListener == null) {
                    mHandlersToggleChartTypeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                handlersToggleChartTypeAndroidViewViewOnClickListener = mHandlersToggleChartTypeAndroidViewViewOnClickListener.setValue(handlers);
            }
        }

        // Item-dependent views, updated on an item change or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

            BindingAdapters.setPhotoOrDrawable(this.breakdownIconImageView, item);
            BindingAdapters.formatDouble(this.breakdownPercentTotalTextView, itemPercentFromTotal, ViewTags.CURRENCY_PRECISION_2, Boolean.TRUE);
            // The list and the detail panel (mboundView5) swap: a null item shows the list and
            // hides the panel, and a non-null item does the reverse.
            this.breakdownRecyclerView.setVisibility(itemNull ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.breakdownTitleTextView, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mboundView13Android1StringOver);
            this.mboundView5.setVisibility(itemNull ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Android1StringFrom);
        }
        // Both amounts use the same currency code and two-digit precision.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.formatCurrency(this.breakdownDailyAverageTextView, itemDailyAverageTargetCurrency, chartBreakdownTargetCurrency, ViewTags.CURRENCY_PRECISION_2);
            BindingAdapters.formatCurrency(this.breakdownTotalAmountTextView, itemTotalTargetCurrency, chartBreakdownTargetCurrency, ViewTags.CURRENCY_PRECISION_2);
        }
        // All three chart-type buttons share one listener, so each calls toggleChartType with the
        // clicked view.
        if ((dirtyFlags & 0x12L) != 0) {

            this.chartCategoryButton.setOnClickListener(handlersToggleChartTypeAndroidViewViewOnClickListener);
            this.chartCountryButton.setOnClickListener(handlersToggleChartTypeAndroidViewViewOnClickListener);
            this.chartPeopleButton.setOnClickListener(handlersToggleChartTypeAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh: the fixed callbacks and the constant "of total" text never
        // depend on a variable.
        if ((dirtyFlags & 0x10L) != 0) {

            this.breakdownIconImageView.setOnClickListener(mCallback14);
            this.breakdownTitleTextView.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11.getResources().getString(R.string.of_total));
            this.mboundView15.setOnClickListener(mCallback17);
            this.viewBreakdownButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, showHiddenMboundView15AndroidDrawableIcEyeMboundView15AndroidDrawableIcEyeCrossed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Each case copies fields to
        // locals before the null check, so a concurrent setter cannot null them between check and
        // call.
        switch(sourceId) {
            // Id 1, the breakdown icon: passes the item as it is at click time, which may be null.
            case 1: {
                // localize variables for thread safety
                // handlersOnItemClickItem
                com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem handlersOnItemClickItem = mItem;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onItemClick(handlersOnItemClickItem);
                }
                break;
            }
            // Id 2, the breakdown title: same action as the icon.
            case 2: {
                // localize variables for thread safety
                // handlersOnItemClickItem
                com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem handlersOnItemClickItem = mItem;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onItemClick(handlersOnItemClickItem);
                }
                break;
            }
            // Id 3, the view-breakdown button: same action as the icon.
            case 3: {
                // localize variables for thread safety
                // handlersOnItemClickItem
                com.taldavo.hopwallet.ui.stats.chart.ChartBreakdownItem handlersOnItemClickItem = mItem;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onItemClick(handlersOnItemClickItem);
                }
                break;
            }
            // Id 4, the eye icon: cycles the show-hidden setting. It uses no item.
            case 4: {
                // localize variables for thread safety
                // handlers
                com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.cycleShowHidden();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handlers the click is sent to; replaced on each rebind through setValue.
         */
        private com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers value;
        /**
         * Returns null when given null, so the caller installs no listener rather than one that
         * would fail on click. A non-null value returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.taldavo.hopwallet.ui.stats.StatsFragment.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, which holds because a null setValue result is never
            // installed as a listener.
            this.value.toggleChartType(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
