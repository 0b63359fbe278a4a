/*
 * Maps a touch on the RecyclerView to the selection details of the row under it. It also tells the
 * row's ViewHolder whether the touch hit the checkbox, so a tap elsewhere on the row can open the
 * item instead of only selecting it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.R

class RecoveredItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    /**
     * Converts screen coordinates to the view's own; a checkbox at screen x 100 and 40 wide,
     * touched at raw x 130, gives 30, which is inside. The bounds include width and height.
     */
    private fun isTouchInView(event: MotionEvent, view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rawX = event.rawX.toInt() - location[0]
        val rawY = event.rawY.toInt() - location[1]
        return rawX in 0..view.width && rawY in 0..view.height
    }

    override fun getItemDetails(e: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y)
        if (view != null) {
            val viewHolder = recyclerView.getChildViewHolder(view)
            if (viewHolder is RecoveredAdapter.ViewHolder) {
                val checkboxSelect = viewHolder.itemView.findViewById<CheckBox>(R.id.checkboxSelect)
                if (checkboxSelect != null) {
                    val isDetailItemClicked = !isTouchInView(e, checkboxSelect)
                    return viewHolder.getItemDetails(isDetailItemClicked)
                }

            }
        }
        // No row under the touch, a holder of another type, or no checkbox in the row all give
        // null.
        return null
    }


}
