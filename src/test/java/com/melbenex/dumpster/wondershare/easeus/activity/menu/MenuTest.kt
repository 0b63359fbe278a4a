/*
 * Starts the menu screen and checks that each entry launches the intent it should, and that the
 * rating dialog behaves according to the star count. menu() and click() idle the main looper after
 * each step, so posted work has run before Robolectric's started-intent queue is read. rate()
 * drives the dialog for the two rating tests.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val app = RuntimeEnvironment.getApplication() as App

    private fun menu(): MenuActivity {
        val activity = AppHost.start(AppHost.intentOf { MenuActivity.launch(it) }) as MenuActivity
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eachEntryStartsItsIntent() {
        val activity = menu()
        click(activity.binding.shareButton)
        // The share entry wraps an ACTION_SEND intent in a chooser. The inner intent is read from
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with the application id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("com.melbenex.dumpster.wondershare.easeus"))

        click(activity.binding.privacyPolicyButton)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        click(activity.binding.languageItem)
        // The language screen is started for a result, with the extra that marks it as opened from
        // settings.
        val language = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LanguageActivity::class.java.name, language.intent.component!!.className)
        assertTrue(language.intent.getBooleanExtra(LanguageActivity.KEY_INIT_FROM_SETTING, false))
        // An OK result makes the menu start home with FLAG_ACTIVITY_CLEAR_TASK set.
        shadowOf(activity).receiveResult(language.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // The toolbar's navigation button is its first ImageButton child, and pressing it finishes
        // the menu.
        activity.binding.toolbar.run { (0 until childCount).map { getChildAt(it) }.first { it is android.widget.ImageButton } }.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Opens the rating dialog, sets the stars, checks the title for that count and presses rate.
     * single() also checks that the dialog is the only fragment.
     */
    private fun rate(stars: Float): MenuActivity {
        val activity = menu()
        click(activity.binding.ratingButton)
        val dialog = activity.supportFragmentManager.fragments.single() as androidx.fragment.app.DialogFragment
        val root = dialog.requireView()
        root.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        // Exactly five stars give the five-star title; any lower value gives the other title.
        assertEquals(
            app.getString(if (stars == 5f) R.string.label_rate_title_5 else R.string.label_rate_title_2),
            root.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString()
        )
        click(root.findViewById(R.id.btnRate))
        return activity
    }

    @Test
    fun fewerThanFiveStarsThanksAndHidesTheRateRow() {
        val activity = rate(2f)
        // Below five stars the app thanks the user by toast, hides the rate row and stores rated
        // as true.
        assertEquals(app.getString(R.string.string_thank_for_rate), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.layoutRate.visibility)
        assertTrue(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false))
    }

    @Test
    fun fiveStarsGoToTheStoreReviewWhichFailsHereAndIsHandled() {
        val activity = rate(5f)
        ShadowLooper.idleMainLooper()
        // No Play Store here: the review request fails and the app counts itself rated.
        assertTrue(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false))
        assertEquals(View.GONE, activity.binding.layoutRate.visibility)
        // No fragment is still added, so the dialog has been closed.
        assertFalse(activity.supportFragmentManager.fragments.any { it.isAdded })
    }
}
