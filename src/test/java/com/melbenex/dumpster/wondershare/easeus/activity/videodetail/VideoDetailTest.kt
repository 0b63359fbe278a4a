/*
 * Opens the video detail screen for a path under external storage and reads its visible texts. One
 * test writes a 3 KB file with a faked duration and expects each figure right after its label,
 * with the loading bar gone. The other passes a path where no file exists.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail

import android.media.MediaMetadataRetriever
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.melbenex.dumpster.wondershare.easeus.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {

    /**
     * Idles the main looper after launch, so work the screen queued there has run before any text
     * is read.
     */
    private fun open(path: String): VideoDetailInformationActivity {
        val activity = AppHost.start(AppHost.intentOf { VideoDetailInformationActivity.launch(it, path) })
        ShadowLooper.idleMainLooper()
        return activity as VideoDetailInformationActivity
    }

    /**
     * Builds the expected date text with this pattern in the JVM's default time zone, so date(0)
     * is the epoch as seen in that zone.
     */
    private fun date(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(Date(millis))

    @Test
    fun showsTheVideosNameSizeDateAndDuration() {
        val file = File(Environment.getExternalStorageDirectory(), "Movies/holiday.mp4")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(3 * 1024))
        // The retriever shadow reports 125000 ms for this path, which is 125 s, or 2 min 5 s, and
        // is expected as 02:05.
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "125000")

        val activity = open(file.path)
        val texts = AppHost.visibleTexts(activity)
        // The list is the failure message, so a failed check prints every visible text.
        assertTrue(texts.toString(), texts.containsAll(listOf("holiday.mp4", "3.00 Kb", date(file.lastModified()), "02:05")))
        // the label above each figure names it
        assertEquals(texts.indexOf("Last modified") + 1, texts.indexOf(date(file.lastModified())))
        assertEquals(texts.indexOf("File name") + 1, texts.indexOf("holiday.mp4"))
        assertEquals(texts.indexOf("File size") + 1, texts.indexOf("3.00 Kb"))
        assertEquals(texts.indexOf("Duration") + 1, texts.indexOf("02:05"))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // single fails unless exactly one direct child of the content view is a ProgressBar.
        val loading = (0 until content.childCount).map { content.getChildAt(it) }.single { it is ProgressBar }
        assertEquals(View.GONE, loading.visibility)
    }

    @Test
    fun aMissingFileShowsItsNameWithEmptyFigures() {
        // Nothing is written at this path, so the expected figures are all zeros: 0.00 Bytes,
        // date(0) and 00:00.
        val path = File(Environment.getExternalStorageDirectory(), "Movies/gone.mp4").path
        val texts = AppHost.visibleTexts(open(path))
        assertTrue(texts.toString(), texts.containsAll(listOf("gone.mp4", "0.00 Bytes", date(0), "00:00")))
    }
}
