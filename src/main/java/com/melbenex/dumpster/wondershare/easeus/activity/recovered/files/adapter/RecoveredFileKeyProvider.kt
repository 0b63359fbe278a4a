/*
 * Maps list positions to selection keys and back, using each item's id as a Long, so the tracker
 * can follow items across list changes.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.adapter

import androidx.recyclerview.selection.ItemKeyProvider

class RecoveredFileKeyProvider(private val adapter: RecoveredFileAdapter) :
    ItemKeyProvider<Long>(SCOPE_MAPPED) {

    override fun getKey(position: Int): Long {
        return adapter.currentList[position].id.toLong()
    }

    override fun getPosition(key: Long): Int {
        // indexOfFirst gives -1 when no item has the key, for example after that item left the
        // list.
        return adapter.currentList.indexOfFirst { it.id.toLong() == key }
    }
}
