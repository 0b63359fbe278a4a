/*
 * Shows MediaStoreImage items as a square three-column grid whose checkboxes mirror a
 * SelectionTracker's selection. Image ids serve as stable ids and as selection keys, so the
 * tracker, PhotoListKeyProvider and getItemId share one key per image. itemTracker must be set
 * before rows bind, because binding is skipped while it is null. PhotoListItemDetailsLookup asks
 * the touched holder for details and says whether the touch missed the checkbox.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckableMediaItemBinding
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.selection.SelectionTracker
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoListAdapter(
    private val onItemClicked: (MediaStoreImage) -> Unit
) : ListAdapter<MediaStoreImage, PhotoListAdapter.PhotoViewHolder>(DiffCallBack()) {

    var itemTracker: SelectionTracker<Long>? = null
    /**
     * Read from the parent when a holder is created, so it is 0 and cells get no size if the
     * parent is not measured yet.
     */
    private var parentWidth = 0

    init {
        // Stable ids let the tracker follow rows by image id when the list changes.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        itemTracker?.also {
            val item = getItem(position)
            val key = item.id
            holder.bindData(item, it.selection.contains(key))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        parentWidth = parent.measuredWidth
        val inflater = LayoutInflater.from(parent.context)
        return PhotoViewHolder(
            CheckableMediaItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    inner class PhotoViewHolder(private val binding: CheckableMediaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept by the row, so the 500 ms guard covers every details object made for it.
        var isClicked = false

        fun bindData(data: MediaStoreImage, isChecked: Boolean) {

            // three items per row
            val size = parentWidth / 3
            // A 1080 px parent gives 360 px square cells, and these new params replace any that
            // the layout set.
            binding.rootLayout.layoutParams = ViewGroup.LayoutParams(size, size)
            binding.rootLayout.postInvalidate()
            binding.checkBox.isChecked = isChecked

            // The state is also written onto the model object, so it travels with the image data.
            data.isChecked = isChecked
            binding.image = data
        }

        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetails<Long> =
            object : ItemDetails<Long>() {
                // Besides returning the position, this starts the open when the touch missed the
                // checkbox, and the coroutine runs only after the return.
                override fun getPosition(): Int {
                    // A tap outside the checkbox opens the item; repeated taps are ignored for 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        if (!isClicked && isDetailItemClicked) {
                            isClicked = true
                            // A row no longer in the list (NO_POSITION) opens nothing.
                            currentList.getOrNull(adapterPosition)?.let { onItemClicked(it) }
                            delay(500)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                override fun getSelectionKey(): Long {
                    return getItem(adapterPosition).id
                }

                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    // Any point of the row counts as the hotspot, so the tracker can toggle
                    // selection on a plain tap.
                    return true
                }
            }
    }
}
