/*
 * Turns a JSON list of document folders into screen state and one-shot events.
 * setupDocumentFolders parses the JSON with Gson, writes the folder count, the total file count
 * and the scanned flag into a StateFlow that is exposed as LiveData, and then sends the parsed
 * list as an event. retryAgain only sends an event. Events go through a buffered channel that is
 * read as a flow.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentFolderViewModel(application: Application, private val gson: Gson) :
    AndroidViewModel(application) {

    /**
     * Read through receiveAsFlow, so each event reaches only one collector. It is not broadcast,
     * and events sent before anyone collects wait in the buffer.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    data class UiState(
        val totalFolder: String = "",
        val documentFolders: List<DocumentFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned: Boolean = false,
    ) {
        // Stays false until setupDocumentFolders has run, so the starting empty list does not
        // count as an empty result before any scan.
        val isEmptyFolder get() = documentFolders.isEmpty() && isScanned
    }

    sealed class Event {
        object RetryAgain : Event()
        data class ScanFolderDocument(val mediaFolders: List<DocumentFolder>) : Event()
    }

    /**
     * Counts the media in all folders together, for example 2 + 3 gives 5. An empty folder list
     * gives 0.
     */
    private fun getTotalFile(folder: List<DocumentFolder>) =
        folder.ifEmpty { null }?.let { folders ->
            folders.flatMap { it.media }.size
        } ?: 0


    fun retryAgain() {
        viewModelScope.launch {
            _onEvent.send(Event.RetryAgain)
        }
    }

    fun setupDocumentFolders(foldersJson: String) {

        val type = object : TypeToken<List<DocumentFolder>>() {}.type
        val list: List<DocumentFolder> = gson.fromJson(foldersJson, type)

        // Every field is replaced from the parsed list, and isScanned is set to true at the same
        // time.
        _uiState.update { ui ->
            ui.copy(
                totalFolder = list.size.toString(),
                documentFolders = list,
                totalFile = this.getTotalFile(list).toString(),
                isScanned = true
            )
        }

        viewModelScope.launch {
            _onEvent.send(
                Event.ScanFolderDocument(
                    list
                )
            )
        }


    }

}
