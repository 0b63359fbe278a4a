/*
 * Maps list positions to image ids and back through the adapter's current list.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo

import androidx.recyclerview.selection.ItemKeyProvider

class PhotoListKeyProvider(private val adapter: PhotoListAdapter) :
    ItemKeyProvider<Long>(SCOPE_MAPPED) {
    override fun getKey(position: Int): Long {
        return adapter.currentList[position].id
    }

    /**
     * An id that is not in the list gives -1.
     */
    override fun getPosition(key: Long) =
        adapter.currentList.indexOfFirst { it.id == key }
}
