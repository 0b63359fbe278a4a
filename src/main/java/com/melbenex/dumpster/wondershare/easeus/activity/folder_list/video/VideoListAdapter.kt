/*
 * Shows videos in a RecyclerView and binds each row's thumbnail, model and checkbox from the
 * SelectionTracker's state. Thumbnails are square, a third as wide as the parent measured when a
 * holder is created. Video ids serve as both stable item ids and selection keys. Each holder
 * builds ItemDetails for the selection library, and asking those details for a position also posts
 * the click callback on the main thread, guarded by a 500 ms flag. Call setItemTracker before rows
 * bind.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.databinding.VideoItemBinding

class VideoListAdapter(
    private val onVideoClicked: (video: MediaVideo) -> Unit
) : ListAdapter<MediaVideo, VideoListAdapter.VideoViewHolder>(DiffCallBack()) {
    /**
     * Supplies each row's checked state; while it is null, onBindViewHolder binds nothing.
     */
    private var itemTracker: SelectionTracker<Long>? = null

    private var parentWidth = 0
    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        itemTracker?.let {
            getItem(position).let { video ->
                holder.bindData(video, it.isSelected(video.id))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // Refreshed for each new holder; bindData divides it by 3, so a 1080 px wide parent gives
        // 360 px thumbnails.
        parentWidth = parent.measuredWidth
        return VideoViewHolder(
            DataBindingUtil.inflate<VideoItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_video_list,
                parent,
                false
            )
        )
    }


    /**
     * Ids are the videos' ids, the same as the selection keys below.
     */
    override fun getItemId(position: Int) = getItem(position).id

    init {
        // This must run before any observer registers, because RecyclerView throws if stable ids
        // change after that.
        setHasStableIds(true)
    }


    inner class VideoViewHolder(private val binding: VideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Kept by the row, so the 500 ms guard covers every details object made for it.
        var isClicked = false

        fun bindData(mediaVideo: MediaVideo, isSelected: Boolean) {
            val size = parentWidth / 3
            binding.thumbnail.layoutParams = ViewGroup.LayoutParams(size, size)
            binding.thumbnail.postInvalidate()
            // Copies the selection onto the model before the model is handed to the binding.
            mediaVideo.isChecked = isSelected
            binding.video = mediaVideo
            binding.checkBox.isChecked = isSelected
        }

        /**
         * When isDetailItemClicked is false, getPosition only returns the position and fires no
         * callback.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getSelectionKey(): Long = getItem(adapterPosition).id
                override fun getPosition(): Int {
                    // Reports the click at most once per 500 ms
                    GlobalScope.launch(Dispatchers.Main) {
                        if (!isClicked && isDetailItemClicked) {
                            isClicked = true

                            // A row no longer in the list (NO_POSITION) opens nothing.
                            currentList.getOrNull(adapterPosition)?.let { onVideoClicked.invoke(it) }
                            // isClicked stays true during this wait, so other getPosition calls in
                            // the window fire nothing.
                            delay(500L)
                            isClicked = false
                        }
                    }
                    return adapterPosition
                }

                // Returning true lets a single tap anywhere on the row toggle selection, with no
                // long press needed.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }
    }

    fun getItemTracker(): SelectionTracker<Long>? {
        return itemTracker
    }

    fun setItemTracker(itemTracker: SelectionTracker<Long>?) {
        this.itemTracker = itemTracker
    }
}
