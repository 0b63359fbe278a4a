/*
 * Launches the video player screen on a file in external storage and checks the media3 player it
 * attaches. The checks cover the media item's URI, auto-play, the swap between the play and pause
 * controls, the details button and the player's release on destroy. A second case gives a path
 * with no file and requires only that the screen keeps its title and item and stays open.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.playvideo

import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.media3.common.Player
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailInformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayVideoTest {

    /**
     * Parent folders are always created, but the file is written only when bytes is positive; the
     * default of 0 yields a path whose file does not exist.
     */
    private fun fileIn(path: String, bytes: Int = 0): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            if (bytes > 0) writeBytes(ByteArray(bytes))
        }

    @Test
    fun playsTheFileShowsItsNameAndOpensItsDetails() {
        // 2048 zero bytes make a file that exists, not a real video.
        val file = fileIn("Movies/holiday.mp4", 2048)
        val intent = AppHost.intentOf { PlayVideoActivity.launch(it, file.path, "holiday.mp4") }
        // A controller is used rather than AppHost.start so that the test can drive the lifecycle
        // to destroy at the end.
        val controller = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()

        assertEquals("holiday.mp4", activity.binding.toolbar.title)
        val player = activity.binding.playerView.player!!
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        // While playing, pause is the visible control and play is hidden; a tap on pause clears
        // playWhenReady and shows play again.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.exo_play).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.exo_pause).visibility)

        activity.findViewById<View>(R.id.exo_pause).performClick()
        assertFalse(player.playWhenReady)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.exo_play).visibility)

        activity.binding.buttonVideoDetail.performClick()
        // The details screen receives the same path under KEY_FILE_PATH.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailInformationActivity::class.java.name, details.component!!.className)
        assertEquals(file.path, details.getStringExtra("KEY_FILE_PATH"))

        // Destroying must release the player, leaving it in STATE_IDLE, and detach it from the
        // view.
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertNull(activity.binding.playerView.player)
    }

    @Test
    fun aMissingFileIsStillGivenToThePlayerWithoutACrash() {
        val file = fileIn("Music/gone.mp3")
        val activity = AppHost.start(AppHost.intentOf { PlayVideoActivity.launch(it, file.path, "gone.mp3") }) as PlayVideoActivity
        // The flow is followed for at most five seconds, which gives the player time to try the
        // missing file.
        AppHost.follow(activity, maxSeconds = 5)

        assertEquals("gone.mp3", activity.binding.toolbar.title)
        assertEquals(Uri.fromFile(file), activity.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri)
        assertFalse(activity.isFinishing)
    }
}
