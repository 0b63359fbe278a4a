/*
 * Deletes a batch of recovered files one at a time and reports progress to a screen. deleteFiles
 * runs once per view model: it first loads each requested record from RecoveredRepository into a
 * list, then for each record deletes by local path, removes its database row, pauses a second and
 * advances currentItem in UiState. The screen observes uiState as LiveData and gets one-shot
 * Events through a buffered channel, with OnDeleteSuccess arriving a further second after the last
 * item.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteFilesProcessViewModel(
    application: Application,
    private val repository: RecoveredRepository
) : AndroidViewModel(application) {

    /**
     * Buffered, so an event sent while nothing collects is held until the screen collects it;
     * receiveAsFlow hands each event to a single collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * Set on the first deleteFiles call and never reset, so each view model deletes at most one
     * batch.
     */
    private var started = false

    fun deleteFiles(ids: List<Int>) {
        // A re-created screen asks again; the deletion already under way goes on alone.
        if (started) return
        started = true
        // Set before loading, so the progress text shows the total at once.
        _uiState.update { it.copy(totalItem = ids.size) }
        val mediaList = arrayListOf<RecoveredDataModel>()
        viewModelScope.launch {
            ids.asFlow()
                .catch { it.printStackTrace() }
                .onEach {
                    // Lookup errors are printed and swallowed and null results are dropped, so
                    // such ids are left out of the deletion.
                    repository.getRecoveredFile(it)
                        .catch { it.printStackTrace() }
                        .filterNotNull()
                        .collect { recoveredDataEntity ->
                            mediaList.add(
                                RecoveredDataModel(
                                    id = recoveredDataEntity.id,
                                    fileType = recoveredDataEntity.fileType,
                                    fileName = recoveredDataEntity.fileName,
                                    recoveredAt = recoveredDataEntity.recoveredAt,
                                    fileSize = recoveredDataEntity.fileSize,
                                    filePath = recoveredDataEntity.filePath,
                                )
                            )
                        }
                }.collect()
            // Starts only after the lookup loop above has fully collected, since both run in order
            // in the same coroutine.
            mediaList.asFlow()
                .catch { it.printStackTrace() }
                .onStart {
                    _uiState.update { it.copy(currentItem = 0) }
                }
                .onCompletion { exception ->
                    if (exception == null) {
                        // Runs only when the flow ends without an exception; errors from single
                        // deletions are swallowed inside onEach and don't stop this event.
                        delay(PROCESS_DELAY_TIME)
                        _onEvent.send(Event.OnDeleteSuccess)
                    }
                }
                .onEach { item ->
                    repository.deleteFileByLocalPath(item.filePath)
                        .catch { error -> error.printStackTrace() }
                        .flatMapConcat {
                            // The row is removed for each value the file deletion emits; if that
                            // deletion throws, the catch above ends the flow and the row stays.
                            repository.deleteRecoveredItem(item.id)
                        }
                        .catch { error -> error.printStackTrace() }
                        .collect()
                    delay(PROCESS_DELAY_TIME)
                    // For the second of three items indexOf gives 1, so progress shows 2 of 3.
                    val currentItem = mediaList.indexOf(item) + 1
                    _uiState.update { it.copy(currentItem = currentItem) }
                }.collect()
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            _onEvent.send(Event.OnCloseClicked)
        }
    }

    companion object {
        const val PROCESS_DELAY_TIME = 1000L
    }

    sealed class Event {
        object OnCloseClicked : Event()
        object OnDeleteSuccess : Event()
    }

    data class UiState(
        val currentItem: Int = 0,
        val totalItem: Int = 0,
    ) {
        fun getCurrentProgress(): String {
            return String.format(
                App.instance.getString(R.string.label_delete_progress),
                currentItem,
                totalItem
            )
        }

        fun getProgressInPercent(): Int {
            // With 2 of 3 this is 66.67, truncated to 66; with totalItem 0 the division gives NaN,
            // which toInt turns into 0.
            return (currentItem.toDouble() / totalItem * 100).toInt()
        }
    }
}
