/*
 * Counts how many recovered photos, videos, audio files and documents still exist on disk and
 * publishes those counts to the screen. At construction, fetchData chains one repository flow per
 * type through flatMapLatest, keeps only entries whose file exists, and writes each count into one
 * MutableStateFlow of UiState, which is exposed as LiveData. When the whole chain finishes, the
 * tab titles built along the way are sent once through a buffered Channel. The selected tab is
 * also kept in UiState, and delete requests are passed on to DeleteHandler.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredItem
import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.DeleteHandler
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.ScanEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.FileType
import java.io.File

class RecoveredViewModel(
    application: Application,
    private val repository: RecoveredRepository
) : AndroidViewModel(application) {

    sealed class Event {
        data class OnScanDataSuccess(
            val photoTabTitle: String,
            val videoTabTitle: String,
            val audioTabTitle: String,
            val documentTabTitle: String
        ) : Event()
    }

    /**
     * The defaults start with isLoading set to true, so the first state the screen sees reads as
     * loading rather than empty.
     */
    data class UiState(
        val recoveredPhotoCount: Int = 0,
        val recoveredVideoCount: Int = 0,
        val recoveredAudioCount: Int = 0,
        val recoveredDocumentCount: Int = 0,
        val currentTab: Int = 0,
        val isLoading: Boolean = true
    ) {
        /**
         * True only when all four counts are zero and loading has ended; counts of 0, 0, 0, 0 with
         * isLoading still true give false.
         */
        val recoveredDataEmpty: Boolean
            get() = recoveredPhotoCount == 0
                    && recoveredVideoCount == 0
                    && recoveredAudioCount == 0
                    && recoveredDocumentCount == 0
                    && !isLoading
    }

    /**
     * With BUFFERED, send does not wait for a collector until the buffer fills, and receiveAsFlow
     * hands each event to a single collector.
     */
    private val _onEvent = Channel<Event>(Channel.BUFFERED)
    val onEvent = _onEvent.receiveAsFlow()

    /**
     * Every write uses update with copy, so changing one count keeps the current tab and the other
     * counts.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asLiveData()

    init {
        fetchData()
    }

    /**
     * Each call starts a new coroutine, and earlier calls keep running beside it. The four title
     * variables are written inside the stage lambdas and are read only after collect returns.
     */
    fun fetchData() {
        var photoTabTitle = ""
        var videoTabTitle = ""
        var audioTabTitle = ""
        var documentTabTitle = ""
        viewModelScope.launch {
            // Counts the recovered files that still exist on disk, one file type after another
            repository.getRecoveredFilesByType(FileType.PHOTO.ordinal)
                .catch { e -> e.printStackTrace() }
                .onEach { items ->
                    val validItems = mutableListOf<RecoveredItem>()
                    items.forEach { item ->
                        val file = File(item.filePath)
                        if (file.exists()) {
                            validItems.add(item)
                        }
                    }
                    // Stale entries are not counted: five stored photos, two of them since deleted
                    // from disk, give a count of 3.
                    _uiState.update { it.copy(recoveredPhotoCount = validItems.size) }
                    photoTabTitle = App.instance.run {
                        getString(R.string.title_photo_count).format(validItems.size)
                    }
                }
                .onStart { _uiState.update { it.copy(isLoading = true) } }
                .flatMapLatest {
                    repository.getRecoveredFilesByType(FileType.VIDEO.ordinal)
                }
                .catch { e -> e.printStackTrace() }
                .onEach { items ->
                    val validItems = mutableListOf<RecoveredItem>()
                    items.forEach { item ->
                        val file = File(item.filePath)
                        if (file.exists()) {
                            validItems.add(item)
                        }
                    }
                    _uiState.update { it.copy(recoveredVideoCount = validItems.size) }
                    videoTabTitle = App.instance.run {
                        getString(R.string.title_video_count).format(validItems.size)
                    }
                }
                .flatMapLatest {
                    repository.getRecoveredFilesByType(FileType.AUDIO.ordinal)
                }
                .catch { e -> e.printStackTrace() }
                .onEach { items ->
                    val validItems = mutableListOf<RecoveredItem>()
                    items.forEach { item ->
                        val file = File(item.filePath)
                        if (file.exists()) {
                            validItems.add(item)
                        }
                    }
                    _uiState.update { it.copy(recoveredAudioCount = validItems.size) }
                    audioTabTitle = App.instance.run {
                        getString(R.string.title_audio_count).format(validItems.size)
                    }
                }
                .flatMapLatest {
                    // Each catch only handles failures upstream of it. If a repository flow
                    // throws, the chain ends without reaching the later types, so their counts
                    // stay unchanged and their titles keep their initial values.
                    repository.getRecoveredFilesByType(FileType.DOCUMENTS.ordinal)
                }
                .catch { e -> e.printStackTrace() }
                .onCompletion { _uiState.update { it.copy(isLoading = false) } }
                .collect { items ->
                    val validItems = mutableListOf<RecoveredItem>()
                    items.forEach { item ->
                        val file = File(item.filePath)
                        if (file.exists()) {
                            validItems.add(item)
                        }
                    }
                    // onCompletion, placed before collect, clears isLoading once the chain ends,
                    // whether it ends normally, with an error or by cancellation.
                    _uiState.update { it.copy(recoveredDocumentCount = validItems.size) }
                    documentTabTitle = App.instance.run {
                        getString(R.string.title_document_count).format(validItems.size)
                    }
                }

            // This line runs only after every stage has completed, and the event carries the most
            // recently built titles.
            _onEvent.send(
                Event.OnScanDataSuccess(
                    photoTabTitle = photoTabTitle,
                    videoTabTitle = videoTabTitle,
                    audioTabTitle = audioTabTitle,
                    documentTabTitle = documentTabTitle
                )
            )
        }
    }

    fun onDeleteButtonClicked(fileType: Int) {
        // emit suspends, so it runs in viewModelScope and is cancelled together with the view
        // model.
        viewModelScope.launch {
            DeleteHandler.events.emit(ScanEvent.DeleteFiles(fileType))
        }
    }

    /**
     * Stores the tab index exactly as given, with no range check.
     */
    fun updateCurrentTab(tab: Int) {
        _uiState.update { it.copy(currentTab = tab) }
    }
}
