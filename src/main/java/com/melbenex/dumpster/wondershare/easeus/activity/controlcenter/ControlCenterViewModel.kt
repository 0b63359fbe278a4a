/*
 * Turns control-center user actions into one-shot events and holds whether all permissions are
 * granted. Each action method sends an Event into a buffered channel from viewModelScope, and the
 * view collects onEvent. The permission flag lives in a MutableStateFlow, is exposed as LiveData,
 * and changes only through updatePermissionState.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ControlCenterViewModel(application: Application) : AndroidViewModel(application) {
    data class UiState(
        val allPermissionGranted: Boolean = false,
    )

    sealed class Event {
        object Navigation : Event()
        object RequestPermission : Event()
        object OnBackClick : Event()
    }

    /**
     * BUFFERED lets send return without suspending while no collector is active, and receiveAsFlow
     * hands each event to only one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState(allPermissionGranted = false))
    val uiState = _uiState.asLiveData()

    fun navigation() {
        viewModelScope.launch {
            _onEvent.send(Event.Navigation)
        }
    }

    fun onBackClick() {
        viewModelScope.launch {
            _onEvent.send(Event.OnBackClick)
        }
    }

    fun requestPermission() {
        viewModelScope.launch {
            _onEvent.send(Event.RequestPermission)
        }
    }

    fun updatePermissionState(permissionAll: Boolean) {
        // update applies the copy atomically, so concurrent calls cannot overwrite each other's
        // change.
        _uiState.update { it.copy(allPermissionGranted = permissionAll) }
    }
}
