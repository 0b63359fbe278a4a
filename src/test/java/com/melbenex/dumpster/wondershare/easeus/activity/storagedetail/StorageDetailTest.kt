/*
 * Registers fake capacity for the external storage directory and writes five files of known sizes
 * there. It then opens the storage detail screen and, once the main looper drains, checks the
 * usage text and bar, each type's count, the image size and the total count.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail

import android.os.Environment
import com.melbenex.dumpster.wondershare.easeus.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageDetailTest {
    @Test
    fun countsAndSizesEachTypeFromTheMediaCollections() {
        val storage = Environment.getExternalStorageDirectory()
        // ShadowStatFs uses 4096-byte blocks, so 16,777,216 blocks make 64 GiB and 4,194,304
        // available blocks make 16 GiB. That leaves 48 GiB used, which is 75 percent.
        ShadowStatFs.registerStats(storage, 16_777_216, 4_194_304, 4_194_304)
        // Makes the folders first, because writeBytes fails when the parent folder is missing.
        fun file(path: String, bytes: Int) = File(storage, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
        file("DCIM/a.jpg", 1024); file("DCIM/b.png", 1024)
        file("Movies/c.mp4", 2048)
        file("Music/d.mp3", 512)
        file("Download/e.pdf", 100)
        AppHost.allFilesAccess(true)
        AppHost.mediaProvider()

        val activity = AppHost.start(AppHost.intentOf { StorageDetailActivity.launch(it) }) as StorageDetailActivity
        ShadowLooper.idleMainLooper()
        val b = activity.binding
        assertEquals("48.00 GB / 64.00 GB", b.tvStorageUsage.text.toString())
        assertEquals(75, b.seekBar.progress)
        assertEquals("2 images", b.tvImagesCount.text.toString())
        assertEquals("1 videos", b.tvVideosCount.text.toString())
        assertEquals("1 audios", b.tvAudiosCount.text.toString())
        // The files collection holds every file, the media ones included.
        assertEquals("5 files", b.tvDocumentsCount.text.toString())
        // a.jpg and b.png are 1024 bytes each, so their 2048 bytes show as 2.00 Kb.
        assertEquals("2.00 Kb", (b as app.databinding.StorageDetailBindingImpl).tvImagesSize.text.toString())
        // Equals the sum of the four counts above: 2 + 1 + 1 + 5 = 9.
        assertEquals("9 files", b.tvAllFile.text.toString())
    }
}
