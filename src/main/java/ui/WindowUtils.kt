/*
 * Two independent helpers; configureInsets needs API 30, so callers check the SDK level before
 * passing window.insetsController.
 */
package ui

import android.os.Build
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi
import androidx.core.view.WindowCompat

/**
 * Edge-to-edge window set-up for screens that hide the system bars.
 */
object WindowUtils {
    /** Lays the content out behind the system bars. */
    @JvmStatic
    fun setupWindow(window: Window) {
        // false lets content draw under the status and navigation bars, so views must apply the
        // insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** Hidden bars come back with a swipe and hide again by themselves. */
    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun configureInsets(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
