package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.adapter

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

/**
 * SCOPE_MAPPED requires keys for every item, not only those on screen.
 */
class RecoveredVideoKeyProvider(
    private val adapter: RecoveredVideoAdapter
) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

    /**
     * Returns the unique key that corresponds to the item at the requested
     * adapter position.
     *
     * @param dataPosition Position of item.
     * @return Unique key/id that represents item.
     */
    override fun getKey(dataPosition: Int): Long {
        return adapter.currentList[dataPosition].id.toLong()
    }

    /**
     * Returns a position in the data set for the item identified by the
     * provided unique key.
     *
     * @param key Unique item identifier.
     * @return Adapter position for the item identified by 'key' or NO_POSITION.
     */
    override fun getPosition(key: Long): Int {
        // Linear scan. With duplicate ids, the first match wins.
        adapter.currentList.forEachIndexed { index, recoveredDataModel ->
            if (recoveredDataModel.id.toLong() == key) {
                return index
            }
        }
        // The key is not in the current list.
        return RecyclerView.NO_POSITION
    }
}
