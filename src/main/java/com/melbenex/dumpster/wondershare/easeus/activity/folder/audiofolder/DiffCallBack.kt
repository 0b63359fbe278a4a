/*
 * Lets DiffUtil match audio folders by bucketId and redraw a row only when the old and new
 * AudioFolder objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder

class DiffCallBack : DiffUtil.ItemCallback<AudioFolder>() {
    override fun areItemsTheSame(oldItem: AudioFolder, newItem: AudioFolder): Boolean {
        return oldItem.bucketId == newItem.bucketId
    }

    override fun areContentsTheSame(oldItem: AudioFolder, newItem: AudioFolder): Boolean {
        return oldItem == newItem
    }
}
