package androidx.recyclerview.selection;

/**
 * Stand-in for recyclerview-selection's ItemKeyProvider (not served by any registry): maps
 * adapter positions to selection keys and back. The scope is checked and otherwise unused.
 */
public abstract class ItemKeyProvider<K> {
    /** Keys are available for every item of the adapter. */
    public static final int SCOPE_MAPPED = 0;

    /** Keys are available for the items laid out (and recently laid out) only. */
    public static final int SCOPE_CACHED = 1;

    /**
     * Checks the scope as the library does but, unlike the library, keeps no scope to query later.
     */
    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Unknown key scope: " + scope);
        }
    }

    /** The key of the item at this adapter position. */
    public abstract K getKey(int position);

    /** The adapter position of the item with this key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
