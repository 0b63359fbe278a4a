/*
 * Shows recovered items as selectable thumbnails in a RecyclerView, each with a checkbox that
 * mirrors the selection tracker's state. Item ids, converted to Long, act as both stable ids and
 * selection keys, so the tracker and the adapter refer to rows by the same values. The ViewHolder
 * builds the ItemDetails that the selection library asks for. When a touch lands outside the
 * checkbox, that ItemDetails also calls onItemClicked, with a short lock against repeated clicks.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.activity.home.DiffCallBack
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import app.databinding.SelectableImageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adapters.BindingAdapters

class RecoveredAdapter(
    private val onItemClicked: (data: RecoveredDataModel) -> Unit,
) : ListAdapter<RecoveredDataModel, RecoveredAdapter.ViewHolder>(DiffCallBack())  {

    init {
        // Stable ids let getItemId return each item's own id, so selection keys stay tied to items
        // rather than to positions.
        setHasStableIds(true)
    }

    /**
     * Set from outside; while it is null, onBindViewHolder leaves rows unbound.
     */
    var itemTracker: SelectionTracker<Long>? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemTracker?.let {
            val item = getItem(position)
            val imageId = item.id.toLong()
            // The checkbox is checked when the item's id, as a Long, is in the tracker's selection.
            holder.bindData(item, it.selection.contains(imageId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SelectableImageBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Matches getSelectionKey, so an item with id 7 has item id 7L and selection key 7L.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }
    inner class ViewHolder(val binding: SelectableImageBinding) : RecyclerView.ViewHolder(binding.root) {
        // Blocks repeated click callbacks until the short delay has passed
        var isClicked = false

        fun bindData(data: RecoveredDataModel, isSelected: Boolean) {
            binding.checkboxSelect.isChecked = isSelected
            BindingAdapters.loadImage(data.filePath, binding.imagePhotoThumb)
        }
        /**
         * isDetailItemClicked is true when the touch fell outside the checkbox.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> {
            return object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // Every call launches a coroutine, but only the first one to find isClicked
                    // false, within the delay window, invokes onItemClicked.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (!isClicked && isDetailItemClicked) {
                            isClicked = true
                            // adapterPosition is read when the coroutine runs, not when
                            // getPosition was called.
                            // A row no longer in the list (NO_POSITION) opens nothing.
                            currentList.getOrNull(adapterPosition)?.let { onItemClicked.invoke(it) }
                            // For 500 ms, further calls fire no click.
                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                /**
                 * Returning true for every touch makes any tap on the row count as a selection
                 * hotspot.
                 */
                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    return true
                }

                override fun getSelectionKey(): Long {
                    return getItem(adapterPosition).id.toLong()
                }
            }
        }
    }
}
