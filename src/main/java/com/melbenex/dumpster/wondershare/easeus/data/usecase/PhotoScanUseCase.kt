/*
 * Forwards a photo scan unchanged to PhotoScanRepository.scanGooglePhotoFolders on the calling
 * thread; the found folders are added to the caller's own list, as nothing is returned.
 */
package com.melbenex.dumpster.wondershare.easeus.data.usecase

import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder
import com.melbenex.dumpster.wondershare.easeus.data.repository.PhotoScanRepository

/**
 * Walks the tree under path and adds each folder holding images to folders.
 */
class PhotoScanUseCase(private val repository: PhotoScanRepository) {
    fun scanFolderPhoto(folders: MutableList<MediaFolder>, path: String) {
        repository.scanGooglePhotoFolders(folders, path)
    }
}
