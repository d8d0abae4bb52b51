// Stand-in for androidx.recyclerview.selection.Selection (recyclerview-selection is not served here), written from
// HopWallet's ui/tripexpense/TripExpenseFragment.kt (size(), iterated with firstOrNull()): the selected keys, in the
// order they were selected.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    final Set<K> mKeys = new LinkedHashSet<>();

    public int size() {
        return mKeys.size();
    }

    @Override
    public Iterator<K> iterator() {
        return mKeys.iterator();
    }
}
