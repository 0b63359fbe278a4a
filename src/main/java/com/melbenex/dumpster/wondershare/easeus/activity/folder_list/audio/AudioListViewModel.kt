/*
 * Holds the audio list screen's state and sends it one-shot events. scanAudioByFolder parses a
 * JSON folder list, stores the matching folder's media in uiState and announces it with ScanAudio.
 * recoverList and selectedAll read the audios already in state, so they act on whatever the last
 * scan loaded.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.AudioFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaAudio
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AudioListViewModel(application: Application, private val gson: Gson) :
    AndroidViewModel(application) {
    sealed class Event {
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDataAudio: List<String>) : Event()
        data class ScanAudio(val audios: List<MediaAudio>) : Event()
    }

    // Channel cho event one-shot
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector; once the buffer is full, send suspends
     * its coroutine.
     */
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    data class UIState(
        val audios: List<MediaAudio> = emptyList(),
        val selectModeOn: Boolean = false,
        val numberSelected: String = String.format(App.instance.getString(R.string.recovery), 0),
    )

    private val _uiState = MutableStateFlow(UIState())
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    fun recoverList() {
        viewModelScope.launch {
            val list = _uiState.value.audios.filter { audio -> audio.isChecked }

            val listData = list.map { audio -> audio.data }

            // When nothing is checked, no event is sent and the caller gets no signal.
            if (list.isNotEmpty()) {
                val event = Event.RecoverListItem(listData)
                _onEvent.send(event)
            }
        }
    }

    fun scanAudioByFolder(audioFolderJson: String, bucketId: String) {
        viewModelScope.launch {
            // The anonymous TypeToken subclass keeps the List<AudioFolder> element type, which
            // Gson needs to build AudioFolder items.
            val type = object : TypeToken<List<AudioFolder>>() {}.type
            val audioFolders: List<AudioFolder> = gson.fromJson(audioFolderJson, type)
            // Takes the first folder whose bucketId matches; with no match or null media, state
            // stays unchanged and no event is sent.
            val audioDisplay = audioFolders.find { it.bucketId == bucketId }?.media
            audioDisplay?.let {
                // Sorts the folder's own list in place, newest first
                val audios = it.apply { sortByDescending { audio -> audio.dateAdded } }
                _uiState.update { current ->
                    current.copy(audios = audios)
                }
                val event = Event.ScanAudio(audios)
                _onEvent.send(event)
            }
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // Collects the ids of every loaded audio, not just checked ones, and sends even when
            // the list is empty.
            val listId = _uiState.value.audios.map { audio -> audio.id }
            val event = Event.OnSelectAllItem(listId, isChecked)
            _onEvent.send(event)
        }
    }

    /**
     * Updates state at once, without launching a coroutine.
     */
    fun toggleSelectMode(isSelect: Boolean) {
        _uiState.update { current ->
            current.copy(selectModeOn = isSelect)
        }
    }
}
