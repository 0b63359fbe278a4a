/*
 * Walks a fresh install from the launcher through the language picker and the four-page intro,
 * then checks where the walk ends and which language is stored. walk drives the screens with real
 * touches and clicks. After each click it calls AppHost.follow to get the activity that is now in
 * front. The tests differ only in the storage access AppHost grants first and in the language row
 * picked: with access the walk ends on home, without it on the permission screen.
 */
package com.melbenex.dumpster.wondershare.easeus.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroActivity
import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageActivity
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import app.ads.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    /** Taps the row at [position] of the list as a finger would. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // The row must already be laid out. findViewHolderForAdapterPosition returns null for a
        // row that is not bound, and the !! turns that into a failure here.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // Down and up share one time stamp and one point, so the list sees a tap at the row's
        // centre rather than a drag or a long press.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            list.dispatchTouchEvent(event)
            // MotionEvent.obtain takes events from a shared pool, so each one is recycled once it
            // has been dispatched.
            event.recycle()
        }
    }

    /** From the launcher through the language screen (picking row [languageRow]) and the intro's four pages. */
    private fun walk(languageRow: Int): Activity {
        val language = AppHost.launch()
        assertTrue(language is LanguageActivity)
        val footer = language.findViewById<View>(R.id.footerView)
        // Continue starts disabled and only a picked row enables it, which is why the row is
        // tapped before the footer is clicked.
        assertEquals(false, footer.isEnabled)
        tapRow(language.findViewById(R.id.reLanguage), languageRow)
        assertTrue(footer.isEnabled)
        footer.performClick()
        val intro = AppHost.follow(language)
        assertTrue(intro is IntroActivity)
        val pager = intro.findViewById<ViewPager2>(R.id.pager)
        assertEquals(4, pager.adapter!!.itemCount)
        val next = intro.findViewById<View>(R.id.tvSwitch)
        // On pages 0 to 2 the same next view moves one page on. The result of follow is ignored
        // because the intro stays in front while its pages turn.
        repeat(3) { page ->
            assertEquals(page, pager.currentItem)
            next.performClick()
            AppHost.follow(intro)
        }
        assertEquals(3, pager.currentItem)
        // On the last page the same button leaves the intro, so the activity that follow returns
        // is where the walk ends.
        next.performClick()
        return AppHost.follow(intro)
    }

    @Test
    fun newUserWithStorageAccessReachesHome() {
        AppHost.allFilesAccess(true)
        val home = walk(0)
        assertTrue(home is HomeActivity)
        // Passes whether "en" was stored or nothing was stored, since a missing value is read as
        // "en".
        assertEquals("en", AppPrefs.preferences.getString("KEY_LANGUAGE", null) ?: "en")
    }

    @Test
    fun newUserWithoutStorageAccessIsAskedForIt() {
        AppHost.allFilesAccess(false)
        assertTrue(walk(0) is PermissionActivity)
    }

    @Test
    fun pickingFrenchAppliesAndSavesIt() {
        AppHost.allFilesAccess(true)
        walk(1)
        assertEquals("fr", AppPrefs.preferences.getString("KEY_LANGUAGE", null))
        // Row 1 is French. Besides the stored code, the process default locale has switched to it
        // as well.
        assertEquals("fr", Locale.getDefault().language)
    }
}
