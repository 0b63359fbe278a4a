package app.flow

import kotlin.coroutines.coroutineContext
import collectors.SafeCollector

class SuspendingFlow(private val block: suspend FlowCollector.() -> Unit) : SuspendingFlowSource, FlowMarker {

    override suspend fun collect(collector: FlowCollector) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            block(safeCollector)
        } finally {
            // This is in finally so the collector is released even when block throws or is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
