package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo

class DiffCallBackPhoto : DiffUtil.ItemCallback<MediaVideo>() {
    override fun areItemsTheSame(oldItem: MediaVideo, newItem: MediaVideo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MediaVideo, newItem: MediaVideo): Boolean {
        return oldItem == newItem
    }
}
