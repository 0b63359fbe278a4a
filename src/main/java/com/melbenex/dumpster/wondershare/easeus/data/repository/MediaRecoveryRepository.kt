/*
 * Copies a file from a path into the shared media store and reports it as a recovered item.
 * saveToGallery returns a cold flow, so nothing is read or written until it is collected. When
 * collected, it checks the file, describes a new media entry, inserts it under the given type's
 * content URI, reads back the path the store assigned, copies the bytes in, and emits one
 * RecoveredItem. If the insert yields no URI, the flow completes without emitting.
 */
package com.melbenex.dumpster.wondershare.easeus.data.repository

import android.content.ContentValues
import android.provider.MediaStore
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredItem
import app.ads.AdUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dialogs.DialogUtils
import model.FileType
import java.io.File
import java.io.FileNotFoundException
import java.nio.file.Files

class MediaRecoveryRepository {

    /**
     * A missing file or a copy failure reaches the collector as an exception from collect. On
     * success one pair is emitted, and its Long is the source length in bytes, not the formatted
     * size.
     */
    suspend fun saveToGallery(path: String, fileType: FileType): Flow<Pair<RecoveredItem, Long>> =
        flow {
            val file = File(path)
            if (!file.exists()) {
                throw FileNotFoundException()
            }

            val extension = DialogUtils.getFileExtension(file)

            val resolver = App.instance.contentResolver

            val values = ContentValues()
            // The millisecond timestamp keeps repeated recoveries of one file apart; for example,
            // a.jpg saved at time 123 becomes RECOVERED_123_a.jpg.
            val recoveredName = "RECOVERED_${System.currentTimeMillis()}_${file.name}"

            values.apply {
                put(MediaStore.Images.Media.TITLE, path)
                put(MediaStore.Images.Media.DISPLAY_NAME, recoveredName)
                put(
                    MediaStore.Images.Media.MIME_TYPE, when {
                        fileType == FileType.PHOTO -> when (extension.lowercase()) {
                            "png" -> "image/png"
                            "gif" -> "image/gif"
                            "bmp" -> "image/bmp"
                            "webp" -> "image/webp"
                            "tiff" -> "image/tiff"
                            "jpg" -> "image/jpeg"
                            "jpeg" -> "image/jpeg"
                            else -> "image/svg+xml"
                        }
                        fileType == FileType.VIDEO -> when (extension.lowercase()) {
                            "mp4" -> "video/mp4"
                            "webm" -> "video/webm"
                            "avi" -> "video/x-msvideo"
                            "mpeg" -> "video/mpeg"
                            "3gp" -> "video/3gpp"
                            "mov" -> "video/quicktime"
                            else -> "video/x-matroska"
                        }
                        fileType == FileType.AUDIO -> when (extension.lowercase()) {
                            "wav" -> "audio/wav"
                            "mp3" -> "audio/mpeg"
                            "ogg" -> "audio/ogg"
                            "wma" -> "audio/x-ms-wma"
                            "aac" -> "audio/aac"
                            "flac" -> "audio/flac"
                            else -> "audio/x-aiff"
                        }
                        else -> when (extension.lowercase()) {
                            "csv" -> "text/csv"
                            "pdf" -> "application/pdf"
                            "rtf" -> "application/rtf"
                            "txt" -> "text/plain"
                            "doc" -> "application/msword"
                            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            "odt" -> "application/vnd.oasis.opendocument.text"
                            "xls" -> "application/vnd.ms-excel"
                            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                            "html" -> "text/html"
                            "xml" -> "application/xml"
                            "ppt" -> "application/vnd.ms-powerpoint"
                            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                            "apk" -> "application/vnd.android.package-archive"
                            else -> ""
                        }
                    }
                )
            }

            // ContentResolver.insert returns null when the entry cannot be created; the let body
            // is then skipped and nothing is emitted.
            resolver.insert(fileType.contentUri, values)?.let { uri ->
                val stream = resolver.openOutputStream(uri)
                var storedPath = ""
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                try {
                    // The DATA column holds the absolute path the store chose for the new entry.
                    // It is read before copying and supplies both filePath and, after the last
                    // slash, fileName.
                    App.instance.contentResolver.query(uri, projection, null, null, null)
                        ?.use { cursor ->
                            val column = cursor.getColumnIndexOrThrow(projection[0])
                            cursor.moveToFirst()
                            storedPath = cursor.getString(column)
                        }
                    // Files.copy streams the whole source file into the entry's output stream but
                    // does not close it; the stream is closed below on success or in the catch on
                    // failure.
                    stream?.let { Files.copy(file.toPath(), it) }
                } catch (e: Exception) {
                    // Nothing partial stays behind: the stream is closed and the entry removed.
                    stream?.close()
                    resolver.delete(uri, null, null)
                    throw e
                }
                // For a stored path ending in /RECOVERED_123_a.jpg this yields
                // RECOVERED_123_a.jpg.
                val name = storedPath.substringAfterLast("/")
                val fileSize = file.length()
                val (num, unit) = AdUtils.formatFileSize(fileSize)
                val item = RecoveredItem(
                    fileType = fileType.ordinal,
                    fileName = name,
                    filePath = storedPath,
                    fileSize = "${DialogUtils.formatNumber(num)} $unit",
                    recoveredAt = DialogUtils.formatDate(System.currentTimeMillis())
                )
                // The stream is closed only after the copy succeeded, and before the item reaches
                // the collector.
                stream?.close()
                emit(item to fileSize)
            }
        }
}
