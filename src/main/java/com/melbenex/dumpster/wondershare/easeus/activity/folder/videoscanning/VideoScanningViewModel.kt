/*
 * Scans the external storage root for video folders once, when the view model is created. The list
 * that the use case fills is turned into JSON with Gson and sent as a one-time ScanFolder event
 * through a buffered channel. Separately, the UI state holds only the file type ordinal, which is
 * shown to data binding as LiveData.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder
import com.melbenex.dumpster.wondershare.easeus.data.usecase.VideoScanUseCase
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoScanningViewModel constructor(
    application: Application,
    private val videoScanUseCase: VideoScanUseCase,
    private val gson: Gson
) :AndroidViewModel(application) {
    data class UiState(val fileTypeOrdinal: Int = 1)
    sealed class Event {
        data class ScanFolder(val videoFoldersJson: String) : Event()
        object RetryAgain : Event()
    }
    /**
     * With receiveAsFlow each event reaches one collector only once. BUFFERED lets send finish
     * even when no collector is active.
     */
    private val _onEvent = Channel<Event>(capacity = Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()


    /**
     * The scan starts at construction, before the activity calls updateFileType, so the file type
     * has no effect on the scan.
     */
    init {
        scanFolder()
    }

    fun updateFileType(type: Int) {
        _uiState.update { state -> state.copy(fileTypeOrdinal = type) }
    }

    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val videoFolders = mutableListOf<VideoFolder>()
            val folderPath = Environment.getExternalStorageDirectory().absolutePath
            // The child coroutine inherits Dispatchers.IO. join holds serialization until the use
            // case call returns with the shared list.
            launch {
                videoScanUseCase.scanFolderVideo(
                    videoFolders,
                    folderPath
                )
            }.join()
            val videoFoldersJson = gson.toJson(videoFolders)
            _onEvent.send(Event.ScanFolder(videoFoldersJson))
        }
    }
}
