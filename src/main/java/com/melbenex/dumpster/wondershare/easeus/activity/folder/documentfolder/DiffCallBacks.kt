package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument

class DiffCallBacks : DiffUtil.ItemCallback<MediaDocument>() {
    override fun areItemsTheSame(oldItem: MediaDocument, newItem: MediaDocument): Boolean {
        return oldItem.documentId == newItem.documentId
    }

    override fun areContentsTheSame(oldItem: MediaDocument, newItem: MediaDocument): Boolean {
        return oldItem == newItem
    }
}
