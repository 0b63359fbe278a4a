/*
 * A single Robolectric test that drives AppHost in order: launch returns the settled activity,
 * saveScreen renders that activity to a PNG under target, and visibleTexts supplies the lines
 * printed after the class name. It asserts nothing, so it fails only if one of these steps throws.
 */
package com.melbenex.dumpster.wondershare.easeus

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the app from its launcher, runs it
 * until it waits for the user, prints the screen's activity and texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = AppHost.launch()
        val png = File("target/screen.png")
        AppHost.saveScreen(activity, png)
        println("Screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        AppHost.visibleTexts(activity).forEach { println("  text: $it") }
        println("Saved: ${png.absolutePath}")
    }
}
