/*
 * Delegates a video scan to VideoScanRepository.scanVideoFolders on the calling thread; the
 * folders found land in the caller's mutable list, since nothing is returned.
 */
package com.melbenex.dumpster.wondershare.easeus.data.usecase

import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder
import com.melbenex.dumpster.wondershare.easeus.data.repository.VideoScanRepository

/**
 * Walks the tree under path and adds each folder holding videos to folders.
 */
class VideoScanUseCase(private val repository: VideoScanRepository) {
    fun scanFolderVideo(folders: MutableList<VideoFolder>, path: String) {
        repository.scanVideoFolders(folders, path)
    }
}
