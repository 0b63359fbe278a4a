/*
 * Scans external storage for photo folders as soon as it is created, serializes the collected
 * MediaFolder list to JSON with Gson, and reports it as a one-shot event. Events go through a
 * buffered Channel exposed as a flow, so each event reaches one collector once, and an event sent
 * with no collector waits in the buffer. Separately, uiState exposes the file type as LiveData for
 * the layout.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder
import com.melbenex.dumpster.wondershare.easeus.data.usecase.PhotoScanUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoScanningViewModel @Inject constructor(
    application: Application,
    private val photoScanUseCase: PhotoScanUseCase,
    private val gson: Gson
) : AndroidViewModel(application) {

    sealed class Event {
        /**
         * Carries the scan result as a JSON array string.
         */
        data class ScanFolder(val json: String) : Event()
        object RetryAgain : Event()
    }

    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    init {
        scanFolder()
    }

    fun scanFolder() {
        // Runs on the IO dispatcher because the scan touches the file system.
        viewModelScope.launch(Dispatchers.IO) {
            val data = mutableListOf<MediaFolder>()
            val systemFolder = Environment.getExternalStorageDirectory().absolutePath
            // The list is handed to the use case and serialized after await returns, so whatever
            // it added is sent. If nothing is added, the JSON is an empty array.
            async {
                photoScanUseCase.scanFolderPhoto(data, systemFolder)
            }.await()

            val json = gson.toJson(data)
            _onEvent.send(Event.ScanFolder(json))
        }
    }

    data class UiState(val fileTypeOrdinal: Int = 0)

    fun updateFileType(type: Int) {
        /**
         * update applies the copy atomically and changes only the type field.
         */
        _uiState.update { it.copy(fileTypeOrdinal = type) }
    }
}
