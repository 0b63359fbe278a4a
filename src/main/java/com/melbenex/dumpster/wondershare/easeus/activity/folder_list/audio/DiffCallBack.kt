/*
 * Lets DiffUtil match audio items by id and redraw a row only when the old and new MediaAudio
 * objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaAudio

class DiffCallBack : DiffUtil.ItemCallback<MediaAudio>() {
    override fun areItemsTheSame(oldItem: MediaAudio, newItem: MediaAudio): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MediaAudio, newItem: MediaAudio): Boolean {
        return oldItem == newItem
    }
}
