package adapters

import android.view.View
import android.widget.TextView

/**
 * What the bindings do to views beyond setting texts.
 */
object BindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A continue button can be used only once the permission is granted. */
    @JvmStatic
    fun bindPermissionGranted(view: TextView, granted: Boolean) {
        view.isEnabled = granted
        view.alpha = if (granted) 1f else 0.5f
    }
}
