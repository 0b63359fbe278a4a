package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video

import b4.v_2

class VideoListKeyProvider(private val adapter: VideoListAdapter) :
    v_2<Long>() {
    override fun getKey(position: Int): Long = adapter.currentList[position].id

    /**
     * Linear scan; gives -1 when no video has this id.
     */
    override fun getPosition(key: Long): Int = adapter.currentList.indexOfFirst { it.id == key }
}
