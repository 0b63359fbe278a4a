/*
 * This stub has no createParcelableStorage, asBundle or asSelection, unlike the library.
 */
package androidx.recyclerview.selection;

/**
 * Stand-in for recyclerview-selection's StorageStrategy (not served by any registry). It only
 * fixes the key type of a tracker: the stand-in tracker saves and restores no state.
 */
public final class StorageStrategy<K> {
    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>();
    }
}
