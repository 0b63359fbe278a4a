/*
 * Holds the state for a screen of video folders. setupVideoFolders parses a JSON folder list with
 * Gson, stores the list, the folder count and the total media count in a state flow shown as
 * LiveData, and marks the scan as done. One-off events go through a buffered channel read as a
 * flow, so each event is delivered once, to one collector.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoFolderViewModel(
    application: Application,
    private val gson: Gson
) : AndroidViewModel(application) {
    /**
     * A buffered channel keeps events sent while no one is collecting, so a retry or scan event is
     * not lost.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * Adds up the media of every folder; for example, folders with 3 and 2 items give 5.
     */
    private fun getTotalVideoFileCount(videoFolders: List<VideoFolder>): Int {
        return videoFolders.takeIf { it.isNotEmpty() }
            ?.sumOf { videoFolder -> videoFolder.media.size }
            ?: 0
    }

    fun retryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }

    fun setupVideoFolders(foldersJson: String) {
        val folderType = object : TypeToken<List<VideoFolder>>() {}.type
        val folders = gson.fromJson<List<VideoFolder>>(foldersJson, folderType)

        val foldersCount = folders.size
        val totalVideoFileCount = getTotalVideoFileCount(folders)
        // The counts are kept as text, so 2 folders become "2".
        _uiState.update { state ->
            state.copy(
                totalFolder = foldersCount.toString(),
                videoFolders = folders,
                totalFile = totalVideoFileCount.toString(),
                isScanned = true
            )
        }

        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(folders))
        }
    }

    data class UiState(
        val totalFolder: String = "",
        val videoFolders: List<VideoFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned: Boolean = false
    ) {
        /**
         * This is true only after a scan has run and found no folders, so the empty default state
         * is not shown as an empty result.
         */
        val isEmptyFolder = videoFolders.isEmpty() && isScanned
    }

    sealed class Event {
        object RetryAgain : Event()
        data class ScanFolder(val mediaFolders: List<VideoFolder>) : Event()
    }
}
