/*
 * Lets DiffUtil match recovered entries by id and redraw a row only when the old and new
 * RecoveredDataModel objects are not equal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home

import androidx.recyclerview.widget.DiffUtil
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel

class DiffCallBack : DiffUtil.ItemCallback<RecoveredDataModel>() {
    override fun areItemsTheSame(oldItem: RecoveredDataModel, newItem: RecoveredDataModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RecoveredDataModel, newItem: RecoveredDataModel): Boolean {
        return oldItem == newItem
    }
}
