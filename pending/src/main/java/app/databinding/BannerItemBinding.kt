package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.melbenex.dumpster.wondershare.easeus.R
import textadapters.TextBindingAdapters

class BannerItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : FileDetailBinding(view, bindings[1] as ImageView?, bindings[3] as TextView?, bindings[2] as TextView?, bindings[4] as View?) {
    /**
     * restoredAt is written under 0x9, fileType under 0xa and fileName under 0xc. Each view is
     * rewritten only when its own bit or the initial 0x8 is set.
     */
    var dirtyFlags: Long = -1

    /**
     * 5 is one more than the highest binding index used (4).
     */
    constructor(view: View) : this(view, ViewDataBinding.i(view, 5, viewIdToIndex))

    init {
        fileTypeIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        fileNameText.tag = null
        restoredAtText.tag = null
        setRootTag(view)
        synchronized(this) {
            this.dirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    override fun j(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            else -> {
                return false
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val fileRestoredAt = restoredAt
        val fileFileType = fileType
        val fileName = fileName
        if ((dirtyFlags and 0xaL) != 0L) {
            fileTypeIcon.setImageResource(fileFileType)
        }
        // The pairing is crossed: fileNameText shows restoredAt, and restoredAtText shows
        // fileName.
        if ((dirtyFlags and 0x9L) != 0L) {
            TextBindingAdapters.setText(fileNameText, fileRestoredAt)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextBindingAdapters.setText(restoredAtText, fileName)
        }
    }

    companion object {
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.viewBgBanner, 4)
        }
    }
}
