/*
 * This stub keeps no provisional selection, unlike the library, and its iterator throws
 * UnsupportedOperationException on remove, which is Iterator's default.
 */
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for recyclerview-selection's Selection (not served by any registry): the selected
 * keys, in the order they were selected. The tracker hands out its own, live instance; only the
 * tracker changes it.
 */
public class Selection<K> implements Iterable<K> {
    final Set<K> keys = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** Read-only: removing through the iterator is refused. */
    @Override
    public Iterator<K> iterator() {
        Iterator<K> it = keys.iterator();
        return new Iterator<K>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public K next() {
                return it.next();
            }
        };
    }

    @Override
    public String toString() {
        return "Selection" + keys;
    }
}
