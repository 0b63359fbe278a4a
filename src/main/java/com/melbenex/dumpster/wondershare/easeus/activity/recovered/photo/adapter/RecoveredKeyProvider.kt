package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.adapter

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView

class RecoveredKeyProvider(private val adapter: RecoveredAdapter) : ItemKeyProvider<Long>(SCOPE_MAPPED) {

    override fun getKey(position: Int): Long {
        return adapter.currentList[position].id.toLong()
    }

    /**
     * Linear scan that returns the first item with this id, or NO_POSITION when none matches.
     */
    override fun getPosition(key: Long): Int {
        adapter.currentList.forEachIndexed { index, item ->
            if (item.id.toLong() == key) {
                return index
            }
        }
        return RecyclerView.NO_POSITION
    }
}
