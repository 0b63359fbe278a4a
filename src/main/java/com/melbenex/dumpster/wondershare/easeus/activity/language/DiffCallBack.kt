/*
 * Diffs Language lists for ListAdapter: rows match by countryName, and a matched row is rebound
 * only when equals reports a change.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language

import androidx.recyclerview.widget.DiffUtil

import com.melbenex.dumpster.wondershare.easeus.data.model.Language

class DiffCallBack : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem.countryName == newItem.countryName
    }

    override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
        return oldItem.equals(newItem)
    }
}
