/*
 * Scans external storage for document folders in the background as soon as the view model is
 * created. The collected DocumentFolder list is serialized to JSON with Gson and delivered once as
 * a ScanFolder event through a buffered channel. The activity collects onEvent and pushes the
 * file-type ordinal in through updateFileType, which only changes the UiState exposed as LiveData;
 * the scan does not read that ordinal.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder
import com.melbenex.dumpster.wondershare.easeus.data.usecase.ScanDocumentUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DocumentScanningViewModel @Inject constructor(
    application: Application,
    private val scanDocumentUseCase: ScanDocumentUseCase ,
    private val gson: Gson
) : AndroidViewModel(
    application
) {

    /**
     * A channel hands each event to one collector once. BUFFERED lets send return without waiting
     * while no collector is active, until the buffer fills.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    data class UiState(
        val fileTypeOrdinal: Int = 3
    )

    sealed class Event {
        data class ScanFolder(val folderJson: String) : Event()
        object RetryAgain : Event()
    }

    init {
        // Because this runs in init, the scan starts before the activity calls updateFileType.
        scanFolder()
    }

    fun scanFolder() {
        viewModelScope.launch(Dispatchers.IO) {
            val folderList: MutableList<DocumentFolder> = ArrayList<DocumentFolder>()
            val systemPath = Environment.getExternalStorageDirectory().path
            // folderList is handed to the use case and serialized afterward. The await keeps
            // serialization from starting until the call returns.
            async {
                scanDocumentUseCase.scanFolderDocument(folderList, systemPath)
            }.await()

            // An empty list still produces the JSON "[]", so an event is sent even when nothing
            // was found.
            val json = gson.toJson(folderList)
            _onEvent.send(Event.ScanFolder(json))
        }
    }

    fun updateFileType(type: Int) {
        // update applies the copy atomically. Setting an equal ordinal produces no new emission,
        // since the state flow skips equal values.
        _uiState.update { currentState ->
            currentState.copy(fileTypeOrdinal = type)
        }
    }
}
