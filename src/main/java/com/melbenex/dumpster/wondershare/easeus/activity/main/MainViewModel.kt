/*
 * Keeps JSON strings for photo, video, audio and document folders as observable values, and on
 * creation prunes stored recovery records whose files are gone. Each setter writes through
 * setValue, so it must run on the main thread, while screens read only the LiveData views. The
 * pruning gathers all records, checks each path on disk, then deletes the missing ones by id.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredItem
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val recoveredRepository: RecoveredRepository
) : AndroidViewModel(application) {

    private val _photoFolder = MutableLiveData<String>()
    private val _videoFolder = MutableLiveData<String>()
    private val _audioFolder = MutableLiveData<String>()
    private val _documentFolder = MutableLiveData<String>()

    val photoFolder: LiveData<String> get() = _photoFolder
    val videoFolder: LiveData<String> get() = _videoFolder
    val audioFolder: LiveData<String> get() = _audioFolder
    val documentFolder: LiveData<String> get() = _documentFolder

    fun setPhotoFolder(photoFolderJson: String) {
        _photoFolder.value = photoFolderJson
    }

    fun setVideoFolder(videoFolderJson: String) {
        _videoFolder.value = videoFolderJson
    }

    fun setAudioFolder(audioFolderJson: String) {
        _audioFolder.value = audioFolderJson
    }

    fun setDocumentFolder(documentFolderJson: String) {
        _documentFolder.value = documentFolderJson
    }

    init {
        val recoveredItems: MutableList<RecoveredItem> = mutableListOf()
        val needToDeleteItems: MutableList<RecoveredItem> = mutableListOf()
        // The work is cancelled with the view model, and the inner launch plus join makes the disk
        // check wait until the record flow completes.
        viewModelScope.launch {
            launch {
                // Errors while reading are printed and dropped, which leaves whatever was
                // collected up to that point.
                recoveredRepository.getAllRecoveredFiles().catch {
                    it.printStackTrace()
                }.collect {
                    recoveredItems.addAll(it)
                }
            }.join()
            // Drop records of recovered files that no longer exist on disk
            recoveredItems.forEach { item ->
                if (!File(item.filePath).exists()) {
                    // For example, with one record at an existing path and one at a missing path,
                    // only the second is queued for deletion.
                    needToDeleteItems.add(item)
                }
            }
            needToDeleteItems.asFlow().onEach {
                // Each delete is its own flow, collected in turn; a failure is printed and the
                // loop moves on to the next id.
                recoveredRepository.deleteRecoveredItem(it.id).catch {
                    it.printStackTrace()
                }.collect()
            }.collect()
        }
    }

}
