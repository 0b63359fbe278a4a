/*
 * Shows a language's flag and country name in a list row. The view-only constructor maps the views
 * through mapBindings, clears their tags and marks everything dirty. setLanguage stores the value
 * and sets bit 0x1, and invalidateAll replaces the flags with 0x2. executeBindings clears the
 * flags under the lock and rewrites both views when either bit is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melbenex.dumpster.wondershare.easeus.R
import com.google.android.material.imageview.ShapeableImageView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.melbenex.dumpster.wondershare.easeus.data.model.Language

class LanguageItemBinding(
    view: View,
    flagIcon: ShapeableImageView,
    itemLayout: ConstraintLayout,
    radioButton: RadioButton,
    languageName: TextView
) : LanguageItemBaseBinding(view, flagIcon, itemLayout, radioButton, languageName) {

    /**
     * viewIdToIndex places only radioChecked, at index 3 of the four slots, which the private
     * constructor casts to the radio button.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 4, null, viewIdToIndex))

    private constructor(view: View, bindings: Array<Any?>) : this(
        view,
        bindings[1] as ShapeableImageView,
        bindings[0] as ConstraintLayout,
        bindings[3] as RadioButton,
        bindings[2] as TextView
    ) {
        flagIcon.tag = null
        main.tag = null
        tvLanguageName.tag = null
        setRootTag(view)
        // This body runs after the property initializers, so the 0 on dirtyFlags becomes 0x2. A
        // row built through the primary constructor alone skips this call and starts with no
        // pending bindings.
        invalidateAll()
    }

    var dirtyFlags: Long = 0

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
        var languageFlag: Int = 0
        var languageCountryName: String?=null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val language = language
        if ((dirtyFlags and 0x3L) != 0L) {

                // With a null language the defaults stay, so the icon gets resource id 0 and the
                // name is set to null.
                if (language != null) {
                    // read language.countryName
                    languageCountryName = language.countryName
                    // read language.flag
                    languageFlag = language.flag
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            flagIcon.setImageResource(languageFlag)
            TextViewBindingAdapter.setText(tvLanguageName, languageCountryName)
        }
    }

    override fun setLanguage(language: Language?) {
        mLanguage = language
        synchronized(this) {
            // OR-ing keeps earlier bits, so several calls before a pass are handled in one pass.
            dirtyFlags = dirtyFlags or 0x1L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Every variable id is rejected here, so the language can only be set through setLanguage.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.radioChecked, 3)
        }
    }
}
