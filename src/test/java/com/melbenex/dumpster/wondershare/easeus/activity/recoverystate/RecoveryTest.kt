/*
 * Runs RecoveringActivity over real files in external storage and checks where the copies land,
 * the rows written to the recovered repository and which result screen ends the flow. setUp takes
 * the repository and calls AppHost.mediaProvider before every test. The last two tests cancel or
 * recreate the screen at set times, then check that the copies and rows match what was actually
 * recovered.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate

import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.fragment.app.DialogFragment
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success.RecoverySuccessActivity
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.FileType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    /**
     * A getter, so each use reads the external storage directory of the test that is running.
     */
    private val storage get() = Environment.getExternalStorageDirectory()
    private lateinit var repository: RecoveredRepository

    @Before
    fun setUp() {
        repository = AppHost.recoveredRepository()
        AppHost.mediaProvider()
    }

    /**
     * Creates parent folders and writes the text, so a file's size is its text length: "photo a"
     * gives 7 bytes.
     */
    private fun file(path: String, text: String) = File(storage, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * Passes the paths and the type's ordinal, then follows the flow to the screen it ends on.
     */
    private fun recover(paths: List<File>, type: FileType): Activity =
        AppHost.follow(AppHost.start(AppHost.intentOf { RecoveringActivity.launch(it, paths.map { f -> f.path }, type.ordinal) }))

    private fun rows() = runBlocking { repository.getAllRecoveredFiles().first() }

    @Test
    fun recoversPhotosAndADocumentIntoTheCollectionsAndTheDatabase() {
        val a = file("DCIM/Old/a.jpg", "photo a")
        val b = file("DCIM/Old/b.png", "photo b")
        assertTrue(recover(listOf(a, b), FileType.PHOTO) is RecoverySuccessActivity)
        val c = file("Documents/c.pdf", "%PDF document")
        val done = recover(listOf(c), FileType.DOCUMENTS)
        assertTrue(done is RecoverySuccessActivity)

        // Names end in an underscore plus the source name, so sorting on that suffix restores the
        // a, b, c order whatever number comes before it.
        val recovered = rows().sortedBy { it.fileName.substringAfterLast('_') }
        // Types are stored as ordinals: two PHOTO rows and one DOCUMENTS row at ordinal 3.
        assertEquals(listOf(0, 0, 3), recovered.map { it.fileType })
        for ((row, source) in recovered.zip(listOf(a, b, c))) {
            // Each copy must match its source byte for byte, and the time text must have the form
            // yyyy-MM-dd HH:mm.
            assertTrue(row.fileName.matches(Regex("RECOVERED_\\d+_${source.name}")))
            assertArrayEquals(source.readBytes(), File(row.filePath).readBytes())
            assertTrue(row.recoveredAt.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
        }
        // Photos are copied into the public Pictures directory.
        assertEquals(File(storage, Environment.DIRECTORY_PICTURES).path, File(recovered[0].filePath).parent)
        // "photo a" is 7 bytes and is stored as 7.00 Bytes, while the success screen totals only
        // the last run: "%PDF document" is 13 bytes, shown as 13.00 BYTES.
        assertEquals("7.00 Bytes", recovered[0].fileSize)
        assertEquals("13.00 BYTES", done.findViewById<android.widget.TextView>(R.id.textRecoveredTotalSize).text.toString())
    }

    @Test
    fun aSourceThatNoLongerExistsEndsOnTheFailureScreen() {
        // The file is never written, so there is nothing to copy: the flow ends on the failure
        // screen and no rows are added.
        val gone = File(storage, "DCIM/gone.jpg")
        assertTrue(recover(listOf(gone), FileType.PHOTO) is RecoveryFailedActivity)
        assertTrue(rows().isEmpty())
    }

    @Test
    fun cancellingMidwayRemovesTheCopiesMadeSoFar() {
        val sources = listOf(file("DCIM/a.jpg", "a"), file("DCIM/b.jpg", "b"))
        val activity = AppHost.start(AppHost.intentOf { RecoveringActivity.launch(it, sources.map { f -> f.path }, FileType.PHOTO.ordinal) })
        // One second before the first copy, then 1.5 s after it.
        ShadowLooper.idleMainLooper(2600, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Waits until exactly the first copy's row exists.
        AppHost.waitFor { rows().size == 1 }
        val copy = File(rows().single().filePath)
        assertTrue(copy.exists())

        (activity as RecoveringActivity).binding.statusIcon.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.single() as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tvYes).performClick()
        // Cancelling removes the row and the copy already made, leaves Pictures empty and finishes
        // the screen.
        AppHost.waitFor { rows().isEmpty() && activity.isFinishing }
        assertTrue(!copy.exists())
        assertTrue(File(storage, Environment.DIRECTORY_PICTURES).list()!!.isEmpty())
    }

    /** The screen turned while the stop prompt shows: one recovery goes on, the prompt closes. */
    @Test
    fun turningTheScreenMidwayRecoversEachFileOnceAndClosesTheStopPrompt() {
        val sources = listOf(file("DCIM/a.jpg", "a"), file("DCIM/b.jpg", "b"))
        val intent = AppHost.intentOf { RecoveringActivity.launch(it, sources.map { f -> f.path }, FileType.PHOTO.ordinal) }
        val controller = Robolectric.buildActivity(RecoveringActivity::class.java, intent).setup()
        // At 1.2 s the stop prompt is opened, and the activity is then recreated while it shows.
        ShadowLooper.idleMainLooper(1200, java.util.concurrent.TimeUnit.MILLISECONDS)
        controller.get().binding.statusIcon.performClick()
        ShadowLooper.idleMainLooper()

        controller.recreate()
        ShadowLooper.idleMainLooper()
        // After recreation no dialog fragment remains, so the prompt is not restored.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is DialogFragment })
        // The recovery that kept running ends on success with one row per source, so neither file
        // was copied twice.
        assertTrue(AppHost.follow(controller.get()) is RecoverySuccessActivity)
        assertEquals(listOf("a.jpg", "b.jpg"), rows().map { it.fileName.substringAfterLast('_') }.sorted())
    }
}
