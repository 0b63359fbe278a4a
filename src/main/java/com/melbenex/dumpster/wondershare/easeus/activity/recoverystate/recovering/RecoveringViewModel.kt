/*
 * Copies a list of chosen files to the gallery and reports the progress to the screen.
 * recoverFiles starts one coroutine job that handles the paths one at a time. For each path it
 * saves the file, adds the file's size and entry to UiState, asks the media scanner to index it
 * and stores a recovered record. It then raises the restored count and sends an UpdateRecovered
 * event; when all paths are done it marks success and sends RecoverDone. State is published as
 * LiveData and one-off events go through a buffered channel. stopRecover cancels that job, deletes
 * the files and records saved so far, then runs the caller's callback.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering

import android.app.Application
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import scanner.MediaScanClient
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.dumpster.wondershare.easeus.data.model.RecoveredDataModel
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaRecoveryRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FileType
import recovery.RecoveryState
import java.io.File

class RecoveringViewModel(
    application: Application,
    private val mediaRecoveryRepository: MediaRecoveryRepository,
    private val recoveredRepository: RecoveredRepository,
) : AndroidViewModel(application) {

    /**
     * Each event reaches one collector only, and events sent while nobody collects wait in the
     * buffer until a collector arrives.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    sealed class Event {
        data class UpdateRecovered(val number: Int, val totalFiles: Int) : Event()
        // fileTypeOrdinal carries FileType.ordinal, so the receiver must map it back using the
        // same enum order.
        data class RecoverDone(
            val isErrorOccurred: Boolean,
            val totalSize: Long,
            val fileTypeOrdinal: Int
        ) : Event()

        object ToolbarOnClick : Event()
    }

    /**
     * recoveredItems lists the entries saved during a running recovery and is emptied on
     * completion, so it holds exactly what stopRecover would roll back.
     */
    data class UiState(
        val numberRestored: Int = 0,
        val totalFiles: Int = 0,
        val recoveryState: RecoveryState = RecoveryState.RECOVERING,
        val totalFileSize: Long = 0,
        val recoveredItems: List<RecoveredDataModel> = ArrayList()
    ) {
        /**
         * Share of paths done, truncated: 3 of 4 gives 75. With totalFiles 0 the division yields
         * NaN, which toInt turns into 0.
         */
        val progressPercent: Int
            get() = ((numberRestored.toDouble() / totalFiles) * 100).toInt()


    }


    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    /**
     * Assigned only by the first recoverFiles call.
     */
    private lateinit var recoveryJob: Job

    /**
     * Stays true after the run ends, so this ViewModel never runs a second recovery.
     */
    private var started = false

    fun recoverFiles(paths: List<String>, fileType: FileType) {
        // A re-created screen asks again; the recovery already under way goes on alone, so no
        // file is copied twice and the total size counts each file once.
        if (started) return
        started = true
        // Set only when saveToGallery's flow fails; failures in the media scan or in storing the
        // record are caught further down without setting it.
        var isErrorOccurred = false
        _uiState.update { it.copy(totalFiles = paths.size) }
        recoveryJob = viewModelScope.launch {
            // Reports the count before it is reset below.
            _onEvent.send(Event.UpdateRecovered(_uiState.value.numberRestored, paths.size))
            _uiState.update {
                it.copy(
                    numberRestored = 0,
                    totalFiles = paths.size,
                    recoveryState = RecoveryState.RECOVERING
                )
            }
            delay(1000)
            // The inner flow for a path is fully collected before the next path is taken.
            paths.asFlow().cancellable().onEach { path ->
                mediaRecoveryRepository.saveToGallery(path, fileType).cancellable().catch {
                    it.printStackTrace()
                    isErrorOccurred = true
                }.onEach {
                    _uiState.update { uiState ->
                        uiState.copy(
                            totalFileSize = uiState.totalFileSize + it.second,
                            recoveredItems = uiState.recoveredItems.plus(
                                RecoveredDataModel(
                                    id = it.first.id,
                                    fileType = it.first.fileType,
                                    fileName = it.first.fileName,
                                    recoveredAt = it.first.recoveredAt,
                                    fileSize = it.first.fileSize,
                                    filePath = it.first.filePath
                                )
                            )
                        )
                    }
                    // Let the system media scanner pick up the recovered file
                    async {
                        // async is a child of recoveryJob and is awaited at once, so scanning
                        // finishes before the record is stored and is cancelled together with the
                        // job.
                        val file = File(it.first.filePath)
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = Uri.fromFile(file)
                        App.instance.sendBroadcast(intent)

                        val context = App.instance
                        val mediaScanClient = MediaScanClient()
                        val connection = MediaScannerConnection(context, mediaScanClient)
                        mediaScanClient.connection = connection
                        mediaScanClient.file = file
                        mediaScanClient.connection?.connect()
                        mediaScanClient
                    }.await()
                }.flatMapConcat {
                    // Runs only for items that saveToGallery emitted; a failed save emits nothing,
                    // so that path stores no record and its count step is skipped.
                    recoveredRepository.addRecoveredItem(it.first)
                }.cancellable().catch {
                    it.printStackTrace()
                }.collect {
                    delay(1500)
                    _uiState.update {
                        // indexOf returns the first match: with paths [a, b, a] the third step
                        // sets 1, not 3. Otherwise path three of four gives 3, which is 75
                        // percent.
                        it.copy(numberRestored = paths.indexOf(path) + 1)
                    }
                    _onEvent.send(Event.UpdateRecovered(_uiState.value.numberRestored, paths.size))
                }
            }.onCompletion {
                // After a cancel this delay throws, so stopRecover never leads to a success state
                // or a RecoverDone event.
                delay(1500)
                _uiState.update {
                    // Once cleared, a later stopRecover finds nothing to delete and just runs the
                    // callback.
                    it.copy(
                        recoveryState = RecoveryState.RECOVERY_SUCCESS,
                        recoveredItems = arrayListOf()
                    )
                }
                _onEvent.send(
                    Event.RecoverDone(
                        isErrorOccurred,
                        _uiState.value.totalFileSize,
                        fileType.ordinal
                    )
                )
            }.collect()
        }
    }

    fun stopRecover(callback: () -> Unit) {
        // Read before cancelling, so the rollback covers the items saved up to this moment.
        val recoveredItems = _uiState.value.recoveredItems
        // Throws if recoverFiles was never started, since the job is lateinit.
        recoveryJob.cancel()
        if (recoveredItems.isNotEmpty()) {
            // Items are removed one after another; a record is deleted only when deleting its file
            // emitted a value, because a caught failure ends that flow empty.
            viewModelScope.launch {
                recoveredItems.asFlow()
                    .catch {
                        it.printStackTrace()
                    }
                    .onEach { recoveredItem ->
                        recoveredRepository
                            .deleteFileByLocalPath(recoveredItem.filePath)
                            .catch {
                                it.printStackTrace()
                            }
                            .flatMapConcat {
                                recoveredRepository.deleteRecoveredItemByFilePath(recoveredItem.filePath)
                            }
                            .catch {
                                it.printStackTrace()
                            }
                            .collect()
                    }
                    .onCompletion {
                        // Runs after every item is processed, even when single deletions failed,
                        // since their errors are caught inside onEach.
                        callback.invoke()
                    }
                    .collect()
            }
        } else {
            // Nothing has been saved yet, or completion has already cleared the list, so no
            // rollback is needed.
            callback.invoke()
        }
    }

    fun toolbarAction() {
        // Launched in viewModelScope, so the event is not sent once the ViewModel has been
        // cleared.
        viewModelScope.launch {
            _onEvent.send(Event.ToolbarOnClick)
        }
    }
}
