/*
 * Binds a banner item's image, description and title to the view fields it hands to
 * FileDetailBinding. The views come from one mapBindings lookup, and the init block marks every
 * binding dirty before requesting the first rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.melbenex.dumpster.wondershare.easeus.R
import androidx.databinding.adapters.TextViewBindingAdapter

class BannerItemBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : FileDetailBinding(view, bindings[1] as ImageView?, bindings[3] as TextView?, bindings[2] as TextView?, bindings[4] as View?) {
    /**
     * description is written under 0x9, imageResId under 0xa and title under 0xc. Each view is
     * rewritten only when its own bit or the initial 0x8 is set.
     */
    var dirtyFlags: Long = -1

    /**
     * mapBindings fills a five-slot array, and viewIdToIndex places only viewBgBanner, at index 4,
     * which becomes the last view given to the superclass.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 5, null, viewIdToIndex))

    init {
        image.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        descriptionText.tag = null
        titleText.tag = null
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            else -> {
                return false
            }
        }
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Copying and zeroing the flags under the lock keeps any bits set during this pass for the
        // next one instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val description = description
        val imageResId = imageResId
        val title = title
        // Example: flags 0x2 match only 0xa, so only the image is reset, while the 0x8 set at init
        // or by invalidateAll matches 0xa, 0x9 and 0xc and refreshes all three views.
        if ((dirtyFlags and 0xaL) != 0L) {
            image.setImageResource(imageResId)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, description)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    /**
     * No variable id is accepted through this generic path; every call returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.viewBgBanner, 4)
        }
    }
}
