/*
 * Decodes a JSON list of audio folders and publishes the list, the folder count and the total
 * media count as one UI state, along with one-shot events. The state lives in a MutableStateFlow
 * and is exposed as LiveData, so observers always get the latest snapshot. Events go through a
 * buffered channel read by receiveAsFlow, so each event reaches only one collector.
 * setupAudioFolders updates the state first and then sends ScanFolder. retryAgain only sends
 * RetryAgain.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioFolderViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    data class UiState(
        val totalFolder: String = "",
        val audioFolders: List<AudioFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned : Boolean = false
    ) {
        // This is computed in the constructor, and copy recomputes it. It is true only once a scan
        // has finished with no folders, so the initial state is not treated as empty.
        val isEmptyFolder: Boolean = audioFolders.isEmpty() && isScanned
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    sealed class Event {
        data class ScanFolder(val audioFolders: List<AudioFolder>) : Event()
        object RetryAgain : Event()
    }
    fun retryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }
    fun setupAudioFolders(foldersJson: String) {
        val type = object : TypeToken<List<AudioFolder>>() {}.type
        val audioFolders = gson.fromJson<List<AudioFolder>>(foldersJson, type)
        val totalFolder = audioFolders.size
        // This counts media across all folders: folders holding 3 and 2 items give 5.
        val totalAudioFile = audioFolders.getTotalFileAudio()
        _uiState.update { it.copy(totalFolder = totalFolder.toString(), audioFolders = audioFolders, totalFile = totalAudioFile.toString(),isScanned = true) }
        // The send runs in viewModelScope, so it is cancelled when the ViewModel is cleared. It
        // suspends only if the channel buffer is full.
        viewModelScope.launch {
            _onEvent.send(Event.ScanFolder(audioFolders))
        }
    }

    private fun List<AudioFolder>.getTotalFileAudio(): Int {
        // takeIf turns an empty list into null, and the elvis operator then yields 0. Otherwise
        // every folder's media list is flattened and counted.
        return this.takeIf { it.isNotEmpty() }?.map {
            it.media
        }?.flatten()?.size ?: 0
    }
}
