// Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection is not served here), written
// from HopWallet's ui/tripexpense/TripExpenseFragment.kt and ExpenseCategoryAdapter.kt. A small working tracker: a
// single tap on an item (an OnItemTouchListener on the RecyclerView, the item found by the ItemDetailsLookup) goes to
// the OnItemActivatedListener while nothing is selected, otherwise it selects the item, or deselects a selected one,
// as far as the SelectionPredicate allows. Without multiple selection, selecting a key replaces the selection.
// Changed items are rebound and observers told; the selection is saved to and restored from the instance state.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class SelectionTracker<K> {

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(@Nullable K key);

    public abstract boolean select(K key);

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(@Nullable Bundle state);

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public abstract static class SelectionObserver<K> {
        /**
         * This stub only ever calls onSelectionChanged; the library's SelectionObserver also
         * reports each item's state change, a refresh and a restore through their own callbacks.
         */
        public void onSelectionChanged() {
        }
    }

    public static final class Builder<K> {
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mPredicate;
        private OnItemActivatedListener<K> mActivatedListener;

        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
                @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
                @NonNull StorageStrategy<K> storage) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storage;
        }

        public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            mPredicate = predicate;
            return this;
        }

        public Builder<K> withOnItemActivatedListener(@NonNull OnItemActivatedListener<K> listener) {
            mActivatedListener = listener;
            return this;
        }

        public SelectionTracker<K> build() {
            return new Tracker<>(this);
        }
    }

    private static final class Tracker<K> extends SelectionTracker<K> implements RecyclerView.OnItemTouchListener {
        private final Builder<K> b;
        private final Selection<K> mSelection = new Selection<>();
        private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
        private final int mTouchSlop;
        private float mDownX, mDownY;
        private boolean mTap;

        Tracker(Builder<K> builder) {
            b = builder;
            mTouchSlop = ViewConfiguration.get(b.mRecyclerView.getContext()).getScaledTouchSlop();
            b.mRecyclerView.addOnItemTouchListener(this);
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            mObservers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return mSelection.size() > 0;
        }

        @Override
        public Selection<K> getSelection() {
            return mSelection;
        }

        @Override
        public boolean isSelected(@Nullable K key) {
            return mSelection.mKeys.contains(key);
        }

        @Override
        public boolean select(K key) {
            if (isSelected(key) || !allowed(key, true)) return false;
            if (b.mPredicate != null && !b.mPredicate.canSelectMultiple()) {
                for (K old : new ArrayList<>(mSelection.mKeys)) setState(old, false);
            }
            setState(key, true);
            notifySelectionChanged();
            return true;
        }

        private boolean deselect(K key) {
            if (!isSelected(key) || !allowed(key, false)) return false;
            setState(key, false);
            notifySelectionChanged();
            return true;
        }

        private boolean allowed(K key, boolean nextState) {
            if (b.mPredicate == null) return true;
            int position = b.mKeyProvider.getPosition(key);
            return b.mPredicate.canSetStateForKey(key, nextState)
                    && (position == RecyclerView.NO_POSITION || b.mPredicate.canSetStateAtPosition(position, nextState));
        }

        private void setState(K key, boolean selected) {
            if (selected) mSelection.mKeys.add(key); else mSelection.mKeys.remove(key);
            int position = b.mKeyProvider.getPosition(key);
            RecyclerView.Adapter<?> adapter = b.mRecyclerView.getAdapter();
            // Rebinds with no payload here; the library passes
            // SelectionTracker.SELECTION_CHANGED_MARKER as the payload, so binders that check
            // payloads get an empty payload list in this stub.
            if (adapter != null && position >= 0 && position < adapter.getItemCount()) adapter.notifyItemChanged(position);
        }

        private void notifySelectionChanged() {
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) observer.onSelectionChanged();
        }

        private String stateKey() {
            return "androidx.recyclerview.selection:" + b.mSelectionId;
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            if (hasSelection()) state.putBundle(stateKey(), b.mStorage.asBundle(mSelection));
        }

        @Override
        public void onRestoreInstanceState(@Nullable Bundle state) {
            Bundle saved = state == null ? null : state.getBundle(stateKey());
            List<K> keys = saved == null ? null : b.mStorage.asKeys(saved);
            if (keys == null || keys.isEmpty()) return;
            for (K old : new ArrayList<>(mSelection.mKeys)) setState(old, false);
            for (K key : keys) setState(key, true);
            notifySelectionChanged();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mTap = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(e.getX() - mDownX) > mTouchSlop || Math.abs(e.getY() - mDownY) > mTouchSlop) mTap = false;
                    break;
                case MotionEvent.ACTION_UP:
                    if (mTap) onSingleTapUp(e);
                    mTap = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mTap = false;
                    break;
            }
            return false;
        }

        private void onSingleTapUp(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> item = b.mDetailsLookup.getItemDetails(e);
            if (item == null || item.getSelectionKey() == null) return;
            K key = item.getSelectionKey();
            // Here a tap on an item with nothing selected goes to the listener and, if unhandled,
            // selects it; in the library such a tap selects only inside the item's selection
            // hotspot and otherwise just goes to the listener, and a long press starts a
            // selection, which this stub does not handle.
            if (!hasSelection()) {
                if (b.mActivatedListener != null && b.mActivatedListener.onItemActivated(item, e)) return;
                select(key);
            } else if (isSelected(key)) {
                deselect(key);
            } else {
                select(key);
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
