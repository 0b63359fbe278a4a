/*
 * Shows recovered videos in a selectable RecyclerView list and reports taps on a row to the host.
 * The host assigns itemTracker; onBindViewHolder reads each row's selected state from it to set
 * the checkbox. RecoveredVideoItemDetailsLookup asks a ViewHolder for its ItemDetails and passes a
 * flag saying whether the touch missed the checkbox. When that flag is set, getPosition also sends
 * the row's model to onItemClicked. Item ids serve as stable ids and as selection keys, so the two
 * must stay in step.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdUtils
import app.databinding.VideoItemBaseBinding
import adapters.BindingAdapters
import com.melbenex.dumpster.wondershare.easeus.activity.home.DiffCallBack
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * DiffCallBack decides which rows change when a new list is submitted.
 */
class RecoveredVideoAdapter(
    private val onItemClicked: (RecoveredDataModel) -> Unit
) : ListAdapter<RecoveredDataModel, RecoveredVideoAdapter.ViewHolder>(DiffCallBack()) {

    init {
        setHasStableIds(true) // Set stable IDs for accurate selection tracking
    }

    inner class ViewHolder(val binding: VideoItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays true for 500 ms after a click is reported, so repeated getPosition calls in that
         * window send nothing.
         */
        var isClicked: Boolean = false


        /**
         * Thumbnail and duration are both read from filePath again on every bind.
         */
        fun bindData(item: RecoveredDataModel, isSelected: Boolean) {
            binding.checkboxSelect.isChecked = isSelected
            BindingAdapters.loadImage(item.filePath, binding.imageVideoThumb)

            // Get the video duration and format it
            val videoDuration = AdUtils.getVideoDuration(item.filePath)
            val formattedDuration = AdUtils.formatDuration(videoDuration)
            binding.durationText.text = formattedDuration
        }

        /**
         * isDetailItemClicked is true when the touch landed outside the row's checkbox.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetails<Long> {
            return object : ItemDetails<Long>() {
                override fun getPosition(): Int {
                    // Report a detail click at most once per 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        // Runs later on the main thread, after getPosition returns. isClicked
                        // belongs to the row, so it guards every details object made for it.
                        if (!isClicked && isDetailItemClicked) {
                            isClicked = true
                            // A row no longer in the list (NO_POSITION) opens nothing.
                            val itemClicked = currentList.getOrNull(adapterPosition)
                            if (itemClicked != null) {
                                onItemClicked.invoke(itemClicked)
                            }
                            delay(500)
                            isClicked = false
                        }
                    }
                    // Can be NO_POSITION (-1) if the row has just left the adapter.
                    return adapterPosition
                }

                override fun getSelectionKey(): Long {
                    // Uses the same key as getItemId, so an item with id 7 has stable id 7L and
                    // selection key 7L.
                    val item = getItem(adapterPosition)
                    return item.id.toLong()
                }

                override fun inSelectionHotspot(e: MotionEvent): Boolean {
                    // Treating the whole row as the hotspot lets a plain tap anywhere on it toggle
                    // selection, with no long press needed.
                    return true
                }
            }

        }
    }

    /**
     * While this is null, onBindViewHolder binds nothing, so it must be set before rows are shown.
     */
    var itemTracker: SelectionTracker<Long>? = null

    /**
     * Required by setHasStableIds(true); ids must be unique within the list.
     */
    override fun getItemId(position: Int): Long = getItem(position).id.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        itemTracker?.apply {
            val item = getItem(position)
            holder.bindData(item, isSelected(item.id.toLong()))
        }
    }

    /**
     * The row is not attached here because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoItemBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
