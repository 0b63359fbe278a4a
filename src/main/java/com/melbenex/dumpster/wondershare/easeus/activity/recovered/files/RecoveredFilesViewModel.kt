/*
 * Holds the recovered files of one type for the files screen and tells that screen when the list
 * loads and when select-all is requested. updateFileType stores the type in UiState, then collects
 * the repository's flow for that type. It keeps only entries whose file still exists on disk. Each
 * emission replaces recoveredItems and is also sent as an event. selectedAll builds its id list
 * from whatever the last load stored.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FileType

class RecoveredFilesViewModel(
    application: Application,
    private val recoveredRepository: RecoveredRepository
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnLoadRecoveredListSuccess(val list: List<RecoveredDataModel>) : Event()
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
    }

    data class UiState(
        val recoveredItems: List<RecoveredDataModel> = emptyList(),
        val selectModeOn: Boolean = false,
        val currentFileType: Int = FileType.AUDIO.ordinal
    ) {
        /**
         * Computed once when each UiState is built, so it always matches the recoveredItems given
         * to that copy.
         */
        val isEmptyData = recoveredItems.isEmpty()
    }

    /**
     * The buffered channel holds one-shot events, and receiveAsFlow hands each event to a single
     * collector, whereas uiState replays its latest value to every collector.
     */
    private val _onEvent: Channel<Event> = Channel(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // Each id is converted with toLong; if nothing has loaded yet, the event carries an
            // empty id list.
            _onEvent.send(Event.OnSelectAllItem(_uiState.value.recoveredItems.map { it.id.toLong() }, isChecked))
        }
    }

    fun toggleSelectMode(selectModeOn: Boolean) {
        _uiState.update {
            it.copy(selectModeOn = selectModeOn)
        }
    }

    fun updateFileType(fileType: Int) {
        _uiState.update {
            it.copy(currentFileType = fileType)
        }
        viewModelScope.launch {
            // An error in the flow is printed and ends collection, and the items from the previous
            // emission stay in uiState.
            recoveredRepository.getRecoveredFilesByType(fileType)
                .catch { exception -> exception.printStackTrace() }
                .collect { recoveredItems ->
                    val recoveredDataModels = recoveredItems.filter { File(it.filePath).exists() }
                        .map {
                            RecoveredDataModel(
                                it.id,
                                it.fileType,
                                it.fileName,
                                it.recoveredAt,
                                it.fileSize,
                                it.filePath
                            )
                        }
                    // The state is updated before the event is sent, so a collector reacting to
                    // the event already sees the new items in uiState.
                    _uiState.update {
                        it.copy(recoveredItems = recoveredDataModels)
                    }
                    _onEvent.send(Event.OnLoadRecoveredListSuccess(recoveredDataModels))
                }

        }
    }
}
