/*
 * Runs once per Kind, repeating the same scan-to-recover walk for photos, videos, audio and
 * documents. A Kind bundles the ids, activity classes and accessors that differ between types, so
 * each test body is written only once. storage writes the current kind's files plus one file of
 * every other kind into Camera and Saved/Old, so a scan that mixed types up would show wrong
 * counts. scanToFolders and openFolder move between screens with AppHost.follow and waitFor.
 * recover reads the intent the recovery screen would receive instead of running that screen.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.dumpster.wondershare.easeus.AppHost
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete.ScanCompleteActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Home → begin scan → scanning → scan complete → folders → one folder's files → "recover", for each
 * file type, on a storage tree made here. Photos are found by decoding, so pixels are real (NATIVE).
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanToListTest(private val kind: Kind) {

    /** What differs between the four file types. */
    class Kind(
        val name: String,
        val type: Int,
        val ext: String,
        val homeTile: Int,
        val scanning: Class<out Activity>,
        val folders: Class<out Activity>,
        val list: Class<out Activity>,
        val rowCheckBox: Int,
        val selectAll: (Activity) -> CheckBox,
        val recover: (Activity) -> TextView,
        val rows: (Activity) -> RecyclerView,
        /** The listed files' paths, or only those "recover" would hand on. */
        val paths: (Activity, Boolean) -> List<String>,
    ) {
        /**
         * The parameterized runner shows this name for each run, through the {0} pattern below.
         */
        override fun toString() = name
    }

    companion object {
        /**
         * Each paths lambda reads the adapter's current list rather than the visible rows, so rows
         * that were never bound are counted too. When checked is true it keeps only the checked
         * items.
         */
        private val photo = Kind("photo", 0, "png", R.id.imgPhoto, PhotoScanningActivity::class.java, PhotoFolderActivity::class.java,
            PhotoListActivity::class.java, R.id.checkBox,
            { (it as PhotoListActivity).binding.selectAllCheckBox }, { (it as PhotoListActivity).binding.recoverText },
            { (it as PhotoListActivity).binding.rePhotoList },
            { a, checked -> ((a as PhotoListActivity).binding.rePhotoList.adapter as PhotoListAdapter).currentList.filter { !checked || it.isChecked }.map { it.filePath } })
        private val video = Kind("video", 1, "mp4", R.id.imgVideo, VideoScanningActivity::class.java, VideoFolderActivity::class.java,
            VideoListActivity::class.java, R.id.checkBox,
            { (it as VideoListActivity).binding.selectAllCheckBox }, { (it as VideoListActivity).binding.recoverText },
            { (it as VideoListActivity).binding.recyclerVideos },
            { a, checked -> ((a as VideoListActivity).binding.recyclerVideos.adapter as VideoListAdapter).currentList.filter { !checked || it.isChecked }.map { it.path } })
        private val audio = Kind("audio", 2, "mp3", R.id.imgAudio, AudioScanningActivity::class.java, AudioFolderActivity::class.java,
            AudioListActivity::class.java, R.id.checkboxSelect,
            { (it as AudioListActivity).binding.selectAllCheckBox }, { (it as AudioListActivity).binding.recoverText },
            { (it as AudioListActivity).binding.recyclerVideos },
            { a, checked -> ((a as AudioListActivity).binding.recyclerVideos.adapter as AudioListAdapter).currentList.filter { !checked || it.isChecked }.map { it.data } })
        private val document = Kind("document", 3, "pdf", R.id.imgDocument, DocumentScanningActivity::class.java, DocumentFolderActivity::class.java,
            DocumentListActivity::class.java, R.id.checkBox,
            { (it as DocumentListActivity).binding.selectAllCheckBox }, { (it as DocumentListActivity).binding.recoverText },
            { (it as DocumentListActivity).binding.reDocumentList },
            { a, checked -> ((a as DocumentListActivity).binding.reDocumentList.adapter as DocumentListAdapter).currentList.filter { !checked || it.isChecked }.map { it.path } })
        /**
         * Order here is the order of the runs. kinds - kind compares with equals, which for this
         * plain class is identity, so exactly the current kind is dropped.
         */
        private val kinds = listOf(photo, video, audio, document)

        /**
         * JvmStatic lets the runner call kinds as a static method. Each array holds the single
         * constructor argument.
         */
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun kinds(): List<Array<Any>> = kinds.map { arrayOf<Any>(it) }
    }

    private val root get() = Environment.getExternalStorageDirectory()

    /** Writes a file of the given kind: a real PNG for photos, a few bytes for the others. */
    private fun write(dir: String, name: String, of: Kind): File {
        val file = File(File(root, dir).apply { mkdirs() }, "$name.${of.ext}")
        // === compares identity, so only the photo Kind object gets a decodable image.
        if (of === photo) {
            // A 4 by 4 ARGB bitmap, compressed to PNG at quality 100, gives the decoding photo
            // scan a real image to accept.
            file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        } else {
            // Non-photo files hold plain text, which a photo scan that decodes files would reject.
            file.writeText("not a picture")
        }
        return file
    }

    /** [camera] files of the kind in Camera, [old] in Saved/Old, and a file of every other kind in each. */
    private fun storage(camera: Int, old: Int = 1): List<File> {
        AppHost.nameNetworks()
        AppHost.allFilesAccess(true)
        // Example: camera 2 and old 1 give c1 and c2 in Camera and o1 in Saved/Old. Only these
        // three files are returned, in that order, so the tests take the first entries as the
        // Camera files.
        val mine = (1..camera).map { write("Camera", "c$it", kind) } + (1..old).map { write("Saved/Old", "o$it", kind) }
        // The three other kinds go into both folders, so each folder holds files the current kind
        // must leave out.
        for (other in kinds - kind) {
            write("Camera", "other", other)
            write("Saved/Old", "other", other)
        }
        return mine
    }

    /**
     * Runs every task already queued on the main looper, so posted clicks and their startActivity
     * calls have happened before the started-intent queue is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search for the first RecyclerView under a view, so the folder screen's list is
     * found by its type rather than by an id.
     */
    private fun firstList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstList(view.getChildAt(it)) }
        else -> null
    }

    /** From begin scan (access granted) to the folder screen the scan leads to. */
    private fun scanToFolders(begin: Activity): Activity {
        assertTrue(begin is BeginScanActivity)
        (begin as BeginScanActivity).binding.imageView.performClick()
        // The scan may pass through several screens. Each waitFor round moves complete to whatever
        // follow returns, until the scan-complete screen is in front.
        var complete = begin as Activity
        AppHost.waitFor { complete = AppHost.follow(complete); complete is ScanCompleteActivity }
        assertTrue(complete is ScanCompleteActivity)
        complete.findViewById<View>(R.id.btnOpen).performClick()
        val folders = AppHost.follow(complete)
        // The open button must lead to this kind's folder screen, not to another type's.
        assertEquals(kind.folders, folders.javaClass)
        return folders
    }

    /** Opens the folder named [name] on the folder screen and waits for its [files] to be listed. */
    private fun openFolder(folders: Activity, name: String, files: Int): Activity {
        val cards = firstList(folders.findViewById(android.R.id.content))!!
        // Two cards are expected, Camera and Old: the files of other kinds in those folders must
        // not add cards.
        AppHost.waitFor { cards.childCount == 2 }
        // single fails if no card, or more than one card, has the name among its texts.
        val card = (0 until cards.childCount).map { cards.getChildAt(it) }.single { name in texts(it) }
        card.performClick()
        val list = AppHost.follow(folders)
        assertEquals(kind.list, list.javaClass)
        // Waits for both the full item count and at least one laid-out child, because rows are
        // tapped by adapter position right afterwards.
        AppHost.waitFor { kind.rows(list).adapter!!.itemCount == files && kind.rows(list).childCount > 0 }
        return list
    }

    /**
     * Collects the text of every TextView beneath the view, depth-first, so a card can be matched
     * by its folder name.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Taps the row's checkbox rather than the row body. The checkbox id differs for audio, so it
     * comes from the Kind.
     */
    private fun tapRow(list: Activity, position: Int) =
        AppHost.tap(list, kind.rows(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(kind.rowCheckBox))

    /** Taps "recover" and returns the recovery screen's intent: its paths and type. */
    private fun recover(list: Activity): Pair<List<String>, Int> {
        kind.recover(list).performClick()
        idle()
        // nextStartedActivity takes the earliest started intent, and that intent must be the
        // recovery screen's.
        val recovering = shadowOf(list).nextStartedActivity
        assertEquals(RecoveringActivity::class.java.name, recovering.component!!.className)
        // The -1 default makes a missing type fail against kind.type instead of matching a real
        // one.
        return recovering.getStringArrayExtra("KEY_PATH")!!.toList() to recovering.getIntExtra("KEY_TYPE", -1)
    }

    @Test
    fun scanShowsTheFoldersAndHandsOnTheSelectedFile() {
        // Two Camera files and one Old file are written. The two Camera paths are the first two
        // entries of mine.
        val mine = storage(camera = 2)
        val home = AppHost.start(AppHost.intentOf { HomeActivity.launch(it) })
        (home.findViewById<View>(kind.homeTile).parent.parent as ViewGroup).getChildAt(0).performClick()
        val folders = scanToFolders(AppHost.follow(home))
        val list = openFolder(folders, "Camera", 2)
        // Saved/Old shows under its last segment. The counts cover this kind's files only: two in
        // Camera and one in Old.
        assertTrue(AppHost.visibleTexts(folders).containsAll(listOf("Camera", "Old", "2 files", "1 files")))
        // The folders were listed twice (created, then resumed): still one banner.
        assertTrue(folders.findViewById<ViewGroup>(R.id.fr_banner).childCount <= 1)
        // Compared as sets because this test does not fix the list's order.
        assertEquals(mine.take(2).map { it.path }.toSet(), kind.paths(list, false).toSet())

        tapRow(list, 1)
        assertEquals("Recovery (1)", kind.recover(list).text.toString())
        // Only the tapped second row is handed on, together with the kind's type code as KEY_TYPE.
        assertEquals(listOf(kind.paths(list, false)[1]) to kind.type, recover(list))
        // Starting recovery also finishes the list screen.
        assertTrue(list.isFinishing)
    }

    /** A second tap within the 500 ms guard does not open the file again. */
    @Test
    fun twoQuickTapsOnAFileOpenItOnce() {
        storage(camera = 2)
        val folders = scanToFolders(AppHost.start(AppHost.intentOf { BeginScanActivity.launch(it, kind.type) }))
        val list = openFolder(folders, "Camera", 2)
        val row = kind.rows(list).findViewHolderForAdapterPosition(0)!!.itemView
        // Nothing moves the clock between the two taps, so both fall within the guard.
        repeat(2) { AppHost.tap(list, row, atStart = true) }
        // Each nextStartedActivity call removes one intent, so a null second read proves there was
        // only one start.
        assertTrue(shadowOf(list).nextStartedActivity != null)
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    /** More files than the screen shows: rows never drawn count as well. */
    @Test
    fun selectAllThenDeselectingOneKeepsTheOthers() {
        storage(camera = 40)
        val folders = scanToFolders(AppHost.start(AppHost.intentOf { BeginScanActivity.launch(it, kind.type) }))
        val list = openFolder(folders, "Camera", 40)
        // Fewer children than items shows that some rows were never laid out, so select-all must
        // act on the data and not on bound views.
        assertTrue(kind.rows(list).childCount < 40)
        kind.selectAll(list).performClick()
        idle()
        assertEquals("Recovery (40)", kind.recover(list).text.toString())
        // After select-all, the checked paths equal all paths.
        assertEquals(kind.paths(list, false), kind.paths(list, true))

        // Unchecking row 0 also clears the select-all box and leaves 39 selected.
        tapRow(list, 0)
        assertFalse(kind.selectAll(list).isChecked)
        assertEquals("Recovery (39)", kind.recover(list).text.toString())
        // The expected paths are the list's order minus its first item, so recover keeps the
        // list's order.
        assertEquals(kind.paths(list, false).drop(1), recover(list).first)
        assertTrue(list.isFinishing)
    }

    /** No file of the type: the empty state, whose retry scans the same type again. */
    @Test
    fun storageWithoutTheTypeShowsTheEmptyState() {
        // Only files of other kinds exist, so the scan finds none of this kind.
        storage(camera = 0, old = 0)
        val folders = scanToFolders(AppHost.start(AppHost.intentOf { BeginScanActivity.launch(it, kind.type) }))
        // Waits until the empty text is on screen. At that point the list must be hidden.
        AppHost.waitFor { folders.findViewById<View>(R.id.tvEmpty).isShown }
        assertFalse(firstList(folders.findViewById(android.R.id.content))!!.isShown)

        folders.findViewById<View>(R.id.tvRetry).performClick()
        idle()
        // Retry starts this kind's scanning screen directly, passing the same type under
        // KEY_FILE_TYPE, and finishes the folder screen.
        val scan = shadowOf(folders).nextStartedActivity
        assertEquals(kind.scanning.name, scan.component!!.className)
        assertEquals(kind.type, scan.getIntExtra("KEY_FILE_TYPE", -1))
        assertTrue(folders.isFinishing)
    }
}
