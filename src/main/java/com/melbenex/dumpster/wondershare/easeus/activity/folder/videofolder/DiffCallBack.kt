/*
 * Lets DiffUtil match video folders by bucketId and redraw a row only when the old and new
 * VideoFolder objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder

class DiffCallBack : DiffUtil.ItemCallback<VideoFolder>() {
    override fun areItemsTheSame(oldItem: VideoFolder, newItem: VideoFolder): Boolean {
        return oldItem.bucketId == newItem.bucketId
    }

    override fun areContentsTheSame(oldItem: VideoFolder, newItem: VideoFolder): Boolean {
        return oldItem == newItem
    }
}
