/*
 * Shows a list of MediaDocument items as rows, with each row's view holder created and bound by
 * DocumentViewHolder itself.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DiffCallBack as DiffCallBackDocument
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument

/**
 * DiffCallBackDocument lets submitList compute changes, so only rows that differ are rebound.
 */
class DocumentFolderAdapter : ListAdapter<MediaDocument, DocumentViewHolder>(DiffCallBackDocument()) {
    /**
     * getItem reads from the list most recently passed to submitList.
     */
    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * viewType is ignored, so every row uses the same holder layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        return DocumentViewHolder.create(parent)
    }
}
