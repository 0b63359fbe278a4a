/*
 * Lets DiffUtil match media folders by bucketId and redraw a row only when the old and new
 * MediaFolder objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder

class DiffCallBack : DiffUtil.ItemCallback<MediaFolder>() {
    override fun areItemsTheSame(oldItem: MediaFolder, newItem: MediaFolder): Boolean {
        return oldItem.bucketId == newItem.bucketId
    }

    override fun areContentsTheSame(oldItem: MediaFolder, newItem: MediaFolder): Boolean {
        return oldItem == newItem
    }
}
