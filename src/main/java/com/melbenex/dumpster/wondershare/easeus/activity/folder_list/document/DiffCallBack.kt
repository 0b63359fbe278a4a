/*
 * Tells the list differ that two MediaDocument entries are the same row when their documentId
 * matches.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document

import androidx.recyclerview.widget.DiffUtil

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument

class DiffCallBack : DiffUtil.ItemCallback<MediaDocument>() {

    override fun areItemsTheSame(
        oldItem: MediaDocument,
        newItem: MediaDocument
    ): Boolean {
        return oldItem.documentId == newItem.documentId
    }

    override fun areContentsTheSame(
        oldItem: MediaDocument,
        newItem: MediaDocument
    ): Boolean {
        // A row is redrawn only when the two objects are unequal, so any field that changes must
        // take part in MediaDocument's equality.
        return oldItem == newItem
    }
}
