/*
 * Builds and fills one audio-folder row. create inflates the item layout, checks each required
 * child id in turn, and assembles ItemFolderAudioBinding from the views it finds. bind then writes
 * the folder name, its file count, and the details of its newest media item, and wires the card
 * click to the callback with the folder's bucket id. Holders are recycled, so bind runs again for
 * every item that scrolls into view.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder

import androidx.viewbinding.ViewBindings

import com.melbenex.dumpster.wondershare.easeus.App

import app.databinding.ItemFolderAudioBinding

class FolderViewHolder(private val binding: ItemFolderAudioBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(audioFolder: AudioFolder, openListAudio: (String) -> Unit) {
        with(binding) {
            tvBucketName.text = audioFolder.bucketName
            // The string is resolved through App.instance, with media.size passed as the format
            // argument of R.string.number_file.
            tvFileCount.text = App.instance.getString(R.string.number_file, audioFolder.media.size)
            // A descending sort by dateAdded puts the newest item first; the comparison follows
            // the natural order of dateAdded's type. If the folder has no media, the let block is
            // skipped and the three detail views keep their current text.
            audioFolder.media
                .sortedByDescending { it.dateAdded }
                .firstOrNull()
                ?.let {
                    tvAudioName.text = it.displayName
                    tvModifiedAt.text = it.dateAdded
                    textFileSize.text = it.size
                }
            // The listener is replaced on every bind, so a recycled card reports the bucket id of
            // the folder it now shows.
            cardFolder.setOnClickListener {
                openListAudio(audioFolder.bucketId)
            }

        }
    }

    companion object {
        fun create(parent: ViewGroup): FolderViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder_audio, parent, false)
            // The cast requires the inflated layout's root to be a CardView; any other root throws
            // ClassCastException.
            val cardView = view as CardView
            // Each required child is looked up in turn; the first missing one is reported by its id
            var missingId = R.id.imageFileType
            // imageFileType, imgNext and layoutContainer are only checked for presence and are not
            // passed into the binding.
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imageFileType) != null) {
                missingId = R.id.imgNext
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.imgNext) != null) {
                    missingId = R.id.layoutContainer
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.layoutContainer) != null) {
                        missingId = R.id.textFileSize
                        val textFileSize = ViewBindings.findChildViewById<TextView>(view, R.id.textFileSize)
                        if (textFileSize != null) {
                            missingId = R.id.tvAudioName
                            val tvAudioName = ViewBindings.findChildViewById<TextView>(view, R.id.tvAudioName)
                            if (tvAudioName != null) {
                                missingId = R.id.tvBucketName
                                val tvBucketName = ViewBindings.findChildViewById<TextView>(view, R.id.tvBucketName)
                                if (tvBucketName != null) {
                                    missingId = R.id.tvFileCount
                                    val tvFileCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvFileCount)
                                    if (tvFileCount != null) {
                                        missingId = R.id.tvModifiedAt
                                        val tvModifiedAt = ViewBindings.findChildViewById<TextView>(view, R.id.tvModifiedAt)
                                        if (tvModifiedAt != null) {
                                            // cardView fills two parameters, so the root view is
                                            // also one of the binding's view fields.
                                            val binding = ItemFolderAudioBinding(
                                                cardView,
                                                cardView,
                                                textFileSize,
                                                tvAudioName,
                                                tvBucketName,
                                                tvFileCount,
                                                tvModifiedAt
                                            )
                                            return FolderViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when a lookup returns null. missingId then holds the id set
            // just before the failed check: if tvAudioName is absent, the message names
            // tvAudioName.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
