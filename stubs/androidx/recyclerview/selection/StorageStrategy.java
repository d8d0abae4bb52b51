// Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection is not served here), written
// from HopWallet's ui/tripexpense/TripExpenseFragment.kt (createLongStorage): writes a selection of Long keys to a
// Bundle and reads it back.
package androidx.recyclerview.selection;

import android.os.Bundle;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public abstract class StorageStrategy<K> {

    abstract Bundle asBundle(Selection<K> selection);

    abstract @Nullable List<K> asKeys(Bundle state);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            private static final String KEYS = "keys";

            @Override
            Bundle asBundle(Selection<Long> selection) {
                long[] keys = new long[selection.size()];
                int i = 0;
                for (Long key : selection) keys[i++] = key;
                Bundle bundle = new Bundle();
                bundle.putLongArray(KEYS, keys);
                return bundle;
            }

            @Override
            @Nullable List<Long> asKeys(Bundle state) {
                // The library's long storage also saves the key type and gives null when that type
                // does not match; this stub stores and reads only the long array.
                long[] keys = state.getLongArray(KEYS);
                if (keys == null) return null;
                List<Long> list = new ArrayList<>();
                for (long key : keys) list.add(key);
                return list;
            }
        };
    }
}
