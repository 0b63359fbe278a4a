/*
 * Callbacks for continuing after the update check or for its cancellation.
 */
package app.ads

/**
 * Told by InAppUpdateManager how the start-up update check ended.
 */
interface InstallUpdatedListener {
    fun onUpdateNextAction()

    fun onUpdateCancel()
}
