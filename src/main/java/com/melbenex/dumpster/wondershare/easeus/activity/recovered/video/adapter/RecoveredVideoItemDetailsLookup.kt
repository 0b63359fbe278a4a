/*
 * Turns a touch on the list into the selection ItemDetails of the row under it. It finds the row
 * at the touch point and passes that row's holder whether the touch missed the checkbox, so taps
 * outside the checkbox also open the item. A touch on empty space, or on a row of another holder
 * type, yields null.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.adapter

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemDetailsLookup.ItemDetails
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.R

class RecoveredVideoItemDetailsLookup(
    private val recyclerView: RecyclerView
) : ItemDetailsLookup<Long>() {

    /**
     * Both values are in screen coordinates (raw position and global rect), so the checkbox's
     * place inside the row doesn't matter.
     */
    private fun isTouchInView(event: MotionEvent, view: View): Boolean {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        // event.x and event.y are relative to the RecyclerView, which is what findChildViewUnder
        // expects.
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            when (val viewHolder = recyclerView.getChildViewHolder(view)) {
                is RecoveredVideoAdapter.ViewHolder -> {
                    val checkBox: CheckBox? = viewHolder.itemView.findViewById(R.id.checkboxSelect)
                    if (checkBox != null)
                        return viewHolder.getItemDetails(!isTouchInView(event, checkBox))
                }
            }
        }
        // Null tells the tracker that no item is under the touch.
        return null
    }
}
