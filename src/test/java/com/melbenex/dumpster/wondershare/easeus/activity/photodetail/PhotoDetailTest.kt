/*
 * Opens the photo detail screen with a name, a size text, a path, a date text and a visibility
 * flag, and checks what it shows. The flag decides whether the Recover text appears. The image
 * comes from the file at the path, so the first case writes a real PNG and the second writes no
 * file at all.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.photodetail

import android.graphics.Bitmap
import android.os.Environment
import com.melbenex.dumpster.wondershare.easeus.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoDetailTest {

    /**
     * The name is taken from the path so that the title and the file always agree; the size and
     * date are fixed texts that the screen only displays.
     */
    private fun open(path: String, visible: Boolean): PhotoDetailActivity =
        AppHost.start(AppHost.intentOf {
            PhotoDetailActivity.launch(it, File(path).name, "1.20 Kb", path, "2026-12-15 09:30", visible)
        }) as PhotoDetailActivity

    @Test
    fun showsThePhotoWithItsNameDateAndSize() {
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/beach.png")
        file.parentFile!!.mkdirs()
        // A real 40 by 30 PNG is written so that the image view has a file it can decode.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val activity = open(file.path, visible = true)
        val image = activity.binding.imageViewPhotoDetail
        // The test polls until a drawable appears rather than assuming one looper pass is enough.
        AppHost.waitFor { image.drawable != null }
        assertEquals("beach.png", activity.binding.toolbar.title)
        assertTrue(AppHost.visibleTexts(activity).containsAll(listOf("2026-12-15 09:30", "1.20 Kb", "Recover")))
        assertNotNull(image.drawable)
    }

    @Test
    fun aMissingPhotoStillShowsItsDetailsAndNoImage() {
        val path = File(Environment.getExternalStorageDirectory(), "DCIM/gone.png").path
        // With visible false the Recover text must stay hidden, and with the file missing the
        // image must stay empty without the screen finishing.
        val activity = open(path, visible = false)
        ShadowLooper.idleMainLooper()
        assertEquals("gone.png", activity.binding.toolbar.title)
        assertNull(activity.binding.imageViewPhotoDetail.drawable)
        assertFalse(AppHost.visibleTexts(activity).contains("Recover"))
        assertFalse(activity.isFinishing)
    }
}
