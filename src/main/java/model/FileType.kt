/*
 * Ties each file kind to the MediaStore collection queried for it and to its display title;
 * getFileTypeIcon maps a stored ordinal back to an icon.
 */
package model

import android.net.Uri
import android.provider.MediaStore
import com.melbenex.dumpster.wondershare.easeus.R

/**
 * The four kinds of file the app scans and recovers. The ordinal is what the database stores, so
 * the order stays PHOTO, VIDEO, AUDIO, DOCUMENTS. titleRes names the type on screen.
 */
enum class FileType(val contentUri: Uri, val titleRes: Int) {
    PHOTO(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, R.string.photo),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, R.string.video),
    AUDIO(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, R.string.audio),
    /**
     * Documents have no MediaStore table of their own, so they use the external volume's general
     * files table.
     */
    DOCUMENTS(MediaStore.Files.getContentUri("external"), R.string.document);

    companion object {
        /** The icon of a file of the given type ordinal; fileName names the file it stands for. */
        @JvmStatic
        fun getFileTypeIcon(fileType: Int, fileName: String): Int = when (fileType) {
            // Any other ordinal, DOCUMENTS's 3 or an unknown 7 alike, falls to the document icon.
            PHOTO.ordinal -> R.drawable.ic_photo
            VIDEO.ordinal -> R.drawable.ic_video
            AUDIO.ordinal -> R.drawable.ic_audio
            else -> R.drawable.ic_document
        }
    }
}
