/*
 * Adapts DebouncedClick to View.OnClickListener so it can be set on a view; kind is stored as
 * given.
 */
package listeners

import android.view.View
import debounce.DebouncedClick

/**
 * A view's click listener that hands each click to a debounced click.
 */
class DelegatingClickListener(private val target: DebouncedClick, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = target.onClick(view)
}
