/*
 * Uses the same key rules as the library's predicates, but has no canSetStateAtPosition because
 * this stub's SelectionPredicate lacks it.
 */
package androidx.recyclerview.selection;

/**
 * Stand-in for recyclerview-selection's SelectionPredicates (not served by any registry): the two
 * ready-made predicates, any number of keys or at most one.
 */
public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    /** Every key may be selected and deselected, any number at once. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };
    }

    /** Every key may be selected, one at a time: selecting a key deselects the one before. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectSingleAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return false;
            }
        };
    }
}
