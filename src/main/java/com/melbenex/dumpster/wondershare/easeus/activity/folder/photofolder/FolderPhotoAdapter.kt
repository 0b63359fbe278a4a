/*
 * Shows a list of MediaFolder rows. ListAdapter compares each submitted list with DiffCallBack,
 * FolderViewHolder.create builds each row, and bind fills it and passes on openListPhoto, which
 * receives the tapped folder's bucketId.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder

class FolderPhotoAdapter(private val openListPhoto: (String) -> Unit) :
    ListAdapter<MediaFolder, FolderViewHolder>(DiffCallBack()) {
    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val mediaFolder = getItem(position)
        holder.bind(mediaFolder, openListPhoto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder.create(parent)
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
