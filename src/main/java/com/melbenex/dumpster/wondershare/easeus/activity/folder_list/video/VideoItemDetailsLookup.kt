/*
 * Maps a touch on the video list to selection details for the RecyclerView selection library. It
 * finds the row under the event. When that row is a VideoViewHolder with a checkbox, the holder
 * builds the details, passing true when the touch lies outside the checkbox. Empty space, other
 * holders and rows without a checkbox give null.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

import com.melbenex.dumpster.wondershare.easeus.R

class VideoItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
    private fun isTouchInView(event: MotionEvent, view: View): Boolean {
        val viewRect = Rect()
        view.getGlobalVisibleRect(viewRect)
        // Raw screen coordinates are used because event.x and event.y are relative to the
        // RecyclerView, while this rect is in global coordinates.
        return viewRect.contains(event.rawX.toInt(), event.rawY.toInt())
    }

    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is VideoListAdapter.VideoViewHolder) {
                val checkBox: CheckBox? = holder.itemView.findViewById(R.id.checkBox)
                if (checkBox != null) {
                    return holder.getItemDetails(!isTouchInView(event, checkBox))
                }
            }
        }
        return null
    }
}
