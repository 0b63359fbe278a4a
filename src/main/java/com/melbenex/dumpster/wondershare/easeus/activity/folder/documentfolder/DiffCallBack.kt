/*
 * Lets DiffUtil match document folders by bucketId and redraw a row only when the old and new
 * DocumentFolder objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder

class DiffCallBack : DiffUtil.ItemCallback<DocumentFolder>() {
    override fun areItemsTheSame(oldItem: DocumentFolder, newItem: DocumentFolder): Boolean {
        return oldItem.bucketId == newItem.bucketId
    }

    override fun areContentsTheSame(oldItem: DocumentFolder, newItem: DocumentFolder): Boolean {
        return oldItem == newItem
    }
}
