/*
 * Opens the home screen on Robolectric with set storage figures, recovered items and stored
 * counters. It checks home's figures, its recent list, its entry buttons and its rating and exit
 * prompts. The preferences file named data holds the counters counts_home and counts, which decide
 * which prompt appears, so tests set them before home() starts the activity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home

import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.menu.MenuActivity
import com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailActivity
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val storage get() = Environment.getExternalStorageDirectory()

    /**
     * Writes the given number of zero bytes, creating parent folders first, so the path exists on
     * disk when home checks it.
     */
    private fun file(path: String, bytes: Int = 10): File =
        File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun prefs() = app.getSharedPreferences("data", Context.MODE_PRIVATE)

    private fun home(): HomeActivity {
        // follow lets the recovered list, read from Room on a background thread, arrive.
        return AppHost.follow(AppHost.start(AppHost.intentOf { HomeActivity.launch(it) })) as HomeActivity
    }

    @Test
    fun showsStorageFiguresAndTheFirstFourRecoveredFilesThatExist() = runBlocking {
        // 64 GB of 4096-byte blocks, a quarter of them free.
        ShadowStatFs.registerStats(storage, 16_777_216, 4_194_304, 4_194_304)
        val repository = AppHost.recoveredRepository()
        val missing = File(storage, "Pictures/gone.jpg").path
        // first() waits for the flow's first value, so each insert is complete before the next one
        // starts and before home opens. This item points at a file that is never written.
        repository.addRecoveredItem(RecoveredItem(0, 0, "gone.jpg", missing, "1.00 Kb", "2026-12-01 10:00")).first()
        // Five existing files plus the missing one means six items are stored.
        for (i in 1..5) {
            val path = file("Pictures/RECOVERED_$i.jpg").path
            repository.addRecoveredItem(RecoveredItem(0, 0, "RECOVERED_$i.jpg", path, "$i.00 Kb", "2026-12-0$i 10:00")).first()
        }
        val activity = home()
        val binding = activity.binding
        // Used blocks are 16,777,216 minus 4,194,304, which is 12,582,912. At 4096 bytes each that
        // is 48 GB of 64 GB, or 75%.
        assertEquals("48.00 GB / 64.00 GB", binding.storageText.text.toString())
        assertEquals(75, binding.progress.progress)
        // tvPercent is reached through the generated binding's implementation type.
        assertEquals("75%", (binding as app.databinding.HomeBindingImpl).tvPercent.text.toString())

        val list = binding.list!!
        // Only four rows show although five stored files exist: the missing file is left out and
        // the list stops at four.
        assertEquals(4, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row is the first file added, showing the size string and restore time as they
        // were stored.
        assertEquals("RECOVERED_1.jpg", row.findViewById<TextView>(R.id.textFileName).text.toString())
        assertEquals("Restored at 2026-12-01 10:00", row.findViewById<TextView>(R.id.textRestoredAt).text.toString())
        assertEquals("1.00 Kb", row.findViewById<TextView>(R.id.textFileSize).text.toString())
        // See more is shown because more files exist than the four that are listed.
        assertEquals(View.VISIBLE, binding.seeMoreText.visibility)
    }

    @Test
    fun entriesOpenTheirScreens() {
        val activity = home()
        activity.binding.menuButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(MenuActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.storageButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(StorageDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun closingTheRatingPromptAfterARecoveryShowsTheTopAdAreaAgain() {
        // commit writes synchronously, so the value is in place before the activity reads it.
        prefs().edit().putInt("counts_home", 2).commit()
        val intent = AppHost.intentOf { HomeActivity.launch(it) }.putExtra("open", "success")
        val activity = AppHost.follow(AppHost.start(intent)) as HomeActivity
        // The top area is hidden while the prompt is up. Dismissing the prompt must bring it back
        // and raise counts_home from 2 to 3.
        assertEquals(View.GONE, activity.binding.topContainer.visibility)
        (activity.supportFragmentManager.findFragmentByTag("RatingDialog") as DialogFragment).dismiss()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.binding.topContainer.visibility)
        assertEquals(3, prefs().getInt("counts_home", 0))
    }

    @Test
    fun backShowsTheRatingPromptWhenDueElseTheExitDialog() {
        val activity = home()
        // With no counts stored, back shows a dialog fragment and home stays open.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is DialogFragment && it.isAdded })
        assertFalse(activity.isFinishing)

        // With counts at 2, a new home shows the exit dialog on back instead. Its later button
        // closes that dialog and keeps home open.
        prefs().edit().putInt("counts", 2).commit()
        val again = home()
        again.onBackPressed()
        ShadowLooper.idleMainLooper()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.btnLater).performClick()
        assertFalse(exit.isShowing)
        assertFalse(again.isFinishing)
    }
}
