/*
 * Turns a JSON array of media folders into screen state and one-shot events. setupPhotoFolders
 * parses the JSON with Gson, counts the folders and their images, and writes the counts as strings
 * into a UiState flow exposed as LiveData. It then sends a ScanFolder event, and retryAgain sends
 * a RetryAgain event; both go through a buffered channel exposed as a flow.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaFolder
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaStoreImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoFolderViewModel(application: Application, private val gson: Gson) : AndroidViewModel(application) {
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so it is consumed once rather than
     * replayed.
     */
    val onEvent = _onEvent.receiveAsFlow()

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    fun retryAgain() {
        viewModelScope.launch { _onEvent.send(Event.RetryAgain) }
    }

    /**
     * Get total file image in list folder
     *
     * @param list
     * @return total file image in list folder
     */
    private fun getTotalFileImage(list: List<MediaFolder>): Int {
        // The count is the sum of every folder's media sizes; folders holding 3 and 5 images give
        // 8, and an empty list gives 0.
        var totalFile = 0
        if (list.isNotEmpty()) {
            val photoList = mutableListOf<MediaStoreImage>()
            for (item in list) {
                photoList.addAll(item.media)
            }
            totalFile = photoList.size
        }
        return totalFile
    }

    /**
     * Setup photo folders
     *
     * @param foldersJson photo folders as JSON
     */
    fun setupPhotoFolders(foldersJson: String) {
        // The TypeToken keeps the generic List<MediaFolder> type, so Gson builds MediaFolder
        // elements.
        val photoFolderListType = object : TypeToken<List<MediaFolder>>() {}.type
        val mediaFolders = gson.fromJson<List<MediaFolder>>(foldersJson, photoFolderListType)
        val totalFolder = mediaFolders.size
        val totalFile = getTotalFileImage(mediaFolders)
        // Positional arguments follow the declaration order: totalFolder, mediaFolders, totalFile.
        _uiState.update { it.copy(totalFolder.toString(),mediaFolders, totalFile.toString(), isScanned = true) }
        // The event is sent after the state update, so its list matches the one already in
        // uiState.
        viewModelScope.launch { _onEvent.send(Event.ScanFolder(mediaFolders)) }
    }

    data class UiState(
        val totalFolder: String = "",
        val mediaFolders: List<MediaFolder> = emptyList(),
        val totalFile: String = "",
        val isScanned: Boolean = false,
    ){
        /**
         * This is true only after a scan, so the default empty state is not shown as an empty
         * folder. Each copy recomputes it.
         */
        val isEmptyFolder = mediaFolders.isEmpty() && isScanned
    }

    sealed class Event {
        object RetryAgain : Event()
        data class ScanFolder(val mediaFolders: List<MediaFolder>) : Event()
    }
}
