/*
 * A compound view that inflates the recovery_button layout into itself and shows one label in its
 * tvButton text view. The label first comes from the XML attribute read in init, and
 * setTitleButton can replace it later.
 */
package com.melbenex.dumpster.wondershare.easeus.utils.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melbenex.dumpster.wondershare.easeus.R
import app.component.RecoveryButtonAttrs

class RecoveryButton(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    val buttonText: TextView?

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.recovery_button, this)

        // This is null if the inflated layout has no tvButton, and both text updates then do
        // nothing.
        buttonText = findViewById(R.id.tvButton)

        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            RecoveryButtonAttrs.attrs,
            0,
            0
        )
        try {
            // Index 1 holds the button text attribute
            val btnText = typedArray.getString(1) ?: ""
            buttonText?.let {
                it.text = btnText
            }

        } finally {
            // Runs even if reading fails, so the styled-attribute array is always returned and
            // must not be used afterwards.
            typedArray.recycle()
        }
    }

    fun setTitleButton(title: String) {
        buttonText?.let {
            it.text = title
        }
    }

}
