/*
 * Shows MediaAudio rows in a RecyclerView that supports selection, filling each row's title, date,
 * size and check box from the SelectionTracker set in itemTracker. Item ids serve as both stable
 * ids and selection keys. The holder's getItemDetails object reports a row's key and position.
 * When it is built with isDetailItemClicked true, reading its position also launches a main-thread
 * coroutine that passes the row's item to onAudioClicked.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker

import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaAudio

import app.databinding.FileItemBindingBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioListAdapter(
    private val onAudioClicked: (MediaAudio) -> Unit
) : ListAdapter<MediaAudio, AudioListAdapter.AudioViewHolder>(DiffCallBack()) {
    /**
     * Until this is set, onBindViewHolder writes nothing into the row.
     */
    var itemTracker: SelectionTracker<Long>? = null

    init {
        // Stable ids let the selection library track rows by item id rather than by position.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: AudioViewHolder, position: Int) {
        val tracker = itemTracker
        if (tracker != null) {
            val item = getItem(position)!!
            val currentId = item.id
            // The row shows as checked only when the item's id is in the selection.
            holder.bindData(item, tracker.selection.contains(currentId))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        return AudioViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_recover_audio,
                parent,
                false
            )
        )
    }

    /**
     * Uses the same id as the selection key and AudioListKeyProvider, so keys and item ids always
     * agree.
     */
    override fun getItemId(position: Int): Long = getItem(position).id

    inner class AudioViewHolder(
        private val binding: FileItemBindingBase
    ) : RecyclerView.ViewHolder(binding.root) {
        // Kept by the row, so the 500 ms guard covers every details object made for it.
        private var isClicked = false

        fun bindData(mediaAudio: MediaAudio, isChecked: Boolean) {
            // Writes the check state back onto the model, so the MediaAudio object reflects the
            // selection as of its last bind.
            mediaAudio.isChecked = isChecked
            binding.titleText.text = mediaAudio.displayName
            binding.dateText.text = mediaAudio.dateAdded
            binding.sizeText.text = mediaAudio.size

            binding.checkBox.isChecked = isChecked
        }

        /**
         * With isDetailItemClicked false, the object only reports the key and position and never
         * opens the item.
         */
        fun getItemDetails(isDetailItemClicked: Boolean): ItemDetailsLookup.ItemDetails<Long> = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getSelectionKey(): Long {
                return getItem(adapterPosition).id
            }

            override fun getPosition(): Int {
                // Opens the tapped item once, ignoring repeated lookups for 500 ms
                GlobalScope.launch(Dispatchers.Main) {
                    if (!isClicked) {
                        if (isDetailItemClicked) {
                            isClicked = true
                            // A row no longer in the list (NO_POSITION) opens nothing.
                            currentList.getOrNull(adapterPosition)?.let { onAudioClicked.invoke(it) }
                            delay(500)
                            isClicked = false
                        }
                    }
                }
                // Returns at once, so onAudioClicked runs after this returns, once the launched
                // coroutine gets the main thread.
                return adapterPosition
            }

            override fun inSelectionHotspot(e: MotionEvent): Boolean {
                // A touch anywhere on the row counts as being in the selection hotspot.
                return true
            }
        }
    }
}
