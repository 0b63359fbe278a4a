package app.ads

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs [block] with [argument], waits [delayMillis] and then clears the pending value of [holder].
 */
class DelayedBlockCoroutine<T>(
    val block: (T) -> Unit,
    val argument: T,
    val delayMillis: Long,
    val holder: Ref.ObjectRef<Any?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * block runs before the wait. Cancellation during the delay skips the reset, leaving
     * holder.element set.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        block(argument)
        delay(delayMillis)
        holder.element = null
    }
}
