/*
 * Picks the listener by the index fixed at construction: 0 selects the negative listener, and any
 * other value, such as the 1 DialogBuilder passes, selects the positive one.
 */
package app.dialog

import android.content.DialogInterface

/** Forwards a dialog button click to the listener currently stored in [builder]. */
class ButtonClickForwarder(private val builder: DialogBuilder, private val buttonIndex: Int)
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (buttonIndex) {
            NEGATIVE_BUTTON_CODE -> {
                // The field is read at click time, so a listener replaced after the button was set
                // still gets the click; a null listener means nothing is called.
                builder.negativeListener?.onClick(dialog, which)
            }
            else -> {
                builder.positiveListener?.onClick(dialog, which)
                return
            }
        }
    }

    companion object {
        private const val NEGATIVE_BUTTON_CODE = 0
    }

}
