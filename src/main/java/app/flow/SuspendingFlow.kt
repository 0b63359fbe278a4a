// The library types this copy uses are internal to it, hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Runs the given block as the flow body on each collection, handing it a SafeCollector that wraps
 * the caller's collector together with the collecting coroutine's context.
 */
class SuspendingFlow(private val block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?>, CancellableFlow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            block(safeCollector)
        } finally {
            // Placed in finally so the release also happens when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
