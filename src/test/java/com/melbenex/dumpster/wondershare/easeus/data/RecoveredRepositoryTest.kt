/*
 * Exercises the recovered-files repository, whose calls return flows that are collected here with
 * first() or toList() inside runBlocking. One test adds three rows and checks listing, counting,
 * filtering by type, lookup by id, and deletion by id and by path. The other deletes a file in the
 * app's files folder twice.
 */
package com.melbenex.dumpster.wondershare.easeus.data

import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecoveredRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = AppHost.recoveredRepository()

    /**
     * Every row is built with id 0, and the first test takes real ids from the rows it reads back,
     * not from this value.
     */
    private fun item(type: Int, path: String) = RecoveredItem(0, type, File(path).name, path, "1.00 Kb", "2026-12-15 09:30")

    @Test
    fun recordsListsCountsAndDeletesRows() = runBlocking {
        // first() waits for each write's flow to emit before the next step runs.
        repository.addRecoveredItem(item(0, "/sdcard/Pictures/a.jpg")).first()
        repository.addRecoveredItems(listOf(item(0, "/sdcard/Pictures/b.jpg"), item(3, "/sdcard/Download/c.pdf"))).first()

        val all = repository.getAllRecoveredFiles().first()
        assertEquals(listOf("a.jpg", "b.jpg", "c.pdf"), all.map { it.fileName })
        // Two rows have type 0 (a.jpg and b.jpg), while c.pdf has type 3.
        assertEquals(2L, repository.getFileCountByType(0).first())
        assertEquals(listOf("c.pdf"), repository.getRecoveredFilesByType(3).first().map { it.fileName })

        val a = all.first { it.fileName == "a.jpg" }
        assertEquals(a, repository.getRecoveredFile(a.id).first())
        repository.deleteRecoveredItem(a.id).first()
        assertNull(repository.getRecoveredFile(a.id).first())
        repository.deleteRecoveredItemByFilePath("/sdcard/Download/c.pdf").first()
        assertEquals(listOf("b.jpg"), repository.getAllRecoveredFiles().first().map { it.fileName })
    }

    @Test
    fun deletesAFileOnDiskAndEmitsNothingForAMissingOne() = runBlocking {
        val file = File(app.filesDir, "x.txt").apply { writeText("x") }
        assertEquals(listOf(true), repository.deleteFileByLocalPath(file.path).toList())
        assertFalse(file.exists())
        // toList() returns only when the flow completes, so this also checks that the flow ends
        // without emitting once the file is gone.
        assertTrue(repository.deleteFileByLocalPath(file.path).toList().isEmpty())
    }
}
