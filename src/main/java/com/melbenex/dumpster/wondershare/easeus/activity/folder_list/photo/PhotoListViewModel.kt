/*
 * Loads the photos of one media folder, picked by bucket id from a JSON list of folders, and
 * publishes them both as UI state (a state flow exposed as LiveData) and as a one-off event on a
 * buffered channel. Recovering and selecting all read the photos from the current state, so until
 * loadImage has published a folder they work on an empty list. Selection mode lives only in the
 * state, while which photos are checked is read from each photo's own flag.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoListViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {
    sealed class Event {
        data class ScanImage(val listPhoto: List<MediaStoreImage>) : Event()
        data class RecoverListItem(val listPhoto: List<String>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
    }

    data class UIState(
        val photos: List<MediaStoreImage> = emptyList(),
        val isShowPhotoList: Boolean = false,
        val selectModeOn: Boolean = false,
    )

    /**
     * With a buffered channel, sends from launched coroutines do not wait for a collector until
     * the buffer is full, and receiveAsFlow hands each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UIState())
    val uiState: LiveData<UIState> = _uiState.asLiveData()

    fun loadImage(folderJson: String, bucketId: String) {
        val newListMediaFolder = mutableListOf<MediaFolder>()
        val listTypeToken = object : TypeToken<List<MediaFolder>>() {}.type
        try {
            // A null parse result fails at !! and is caught like malformed JSON, so the list stays
            // empty, no folder matches, and nothing is published.
            newListMediaFolder.addAll(gson.fromJson<List<MediaFolder>>(folderJson, listTypeToken)!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val mediaFolder = newListMediaFolder.find {
            it.bucketId == bucketId
        }
        /**
         * The folder's media list is sorted in place, and that same list object goes into the
         * state and into the event.
         */
        mediaFolder?.media?.let { photos ->
            // Newest photos first
            photos.sortByDescending { item -> item.dateAdded }
            viewModelScope.launch {
                _uiState.update {
                    it.copy(
                        photos = photos,
                    )
                }
                _onEvent.send(Event.ScanImage(photos))
            }
        }
    }

    fun recoverList() {
        viewModelScope.launch {
            val listPhotoGroup = _uiState.value.photos
            val listPhotoSelected = listPhotoGroup.filter { it.isChecked }
            val listPathRecover = listPhotoSelected.map { it.filePath }
            // No event is sent when nothing is checked; for example, three loaded photos with none
            // checked send no RecoverListItem.
            if (listPhotoSelected.isNotEmpty()) {
                _onEvent.send(Event.RecoverListItem(listPathRecover))
            }
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            val photos = _uiState.value.photos
            val listId = photos.map { it.id }
            // Every loaded id is sent, even when the list is empty, and the isChecked value is
            // passed along unchanged for the receiver to apply.
            _onEvent.send(Event.OnSelectAllItem(listId, isChecked))
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) {
        // Unlike the other actions, this update runs at once, with no coroutine.
        _uiState.update { it.copy(selectModeOn = selectModeOn) }
    }

    companion object {
        private const val TAG = "PHOTO_LIST"
        const val SAMSUNG_GALLERY_TRASH_PATH = "/storage/emulated/0/Android/.Trash/com.sec.android.gallery3d"
        const val ANDROID_Q_GALLERY_TRASH_PATH = "/storage/emulated/0/DCIM/.RecycleBin/"
    }
}
