/*
 * Shows AudioFolder rows in a RecyclerView, using DiffCallBack to diff submitted lists. Every
 * bound holder receives openListAudio, which it calls with the folder's bucket id on click.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder

class FolderAudioAdapter(
    private val openListAudio: (String) -> Unit
) : ListAdapter<AudioFolder, FolderViewHolder>(DiffCallBack()) {
    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(getItem(position), openListAudio)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder.create(parent)
    }


}
