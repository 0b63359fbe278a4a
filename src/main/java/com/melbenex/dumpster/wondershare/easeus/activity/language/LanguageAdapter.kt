/*
 * Shows Language items in a RecyclerView, one radio button each, with checks driven by a
 * SelectionTracker keyed by countryCode. The tracker is assigned from outside after construction.
 * Until then onBindViewHolder binds nothing. A row is checked only when the tracker selects its
 * code and the item's hasSelect flag is set. Each holder's itemDetails gives the tracker that
 * row's position and key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.LanguageItemBaseBinding
import app.databinding.LanguageItemBinding

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker

import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.Language

class LanguageAdapter : ListAdapter<Language, LanguageAdapter.LanguageViewHolder>(DiffCallBack()) {
    /**
     * Stays null until assigned, and while null, bound rows are left untouched.
     */
    var tracker: SelectionTracker<String>? = null

    init {
        setHasStableIds(true)
    }

    var positionSelected = 0

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val track = tracker
        if (track != null) {
            val key = getItem(position).countryCode
            // Both must hold, and hasSelect is set when LanguageListKeyProvider.getPosition
            // resolves the key.
            val isSelected = track.isSelected(key) && getItem(position).hasSelect
            holder.bind(getItem(position), isSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_language,
                parent,
                false,
                null,
            )
        )
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class LanguageViewHolder(private val binding: LanguageItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Language, isSelected: Boolean) {
            (binding as LanguageItemBinding).apply {
                this.language = item

                radioButton.isChecked = isSelected
            }
        }

        val itemDetails: ItemDetailsLookup.ItemDetails<String>
            get() = object : ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int = adapterPosition

                // The key is read from the current list at adapterPosition, the same countryCode
                // that onBindViewHolder checks.
                override fun getSelectionKey(): String =
                    getItem(adapterPosition).countryCode

                // Any touch inside the row counts as a selection hotspot.
                override fun inSelectionHotspot(e: MotionEvent): Boolean = true
            }
    }
}
