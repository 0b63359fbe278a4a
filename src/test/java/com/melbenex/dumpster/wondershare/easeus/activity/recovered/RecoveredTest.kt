/*
 * Exercises the recovered-files screen and the deletion flow it starts. Rows go straight into the
 * recovered repository, optionally with a matching file under Recovered/. The screen shows one tab
 * per FileType, listing and counting only rows whose files exist. Taps are real touch events sent
 * into the RecyclerView, so row listeners and the 500 ms guard run as they would on a device.
 * Deletion is checked on disk and in the repository through DeleteFilesProcessActivity and
 * DeleteCompletedActivity, and MainActivity's removal of rows without files is checked last.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered

import android.app.Activity
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilescompleted.DeleteCompletedActivity
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.melbenex.dumpster.wondershare.easeus.activity.main.MainActivity
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredItem
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.FileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RecoveredTest {
    /**
     * Taken once per test instance, and JUnit 4 creates a new instance for every test.
     */
    private val repository = AppHost.recoveredRepository()

    /** A recovered file in external storage and its row; with [onDisk] false only the row. */
    private fun recovered(type: FileType, name: String, onDisk: Boolean = true): File = runBlocking {
        val file = File(Environment.getExternalStorageDirectory(), "Recovered/$name")
        if (onDisk) file.apply { parentFile!!.mkdirs() }.writeText(name)
        repository.addRecoveredItem(RecoveredItem(0, type.ordinal, name, file.path, "1.00 Kb", "2026-12-15 09:30")).first()
        file
    }

    private fun rows() = runBlocking { repository.getAllRecoveredFiles().first() }

    @Before
    fun networks() = AppHost.nameNetworks()

    /**
     * Starts the screen and follows it until it settles, returning the activity that follow ends
     * on.
     */
    private fun open() = AppHost.follow(AppHost.start(AppHost.intentOf { RecoveredActivity.launch(it) }))

    /**
     * Tabs sit in FileType ordinal order, so the ordinal is the tab index; the first test checks
     * that order through the labels.
     */
    private fun tab(activity: Activity, type: FileType): TabLayout.Tab =
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(type.ordinal)!!

    /** Shows the tab of [type] and returns its page (ViewPager2 tags its pages "f" + position). */
    private fun page(activity: Activity, type: FileType): View {
        tab(activity, type).select()
        AppHost.follow(activity)
        // Selecting the tab and following first lets the pager create the page so that the tag
        // lookup finds it; the !! fails the test if it does not.
        return (activity as RecoveredActivity).supportFragmentManager.findFragmentByTag("f${type.ordinal}")!!.requireView()
    }

    private fun list(activity: Activity, type: FileType): RecyclerView =
        page(activity, type).findViewById(R.id.recyclerRecovered)

    /** A finger's tap on the middle of [target], a view of a row of [list]; [follow] runs what it opens. */
    private fun tap(list: RecyclerView, target: View, follow: Boolean = true) {
        // The centre of target is taken in screen coordinates and then shifted by the list's own
        // screen origin, because dispatchTouchEvent on the list expects coordinates relative to
        // the list.
        val at = IntArray(2).also { target.getLocationOnScreen(it) }
        val origin = IntArray(2).also { list.getLocationOnScreen(it) }
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same time and place make a tap, not a long press or a scroll.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + target.width / 2f, at[1] + target.height / 2f, 0)
            event.offsetLocation(-origin[0].toFloat(), -origin[1].toFloat())
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        // With follow false only the main looper is drained, so whatever the tap starts is left
        // for the caller to inspect.
        if (follow) AppHost.follow(list.context as Activity) else ShadowLooper.idleMainLooper()
    }

    /**
     * The holder must already be laid out; the !! fails for a row that is not on screen.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun eachTabListsTheFilesOfItsTypesThatStillExist() {
        recovered(FileType.PHOTO, "a.jpg")
        recovered(FileType.PHOTO, "b.jpg")
        // A row without a file is neither counted in the tab label nor listed.
        recovered(FileType.PHOTO, "gone.jpg", onDisk = false)
        recovered(FileType.VIDEO, "v.mp4")
        recovered(FileType.AUDIO, "s.mp3")
        recovered(FileType.DOCUMENTS, "d.pdf")
        recovered(FileType.DOCUMENTS, "e.txt")
        val activity = open()
        // Each label pairs the type's name with its count of existing files, in FileType.entries
        // order.
        assertEquals(
            listOf("Photo (2)", "Video (1)", "Audio (1)", "Document (2)"),
            FileType.entries.map { tab(activity, it).text.toString() }
        )
        val shown = FileType.entries.associateWith { type ->
            val adapter = list(activity, type).adapter as ListAdapter<*, *>
            // The adapter's submitted list keeps the order in which the rows were added.
            adapter.currentList.map { (it as RecoveredDataModel).fileName }
        }
        assertEquals(listOf("a.jpg", "b.jpg"), shown[FileType.PHOTO])
        assertEquals(listOf("v.mp4"), shown[FileType.VIDEO])
        assertEquals(listOf("s.mp3"), shown[FileType.AUDIO])
        assertEquals(listOf("d.pdf", "e.txt"), shown[FileType.DOCUMENTS])
    }

    /** On each tab a second tap within the 500 ms guard does not open the file again. */
    @Test
    fun twoQuickTapsOnARecoveredFileOpenItOnce() {
        recovered(FileType.PHOTO, "a.jpg")
        recovered(FileType.VIDEO, "v.mp4")
        recovered(FileType.DOCUMENTS, "d.pdf")
        val activity = open()
        for (type in listOf(FileType.PHOTO, FileType.VIDEO, FileType.DOCUMENTS)) {
            val list = list(activity, type)
            // Two taps with no time passing between them.
            repeat(2) { tap(list, row(list, 0), follow = false) }
            assertTrue(type.name, shadowOf(activity).nextStartedActivity != null)
            // The first nextStartedActivity consumed the one start, so null here shows that the
            // second tap opened nothing.
            assertEquals(type.name, null, shadowOf(activity).nextStartedActivity)
            // Advancing one second takes the clock past the 500 ms guard before the next tab's
            // taps.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    /** A recovered Word file that can't be handed to an app (as in DocumentListTest) leaves the tab. */
    @Test
    fun aRecoveredDocumentNoAppOpensLeavesTheTabOpen() {
        recovered(FileType.DOCUMENTS, "report.doc")
        val activity = open()
        val list = list(activity, FileType.DOCUMENTS)
        // With checkActivities(true), starting an intent that no activity resolves throws, as on a
        // device without a matching app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // The tap opens the file from a coroutine: an exception there would end the app.
        assertEquals(emptyList<Throwable>(), AppHost.crashesDuring { tap(list, row(list, 0), follow = false) })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun twoSelectedFilesAreDeletedWithTheirRows() {
        val files = listOf("a.jpg", "b.jpg", "c.jpg").map { recovered(FileType.PHOTO, it) }
        val activity = open()
        val list = list(activity, FileType.PHOTO)
        // The taps select the first two rows and leave the third, as the delete label's count
        // shows.
        tap(list, row(list, 0))
        tap(list, row(list, 1))
        val delete = activity.findViewById<TextView>(R.id.textDeleteFiles)
        assertEquals("Delete (2)", delete.text.toString())
        delete.performClick()
        // follow runs the deletion screen through to the screen it ends on.
        val completed = AppHost.follow(activity)
        assertTrue(completed is DeleteCompletedActivity)
        // Only the two selected files are gone, and their rows with them.
        assertEquals(listOf(false, false, true), files.map { it.exists() })
        assertEquals(listOf("c.jpg"), rows().map { it.fileName })
        // OK on the completed screen returns to the list, whose photo count has dropped to one.
        completed.findViewById<View>(R.id.textOk).performClick()
        val again = AppHost.follow(completed)
        assertTrue(again is RecoveredActivity)
        assertEquals("Photo (1)", tab(again, FileType.PHOTO).text.toString())
    }

    @Test
    fun deselectingOneAfterSelectAllKeepsTheOthers() {
        listOf("a.pdf", "b.pdf", "c.pdf").forEach { recovered(FileType.DOCUMENTS, it) }
        val activity = open()
        val page = page(activity, FileType.DOCUMENTS)
        val list = page.findViewById<RecyclerView>(R.id.recyclerRecovered)
        // The page's select-all box selects all three rows.
        page.findViewById<CheckBox>(R.id.selectCheckBox).performClick()
        AppHost.follow(activity)
        assertEquals("Delete (3)", activity.findViewById<TextView>(R.id.textDeleteFiles).text.toString())
        // Tapping one row's checkbox deselects just that row, so the select-all box must turn off
        // because not every row is selected.
        tap(list, row(list, 1).findViewById(R.id.checkboxSelect))
        assertEquals("Delete (2)", activity.findViewById<TextView>(R.id.textDeleteFiles).text.toString())
        assertEquals(listOf(true, false, true), (0..2).map { row(list, it).findViewById<CheckBox>(R.id.checkboxSelect).isChecked })
        assertFalse(page.findViewById<CheckBox>(R.id.selectCheckBox).isChecked)
    }

    @Test
    fun aRowWhoseFileIsGoneDoesNotStopTheDeletion() {
        val kept = recovered(FileType.AUDIO, "gone.mp3", onDisk = false)
        val file = recovered(FileType.AUDIO, "s.mp3")
        // The deletion screen is given the ids directly: one row with no file and one with a file.
        val ids = rows().map { it.id }
        val process = AppHost.start(AppHost.intentOf { DeleteFilesProcessActivity.launch(it, ids) })
        assertTrue(AppHost.follow(process) is DeleteCompletedActivity)
        val progress = (process as DeleteFilesProcessActivity).binding.apply { executePendingBindings() }
        // Progress counts every row handled, including the one with no file, so it reaches 2/2 and
        // 100.
        assertEquals("2/2" to 100, progress.progressText.text.toString() to progress.progressIndicator.progress)
        assertFalse(file.exists())
        // Its row stays: no file was deleted for it. MainActivity clears such rows.
        assertEquals(listOf(kept.path), rows().map { it.filePath })
    }

    /** The screen turned midway: one deletion goes on and the completed screen opens once. */
    @Test
    fun turningTheDeletionScreenMidwayDeletesOnceAndFinishesOnce() {
        val files = listOf("a.mp3", "b.mp3").map { recovered(FileType.AUDIO, it) }
        val intent = AppHost.intentOf { DeleteFilesProcessActivity.launch(it, rows().map { row -> row.id }) }
        val controller = Robolectric.buildActivity(DeleteFilesProcessActivity::class.java, intent).setup()
        // Half a second in, the screen is recreated while the deletion runs.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        controller.recreate()
        // Polls, advancing the looper 100 ms each time, until both rows are gone.
        AppHost.waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); rows().isEmpty() }
        // Five more seconds give any second navigation time to happen before the starts are
        // counted.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // Drains every start in the application; exactly one completed screen means the recreated
        // instance neither started a second deletion nor finished twice.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals(listOf(DeleteCompletedActivity::class.java.name), started.map { it.component!!.className })
        assertEquals(listOf(false, false), files.map { it.exists() })
        // The new instance shows the final progress of the deletion that carried on.
        val progress = controller.get().binding.apply { executePendingBindings() }
        assertEquals("2/2", progress.progressText.text.toString())
    }

    @Test
    fun mainActivityClearsRowsWhoseFilesAreGone() {
        recovered(FileType.PHOTO, "a.jpg")
        // A row of another type whose file is absent is removed just by opening MainActivity.
        recovered(FileType.VIDEO, "gone.mp4", onDisk = false)
        AppHost.follow(AppHost.start(AppHost.intentOf { MainActivity.launch(it) }))
        assertEquals(listOf("a.jpg"), rows().map { it.fileName })
    }
}
