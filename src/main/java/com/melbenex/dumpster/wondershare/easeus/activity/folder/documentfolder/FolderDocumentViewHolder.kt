/*
 * Binds one document folder row: the folder data, a file count, a click that passes on the
 * bucketId, and a nested preview list. Each holder keeps its own preview adapter, which is given a
 * new list every time the holder is bound.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderItemBinding
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder

class FolderDocumentViewHolder(val binding: FolderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused when the holder is recycled, so rebinding only submits a
     * new list.
     */
    private val previewAdapter by lazy {
        DocumentFolderAdapter()
    }

    companion object {
        fun create(parent: ViewGroup): FolderDocumentViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding: FolderItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_folder_document, parent, false)
            return FolderDocumentViewHolder(binding)
        }
    }


    fun bind(documentFolder: DocumentFolder, openListDocument: (bucketId: String) -> Unit) {
        binding.folder = documentFolder

        binding.cardView.setOnClickListener {

            // The bucketId is turned into text before the callback is called.
            openListDocument.invoke(documentFolder.bucketId.toString())
        }
        binding.countText.text =
            App.instance
                .getString(R.string.number_file, documentFolder.media.size)
        binding.recyclerView.adapter = previewAdapter
        // Preview of the three newest documents in the folder
        previewAdapter.submitList(documentFolder.media.sortedByDescending {
            it.date
        }.take(3))
    }

}
