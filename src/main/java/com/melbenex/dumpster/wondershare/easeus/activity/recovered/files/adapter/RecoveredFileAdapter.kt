/*
 * Shows recovered files as rows in a RecyclerView with multi-selection. ListAdapter diffs lists
 * with DiffCallBack, and each item's id, as a Long, serves as both stable id and selection key.
 * itemTracker must be set from outside before rows are bound, since binding reads each row's
 * checked state from it. Each ViewHolder also builds the ItemDetails that
 * RecoveredFilesDetailsLookup hands to the selection library, and getPosition on those details is
 * where a tap on a row opens the item through onItemClicked.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.home.DiffCallBack
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.FileType
import app.databinding.RecoveredItemBinding

class RecoveredFileAdapter(private val onItemClicked: (RecoveredDataModel) -> Unit) :
    ListAdapter<RecoveredDataModel, RecoveredFileAdapter.ViewHolder>(
        DiffCallBack()
    ) {

    /**
     * Stays null until assigned from outside; while it is null, onBindViewHolder sets nothing and
     * rows keep their inflated look.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // Ids come from getItemId, the same item id that getSelectionKey and
        // RecoveredFileKeyProvider use, so a row keeps one identity across list updates.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemTracker?.let {
            val item = getItem(position)
            val key = item.id.toLong()
            // The checkbox is ticked only when this item's key is in the tracker's current
            // selection.
            holder.bindData(item, key in it.selection)
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RecoveredItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RecoveredItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept by the row, so the 500 ms guard covers every details object made for it.
        var isClicked: Boolean = false

        fun bindData(recoveredDataModel: RecoveredDataModel, isSelectedItem: Boolean) {
            binding.selectCheckBox.isChecked = isSelectedItem
            val targetImageView = binding.fileTypeIcon
            // The icon resource is picked from both the file type and the file name, then Glide
            // loads it into the row's image view.
            val iconRes = FileType.getFileTypeIcon(recoveredDataModel.fileType, recoveredDataModel.fileName)
            Glide.with(targetImageView).load(iconRes).fitCenter().into(targetImageView)

            binding.fileNameText.text = recoveredDataModel.fileName
            binding.restoredAtText.text =
                App.instance.getString(R.string.label_restored_at, recoveredDataModel.recoveredAt)
            binding.fileSizeText.text = recoveredDataModel.fileSize
        }

        /**
         * isDetailItemClicked is false when the touch landed on the checkbox, so such details only
         * report a position and never open the item.
         */
        fun getItemDetails(isDetailItemClicked: Boolean) =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                // adapterPosition is returned at once; the click itself is handled later in the
                // launched coroutine, never inside this call.
                override fun getPosition(): Int {
                    // Report the click once, then ignore further clicks for 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        if (!isClicked && isDetailItemClicked) {
                            isClicked = true
                            // currentList is read at adapterPosition when the coroutine runs on
                            // the main thread, not when getPosition was called.
                            // A row no longer in the list (NO_POSITION) opens nothing.
                            currentList.getOrNull(adapterPosition)?.let { onItemClicked.invoke(it) }
                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                override fun getSelectionKey(): Long {
                    // Must give the same key as getItemId and RecoveredFileKeyProvider.getKey, or
                    // the tracker would treat the row as a different item.
                    return getItem(adapterPosition).id.toLong()
                }

                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    // Returning true makes the whole row a selection hotspot, so a tap can toggle
                    // selection without a long press first.
                    return true
                }
            }
    }
}
