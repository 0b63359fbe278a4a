package model

import android.net.Uri
import android.provider.MediaStore

/**
 * The four kinds of file the app scans and recovers. The ordinal is what the database stores, so
 * the order stays PHOTO, VIDEO, AUDIO, DOCUMENTS.
 */
enum class FileType(val contentUri: Uri) {
    PHOTO(MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
    VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI),
    AUDIO(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI),
    DOCUMENTS(MediaStore.Files.getContentUri("external"))
}
