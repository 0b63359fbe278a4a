/*
 * Opens the PDF viewer on a file in external storage and checks that the toolbar shows the file
 * name and that the file's bytes reach the PDF view. It reads the bytes through the view's private
 * document field. A second case gives a path with no file behind it and requires the screen to
 * show the name, load nothing and stay open.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview

import android.os.Environment
import com.melbenex.dumpster.wondershare.easeus.AppHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {

    /**
     * Starts the viewer through its launch helper with the path and the name, then drains the main
     * looper so that work posted during start-up has run before the checks read the toolbar or the
     * view.
     */
    private fun open(file: File): PdfViewerActivity {
        val activity = AppHost.start(AppHost.intentOf { PdfViewerActivity.launch(it, file.path, file.name) })
        ShadowLooper.idleMainLooper()
        return activity as PdfViewerActivity
    }

    /** The bytes the PDF view loaded (the stand-in keeps them where the library keeps its document). */
    private fun loaded(activity: PdfViewerActivity): ByteArray? =
        ReflectionHelpers.getField(activity.binding.pdfView, "document")

    @Test
    fun showsTheDocumentUnderItsName() {
        val file = File(Environment.getExternalStorageDirectory(), "Documents/report.pdf")
        file.parentFile!!.mkdirs()
        // Only a minimal PDF header and end marker are written; the check compares raw bytes, not
        // rendered pages.
        file.writeText("%PDF-1.4\n%%EOF\n")
        val activity = open(file)
        assertEquals("report.pdf", activity.binding.toolbar.title)
        assertArrayEquals(file.readBytes(), loaded(activity))
    }

    @Test
    fun aMissingDocumentShowsItsNameAndNothingElse() {
        // No file is written here, so the viewer is handed a path that does not exist.
        val activity = open(File(Environment.getExternalStorageDirectory(), "Documents/gone.pdf"))
        assertEquals("gone.pdf", activity.binding.toolbar.title)
        assertNull(loaded(activity))
        assertFalse(activity.isFinishing)
    }
}
