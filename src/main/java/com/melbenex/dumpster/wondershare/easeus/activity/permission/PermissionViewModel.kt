/*
 * Holds the permission screen's one-time events and its granted state. Each event is queued in a
 * buffered channel that the screen reads as a flow. The grant result goes into a state flow that
 * the screen observes as LiveData.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PermissionViewModel(application: Application) : AndroidViewModel(application) {

    sealed class Event {
        object NavigationScreen : Event()
        object RequestPermission : Event()
    }

    data class UiState(
        val allPermissionGranted: Boolean = false
    )

    /**
     * Reading through receiveAsFlow hands each event to only one collector, once. The buffer lets
     * a send return without waiting for a reader until it fills.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    fun openActivityMain() {
        viewModelScope.launch {
            _onEvent.send(Event.NavigationScreen)
        }
    }

    fun requestPermission() {
        viewModelScope.launch {
            _onEvent.send(Event.RequestPermission)
        }
    }

    fun updatePermissionState(isGranted: Boolean) {
        // update swaps in a copy atomically, so calls racing from different threads do not lose a
        // write.
        _uiState.update {
            it.copy(allPermissionGranted = isGranted)
        }
    }

}
