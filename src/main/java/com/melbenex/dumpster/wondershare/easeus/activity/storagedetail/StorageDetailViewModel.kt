/*
 * Builds the figures for a storage breakdown screen and publishes them as one StateFlow of
 * UiState. On construction it reads used and total memory and fills the storage label and
 * percentage. loadImage then runs the media scans in sequence, adding each result to counters that
 * are local to the call, and writes each category's label to the state as its stage finishes. The
 * last stage subtracts all scanned bytes from the used memory set at construction to get the
 * "other" figure. Every write goes through update on _uiState, and the screen reads only the
 * read-only uiState.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.ads.AdUtils
import dialogs.DialogUtils
import model.FileType
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Gets all scan results from mediaScanRepository; the Application is only passed on to
 * AndroidViewModel, and label strings come from App.instance.
 */
class StorageDetailViewModel(
    application: Application,
    private val mediaScanRepository: MediaScanRepository
) : AndroidViewModel(application) {

    /**
     * Only this class writes the state; it starts with the UiState defaults until the scans
     * replace them.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Runs synchronously during construction, so usedMemory is already in the state before any
     * loadImage call reaches its documents stage.
     */
    init {
        scanAllFiles()
    }

    private fun scanAllFiles() {
        // The pair is read as (used, total), in bytes, since both are passed to formatFileSize.
        val (usedMemory, totalMemory) = mediaScanRepository.scanMemoryStorage()
        // The pair's first item is the number passed to formatNumber and its second is the unit
        // text.
        val fileSizeFormat = AdUtils.formatFileSize(usedMemory)
        val totalFileSizeFormat = AdUtils.formatFileSize(totalMemory)
        // Each figure keeps its own unit, so 500 MB used of 64 GB reads as such.
        val storage = App.instance.getString(R.string.label_storage_detail).format(
            "${DialogUtils.formatNumber(fileSizeFormat.first)} ${fileSizeFormat.second.uppercase()}",
            "${DialogUtils.formatNumber(totalFileSizeFormat.first)} ${totalFileSizeFormat.second.uppercase()}"
        )
        _uiState.update {
            // Percent is truncated, not rounded: 500 MB used of 64 GB gives about 0.76, which
            // becomes 0. When both values are zero the division is NaN, and toInt turns NaN into
            // 0.
            it.copy(usedMemory = usedMemory, storage = storage, percent = ((usedMemory.toDouble()/ totalMemory.toDouble())*100).toInt())
        }
    }

    /**
     * The counters are fresh on each call and are captured by every stage below. Calling this
     * twice starts two separate chains that both write to the same state.
     */
    fun loadImage() {
        var allFileSize = 0L
        var allFileCount = 0
        var imagesCount = 0
        var imagesByte = 0L
        // The chain runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            mediaScanRepository.scanStorage(fileType = FileType.PHOTO)
                .catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    // Photos add to both the image totals and the overall totals used for the
                    // "other" figure.
                    imagesCount += it.size
                    allFileCount += it.size
                    imagesByte += it.sumOf { fileItem -> fileItem.bytes }
                    allFileSize += it.sumOf { fileItem -> fileItem.bytes }
                }.flatMapConcat {
                    // flatMapConcat runs the next scan only after each upstream emission. An
                    // upstream that emits nothing leaves every later category at its default; a
                    // failed scan counts as empty. An upstream that emits several times
                    // reruns all later scans and adds to the counters again.
                    mediaScanRepository.scanPhotoManually(SAMSUNG_GALLERY_TRASH_PATH)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    // Files from the Samsung gallery trash folder count as images too.
                    imagesCount += it.size
                    allFileCount += it.size
                    imagesByte += it.sumOf { fileItem -> fileItem.bytes }
                    allFileSize += it.sumOf { fileItem -> fileItem.bytes }
                }.flatMapConcat {
                    // Get from android q
                    mediaScanRepository.scanPhotoManually(ANDROID_Q_GALLERY_TRASH_PATH)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    imagesCount += it.size
                    allFileCount += it.size
                    imagesByte += it.sumOf { fileItem -> fileItem.bytes }
                    allFileSize += it.sumOf { fileItem -> fileItem.bytes }
                    // The image label is written only here, after all three photo sources, so it
                    // shows their combined count and size.
                    val imagesByteFormat = AdUtils.formatFileSize(imagesByte)
                    _uiState.update { uiState ->
                        uiState.copy(
                            imagesCount = App.instance.getString(R.string.label_image_detail).format(imagesCount),
                            imagesSize = "${DialogUtils.formatNumber(imagesByteFormat.first)} ${imagesByteFormat.second}",
                        )
                    }
                }.flatMapConcat {
                    mediaScanRepository.scanStorage(fileType = FileType.VIDEO)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    // The video label uses only this emission's list, unlike the image label,
                    // which uses the running totals.
                    allFileCount += it.size
                    allFileSize += it.sumOf { fileItem -> fileItem.bytes }
                    val videoByteFormat = AdUtils.formatFileSize(it.sumOf { fileItem -> fileItem.bytes })
                    _uiState.update { uiState ->
                        uiState.copy(
                            videosCount = App.instance.getString(R.string.label_video_detail).format(it.size),
                            videoSize = "${DialogUtils.formatNumber(videoByteFormat.first)} ${videoByteFormat.second}",
                        )
                    }
                }.flatMapConcat {
                    mediaScanRepository.scanStorage(fileType = FileType.AUDIO)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.onEach {
                    allFileCount += it.size
                    allFileSize += it.sumOf { fileItem -> fileItem.bytes }
                    val audioByteFormat = AdUtils.formatFileSize(it.sumOf { fileItem -> fileItem.bytes })
                    _uiState.update { uiState ->
                        uiState.copy(
                            audiosCount = App.instance.getString(R.string.label_audio_detail).format(it.size),
                            audiosSize = "${DialogUtils.formatNumber(audioByteFormat.first)} ${audioByteFormat.second}",
                        )
                    }
                }.flatMapConcat {
                    // Documents come last, so the total count and the "other" size can be computed
                    // once every category has been added.
                    mediaScanRepository.scanStorage(fileType = FileType.DOCUMENTS)
                }.catch {
                    it.printStackTrace()
                    emit(emptyList())
                }.collect {
                    allFileCount += it.size
                    allFileSize += it.sumOf { fileItem -> fileItem.bytes }
                    val documentByteFormat = AdUtils.formatFileSize(it.sumOf { fileItem -> fileItem.bytes })
                    // For example, 40 GB used minus 30 GB scanned gives 10 GB for other files.
                    val byteOthers = AdUtils.formatFileSize(_uiState.value.usedMemory - allFileSize)
                    // allFile holds the file count from every category, formatted with the
                    // document label.
                    _uiState.update { uiState ->
                        uiState.copy(
                            allFile = App.instance.getString(R.string.label_document_detail).format(allFileCount),
                            documentsCount = App.instance.getString(R.string.label_document_detail).format(it.size),
                            documentsSize = "${DialogUtils.formatNumber(documentByteFormat.first)} ${documentByteFormat.second}",
                            bytesOther = "${DialogUtils.formatNumber(byteOthers.first)} ${byteOthers.second}",
                        )
                    }
                }
        }
    }

    /**
     * Its defaults resolve string resources through App.instance, so that instance must exist
     * before the first UiState is created. The unit text in the size defaults stays fixed until a
     * scan replaces it.
     */
    data class UiState(
        val usedMemory: Long = 0,
        val allFile: String = App.instance.getString(R.string.label_document_detail).format(0),
        val storage: String = App.instance.getString(R.string.label_storage_detail).format(0, 15),
        val percent: Int = 0,
        val imagesCount: String = App.instance.getString(R.string.label_image_detail).format(0),
        val imagesSize: String = "0 Mb",
        val videosCount: String = App.instance.getString(R.string.label_video_detail).format(0),
        val videoSize: String = "0 Gb",
        val audiosCount: String = App.instance.getString(R.string.label_audio_detail).format(0),
        val audiosSize: String = "0 Kb",
        val documentsCount: String = App.instance.getString(R.string.label_document_detail).format(0),
        val documentsSize: String = "0 Kb",
        val bytesOther: String = "0 Kb"
    )

    /**
     * Both paths are absolute paths on primary shared storage, passed to scanPhotoManually as
     * extra sources of photos.
     */
    companion object {
        private const val SAMSUNG_GALLERY_TRASH_PATH =
            "/storage/emulated/0/Android/.Trash/com.sec.android.gallery3d"

        // Gallery trash path on Android Q
        private const val ANDROID_Q_GALLERY_TRASH_PATH =
            "/storage/emulated/0/DCIM/.RecycleBin/"
    }
}
