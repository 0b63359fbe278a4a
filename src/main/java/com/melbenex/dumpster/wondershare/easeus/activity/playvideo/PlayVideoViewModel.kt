/*
 * Keeps the video player's screen state and tells the view when to load a video. State lives in a
 * MutableStateFlow exposed as LiveData, while load requests go through a buffered Channel read as
 * a flow. setVideoPath stores the path and asks for playback from position zero. initPlayer
 * resends the stored path together with the position saved by setCurrentPosition, so the view must
 * report its position first to resume from it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.playvideo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayVideoViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * Buffered, so a load request sent before the view starts collecting stays queued until it is
     * read.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    fun setVideoFileName(fileName: String) {
        _uiState.update {
            it.copy(fileName = fileName)
        }
    }

    fun setVideoPath(path: String) {
        _uiState.update {
            it.copy(videoPath = path)
        }
        // currentPos keeps its default of 0 here, so playback restarts even if a position was
        // stored earlier.
        viewModelScope.launch {
            _onEvent.send(
                Event.OnVideoUriSetupComplete(uri = path)
            )
        }
    }

    fun setCurrentPosition(position: Long) {
        _uiState.update {
            it.copy(currentVideoPlayingPosition = position)
        }
    }

    /**
     * Reads both fields from the current state; before setVideoPath the uri is the empty default.
     */
    fun initPlayer() {
        viewModelScope.launch {
            _onEvent.send(
                Event.OnVideoUriSetupComplete(
                    uri = _uiState.value.videoPath,
                    currentPos = _uiState.value.currentVideoPlayingPosition
                )
            )
        }
    }

    fun updateEndedVideoState(ended: Boolean) {
        _uiState.update {
            it.copy(isVideoEnded = ended)
        }
    }

    fun openDetail() {}

    sealed class Event {
        data class OnVideoUriSetupComplete(val uri: String, val currentPos: Long = 0): Event()
    }

    /**
     * currentVideoPlayingPosition is whatever Long the view last passed in; it starts at 0.
     */
    data class UiState(
        val fileName: String = "",
        val videoPath: String = "",
        val isVideoEnded: Boolean = false,
        val currentVideoPlayingPosition: Long = 0,
    )
}
