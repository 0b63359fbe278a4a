/*
 * Maps a touch on the document list to the selection details of the row under it, for the
 * selection library. A touch that is over no child, over a row that is not a DocViewHolder, or
 * over a row without a checkBox view yields null.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import androidx.recyclerview.selection.ItemDetailsLookup

import com.melbenex.dumpster.wondershare.easeus.R

class DocumentItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val child = recyclerView.findChildViewUnder(event.x, event.y) ?: return null
        val viewHolder = recyclerView.getChildViewHolder(child)
        if (viewHolder is DocumentListAdapter.DocViewHolder) {
            val checkBox = viewHolder.itemView.findViewById<CheckBox>(R.id.checkBox)
            checkBox?.let {
                // The flag passed in is true when the touch falls outside the row's checkbox and
                // false when it lands on it.
                return viewHolder.getItemDetails(!isTouchInView(event, checkBox))
            }
        }
        return null
    }

    private fun isTouchInView(event: MotionEvent, view: View): Boolean {
        val viewBounds = Rect()
        view.getGlobalVisibleRect(viewBounds)
        // Both sides are in screen coordinates, rawX/rawY and the global visible rect, so the
        // row's scroll position does not skew the test.
        return viewBounds.contains(event.rawX.toInt(), event.rawY.toInt())
    }

}
