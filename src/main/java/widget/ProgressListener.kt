/*
 * Called by CustomSeekbarSplash from its animator updates, so on the main thread, and only when
 * the percent differs from the bar's current progress.
 */
package widget

/**
 * Told the splash progress, in percent, each time it changes.
 */
interface ProgressListener {
    fun onProgress(percent: Int)
}
