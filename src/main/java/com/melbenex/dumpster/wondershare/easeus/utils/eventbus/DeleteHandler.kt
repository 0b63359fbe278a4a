/*
 * A single process-wide SharedFlow carries ScanEvent values from emitters to whichever screens are
 * collecting at that moment.
 */
package com.melbenex.dumpster.wondershare.easeus.utils.eventbus

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * What the recovered-files screen and its tabs tell each other.
 */
sealed class ScanEvent {
    /** The delete button was tapped while the tab of file type ordinal [type] was shown. */
    data class DeleteFiles(val type: Int) : ScanEvent()

    /** A tab's selection changed: the delete button's new [title]. */
    data class ReceiveDeleteTitle(val title: String) : ScanEvent()
}

/**
 * The one stream those events go through. Nothing is replayed; an emit never waits for a
 * collector (a paused one included), the oldest undelivered event giving way instead.
 */
object DeleteHandler {
    /**
     * Up to 16 events may wait for slow collectors; a 17th drops the oldest, so tryEmit never
     * fails.
     */
    val events = MutableSharedFlow<ScanEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
