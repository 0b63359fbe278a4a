package com.melbenex.dumpster.wondershare.easeus.data.repository

import app.ads.AdUtils
import android.graphics.BitmapFactory
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage
import dialogs.DialogUtils
import java.io.File

/**
 * Groups image files by their immediate parent directory into MediaFolder buckets, appending to
 * the caller's list. Nothing is cleared or deduplicated, so scanning the same tree twice adds
 * every image twice.
 */
class PhotoScanRepository {
    // chức năng 1: quét toàn bộ folder để tìm file ảnh
    fun scanGooglePhotoFolders(inputImageFolders: MutableList<MediaFolder>, folder: String) {
        val directory =
            File(folder)  // Tạo một đối tượng File với đường dẫn được truyền vào

        // A path that does not exist or is not a directory leaves the list unchanged.
        if (directory.exists()) {  // Kiểm tra nếu đường dẫn tồn tại

            if (directory.isDirectory) {  // Kiểm tra nếu đối tượng File là một thư mục
                val listFiles = directory.listFiles()  // Lấy danh sách các tệp và thư mục con trong thư mục
                // listFiles returns null when the directory can't be read; that directory and its
                // whole subtree are skipped without error.
                if (listFiles == null) return  // Nếu không đọc được danh sách tệp, thoát khỏi hàm

                val folderPath = directory.path  // Lấy đường dẫn của thư mục
                val folderName = directory.name  // Lấy tên của thư mục

                for (fi in listFiles.indices) {  // Duyệt qua từng tệp hoặc thư mục con
                    val f = listFiles[fi]  // Lấy đối tượng File của tệp hoặc thư mục con
                    if (f.isDirectory) {  // Nếu là thư mục
                        // Recursion is depth-first with no depth limit. Files in a subdirectory go
                        // into that subdirectory's own bucket, not the parent's.
                        scanGooglePhotoFolders(inputImageFolders, f.path)  // Gọi đệ quy hàm lên thư mục con
                    } else {
                        processFoundedGooglePhotoFiles(
                            inputImageFolders,
                            folderPath,
                            folderName,
                            f
                        )
                    }
                }
            }
        }
    }

    // chức năng 2: xử lý file được tìm thấy, nếu là ảnh thì thêm vào nhóm ảnh theo thư mục
    // đầu vào: danh sách các nhóm ảnh + đường dẫn thư mục, tên thư mục + file
    // kết quả: danh sách nhóm ảnh được cập nhật

    private fun processFoundedGooglePhotoFiles(
        inputImageFolders: MutableList<MediaFolder>,
        folderPath: String,  // Đường dẫn thư mục chứa tệp ảnh
        folderName: String,  // Tên của thư mục
        file: File  // Đối tượng File của tệp ảnh
    ) {
        val filePath: String = file.path  // Lấy đường dẫn của tệp ảnh
        // The bucket key is only the path's hash, so any two paths with the same hash share one
        // bucket.
        val albumId: String =
            folderPath.hashCode().toString()  // Tạo ID của album dựa trên đường dẫn thư mục
        // The image id is the file path's hash, not a time, and can be negative.
        val imageId: Long =
            filePath.hashCode()
                .toLong()  // Tạo ID của tệp dựa trên đường dẫn tệp
        val options = BitmapFactory.Options()
        // Xác định chỉ đọc thông tin hình ảnh
        options.inJustDecodeBounds = true

        // Đọc kích thước hình ảnh vào options, nếu đọc được thì tệp là ảnh
        BitmapFactory.decodeFile(filePath, options)

        // decodeFile leaves both values at -1 when it can't decode the file, so any file that
        // isn't a readable image is skipped whatever its name.
        if (options.outWidth != -1 && options.outHeight != -1) {

            val fileSize = file.length()
            val result = AdUtils.formatFileSize(fileSize)
            val formattedFileSize = DialogUtils.formatNumber(result.first) + " " + result.second
            // Kiểm tra xem album đã có trong danh sách inputImageFolders hay chưa
            val isContained = inputImageFolders.map { it -> it.bucketId }.contains(albumId)
            if (isContained.not()) {
                // album chưa có trong danh sách => tạo một album ảo mới
                inputImageFolders.add(
                    MediaFolder(
                        bucketId = albumId,
                        bucketName = folderName,
                        media = arrayListOf(
                            MediaStoreImage(
                                id = imageId,
                                dateAdded = DialogUtils.formatDate(file.lastModified()),
                                displayName = file.name,
                                filePath = filePath,
                                size = formattedFileSize,
                                sizeInBytes = fileSize  // Kích thước tệp
                            )
                        )
                    )
                )
            } else {
                // album ảo đã tồn tại =>thêm vào danh sách
                inputImageFolders.firstOrNull { it.bucketId == albumId }
                    ?.media?.add(
                        MediaStoreImage(
                            id = imageId,
                            dateAdded = DialogUtils.formatDate(file.lastModified()),
                            displayName = file.name,
                            filePath = filePath,
                            size = formattedFileSize,
                            sizeInBytes = fileSize  // Kích thước tệp
                        )
                    )
            }
        }
    }
}
