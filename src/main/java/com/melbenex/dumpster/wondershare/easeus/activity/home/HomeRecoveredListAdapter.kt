/*
 * Shows recovered-file entries in a RecyclerView: ListAdapter diffs each submitted list with
 * DiffCallBack, while ViewHolder builds and fills every row.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel

class HomeRecoveredListAdapter : ListAdapter<RecoveredDataModel,ViewHolder>(
    DiffCallBack()
){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the latest list passed to submitList.
        val item = getItem(position)
        holder.bindData(item)
    }
}
