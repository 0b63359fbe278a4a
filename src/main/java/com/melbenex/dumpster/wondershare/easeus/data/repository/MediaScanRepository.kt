/*
 * Reads storage usage from StatFs, media lists from MediaStore queries, and image files from a
 * trash folder on disk. The two scan methods return cold flows that build the whole list and emit
 * it once when collected. Each entry is mapped into a MediaStoreImage with a formatted date and a
 * size passed through AdUtils.formatFileSize and DialogUtils.formatNumber, so both lists show
 * sizes the same way.
 */
package com.melbenex.dumpster.wondershare.easeus.data.repository

import android.content.ContentResolver
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import app.ads.AdUtils
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage
import gallery.BucketInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dialogs.DialogUtils
import mediatypes.MediaFileTypes
import model.FileType
import java.io.File

class MediaScanRepository {

    companion object {
        val TAG = MediaScanRepository::class.simpleName
    }

    /**
     * Looks up the image on the external volume whose DATA equals path exactly. It returns the
     * bucket id, bucket name and image id from the first matching row, or null when no row matches
     * or the query returns no cursor.
     */
    private fun getPhotoBucketData(path: String): BucketInfo? {
        val imagesProjection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        val imagesSelection = "${MediaStore.Images.ImageColumns.DATA} = ?"
        val selectionArgs = arrayOf(path)

        App.instance.contentResolver.query(
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
            imagesProjection,
            imagesSelection,
            selectionArgs,
            null
        )
            ?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                val bucketIdColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                val bucketNameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

                if (cursor.moveToFirst()) {
                    return BucketInfo(
                        bucketId = cursor.getString(bucketIdColumn),
                        name = cursor.getString(bucketNameColumn),
                        imageId = cursor.getLong(idColumn),
                    )
                }
            }

        return null
    }

    /**
     * Returns the used and total bytes of the external storage volume as a pair, in that order.
     */
    fun scanMemoryStorage(): Pair<Long, Long> {
        val statFs = StatFs(Environment.getExternalStorageDirectory().path)
        // Example: a block size of 4096 with 1000 blocks, 250 of them available, gives a total of
        // 4,096,000, available 1,024,000 and used 3,072,000 bytes.
        val available = statFs.blockSizeLong * statFs.availableBlocksLong
        val total = statFs.blockSizeLong * statFs.blockCountLong
        return Pair(total - available, total)
    }

    suspend fun scanPhotoManually(trashPath: String): Flow<List<MediaStoreImage>> = flow {
        val dir = File(trashPath)
        // A missing path or a plain file gives an empty list rather than an error.
        if (dir.exists() && dir.isDirectory) {
            val photos = mutableListOf<MediaStoreImage>()
            // Only direct children are checked, not subfolders; if listFiles returns null, the
            // list stays empty.
            dir.listFiles()?.forEach { file ->
                if (DialogUtils.getFileExtension(file) in MediaFileTypes.imageExtensions) {
                    val fileSize = file.length()
                    val (num, unit) = AdUtils.formatFileSize(fileSize)
                    photos.add(
                        MediaStoreImage(
                            id = file.path.hashCode().toLong(),
                            displayName = file.name,
                            dateAdded = DialogUtils.formatDate(file.lastModified()),
                            filePath = file.absolutePath,
                            size = "${DialogUtils.formatNumber(num)} $unit",
                            sizeInBytes = fileSize
                        )
                    )
                }
            }
            emit(photos)
        } else {
            emit(emptyList())
        }
    }

    /**
     * Queries fileType's content URI for the id, name, date added, path and size of each row,
     * newest modified first, and emits them all as one list. A null cursor gives an empty list.
     */
    suspend fun scanStorage(scanAll: Boolean = true, fileType: FileType): Flow<List<MediaStoreImage>> =
        flow {
            val images = mutableListOf<MediaStoreImage>()
            val projection = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.SIZE
            )

            // Trashed items are included; unless scanning all, only trashed ones are selected
            val queryArgs = Bundle()
            // Below API level 30 the trashed-match argument is not set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                queryArgs.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_INCLUDE)
            }
            if (!scanAll) {
                // This raw SQL selection narrows the rows to those flagged as trashed. With
                // scanAll true there is no selection, so every row the trash setting lets through
                // is returned.
                queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, "is_trashed = 1")
            }
            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
            )

            App.instance.contentResolver.query(
                fileType.contentUri,
                projection,
                queryArgs,
                null
            )?.use { cursor ->
                val idColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val dateColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                val dataColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val sizeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                // A fresh cursor sits before the first row, so moveToNext visits every row,
                // including the first.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val dateAdded = cursor.getLong(dateColumn)
                    // A null display name is replaced by the localized unknown label, so each item
                    // has a name.
                    val displayName = cursor.getString(nameColumn)
                        ?: App.instance.getString(R.string.label_unknown)
                    // The variable is declared non-null, so a row whose DATA is null throws here
                    // and ends the flow with that exception.
                    val filePath: String = cursor.getString(dataColumn)
                    val sizeInBytes = cursor.getLong(sizeColumn)
                    val (num, unit) = AdUtils.formatFileSize(sizeInBytes)
                    images.add(
                        MediaStoreImage(
                            id = id,
                            displayName = displayName,
                            dateAdded = DialogUtils.formatDate(dateAdded),
                            filePath = filePath,
                            size = "${DialogUtils.formatNumber(num)} $unit",
                            sizeInBytes = sizeInBytes
                        )
                    )
                }
            }

            emit(images)
        }
}
