/*
 * Tells the selection library which row a touch hit. It finds the child view under the touch and,
 * for a RecoveredFileAdapter row, returns that row's ItemDetails, flagged as an item click unless
 * the touch fell on the row's checkbox. Touches on empty space, on other holder types, or on rows
 * without that checkbox give null.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.adapter

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.R

class RecoveredFilesDetailsLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<Long>() {

    /**
     * rawX and rawY are used because the event's x and y are relative to the RecyclerView, while
     * getGlobalVisibleRect gives the view's rectangle in global coordinates.
     */
    private fun isTouchInView(event: MotionEvent, view: View): Boolean {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
        // Here the RecyclerView-relative x and y are right, as findChildViewUnder works in its own
        // coordinates.
        val mainView = recyclerView.findChildViewUnder(event.x, event.y)

        return mainView?.let {
            val viewHolder = recyclerView.getChildViewHolder(it)
            if (viewHolder is RecoveredFileAdapter.ViewHolder) {
                val checkBoxView =
                    viewHolder.itemView.findViewById<CheckBox>(R.id.checkboxSelect) ?: return null
                // A touch outside the checkbox counts as a click on the item itself
                viewHolder.getItemDetails(!isTouchInView(event, checkBoxView))
            } else null

        }
    }
}
