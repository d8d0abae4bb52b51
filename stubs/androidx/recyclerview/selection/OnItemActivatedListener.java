// Stand-in for androidx.recyclerview.selection.OnItemActivatedListener (recyclerview-selection is not served here),
// written from HopWallet's ui/tripexpense/TripExpenseFragment.kt (withOnItemActivatedListener): called when an item
// is tapped while nothing is selected; returns whether it handled the tap.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public interface OnItemActivatedListener<K> {
    boolean onItemActivated(ItemDetailsLookup.ItemDetails<K> item, MotionEvent e);
}
