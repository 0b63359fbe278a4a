/*
 * Checks that the application class is App and that the launcher intent opens the splash screen.
 * The splash's progress bar and loading text must have reached their final values by the time
 * AppHost.start returns.
 */
package com.melbenex.dumpster.wondershare.easeus

import android.widget.ProgressBar
import android.widget.TextView
import com.melbenex.dumpster.wondershare.easeus.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherStartsTheSplashWithItsProgress() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        AppHost.nameNetworks()
        // Robolectric runs the window's animation frames at once, moving the clock on with them.
        val splash = AppHost.start(AppHost.launcherIntent())
        assertTrue(splash is SplashActivity)
        // Both checks expect the final values, 100 and "Loading (100%)...", so a progress run that
        // stops short of the end fails here.
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.load_file).progress)
        assertEquals("Loading (100%)...", splash.findViewById<TextView>(R.id.tv_loading).text.toString())
    }
}
