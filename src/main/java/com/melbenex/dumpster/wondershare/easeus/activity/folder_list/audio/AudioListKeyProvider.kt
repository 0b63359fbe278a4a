/*
 * Maps list positions to MediaAudio ids and back over the adapter's current list; getPosition
 * gives -1 when no item has the key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio

import androidx.recyclerview.selection.ItemKeyProvider

class AudioListKeyProvider(private val adapter: AudioListAdapter) :
    ItemKeyProvider<Long>(SCOPE_MAPPED) {
    override fun getKey(position: Int): Long {
        return adapter.currentList[position].id
    }

    override fun getPosition(key: Long): Int {
        return adapter.currentList.indexOfFirst { it.id == key }
    }
}
