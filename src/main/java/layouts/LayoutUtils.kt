/*
 * Returns the included layout's root unchanged, so callers hold it where a binding would go.
 */
package layouts

import android.view.View

/**
 * Binds a plain layout included in a screen's layout. The included layouts (ad placeholders) have
 * no views the screens read, so the binding is their root view.
 */
object LayoutUtils {
    @JvmStatic
    fun bind(view: View): View = view
}
