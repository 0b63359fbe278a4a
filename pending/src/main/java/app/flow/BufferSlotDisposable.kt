package app.flow

import kotlin.coroutines.Continuation
import coroutines.DisposableHandle
import coroutines.ResumableContinuation

class BufferSlotDisposable(val channel: BufferChannel,
                           val slotIndex: Long,
                           val slotValue: Any?,
                           cont: ResumableContinuation<*>) :
        DisposableHandle {
    val cont: Continuation<*> = cont

    override fun dispose() {
        synchronized(channel) {
            // Masking with size - 1 wraps the index, so with 8 slots index 10 maps to slot 2. A
            // consumed or reused slot is left untouched.
            if (slotIndex < channel.bufferHead() || channel.slots!![(slotIndex and (channel.slots!!.size - 1).toLong()).toInt()] !== this)
                return
            clearSlot(channel.slots!!, slotIndex, emptySlot)
            channel.cleanupBuffer()
        }
    }
}
