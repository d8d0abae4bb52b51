// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection is not served here), written
// from HopWallet's ui/tripexpense/ItemsDetailsLookup.kt and ExpenseCategoryAdapter.kt: finds the item under a touch.
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import androidx.annotation.Nullable;

public abstract class ItemDetailsLookup<K> {

    public abstract @Nullable ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract @Nullable K getSelectionKey();
    }
}
