/*
 * Drives the storage-permission screen and the control center through both permission routes. From
 * API 30 the route is the all-files-access settings page, opened for a result; below API 30 it is
 * the runtime read/write request. AppHost.allFilesAccess toggles the access state the screens
 * read, and the tests play the system's part by delivering results through Robolectric shadows.
 * belowApi30 changes a static field, and the @After hook puts it back, so tests must not rely on
 * the order they run in.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import app.ads.AppPrefs
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PermissionTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The code branches on API 30. Robolectric runs SDK 35 only on these machines (other SDK jars lack
     * Arm's native libraries), so the tests below API 30 lower Build.VERSION.SDK_INT instead of @Config(sdk=29).
     */
    private fun belowApi30() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)

    /**
     * Undoes belowApi30 after every test so that a lowered SDK_INT does not carry into the next
     * one; 35 is the only SDK these tests run on.
     */
    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    /**
     * The default type of -1 makes continue go home, while a scan type such as 2 makes it return
     * RESULT_OK to the caller instead, as the continue tests show.
     */
    private fun open(type: Int = -1): PermissionActivity =
        AppHost.start(AppHost.intentOf { PermissionActivity.launch(it, type) }) as PermissionActivity

    /**
     * The looper is drained first so that the switch reflects any update posted after a result or
     * a resume.
     */
    private fun checked(activity: PermissionActivity): Boolean {
        ShadowLooper.idleMainLooper()
        return activity.binding.permissionSwitch.isChecked
    }

    /** The continue button on screen (one of two, as the ad setting chooses). */
    private fun continueView(activity: PermissionActivity): View =
        activity.binding.continueText.takeIf { it.visibility == View.VISIBLE } ?: activity.binding.continueTextFull

    @Test
    fun allFilesAccessFromSettingsThenContinueGoesHome() {
        AppHost.allFilesAccess(false)
        val activity = open()
        assertFalse(checked(activity))
        activity.findViewById<View>(R.id.viewSwitchPermission).performClick()
        ShadowLooper.idleMainLooper()
        // The tap must start settings for a result; nextStartedActivityForResult consumes that
        // start, and its intent is reused below to deliver the result.
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        // The data URI must name this app's package so that settings opens this app's own entry.
        assertEquals("package:com.melbenex.dumpster.wondershare.easeus", settings.intent.dataString)

        // Access is granted before a RESULT_CANCELED result arrives, and the switch still turns
        // on, so the screen re-reads the access state rather than trusting the result code.
        AppHost.allFilesAccess(true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(checked(activity))
        continueView(activity).performClick()
        ShadowLooper.idleMainLooper()
        // With the default type, continue opens HomeActivity and finishes this screen.
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun returningFromSettingsWithoutAccessLeavesTheSwitchOff() {
        AppHost.allFilesAccess(false)
        val activity = open()
        activity.findViewById<View>(R.id.viewSwitchPermission).performClick()
        ShadowLooper.idleMainLooper()
        val settings = shadowOf(activity).nextStartedActivityForResult
        // This is the same cancelled result, but access is still off, so the switch stays off and
        // continue stays disabled.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertFalse(checked(activity))
        assertFalse(continueView(activity).isEnabled)
    }

    @Test
    fun continueWithAScanTypeReturnsOk() {
        AppHost.allFilesAccess(true)
        val activity = open(type = 2)
        continueView(activity).performClick()
        ShadowLooper.idleMainLooper()
        // A scan type turns continue into a result for the caller: RESULT_OK, finishing, and no
        // new activity started.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /**
     * Plays the system's part in a runtime request. It checks that exactly read then write storage
     * was requested and grants in the shadow application the ones answered yes, so that later
     * permission checks agree. It then hands matching results to onRequestPermissionsResult.
     */
    private fun answer(activity: Activity, read: Boolean, write: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            request.requestedPermissions.toList()
        )
        if (read) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (write) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val results = intArrayOf(
            if (read) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED,
            if (write) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        )
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        ShadowLooper.idleMainLooper()
        // Clears anything the result started, so that a later nextStartedActivity sees only what
        // the next step starts.
        shadowOf(activity).clearNextStartedActivities()
    }

    @Test
    fun belowApi30BothPermissionsGrantedTurnTheSwitchOn() {
        // Without the lowered SDK_INT the tap would take the settings route instead of the runtime
        // request.
        belowApi30()
        val activity = open()
        assertFalse(checked(activity))
        activity.findViewById<View>(R.id.viewSwitchPermission).performClick()
        ShadowLooper.idleMainLooper()
        answer(activity, read = true, write = true)
        assertTrue(checked(activity))
    }

    @Test
    fun belowApi30OneOfTwoIsADenialAndTheNextTapLeadsToSettings() {
        belowApi30()
        val activity = open()
        activity.findViewById<View>(R.id.viewSwitchPermission).performClick()
        ShadowLooper.idleMainLooper()
        // Read is denied and write granted; one denial out of two counts as a denial, so the
        // switch stays off.
        answer(activity, read = false, write = true)
        assertFalse(checked(activity))
        // The denial is recorded in AppPrefs under this key, and the next tap shows a rationale
        // dialog instead of asking again.
        assertTrue(AppPrefs.preferences.getBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", false))

        activity.findViewById<View>(R.id.viewSwitchPermission).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.permission_required), shadowOf(dialog).title)
        // The dialog's positive button starts the app details settings page plainly, not for a
        // result.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.melbenex.dumpster.wondershare.easeus", settings.dataString)
    }

    /** Holding one of the two, a tap on either screen's switch asks for both. */
    @Test
    fun belowApi30HoldingOneOfTwoTheTapAsksForBoth() {
        belowApi30()
        // Read is already held before the screen opens, yet the request must still list both
        // permissions, as answer checks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val permission = open()
        permission.findViewById<View>(R.id.viewSwitchPermission).performClick()
        ShadowLooper.idleMainLooper()
        answer(permission, read = true, write = true)
        assertTrue(checked(permission))

        // Write is taken away again so that the control center also starts out holding one of the
        // two, and its switch must likewise ask for both.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val center = AppHost.start(AppHost.intentOf { ControlCenterActivity.launch(it) }) as ControlCenterActivity
        center.binding.switchView.performClick()
        ShadowLooper.idleMainLooper()
        answer(center, read = true, write = true)
        assertTrue(center.binding.permissionSwitch.isChecked)
    }

    @Test
    fun controlCenterShowsBackUntilGrantedThenReturns() {
        AppHost.allFilesAccess(false)
        // Built through a controller rather than AppHost.start so that the test can pause and
        // resume it.
        val controller = Robolectric.buildActivity(
            ControlCenterActivity::class.java, AppHost.intentOf { ControlCenterActivity.launch(it) }
        ).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        // Without access, back is shown and the navigation text is hidden.
        assertEquals(View.VISIBLE, activity.binding.backButton.visibility)
        assertEquals(View.GONE, activity.binding.textNavigation.visibility)

        AppHost.allFilesAccess(true)
        // A pause then resume, as when returning from another screen, makes the control center
        // re-read access: the switch turns on, back hides and the navigation text finishes the
        // screen.
        controller.pause().resume()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.binding.permissionSwitch.isChecked)
        assertEquals(View.GONE, activity.binding.backButton.visibility)
        activity.binding.textNavigation.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun controlCenterBackGoesHome() {
        AppHost.allFilesAccess(false)
        val activity = AppHost.start(AppHost.intentOf { ControlCenterActivity.launch(it) }) as ControlCenterActivity
        // Without access, back leads to HomeActivity and finishes the control center.
        activity.binding.backButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
