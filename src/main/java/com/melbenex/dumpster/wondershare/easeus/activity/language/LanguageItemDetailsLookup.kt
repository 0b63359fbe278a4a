/*
 * Finds the row under a touch for the selection library and returns that LanguageViewHolder's
 * itemDetails, or null when no child lies under the point.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.selection.ItemDetailsLookup

class LanguageItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {
    override fun getItemDetails(event: MotionEvent): ItemDetails<String>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            val viewHolder = recyclerView.getChildViewHolder(view)
            // The cast holds only while this RecyclerView is filled by LanguageAdapter.
            return (viewHolder as LanguageAdapter.LanguageViewHolder).itemDetails
        }
        return null
    }
}
