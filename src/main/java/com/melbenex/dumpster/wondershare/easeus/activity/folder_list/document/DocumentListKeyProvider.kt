/*
 * Maps list positions to documentId keys and back for the selection tracker, reading the adapter's
 * current list on each call.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document

import androidx.recyclerview.selection.ItemKeyProvider

class DocumentListKeyProvider(private val adapter: DocumentListAdapter) :
    ItemKeyProvider<Long>(ItemKeyProvider.SCOPE_CACHED) {

    override fun getKey(position: Int): Long {
        return adapter.currentList[position].documentId
    }

    override fun getPosition(key: Long): Int {
        // Gives -1 when no item carries the key.
        return adapter.currentList.indexOfFirst { it.documentId == key }
    }
}
