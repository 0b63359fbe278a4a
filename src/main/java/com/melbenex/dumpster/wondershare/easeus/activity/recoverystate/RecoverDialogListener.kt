/*
 * Callbacks DialogRecovery makes after closing itself: confirm for yes, cancel for no.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate

interface RecoverDialogListener {
    fun confirm()

    fun cancel()
}
