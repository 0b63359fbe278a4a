/*
 * Unlike the library, where SelectionTracker is abstract, this class is the tracker itself. It has
 * no deselect, clearSelection or range methods, and its observers get no onSelectionRefresh or
 * onSelectionRestored.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for recyclerview-selection's SelectionTracker (not served by any registry): the
 * selected keys of one RecyclerView, changed by code or by a tap on an item's selection hotspot.
 * Every change is checked with the predicate, redraws the item (notifyItemChanged at the position
 * the key provider gives) and is reported to the observers: onItemStateChanged for each key, then
 * onSelectionChanged once. No long press, drag or band selection; no saved state.
 */
public class SelectionTracker<K> {
    /** Payload of the notifyItemChanged calls, so the item is rebound in place. */
    private static final Object SELECTION_CHANGED = new Object();

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
            SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    /** The live selection: it follows later changes. */
    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    /** Selects the key if the predicate allows it; true when the selection changed. */
    public boolean select(K key) {
        boolean changed = setState(key, true);
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    /** Selects or deselects each key the predicate allows; true when the selection changed. */
    public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= setState(key, selected);
        }
        if (changed) {
            notifySelectionChanged();
        }
        return changed;
    }

    private void toggle(K key) {
        if (setState(key, !selection.contains(key))) {
            notifySelectionChanged();
        }
    }

    /** Changes one key; with a single-select predicate, selecting first drops the other keys. */
    private boolean setState(K key, boolean selected) {
        if (key == null || selection.contains(key) == selected
                || !predicate.canSetStateForKey(key, selected)) {
            return false;
        }
        if (selected && !predicate.canSelectMultiple()) {
            for (K other : new ArrayList<>(selection.keys)) {
                selection.keys.remove(other);
                onItemStateChanged(other, false);
            }
        }
        if (selected) {
            selection.keys.add(key);
        } else {
            selection.keys.remove(key);
        }
        onItemStateChanged(key, selected);
        return true;
    }

    private void onItemStateChanged(K key, boolean selected) {
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && position != RecyclerView.NO_POSITION
                && position < adapter.getItemCount()) {
            if (recyclerView.isComputingLayout()) {
                recyclerView.post(() -> adapter.notifyItemChanged(position, SELECTION_CHANGED));
            } else {
                // The payload is a private object, whereas the library passes its public
                // SelectionTracker.SELECTION_CHANGED_MARKER, so an adapter cannot match the
                // payload by that constant here.
                adapter.notifyItemChanged(position, SELECTION_CHANGED);
            }
        }
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /**
     * A tap (down, then up on the same item within the touch slop) toggles the item when the up
     * event is in its selection hotspot. The tap is then consumed: the item's views get a cancel.
     */
    private final class TapToToggle implements RecyclerView.OnItemTouchListener {
        private final ItemDetailsLookup<K> detailsLookup;
        private final int touchSlop;
        private boolean downOnItem;
        private K downKey;
        private float downX;
        private float downY;

        TapToToggle(ItemDetailsLookup<K> detailsLookup, int touchSlop) {
            this.detailsLookup = detailsLookup;
            this.touchSlop = touchSlop;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                    downKey = details != null ? details.getSelectionKey() : null;
                    downOnItem = downKey != null;
                    downX = e.getX();
                    downY = e.getY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(e.getX() - downX) > touchSlop
                            || Math.abs(e.getY() - downY) > touchSlop) {
                        downOnItem = false;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    boolean tap = downOnItem;
                    downOnItem = false;
                    return tap && onTap(e);
                default:
                    downOnItem = false;
                    return false;
            }
        }

        private boolean onTap(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            if (details == null || !downKey.equals(details.getSelectionKey())
                    || details.getPosition() == RecyclerView.NO_POSITION
                    || !details.inSelectionHotspot(e)) {
                return false;
            }
            toggle(downKey);
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            downOnItem = false;
        }
    }

    /** Builds a tracker and attaches its tap handling to the RecyclerView. */
    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /** The id and storage strategy are checked only: no state is saved. */
        public Builder(String selectionId, RecyclerView recyclerView,
                ItemKeyProvider<K> keyProvider, ItemDetailsLookup<K> detailsLookup,
                StorageStrategy<K> storage) {
            if (selectionId == null || selectionId.trim().isEmpty() || recyclerView == null
                    || keyProvider == null || detailsLookup == null || storage == null) {
                throw new IllegalArgumentException("SelectionTracker.Builder needs an id, a "
                        + "RecyclerView, a key provider, a details lookup and a storage strategy");
            }
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        /**
         * The library's Builder also takes options such as withOnItemActivatedListener and
         * withOnDragInitiatedListener. Here the predicate is the only option, and without it every
         * key may be selected, as in the library.
         */
        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            if (predicate == null) {
                throw new IllegalArgumentException("predicate is null");
            }
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>(recyclerView, keyProvider, predicate);
            int touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addOnItemTouchListener(tracker.new TapToToggle(detailsLookup, touchSlop));
            return tracker;
        }
    }

    /** Told of every change: each key's new state, then the end of the change. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Decides which keys may change state, and whether more than one may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSelectMultiple();
    }
}
