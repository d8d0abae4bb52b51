/*
 * Fills one trip row from a TripAndExpensesUiState. setItem, or setVariable with the item id,
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then takes the flags
 * under the lock, reads each field of the item once and pushes the values into the name, dates,
 * amount, day count and header image views. Bit 0x2 marks a full invalidation, and either bit
 * refreshes all five views. A null item still runs the update, passing null strings and dates, a
 * 0.0 amount and 0 days to the adapters.
 */
package com.taldavo.hopwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldavo.hopwallet.BR;
import com.taldavo.hopwallet.R;
import com.taldavo.hopwallet.binding.BindingAdapters;
import com.taldavo.hopwallet.ui.common.ViewTags;
import com.taldavo.hopwallet.ui.triplist.dto.TripAndExpensesUiState;

import org.threeten.bp.LocalDate;

public class TripListItemBindingImpl extends TripListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three icon views are registered by id. The other six slots, including the root
        // card at slot 0, are captured from tagged views, which is why the nine-slot array holds
        // views missing from this table.
        sViewsWithIds.put(R.id.amountImageView, 6);
        sViewsWithIds.put(R.id.tripEditEllipsesImageView, 7);
        sViewsWithIds.put(R.id.daysImageView, 8);
    }

    public TripListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TripListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            );
        // The tags on the six captured views are cleared after mapping, once their slots have been
        // filled.
        this.amountTextView.setTag(null);
        this.daysTextView.setTag(null);
        this.tripDatesTextView.setTag(null);
        this.tripHeaderImageView.setTag(null);
        this.tripListItemCardView.setTag(null);
        this.tripNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation uses bit 0x2, separate from the item bit 0x1. Both fall inside the
                // 0x3 mask checked in executeBindings, so a full invalidation rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the generated id of the "item" variable
        if (BR.item == variableId) {
            setItem((TripAndExpensesUiState) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TripAndExpensesUiState Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing the bit in keeps a pending 0x2 invalidation instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that item changed. requestRebind then queues
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the same lock that setItem uses. A setItem arriving
            // during the update therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalDate itemTripStartDate = null;
        String itemTripHomeCurrency = null;
        int itemDefaultTripImage = 0;
        String itemTripName = null;
        String itemPhotoPath = null;
        LocalDate itemTripEndDate = null;
        double itemTotalAmountHomeCurrency = 0.0;
        int itemTripDurationDays = 0;
        String daysText = null;
        // The item is read once into a local, so every view in this pass sees the same object even
        // if setItem runs meanwhile.
        TripAndExpensesUiState item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.tripHomeCurrency
                    itemTripHomeCurrency = item.getTripHomeCurrency();
                    // read item.tripName
                    itemTripName = item.getTripName();
                    // read item.defaultTripImage
                    itemDefaultTripImage = item.getDefaultTripImage();
                    // read item.photoPath
                    itemPhotoPath = item.getPhotoPath();
                    // read item.tripEndDate
                    itemTripEndDate = item.getTripEndDate();
                    // read item.totalAmountHomeCurrency
                    itemTotalAmountHomeCurrency = item.getTotalAmountHomeCurrency();
                    // read item.tripDurationDays
                    itemTripDurationDays = item.getTripDurationDays();
                    // read item.tripStartDate
                    itemTripStartDate = item.getTripStartDate();
                }


                // R.plurals.days is resolved for itemTripDurationDays, and the same value is its
                // format argument. A duration of 3 selects the quantity form for 3 and formats 3
                // into it; with a null item the count is 0.
                daysText = this.daysTextView.getResources().getQuantityString(R.plurals.days, itemTripDurationDays, itemTripDurationDays);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount is formatted in the trip's home currency with
            // ViewTags.CURRENCY_PRECISION_0. Start and end dates go to one adapter together, and
            // the header image adapter receives both the default image id and the photo path.
            BindingAdapters.formatCurrency(this.amountTextView, itemTotalAmountHomeCurrency, itemTripHomeCurrency, ViewTags.CURRENCY_PRECISION_0);
            TextViewBindingAdapter.setText(this.daysTextView, daysText);
            BindingAdapters.setTripStartEndDates(this.tripDatesTextView, itemTripStartDate, itemTripEndDate);
            BindingAdapters.setTripImage(this.tripHeaderImageView, itemDefaultTripImage, itemPhotoPath);
            TextViewBindingAdapter.setText(this.tripNameTextView, itemTripName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
