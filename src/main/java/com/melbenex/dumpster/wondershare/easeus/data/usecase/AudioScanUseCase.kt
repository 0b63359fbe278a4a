/*
 * Passes an audio scan straight to AudioScanRepository.scanAudioFolders on the caller's thread;
 * results arrive only in the caller's list, which is filled in place and not returned.
 */
package com.melbenex.dumpster.wondershare.easeus.data.usecase

import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder
import com.melbenex.dumpster.wondershare.easeus.data.repository.AudioScanRepository

/**
 * Walks the tree under path and adds each folder holding audio files to folders.
 */
class AudioScanUseCase(private val repository: AudioScanRepository) {
    fun scanFolderAudio(folders: MutableList<AudioFolder>, path: String) {
        repository.scanAudioFolders(folders, path)
    }
}
