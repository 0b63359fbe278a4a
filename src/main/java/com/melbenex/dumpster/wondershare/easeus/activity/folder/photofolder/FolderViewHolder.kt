/*
 * Builds and fills one folder row. create inflates the item layout and checks that each required
 * view is present before wrapping them in a binding. bind shows the folder's name and file count,
 * sends bucketId to the callback when the card is tapped, and shows up to three of the newest
 * media in a small nested list.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder

import app.databinding.FolderPhotoItemBinding

class FolderViewHolder(
    private val binding: FolderPhotoItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on first bind and then kept for this holder, so a rebound holder reuses its nested
     * adapter.
     */
    private val previewAdapter: PhotoFolderAdapter by lazy {
        PhotoFolderAdapter()
    }

    fun bind(mediaFolder: MediaFolder, openListPhoto: (String) -> Unit) {
        binding.tvFolderName.text = mediaFolder.bucketName
        // The count covers all of the folder's media, not only the previews shown below.
        binding.tvTotalImage.text = App.instance.getString(R.string.number_file, mediaFolder.media.size)

        binding.cardRoot.setOnClickListener {
            openListPhoto(mediaFolder.bucketId)
        }
        binding.recyclerPhoto.adapter = previewAdapter
        // Newest first by dateAdded, then at most LIMIT_IMAGE items: a folder of 5 shows its 3
        // newest, and a folder of 2 shows both.
        previewAdapter.submitList(mediaFolder.media.sortedByDescending {
            it.dateAdded
        }.take(LIMIT_IMAGE))
    }

    companion object {
        const val LIMIT_IMAGE = 3
        fun create(parent: ViewGroup): FolderViewHolder {
            // Inflated against parent for layout params but not attached, since RecyclerView
            // attaches it.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder_photo, parent, false)
            // The layout root must be a CardView, or this cast throws ClassCastException.
            val cardView = view as CardView

            // Every view the item layout needs must be present, otherwise report the missing one
            var missingId = R.id.imgArrow
            // missingId is moved forward before each lookup, so the throw names the first view not
            // found. For example, if imgArrow exists but recyclerPhoto does not, the message names
            // recyclerPhoto.
            if (view.findViewById<ImageView>(R.id.imgArrow) != null) {
                missingId = R.id.recyclerPhoto
                val recyclerPhoto = view.findViewById<RecyclerView>(R.id.recyclerPhoto)
                if (recyclerPhoto != null) {
                    missingId = R.id.tvFolderName
                    val tvFolderName = view.findViewById<TextView>(R.id.tvFolderName)
                    if (tvFolderName != null) {
                        missingId = R.id.tvTotalImage
                        val tvTotalImage = view.findViewById<TextView>(R.id.tvTotalImage)
                        if (tvTotalImage != null) {
                            // The card is passed for both of the first two arguments. bind puts
                            // its click listener on binding.cardRoot.
                            val binding = FolderPhotoItemBinding(
                                cardView,
                                cardView,
                                recyclerPhoto,
                                tvFolderName,
                                tvTotalImage
                            )

                            return FolderViewHolder(binding)
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
