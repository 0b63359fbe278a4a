/*
 * Holds the details shown for one photo and turns a recover request into a one-shot event. Screen
 * fields live in a MutableStateFlow exposed as LiveData, while events go through a buffered
 * Channel read as a flow, so an event is delivered once rather than replayed to new observers.
 * setupPhotoDetail should run before recoverPhoto, or the event carries the empty default path.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.photodetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import recovery.RecoveryState

class PhotoDetailViewModel(application: Application, val recoveredRepository: RecoveredRepository) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(UiState())

    val uiState = _uiState.asLiveData()

    /**
     * Buffered, so an event sent while nothing collects waits instead of being dropped;
     * receiveAsFlow hands each event to just one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    fun setupPhotoDetail(photoName: String, photoPath: String, photoSize: String, photoLastModified: String, recoverButtonVisible: Boolean) =
        _uiState.update {
            // update applies the copy atomically and keeps recoveryState as it was.
            it.copy(
                photoName = photoName,
                photoPath = photoPath,
                photoSize = photoSize,
                photoLastModified = photoLastModified,
                recoverButtonVisible = recoverButtonVisible,
            )
        }
    fun recoverPhoto() {
        viewModelScope.launch {
            // Wraps the current path in a one-item list, e.g. path /a.jpg gives
            // SaveGallery([/a.jpg]).
            _onEvent.send(
                Event.SaveGallery(listOf(_uiState.value.photoPath))
            )
        }
    }


    sealed class Event {
        data class SaveGallery(val listPath: List<String>): Event()
    }

    /**
     * recoveryState starts at RECOVERING and nothing in this class changes it.
     */
    data class UiState(
        val photoName: String = "",
        val photoPath: String = "",
        val photoSize: String = "",
        val photoLastModified: String = "",
        val recoveryState: RecoveryState = RecoveryState.RECOVERING,
        val recoverButtonVisible: Boolean = false,
    )
}
