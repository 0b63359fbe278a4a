/*
 * Finds the grid row under a touch for the selection library and tells that row whether the touch
 * landed on its checkbox, so a tap elsewhere on the row opens the image.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemDetailsLookup
import com.melbenex.dumpster.wondershare.easeus.R

class PhotoListItemDetailsLookup(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<Long>() {

    private fun isTouchInView(event: MotionEvent, view: View): Boolean {
        val location = Rect()
        view.getGlobalVisibleRect(location)
        // rawX and rawY are screen coordinates, which match the global rect, while event.x and
        // event.y are local to the RecyclerView.
        return location.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        recyclerView.findChildViewUnder(event.x, event.y)?.let { view ->
            (recyclerView.getChildViewHolder(view) as? PhotoListAdapter.PhotoViewHolder)?.let {
                it.itemView.findViewById<CheckBox>(R.id.checkBox)?.let { checkBox ->

                    return it.getItemDetails(!isTouchInView(event, checkBox))
                }
            }
        }
        // Reached when there is no row, no PhotoViewHolder or no checkbox, so the touch belongs to
        // no item.
        return null
    }
}
