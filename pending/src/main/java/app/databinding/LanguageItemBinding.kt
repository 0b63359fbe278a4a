package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melbenex.dumpster.wondershare.easeus.R
import com.google.android.material.imageview.ShapeableImageView
import textadapters.TextBindingAdapters

class LanguageItemBinding(
    view: View,
    flagIcon: ShapeableImageView,
    itemLayout: ConstraintLayout,
    radioButton: RadioButton,
    languageName: TextView
) : LanguageItemBaseBinding(view, flagIcon, itemLayout, radioButton, languageName) {
    /**
     * Starts at 0 with no rebind requested, so the views keep their inflated content until some
     * bit in 0x3 is set.
     */
    var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    /**
     * No observed fields, so every id reports no change.
     */
    override fun j(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            else -> {
                return false
            }
        }
    }

    override fun executeBindings() {
        var languageFlag: Int = 0
        var languageCountryName: String?=null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val language = language
        // A null language leaves the flag at resource 0 and the name null, and both are still
        // written below.
        if ((dirtyFlags and 0x3L) != 0L) {

                if (language != null) {
                    // read language.countryName
                    languageCountryName = language.countryName
                    // read language.flag
                    languageFlag = language.flag
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            flagIcon.setImageResource(languageFlag)
            TextBindingAdapters.setText(languageName, languageCountryName)
        }
    }

    companion object {
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.radioChecked, 3)
        }
    }
}
