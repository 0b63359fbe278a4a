/*
 * Shows a scanning screen bound to PhotoScanningViewModel and waits for that view model to report
 * a finished photo-folder scan. The file type arrives as an intent extra set by launch, and is
 * forwarded to the view model's UI state. When a ScanFolder event arrives, the JSON is stored in
 * the app-wide photoFolderJson holder, ScanCompleteActivity opens with the same type, and this
 * screen finishes. Events are collected only while the activity is at least STARTED, so an event
 * sent while it is stopped stays in the view model's buffered channel until it starts again.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete.ScanCompleteActivity
import app.databinding.PhotoScanningBinding
import kotlinx.coroutines.launch

class PhotoScanningActivity : Hilt_PhotoScanningActivity<PhotoScanningBinding>() {

    /**
     * ViewModel for this activity.
     */
    private lateinit var viewModel: PhotoScanningViewModel

    /**
     * Kept as a field so the event handler can pass the same type on to ScanCompleteActivity.
     */
    var type: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_scanning
    }

    override fun initData() {
        // The provider returns the same view model across configuration changes, so the scan
        // started in its init runs once per view model, not once per activity instance.
        viewModel = ViewModelProvider(this)[PhotoScanningViewModel::class.java]
        binding.apply {
            lifecycleOwner = this@PhotoScanningActivity
            // Setting lifecycleOwner and the view model lets layout expressions observe uiState,
            // and executePendingBindings applies them at once.
            this.viewModel = this@PhotoScanningActivity.viewModel
            executePendingBindings()
        }

        // Falls back to 0 when the extra is missing.
        type = intent.getIntExtra(KEY_FILE_TYPE, 0)

        // The scan already started in the view model's init, so this type only reaches UiState and
        // does not affect what is scanned.
        viewModel.updateFileType(type)

        // lifecycleScope is a CoroutineScope
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This block runs when the lifecycle is at least STARTED state
                // and cancels when it's STOPPED
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is PhotoScanningViewModel.Event.ScanFolder -> {
                            // Stored before launching so the result is already in place when the
                            // next screen starts.
                            App.instance.photoFolderJson.value = event.json
                            ScanCompleteActivity.launch(this@PhotoScanningActivity, type)
                            // Passing 0 and 0 turns off the switch animation.
                            overridePendingTransition(0, 0)
                            finish()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Shared by launch and initData, so both use the same extra key.
         */
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        fun launch(context: Context, type: Int) {
            val intent = Intent(context, PhotoScanningActivity::class.java)
            intent.putExtra(KEY_FILE_TYPE, type)
            context.startActivity(intent)
        }

    }
}
