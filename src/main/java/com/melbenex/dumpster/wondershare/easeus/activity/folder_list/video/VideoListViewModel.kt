/*
 * Shows the videos of one folder and turns user actions into one-off UI events. scanVideoByFolder
 * must run first: it parses the folder list from JSON, picks the folder by bucketId, sorts its
 * videos newest first, stores them in the state and announces them. recoverList and selectedAll
 * read those stored videos, so before a scan they send nothing or an empty id list. State reaches
 * the UI as LiveData, and events go through a channel.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo
import com.melbenex.dumpster.wondershare.easeus.data.model.VideoFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoListViewModel(application: Application, private val gson: Gson) :
    AndroidViewModel(application) {


    /**
     * One-off signals for the UI, delivered through the channel rather than kept in the state.
     */
    sealed class Event {
        data class RecoverListItem(val listDataVideo: List<String>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class ScanVideo(val videos: List<MediaVideo>) : Event()
    }


    data class UIState(
        val videos: List<MediaVideo> = emptyList(),
        val selectModeOn: Boolean = false,
        val numberSelected: String =
            String.format(App.instance.getString(R.string.recovery), 0)
    )

    /**
     * With receiveAsFlow, each event goes to only one collector and is not replayed.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asLiveData()

    fun recoverList() {
        viewModelScope.launch {
            val listVideos = _uiState.value.videos
            // For example, with three videos of which two are checked, the event carries two
            // paths; with none checked, no event is sent.
            val listSelected = listVideos.filter { it.isChecked }
            val listPath = listSelected.map { it.path }
            if (listSelected.isNotEmpty()) {
                _onEvent.send(Event.RecoverListItem(listPath))
            }
        }
    }

    fun scanVideoByFolder(bucketId: String, videoFolderJson: String) {
        // Step 1: Đọc danh sách folder từ chuỗi JSON
        val type = object : TypeToken<List<VideoFolder>>() {}.type
        val videoFolders: List<VideoFolder> = gson.fromJson(videoFolderJson, type)

        // Step 2: Tìm folder có bucketId khớp
        val targetFolder = videoFolders.find { it.bucketId == bucketId }

        // Step 3: Lấy danh sách video và sắp xếp giảm dần theo dateAdded
        val mediaVideos = targetFolder?.media
        // If no folder matches the bucketId, the state is left unchanged and no event is sent.
        if (mediaVideos != null) {
            // Sorts in place, so the matching folder's own media list is reordered as well.
            mediaVideos.sortByDescending { it.dateAdded }
            viewModelScope.launch {
                _uiState.update { ui ->
                    ui.copy(
                        videos = mediaVideos
                    )
                }
                _onEvent.send(Event.ScanVideo(mediaVideos))
            }
        }
    }


    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            val listVideos = _uiState.value.videos
            // Takes the ids of every video, checked or not; the receiver applies isChecked.
            val listIds = listVideos.map { it.id }
            _onEvent.send(Event.OnSelectAllItem(listIds, isChecked))
        }
    }

    fun toggleSelectMode(isSelectMode: Boolean) {
        // Changes only the flag; the videos' checked states are left as they are.
        _uiState.update { it.copy(selectModeOn = isSelectMode) }
    }

    companion object {
        const val TAG = "-------------"

    }

}
