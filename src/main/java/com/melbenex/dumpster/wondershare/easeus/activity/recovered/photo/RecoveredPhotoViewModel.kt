/*
 * Loads recovered photo records from the repository into UI state and announces state changes as
 * one-off events. Creating the view model starts the load, which keeps collecting the repository
 * flow. Each emission drops entries whose file no longer exists on disk, then converts the rest to
 * display models. The loaded list is then stored in the state flow and also sent as an event.
 * Select-all reads the ids from the stored list, and select mode is a flag in the same state.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import model.FileType
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecoveredPhotoViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository
) : AndroidViewModel(application) {

    // UI event use send from viewModel to handle in ui
    sealed class Event {
        data class OnLoadRecoveredListSuccess(val list: List<RecoveredDataModel>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
    }

    /**
     * With a buffered channel, a send waits only once the buffer is full, and receiveAsFlow hands
     * each event to just one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    // data state use for view handle
    data class UiState(
        val recoveredItems: List<RecoveredDataModel> = emptyList(),
        val selectModeOn: Boolean = false
    ) {
        // This is set when the state is built, and copy builds a new state, so it follows every
        // list update.
        val isEmptyData: Boolean = recoveredItems.isEmpty()
    }

    // store ui data // show current ui status data
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            // Only rows whose type matches the PHOTO ordinal are requested, and collection
            // continues for each later emission.
            recoveredRepository.getRecoveredFilesByType(FileType.PHOTO.ordinal)
                .catch { e -> e.printStackTrace() } // handle error
                .collect { list ->
                    val newListDataModel = list.filter {
                        File(it.filePath).exists() // only load data file that exists
                    }.map { item ->
                        RecoveredDataModel(
                            item.id,
                            item.fileType,
                            item.fileName,
                            item.recoveredAt,
                            item.fileSize,
                            item.filePath
                        )
                    }
                    _uiState.update {
                        it.copy(
                            recoveredItems = newListDataModel
                        )
                    }
                    // The state is updated before this event is sent, so a handler reading uiState
                    // sees the new list.
                    _onEvent.send(Event.OnLoadRecoveredListSuccess(newListDataModel))
                }
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // Before the first load finishes, this list is empty, so the event carries no ids.
            val ids = _uiState.value.recoveredItems.map { it.id.toLong() }
            _onEvent.send(Event.OnSelectAllItem(ids, isChecked))
        }
    }

    fun toggleSelectMode(enable: Boolean) {
        _uiState.update {
            it.copy(selectModeOn = enable, )
        }
    }

}
