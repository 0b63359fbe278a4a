/*
 * Loads the details of one video file from a path and gives them to the screen. getVideoDetail
 * reads the file's name, size, last-modified time and duration, then writes them into a single
 * UiState held in a StateFlow that observers see as LiveData. Only after that update does it send
 * a one-time completion event through a buffered channel, so a collector of onEvent sees state
 * that already holds the loaded values.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dialogs.DialogUtils
import java.io.File

class VideoDetailViewModel(application: Application) : AndroidViewModel(application) {

    data class UiState(
        val lastModified: String = "",
        val fileName: String = "",
        val fileSize: String = "",
        val videoDuration: String = ""
    )

    // Views data to show on screen
    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    sealed class Event {
        object OnLoadDetailDataCompleted: Event()
    }

    // For one-time events
    private val _onEvent = Channel<Event>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only, and the buffer keeps events sent while
     * nobody is collecting.
     */
    val onEvent = _onEvent.receiveAsFlow()

    fun getVideoDetail(filePath: String) {
        // The coroutine is cancelled when the ViewModel is cleared. It runs on the main dispatcher
        // by default, so the file and duration reads happen there too.
        viewModelScope.launch {
            val file = File(filePath)

            val videoDuration = AdUtils.formatDuration(AdUtils.getVideoDuration(filePath))
            val fileName = file.name
            // File.length() and lastModified() give 0 for a missing file instead of throwing, so a
            // bad path still produces a state.
            val fileSize = AdUtils.formatFileSize(file.length())
            val lastModified = DialogUtils.formatDate(file.lastModified())

            // fileSize is a pair; its first part is reformatted through formatNumber and joined
            // to its second part with one space.
            _uiState.update { currentState ->
                currentState.copy(
                    lastModified = lastModified,
                    fileName = fileName,
                    fileSize = DialogUtils.formatNumber(fileSize.first) + " " + fileSize.second,
                    videoDuration = videoDuration
                )
            }

            _onEvent.send(Event.OnLoadDetailDataCompleted)
        }
    }
}
