/*
 * Lets DiffUtil match image items by id and redraw a row only when the old and new MediaStoreImage
 * objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage

class DiffCallBack : DiffUtil.ItemCallback<MediaStoreImage>() {
    override fun areItemsTheSame(oldItem: MediaStoreImage, newItem: MediaStoreImage): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MediaStoreImage, newItem: MediaStoreImage): Boolean {
        return oldItem == newItem
    }
}
