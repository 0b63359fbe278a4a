package com.melbenex.dumpster.wondershare.easeus.data.repository

import app.ads.AdUtils
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo
import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder
import dialogs.DialogUtils
import mediatypes.MediaFileTypes
import java.io.File

/**
 * Groups video files by their immediate parent directory into VideoFolder buckets, appending to
 * the caller's list. Repeat scans add duplicate entries.
 */
class VideoScanRepository {
    // chức năng 1: quét toàn bộ folder để tìm file video
    fun scanVideoFolders(inputVideoFolders: MutableList<VideoFolder>, folder: String) {
        val directory =
            File(folder)  // Tạo một đối tượng File với đường dẫn được truyền vào

        if (directory.exists()) {  // Kiểm tra nếu đường dẫn tồn tại

            if (directory.isDirectory) {  // Kiểm tra nếu đối tượng File là một thư mục
                val listFiles = directory.listFiles()  // Lấy danh sách các tệp và thư mục con trong thư mục
                // An unreadable directory returns null here; it and its subtree are skipped
                // silently.
                if (listFiles == null) return  // Nếu không đọc được danh sách tệp, thoát khỏi hàm

                val folderPath = directory.path  // Lấy đường dẫn của thư mục
                val folderName = directory.name  // Lấy tên của thư mục

                for (fi in listFiles.indices) {  // Duyệt qua từng tệp hoặc thư mục con
                    val f = listFiles[fi]  // Lấy đối tượng File của tệp hoặc thư mục con
                    if (f.isDirectory) {  // Nếu là thư mục
                        // Depth-first with no depth limit; each subdirectory gets its own bucket.
                        scanVideoFolders(inputVideoFolders, f.path)  // Gọi đệ quy hàm lên thư mục con
                    } else {
                        processFoundedVideoFiles(
                            inputVideoFolders,
                            folderPath,
                            folderName,
                            f
                        )
                    }
                }
            }
        }
    }

    // chức năng 2: xử lý file được tìm thấy, nếu là video thì thêm vào nhóm video theo thư mục
    // đầu vào: danh sách các nhóm video + đường dẫn thư mục, tên thư mục + file
    // kết quả: danh sách nhóm video được cập nhật
    private fun processFoundedVideoFiles(
        inputVideoFolders: MutableList<VideoFolder>,
        folderPath: String,  // Đường dẫn thư mục chứa tệp video
        folderName: String,  // Tên của thư mục
        file: File  // Đối tượng File của tệp video
    ) {

        val filePath: String = file.path  // Lấy đường dẫn của tệp video
        // Paths with equal hashes share one bucket.
        val albumId: String =
            folderPath.hashCode().toString()  // Tạo ID của album dựa trên đường dẫn thư mục
        // The video id is the path's hash, not a time, and can be negative.
        val videoId: Long =
            filePath.hashCode()
                .toLong()  // Tạo ID của tệp dựa trên đường dẫn tệp

        val extension = DialogUtils.getFileExtension(file)

        // Only the extension decides. Unlike the photo scan, the file content is not checked here.
        if (MediaFileTypes.videoExtensions.contains(extension)) {
            // The duration is read for every matching file before grouping.
            val duration = AdUtils.getVideoDuration(file.path)
            val dateModified = file.lastModified()

            // Kiểm tra xem album đã có trong danh sách inputVideoFolders hay chưa
            val bucketIds = inputVideoFolders.map { folder ->
                folder.bucketId
            }

            val isContained = bucketIds.contains(albumId)

            if (isContained.not()) {
                inputVideoFolders.add(
                    VideoFolder(
                        bucketId = albumId,
                        displayName = folderName,
                        media = arrayListOf(
                            MediaVideo(
                                videoId,
                                dateAdded = DialogUtils.formatDate(dateModified),
                                duration = AdUtils.formatDuration(duration),
                                path = filePath,
                                thumbnailUrl = filePath,
                                fileName = file.name
                            )
                        )
                    )
                )
            } else {
                // The bucket was just found in the key list, so this lookup matches it.
                inputVideoFolders.firstOrNull { it.bucketId == albumId }
                    ?.media?.add(
                        MediaVideo(
                            videoId,
                            dateAdded = DialogUtils.formatDate(dateModified),
                            duration = AdUtils.formatDuration(duration),
                            path = filePath,
                            thumbnailUrl = filePath,
                            fileName = file.name
                        )
                    )
            }
        }

    }
}
