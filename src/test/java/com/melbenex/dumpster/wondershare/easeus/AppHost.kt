/*
 * Test helpers that run the real app under Robolectric. launch registers the media provider,
 * starts the launcher activity and passes it to follow. follow alternates running the main looper
 * with starting each activity the app asked for, and stops once nothing is scheduled for about a
 * second or the time budget is spent. The other helpers set device state (networks, all-files
 * access, a fresh database), act as the user, and read results.
 */
package com.melbenex.dumpster.wondershare.easeus

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.component.SingletonComponent
import com.melbenex.dumpster.wondershare.easeus.data.AppRoomDatabase
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import mediastore.EmulatedMediaProvider
import java.io.File
import java.time.Duration

/**
 * Plays Android's part for the app under Robolectric: starts the launcher activity, then each
 * activity the app starts, running the main looper until the app waits for the user.
 */
object AppHost {
    /**
     * A getter, so each call sees the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Names Robolectric's default networks (a connected mobile one) as a device names them. */
    fun nameNetworks() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        for (info in connectivity.allNetworkInfo) {
            val name = if (info.type == ConnectivityManager.TYPE_WIFI) "WIFI" else "MOBILE"
            // Set by reflection, as NetworkInfo has no setter for its type name.
            ReflectionHelpers.setField(info, "mTypeName", name)
        }
    }

    /** Grants or denies all-files access (API 30+) as the settings screen would. */
    fun allFilesAccess(granted: Boolean) {
        // Adds an external directory named emulated whichever way access is set.
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** The intent a screen's own launch(context, ...) starts. */
    fun intentOf(launch: (Context) -> Unit): Intent {
        // Records the intent instead of starting anything, so launch runs without a real activity
        // start.
        var started: Intent? = null
        launch(object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) {
                started = intent
            }
        })
        // Throws when launch started no activity.
        return started!!
    }

    fun launcherIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // Done before every start so each new screen sees named networks.
        nameNetworks()
        // setup takes the activity through create, start and resume, so it is on screen when
        // returned.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    /** Runs the main looper for at most [maxSeconds] of app time, starting what the app starts. */
    fun follow(first: Activity, maxSeconds: Long = 60): Activity {
        var top = first
        val looper = shadowOf(Looper.getMainLooper())
        var left = Duration.ofSeconds(maxSeconds)
        var quiet = 0
        while (true) {
            looper.idle()
            // Started activities are taken one at a time, and the newest becomes the one returned.
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                top = start(started)
                continue
            }
            val next = looper.nextScheduledTaskTime
            if (next == Duration.ZERO) {
                // Work on background threads (Room, files) may still post back: give it a second.
                if (quiet++ == 50) return top
                Thread.sleep(20)
                continue
            }
            quiet = 0
            // The next task's time is on the uptime clock; wait only the difference.
            val wait = next.minusMillis(SystemClock.uptimeMillis())
            // Stops short of a task past the budget. For example, with maxSeconds 60, 50 s used
            // and the next task 15 s away, it returns without running that task.
            if (wait > left) return top
            left -= wait
            // Advances the uptime clock by wait, running every task due by then.
            looper.idleFor(wait)
        }
    }

    /** Runs the main looper, letting background threads work, until [done] holds (at most 10 s). */
    fun waitFor(done: () -> Boolean) {
        // 400 rounds with 25 ms sleeps make the ten seconds; done is checked after each looper
        // run.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * The app's recovered-files repository over a fresh database: the database is a process-wide
     * singleton, which Robolectric's per-test app would otherwise share with earlier tests.
     */
    fun recoveredRepository(): RecoveredRepository {
        // Cleared first, so the provider call below finds no INSTANCE to reuse.
        ReflectionHelpers.setStaticField(AppRoomDatabase::class.java, "INSTANCE", null)
        return ((app as App).generatedComponent() as SingletonComponent).recoveredRepositoryProvider.get() as RecoveredRepository
    }

    /** Registers the media provider stand-in (stubs/mediastore), which answers from the emulated storage. */
    fun mediaProvider() {
        // Binds EmulatedMediaProvider to the MediaStore authority, so the app's MediaStore queries
        // reach it.
        Robolectric.setupContentProvider(EmulatedMediaProvider::class.java, MediaStore.AUTHORITY)
    }

    fun launch(maxSeconds: Long = 60): Activity {
        nameNetworks()
        mediaProvider()
        return follow(start(launcherIntent()), maxSeconds)
    }

    /**
     * Taps [view] as a finger would, through the window, at the centre of what is visible of it, or
     * [atStart] near its start edge (away from a row's check box).
     */
    fun tap(activity: Activity, view: View, atStart: Boolean = false) {
        // Window coordinates of the visible part, so a view partly scrolled off is tapped where it
        // shows.
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP share one time and point, which reads as a tap; with atStart the x is 8
            // px right of the left edge.
            val event = MotionEvent.obtain(time, time, action, if (atStart) r.left + 8f else r.exactCenterX(), r.exactCenterY(), 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        // View posts its click on UP, so idling here runs the click before tap returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The exceptions that reach the main thread's uncaught handler while [block] runs: work the app
     * launches on the main thread (coroutines) ends the app with them on a device.
     */
    fun crashesDuring(block: () -> Unit): List<Throwable> {
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            block()
        } finally {
            // Restored even when block throws, so later code gets the original handler back.
            main.uncaughtExceptionHandler = before
        }
        return crashes
    }

    /** The texts the user sees on the activity, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // isShown is false if the view or any ancestor is hidden, so hidden subtrees are
            // skipped whole.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the activity's window into a PNG file. */
    fun saveScreen(activity: Activity, file: File, width: Int = 480, height: Int = 854) {
        val root = activity.window.decorView
        // Measured and laid out at exactly width by height, 480 by 854 unless given, so the image
        // size is fixed.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // Quality 100 is ignored for lossless PNG; use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
