/*
 * Wraps a View.OnClickListener as a (View) -> Unit, so invoking it forwards the view to that
 * listener.
 */
package actions

import android.view.View

/**
 * A click to hand on to a binding's click listener, run later by a debounced click.
 */
class ClickAction(private val listener: View.OnClickListener, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) = listener.onClick(view)
}
