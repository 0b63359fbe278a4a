/*
 * Shows video folders in a RecyclerView, diffing updates with DiffCallBack and passing each folder
 * and the open callback to a FolderViewHolder.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder

internal class FolderVideoAdapter(
    private val openListVideo: (id: String) -> Unit
) : ListAdapter<VideoFolder, FolderViewHolder>(
    DiffCallBack()
) {

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, openListVideo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder.create(parent)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
