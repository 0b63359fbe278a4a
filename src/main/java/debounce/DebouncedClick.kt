/*
 * Debounces through a shared ValueHolder, so DebouncedClick instances holding the same holder also
 * block each other's clicks.
 */
package debounce

import android.os.SystemClock
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import runtime.ValueHolder

/**
 * Runs the action for a click in the scope, ignoring clicks that come within intervalMs of the last
 * accepted one.
 */
class DebouncedClick(
    private val state: ValueHolder,
    private val scope: CoroutineScope,
    private val action: (View) -> Unit,
    private val intervalMs: Long
) {
    fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // 0 means no click has been accepted yet. For example, with intervalMs 500 and clicks at
        // 1000 and 1300 ms, the second click returns here.
        if (state.current != 0L && now - state.current < intervalMs) return
        state.current = now
        scope.launch { action(view) }
    }
}
