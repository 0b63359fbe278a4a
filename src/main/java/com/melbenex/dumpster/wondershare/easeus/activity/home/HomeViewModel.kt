/*
 * Backs the home screen: on creation it reads used and total storage once and starts watching the
 * recovered-file records, publishing both through one UiState. The state lives in a
 * MutableStateFlow and is exposed to the view as LiveData. One-shot navigation and result events
 * go through a buffered Channel read as a Flow. The open methods only send events and leave the
 * navigation to the collector.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdUtils
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dialogs.DialogUtils
import java.io.File

class HomeViewModel(
    application: Application,
    private val mediaScanRepository: MediaScanRepository,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    /**
     * With receiveAsFlow each event goes to a single collector and is consumed once. When the
     * buffer is full, send suspends, which is why every send runs inside viewModelScope.launch.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * scanAllFiles runs synchronously during construction, while scanRecoveredFiles only launches
     * a coroutine and returns.
     */
    init {
        scanAllFiles()
        scanRecoveredFiles()
    }

    private fun scanAllFiles() {
        val storageState = mediaScanRepository.scanMemoryStorage()
        val used = storageState.first
        val total = storageState.second
        val usedString = AdUtils.formatFileSize(used)
        val totalString = AdUtils.formatFileSize(total)

        // Builds "used unit / total unit" from the number and unit pairs returned by
        // formatFileSize, with each unit uppercased.
        val storage = DialogUtils.formatNumber(usedString.first.toDouble()) + " " + usedString.second.uppercase() + " / " +
                DialogUtils.formatNumber(totalString.first.toDouble()) + " " + totalString.second.uppercase()
        // toInt truncates the percentage: for example, 30 used of 64 total gives 46.875, which
        // becomes 46.
        val percent = (used.toDouble() / total.toDouble() * 100).toInt()

        _uiState.update {
            it.copy(
                storage = storage,
                percentString = "$percent%",
                percent = percent,
            )
        }
    }

    fun openPhotoList() {
        viewModelScope.launch {
            // Ordinals 0 to 3 go to photo, video, audio and document in that order, and the
            // receiver of the event decodes them.
            _onEvent.send(Event.GoToBeginScan(fileTypeOrdinal = 0))
        }
    }

    fun openVideoList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(fileTypeOrdinal = 1))
        }
    }

    fun openAudioList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(fileTypeOrdinal = 2))
        }
    }

    fun openDocumentList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToBeginScan(fileTypeOrdinal = 3))
        }
    }

    /**
     * Each emission from the repository replaces recoveredList and sends a success event. If the
     * flow throws, catch prints the trace and collection ends, so no later updates arrive.
     */
    fun scanRecoveredFiles() {
        viewModelScope.launch {
            recoveredRepository.getAllRecoveredFiles()
                .catch { it.printStackTrace() }
                .collect { items ->
                    if (items.isEmpty()) {
                        // An empty result clears the list and still sends a success event, so the
                        // view is told about empty results too.
                        val emptyList = emptyList<RecoveredDataModel>()
                        _uiState.update { it.copy(recoveredList = emptyList) }
                        _onEvent.send(Event.OnScanRecoveredFilesSuccess(emptyList))
                        return@collect
                    }

                    // Records whose file no longer exists are dropped before the limit is applied.
                    // For example, 6 records with 2 missing files leave 4 shown.
                    val filterList = items.filter { File(it.filePath).exists() }
                    val resultList = filterList.take(LIMIT_RECOVERED_ITEM).map {
                        RecoveredDataModel(
                            id = it.id,
                            fileType = it.fileType,
                            fileName = it.fileName,
                            recoveredAt = it.recoveredAt,
                            fileSize = it.fileSize,
                            filePath = it.filePath
                        )
                    }
                    _uiState.update { it.copy(recoveredList = resultList) }
                    _onEvent.send(Event.OnScanRecoveredFilesSuccess(resultList))
                }
        }
    }

    fun openMenu() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToMenuScreen)
        }
    }

    fun openRecoveredList() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToRecoveredList)
        }
    }

    fun openStorageDetail() {
        viewModelScope.launch {
            _onEvent.send(Event.GoToStorageDetail)
        }
    }

    sealed class Event {
        object GoToRecoveredList : Event()
        object GoToStorageDetail : Event()
        object GoToMenuScreen : Event()
        data class GoToBeginScan(val fileTypeOrdinal: Int) : Event()
        data class OnScanRecoveredFilesSuccess(val files: List<RecoveredDataModel>) : Event()
    }

    /**
     * These defaults show until the first scan updates them.
     */
    data class UiState(
        val storage: String = "0 GB",
        val percentString: String = "100%",
        val percent: Int = 100,
        val recoveredList: List<RecoveredDataModel> = emptyList(),
    ) {
        /**
         * Derived from the list on every read, so it cannot get out of step with recoveredList.
         */
        val seeMoreRecoveredFilesVisible get() = recoveredList.isNotEmpty()
    }

    companion object {
        private const val LIMIT_RECOVERED_ITEM: Int = 4
    }
}
