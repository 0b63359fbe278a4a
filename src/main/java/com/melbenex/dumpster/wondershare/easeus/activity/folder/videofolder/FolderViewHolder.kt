/*
 * Builds and fills one folder row. create inflates the layout and checks each child view by hand
 * before wrapping them in a binding. bind shows the folder name and file count, makes a card tap
 * call the callback with the folder's bucketId, and feeds a nested VideoAdapter with the folder's
 * newest videos. The preview adapter is made once per holder and reattached on every bind, so
 * rebinding a recycled holder only submits a new list.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFolderVideoBinding
import androidx.viewbinding.ViewBindings
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder

internal class FolderViewHolder(private val binding: ItemFolderVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Lazy, so the nested adapter is created on first bind and kept for every later bind of this
     * holder.
     */
    private val previewAdapter: VideoAdapter by lazy {
        VideoAdapter()
    }

    companion object {
        fun create(parent: ViewGroup): FolderViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_folder_video, parent, false)
            // The cast requires the layout root to be a CardView; any other root throws
            // ClassCastException here.
            val cardView = itemView as CardView
            // Each required child view is checked in turn; the first missing one is reported
            var missingId = R.id.imgArrow
            if (ViewBindings.findChildViewById<ImageView>(itemView, R.id.imgArrow) != null) {
                missingId = R.id.recyclerVideo
                val recyclerVideo =
                    ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.recyclerVideo)
                if (recyclerVideo != null) {
                    missingId = R.id.tvFolderName
                    val tvFolderName =
                        ViewBindings.findChildViewById<TextView>(itemView, R.id.tvFolderName)
                    if (tvFolderName != null) {
                        missingId = R.id.tvTotalVideo
                        val tvTotalVideo =
                            ViewBindings.findChildViewById<TextView>(itemView, R.id.tvTotalVideo)
                        if (tvTotalVideo != null) {
                            // The card fills both of the first two binding slots, and the three
                            // checked children fill the rest.
                            val binding = ItemFolderVideoBinding(
                                cardView,
                                cardView,
                                recyclerVideo,
                                tvFolderName,
                                tvTotalVideo
                            )
                            return FolderViewHolder(binding)
                        }
                    }
                }
            }
            // Reached when any lookup fails; missingId then names the first absent view. For
            // example, if imgArrow is found but recyclerVideo is null, the error reports
            // recyclerVideo.
            throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
            )
        }

        const val LIMIT_VIDEO = 3
    }

    fun bind(videoFolder: VideoFolder, openListVideo: (String) -> Unit) {
        // A null displayName is shown as Unknown.
        binding.tvFolderName.text = videoFolder.displayName ?: "Unknown"
        binding.tvTotalVideo.text =
            App.instance.getString(R.string.number_file, videoFolder.media.size)
        binding.cardView.setOnClickListener {
            openListVideo(videoFolder.bucketId)
        }
        binding.recyclerVideo.apply {
            adapter = previewAdapter
        }
        // Newest first by dateAdded, at most LIMIT_VIDEO items: five videos added at times 1 to 5
        // preview those at 5, 4 and 3, and a folder with fewer than three shows all of them.
        previewAdapter.submitList(videoFolder.media.sortedByDescending { media -> media.dateAdded }
            .take(LIMIT_VIDEO))
    }

}
