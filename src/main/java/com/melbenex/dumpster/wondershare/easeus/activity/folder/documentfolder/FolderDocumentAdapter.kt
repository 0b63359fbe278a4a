/*
 * Shows a list of document folders and reports which folder was tapped through a callback. Items
 * are compared by DiffCallBack, and each holder is bound with the same callback.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder

/**
 * The callback gets the folder's bucketId as text.
 */
class FolderDocumentAdapter(
    private val openListDocument: (bucketId: String) -> Unit
) :
    ListAdapter<DocumentFolder, FolderDocumentViewHolder>(DiffCallBack()) {


    override fun onBindViewHolder(holder: FolderDocumentViewHolder, position: Int) {
        // The callback is passed on every bind, so a recycled holder's click listener always
        // points at its current folder.
        holder.bind(getItem(position), openListDocument)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderDocumentViewHolder {
        return FolderDocumentViewHolder.create(parent)
    }
}
