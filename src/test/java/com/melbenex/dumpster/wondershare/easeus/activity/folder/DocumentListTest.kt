/*
 * Puts one Word file on external storage and a matching folder in App.documentFolderJson, opens
 * the document list for that folder id and taps the file. It checks that the tap raises no
 * uncaught exception, does not finish the list and starts no activity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder

import android.os.Environment
import com.google.gson.Gson
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListActivity
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentListTest {
    /**
     * A Word file that can't be handed to an app (none opens it, or it lies outside the provider's
     * paths, which the provider keeps from the first test that used it): tapping it leaves the list.
     */
    @Test
    fun aDocumentNoAppOpensLeavesTheListOpen() {
        AppHost.allFilesAccess(true)
        // The file is written with real content, so the MediaDocument below gets a real path and
        // length.
        val file = File(Environment.getExternalStorageDirectory(), "Docs/report.doc").apply { parentFile!!.mkdirs(); writeText("doc") }
        val document = MediaDocument(1, "doc", file.path, file.name, file.length(), "2026-12-15 09:30")
        // The list reads its folder from this JSON. Folder id 7 matches the string passed to
        // launch below.
        App.instance.documentFolderJson.value = Gson().toJson(listOf(DocumentFolder(7, "Docs", mutableListOf(document))))
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves a started intent, as on a device where no app opens the file.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)

        val list = AppHost.follow(AppHost.start(AppHost.intentOf { DocumentListActivity.launch(it, "7") }))
        val rows = (list as DocumentListActivity).binding.reDocumentList
        // Rows are bound only after layout, so the test waits until exactly the one document row
        // exists.
        AppHost.waitFor { rows.childCount == 1 }
        // The tap opens the file from a coroutine: an exception there would end the app.
        assertEquals(emptyList<Throwable>(), AppHost.crashesDuring { AppHost.tap(list, rows.getChildAt(0), atStart = true) })
        assertFalse(list.isFinishing)
        // nextStartedActivity is null when nothing was started, so the failed open left no intent
        // queued.
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }
}
