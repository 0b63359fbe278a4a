package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BeginScanViewModel(application: Application) : AndroidViewModel(application) {
    // Trạng thái của màn hình
    private val _uiState = MutableStateFlow(UiState())
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    // Hàm để cập nhật trạng thái
    fun updateFileType(fileType: Int) {
        // update swaps the state atomically, and copy changes only the file type. asLiveData then
        // passes the new value to bound views.
        _uiState.update { currentState ->
            currentState.copy(fileTypeOrdinal = fileType)
        }
    }

    data class UiState(
        val fileTypeOrdinal: Int = 0 // Trạng thái khởi tạo
    )
}
