/*
 * Shows a list of MediaStoreImage items in a RecyclerView, with list diffing handled by the
 * imported DiffCallBack. The parent's width is recorded when a holder is created and read again at
 * bind time to size each image as a square, so creation must run before binding.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.DiffCallBack as DiffCallBackPhoto
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage
import app.databinding.MediaImageItemBindingBase

class PhotoFolderAdapter : ListAdapter<MediaStoreImage, PhotoFolderAdapter.PhotoViewHolder>(DiffCallBackPhoto()) {
    private var parentWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // Holders of all positions share this value, so the most recent parent measurement is the
        // one each bind uses.
        this.parentWidth = parent.measuredWidth
        return PhotoViewHolder(MediaImageItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives every position its own type, so a holder is never
     * reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class PhotoViewHolder(val binding: MediaImageItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: MediaStoreImage) {
            // The side is a third of the parent width, less 4 for each item in the list. For
            // example, a width of 1080 with 6 items gives 1080/3 - 24 = 336.
            binding.imageView.layoutParams = ViewGroup.LayoutParams(parentWidth / 3 - currentList.size * 4, parentWidth / 3 - currentList.size * 4)
            binding.imageView.postInvalidate()
            binding.image = media
        }
    }
}
