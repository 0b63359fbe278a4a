// A copy of SharedFlowImpl's emitter: the members it reads are private to the library, hence the
// suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.flow.SharedFlowImpl

/**
 * Removes a suspended emitter's entry from a SharedFlowImpl buffer when it is disposed, holding
 * the flow's lock throughout. Nothing changes if the index is already behind the head or the cell
 * no longer holds this object; otherwise the cell is cleared and cleanupTailLocked trims the tail.
 */
internal class BufferSlotDisposable(val channel: SharedFlowImpl<*>,
                           val slotIndex: Long,
                           val slotValue: Any?,
                           cont: CancellableContinuation<*>) :
        DisposableHandle {
    val cont: Continuation<*> = cont

    override fun dispose() {
        synchronized(channel) {
            if (slotIndex < channel.head)
                return
            val slots = channel.buffer!!
            // Masking with size - 1 maps the absolute index into the ring: with size 8, index 11
            // gives cell 3.
            val slot = (slotIndex and (slots.size - 1).toLong()).toInt()
            if (slots[slot] !== this)
                return
            slots[slot] = NO_VALUE
            channel.cleanupTailLocked()
        }
    }
}
