/*
 * Lets DiffUtil match video items by id and redraw a row only when the old and new MediaVideo
 * objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo

class DiffCallBack : DiffUtil.ItemCallback<MediaVideo>() {
    override fun areItemsTheSame(oldItem: MediaVideo, newItem: MediaVideo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MediaVideo, newItem: MediaVideo): Boolean {
        return oldItem == newItem
    }
}
