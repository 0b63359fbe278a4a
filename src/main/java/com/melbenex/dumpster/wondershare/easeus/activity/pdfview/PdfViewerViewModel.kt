/*
 * Holds state for a PDF viewing screen. The title is exposed as LiveData, and one-shot events go
 * through a buffered channel read as a flow. getPdfFile opens the file inside viewModelScope and
 * emits a stream event only when the file exists.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class PdfViewerViewModel(application: Application) : AndroidViewModel(application) {
    sealed class Event {
        data class OnLoadPdfFileSuccess(val pdfFileInputStream: InputStream) : Event()
    }

    data class UiState(
        val title: String = ""
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()
    /**
     * With a buffer, send does not wait for a collector. receiveAsFlow hands each event to one
     * collector only.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent: Flow<Event> = _onEvent.receiveAsFlow()

    fun getPdfFile(filePath: String) {
        viewModelScope.launch {
            try {
                val file = File(filePath)
                // A missing file sends nothing and logs nothing.
                if (file.exists()) {
                    // The stream is not closed here, so whoever collects the event owns it.
                    _onEvent.send(Event.OnLoadPdfFileSuccess(pdfFileInputStream = FileInputStream(file)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setDocumentTitle(fileName: String) {
        // update swaps the state atomically, and copy keeps every other field.
        _uiState.update {
            it.copy(title = fileName)
        }
    }
}
