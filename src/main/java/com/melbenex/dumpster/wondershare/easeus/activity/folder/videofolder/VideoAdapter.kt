/*
 * Shows a folder's preview videos as square thumbnails, diffing with the folder-list DiffCallBack.
 * onCreateViewHolder stores the parent's measured width in parentWidth, and each holder's bind
 * sizes its thumbnail from that width and the current list size, so bind relies on a holder having
 * been created first.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.DiffCallBack as DiffCallBackVideo
import app.databinding.VideoPreviewBaseBinding
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo

internal class VideoAdapter :
    ListAdapter<MediaVideo, VideoAdapter.VideoViewHolder>(
        DiffCallBackVideo()
    ) {
    /**
     * Zero until the first holder is created, then the measured width of the latest parent.
     */
    private var parentWidth: Int = 0

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        parentWidth = parent.measuredWidth
        val binding = VideoPreviewBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class VideoViewHolder(val binding: VideoPreviewBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: MediaVideo) {
            // Square thumbnail sized from a third of the parent width
            val size = parentWidth / 3 - 4 * currentList.size
            // For example, a width of 900 with three items gives 900 / 3 − 12 = 288 pixels per
            // side.
            binding.thumbnail.layoutParams = ViewGroup.LayoutParams(size, size)
            binding.thumbnail.postInvalidate()
            binding.media = media
        }
    }
}
