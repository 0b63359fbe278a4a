/*
 * Holds the document list screen's state and one-shot events. scanDocument parses a JSON array of
 * folders, picks the folder whose bucket id matches, sorts its media newest first, and publishes
 * it both as UIState and as a ScanDocument event. State lives in a MutableStateFlow exposed as
 * LiveData, and events go through a buffered channel read as a Flow. recoverList and selectedAll
 * read documents already in state, so they have data only after scanDocument has filled it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.DocumentFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaDocument
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DocumentListViewModel(
    application: Application,
    private val gson: Gson
) : AndroidViewModel(application) {

    data class UIState(
        val documents: List<MediaDocument> = listOf(),
        val isShowDocumentList: Boolean = false,
        val selectModeOn: Boolean = false,
    )

    sealed class Event {
        data class OnSelectAllItem(val ids: List<Long>, val isChecked: Boolean) : Event()
        data class RecoverListItem(val listDocument: List<String>) : Event()
        data class ScanDocument(val listDocument: List<MediaDocument>) : Event()
    }

    /**
     * With a buffered channel, send rarely suspends, and receiveAsFlow delivers each event to just
     * one collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState = MutableStateFlow(UIState())
    val uiState = _uiState.asLiveData()

    fun recoverList() {
        viewModelScope.launch {
            val list = _uiState.value.documents.filter { it.isChecked }
            val listItem = list.map { it.path }
            // No event is sent when nothing is checked, so three unchecked documents produce no
            // RecoverListItem.
            if (list.isNotEmpty()) {
                _onEvent.send(Event.RecoverListItem(listItem))
            }
        }
    }

    fun scanDocument(folderBucketId: String, folderJson: String) {
        viewModelScope.launch {

            val listType = object : TypeToken<List<DocumentFolder>>() {}.type

            val folders = gson.fromJson<List<DocumentFolder>>(folderJson, listType)
            // Ids are compared as strings, so bucketId 42 matches the argument "42".
            val folder = folders.firstOrNull { it.bucketId.toString() == folderBucketId }
            // With no matching folder or a non-mutable media list, this is null and neither state
            // nor events change.
            val list = folder?.media as? MutableList<MediaDocument>
            if (list != null) {
                if (list.size > 1) {
                    list.sortByDescending { it.date }
                }
                _uiState.update {
                    it.copy(documents = list)
                }
                _onEvent.send(Event.ScanDocument(list))
            }
        }
    }

    fun selectedAll(isChecked: Boolean) {
        viewModelScope.launch {
            // Takes ids of every document in state, not just checked ones.
            val listIdSelectAll = _uiState.value.documents.map { it.documentId }
            val event = Event.OnSelectAllItem(listIdSelectAll, isChecked)
            _onEvent.send(event)
        }
    }

    fun toggleSelectMode(selectMode: Boolean) {
        _uiState.update {
            it.copy(selectModeOn = selectMode)
        }
    }
}
