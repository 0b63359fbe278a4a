/*
 * Extends the platform AlertDialog builder so that button clicks pass through
 * ButtonClickForwarder, which reads the stored listener fields when a click happens. Resource-id
 * overloads resolve the string and delegate to the CharSequence overloads, where the listener is
 * stored before the forwarder is registered. Overrides return this so chained builder calls keep
 * working, and the Unit-returning helpers apply the same settings without returning anything.
 */
package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class DialogBuilder(context: Context) : android.app.AlertDialog.Builder(context) {

    /**
     * Overwritten by each setPositiveButton call; when null, a click reaching the forwarder calls
     * nothing.
     */
    var positiveListener: DialogInterface.OnClickListener? = null
    var negativeListener: DialogInterface.OnClickListener? = null

    override fun create(): AlertDialog {
        // A null from the platform builder becomes a NullPointerException here instead of leaking
        // out through the non-null return type.
        return super.create()!!
    }

    override fun setCancelable(cancelable: Boolean): android.app.AlertDialog.Builder {
        super.setCancelable(cancelable)
        return this
    }

    override fun setTitle(resId: Int): android.app.AlertDialog.Builder {
        setTitleText(context.getString(resId))
        return this
    }

    fun setTitleText(title: CharSequence) {
        super.setTitle(title)
    }

    override fun setTitle(title: CharSequence): android.app.AlertDialog.Builder {
        setTitleText(title)
        return this
    }

    override fun setMessage(resId: Int): android.app.AlertDialog.Builder {
        // The resolved text is not used; the resource id itself is passed on
        context.getString(resId)
        super.setMessage(resId)
        return this
    }

    override fun setMessage(message: CharSequence?): android.app.AlertDialog.Builder {
        super.setMessage(message)
        return this
    }

    fun setMessageText(message: CharSequence?) {
        super.setMessage(message)
    }

    override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): android.app.AlertDialog.Builder {
        setPositiveButton(context.getString(textId), listener)
        return this
    }

    fun setPositiveButtonFromResource(textId: Int, listener: DialogInterface.OnClickListener?) {
        setPositiveButton(context.getString(textId), listener)
    }

    /**
     * The listener must be stored first, because the forwarder created next holds only the builder
     * and looks the listener up later.
     */
    override fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener?): android.app.AlertDialog.Builder {
        positiveListener = listener
        // Any index other than 0 makes the forwarder choose positiveListener.
        super.setPositiveButton(text, ButtonClickForwarder(this, 1))
        return this
    }

    override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): android.app.AlertDialog.Builder {
        setNegativeButton(context.getString(textId), listener)
        return this
    }

    override fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener?): android.app.AlertDialog.Builder {
        negativeListener = listener
        // 0 equals the forwarder's negative code, so clicks reach negativeListener.
        super.setNegativeButton(text, ButtonClickForwarder(this, 0))
        return this
    }

    fun makeNotCancelable() {
        super.setCancelable(false)
    }
}
