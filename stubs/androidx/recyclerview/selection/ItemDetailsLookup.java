/*
 * This stub has no inDragRegion, unlike the library, but its false hotspot default matches the
 * library.
 */
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Stand-in for recyclerview-selection's ItemDetailsLookup (not served by any registry): tells the
 * selection tracker which item, if any, lies under a touch.
 */
public abstract class ItemDetailsLookup<K> {

    /** The item under the event, or null when the event is over no item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** What the tracker needs to know about one item under a touch. */
    public abstract static class ItemDetails<K> {
        /** The item's adapter position. */
        public abstract int getPosition();

        /** The item's selection key. */
        public abstract K getSelectionKey();

        /** True when a tap at this event toggles the item's selection; none by default. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
