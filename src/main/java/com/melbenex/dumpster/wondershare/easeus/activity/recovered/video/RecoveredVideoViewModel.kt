/*
 * Loads recovered video records from the repository as a flow, keeps only those whose file still
 * exists, and maps them into RecoveredDataModel. Each new list is written into UiState and also
 * sent once as an event. Select-all sends an event carrying the ids of the list currently held in
 * state, while the select-mode flag lives only in UiState. Loading starts from init.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FileType
import java.io.File

class RecoveredVideoViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnLoadRecoveredListSuccess(val list: List<RecoveredDataModel>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
    }

    /**
     * With a buffered channel, send suspends only once the buffer is full, and receiveAsFlow hands
     * each event to a single collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    data class UiState(
        val recoveredItems: List<RecoveredDataModel> = emptyList(),
        val selectModeOn: Boolean = false
    ) {
        fun isEmptyData(): Boolean {
            return recoveredItems.isEmpty()
        }
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        fetchData()
    }

    fun fetchData() {
        viewModelScope.launch {
            // The catch operator only logs upstream failures, and the flow then ends, so the last
            // published list stays in place. Each fetchData call launches a further collector.
            recoveredRepository.getRecoveredFilesByType(FileType.VIDEO.ordinal)
                .catch { it.printStackTrace() }
                .collect { items ->
                    // Skip entries whose file no longer exists on disk
                    val filteredItems = items.filter { File(it.filePath).exists() }
                    val mappedList = filteredItems.map {
                        RecoveredDataModel(it.id, it.fileType, it.fileName, it.recoveredAt, it.fileSize, it.filePath)
                    }
                    _uiState.update { it.copy(recoveredItems = mappedList) }
                    _onEvent.send(Event.OnLoadRecoveredListSuccess(mappedList))
                }
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // Ids come from the state at the moment this runs, so an empty list sends an empty id
            // list.
            val ids = _uiState.value.recoveredItems.map { it.id.toLong() }
            _onEvent.send(Event.OnSelectAllItem(ids, isChecked))
        }
    }

    fun toggleSelectMode(isSelectMode: Boolean) {
        // Only the state changes here; no event is sent.
        _uiState.update { it.copy(selectModeOn = isSelectMode) }
    }

}
