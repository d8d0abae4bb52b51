// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection is not served here), written
// from HopWallet's ui/tripexpense/ItemsKeyProvider.kt: maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {
    /** Keys of all items are known, bound or not. */
    public static final int SCOPE_MAPPED = 0;

    /** Every position can be mapped here, so the scope needs no bookkeeping. */
    protected ItemKeyProvider(int scope) {
    }

    public abstract @Nullable K getKey(int position);

    public abstract int getPosition(K key);
}
