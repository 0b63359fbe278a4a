/*
 * Shows MediaDocument rows in a RecyclerView and lets a selection tracker pick rows by documentId.
 * Each row's checkbox and its model's isChecked flag are read from that tracker on bind. The same
 * documentId serves as the stable item id, the selection key and the key in
 * DocumentListKeyProvider, so all three agree. Rows hand out ItemDetails objects to the selection
 * library, and asking one for its position can also open the item through the click callback. The
 * tracker must be assigned before rows are bound.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdUtils

import com.bumptech.glide.Glide
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import model.FileType

import app.databinding.DocumentItemBinding

import dialogs.DialogUtils

class DocumentListAdapter(private val onItemClicked: (MediaDocument) -> Unit) :
    ListAdapter<MediaDocument, DocumentListAdapter.DocViewHolder>(DiffCallBack()) {

    /**
     * Until this is set, onBindViewHolder binds nothing, so rows keep their layout defaults or
     * earlier data.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // Stable ids come from getItemId, so RecyclerView matches views to items by documentId
        // across list updates.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        itemTracker?.let {
            val item = getItem(position)
            holder.bindData(item, it.isSelected(item.documentId))
        }
    }

    inner class DocViewHolder(private val binding: DocumentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept by the row, so the 500 ms guard covers every details object made for it.
        var isClicked = false

        fun bindData(data: MediaDocument, isSelect: Boolean) {
            binding.run {
                checkBox.isChecked = isSelect
                // Copies the tracker's selection into the model, so data.isChecked follows the
                // checkbox state on every bind.
                data.isChecked = isSelect
                // The pair's first part is the amount, which is reformatted, and its second part
                // is appended after a space as the unit.
                val fileSize = AdUtils.formatFileSize(data.size)
                sizeView.text =
                    "${DialogUtils.formatNumber(fileSize.first.toDouble())} ${fileSize.second}"
                document = data
                // The icon is picked from the file name within the documents category.
                Glide.with(imgDocument)
                    .load(
                        FileType.getFileTypeIcon(FileType.DOCUMENTS.ordinal, data.fileName)
                    )
                    .fitCenter()
                    .into(imgDocument)
            }
        }

        /**
         * When isDetailItemClicked is false, the details only report position and key and never
         * fire the click callback.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // Forwards the click once, then ignores further clicks for 500 ms.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (!isClicked && isDetailItemClicked) {
                            isClicked = true
                            // A row no longer in the list (NO_POSITION) opens nothing.
                            currentList.getOrNull(adapterPosition)?.let { onItemClicked.invoke(it) }
                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                // The whole row counts as the hotspot, so a tap anywhere on it can toggle
                // selection.
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }

                override fun getSelectionKey(): Long {
                    // Uses the same documentId key as getItemId and the key provider.
                    return getItem(adapterPosition).documentId
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {
        return DocViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_document_list,
                parent,
                false
            )
        )
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).documentId
    }
}
