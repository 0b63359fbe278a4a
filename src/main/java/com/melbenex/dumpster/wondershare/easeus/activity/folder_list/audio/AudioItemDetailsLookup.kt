/*
 * Maps a touch on the audio list to the selection details of the row under it, for the
 * RecyclerView selection library. The tracker passes each event to getItemDetails, and the row's
 * view holder builds the details, told whether the touch fell outside that row's select checkbox.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.R

class AudioItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {

    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        val holder = view?.let { recyclerView.getChildViewHolder(it) }
        if (holder is AudioListAdapter.AudioViewHolder) {
            val checkBoxSelect = holder.itemView.findViewById<CheckBox>(R.id.checkboxSelect)
            if (checkBoxSelect != null) {
                val isOutSideCheckBox = !isTouchInView(event, checkBoxSelect)
                return holder.getItemDetails(isOutSideCheckBox)
            }
        }
        // Null means no item: this covers empty space, holders of another type and rows without
        // the checkbox.
        return null
    }

    private fun isTouchInView(event: MotionEvent, view: View): Boolean {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }
}
