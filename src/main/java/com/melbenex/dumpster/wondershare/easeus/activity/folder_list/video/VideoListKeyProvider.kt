/*
 * Maps selection keys, which are video ids, to and from positions in the adapter's current list.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video

import androidx.recyclerview.selection.ItemKeyProvider

class VideoListKeyProvider(private val adapter: VideoListAdapter) :
    ItemKeyProvider<Long>(SCOPE_MAPPED) {
    override fun getKey(position: Int): Long = adapter.currentList[position].id

    /**
     * Returns -1 when no video has this key.
     */
    override fun getPosition(key: Long): Int = adapter.currentList.indexOfFirst { it.id == key }
}
