/*
 * Scans external storage for audio folders in the background and reports the result once, as an
 * event carrying the folders serialized to JSON. The scan starts from init, so it runs once per
 * view model instance rather than once per activity creation. Events go through a buffered Channel
 * exposed as a flow, while the chosen file type lives in a StateFlow that data binding reads as
 * LiveData.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder
import com.melbenex.dumpster.wondershare.easeus.data.usecase.AudioScanUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AudioScanningViewModel @Inject constructor(
    application: Application,
    val audioScanUseCase: AudioScanUseCase,
    private val gson: Gson
) :
    AndroidViewModel(application) {
    sealed class Event {
        object RetryAgain : Event()
        data class ScanFolder(val audioFoldersJson: String) : Event()
    }

    data class UiState(
        val fileTypeOrdinal: Int = 2,
        )

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    init {
        scanFolder()
    }
    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val audioFolders = arrayListOf<AudioFolder>()
            val systemFolder = Environment.getExternalStorageDirectory().absolutePath
            // The async is awaited at once, so this acts as a plain sequential call. The list
            // passed in is what gets serialized next, so results reach the event only by being
            // added to audioFolders.
            async {
                audioScanUseCase.scanFolderAudio(audioFolders, systemFolder)
            }.await()
            val audioFoldersJson = gson.toJson(audioFolders)
            _onEvent.send(Event.ScanFolder(audioFoldersJson))
        }
    }

    /**
     * Only changes the displayed state and does not start a new scan.
     */
    fun updateFileType(type: Int) {
        _uiState.update {
            it.copy(
                fileTypeOrdinal = type
            )
        }
    }
}
