/*
 * Shows the video scanning screen and moves on to the result screen once the scan ends. The file
 * type from the launching intent goes both into the view model's UI state and into a local copy.
 * While the screen is at least STARTED, it collects the view model's one-shot events. On
 * ScanFolder it puts the folder JSON into App.instance, opens ScanCompleteActivity with the same
 * file type, and finishes without a transition animation.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete.ScanCompleteActivity
import app.databinding.VideoScanningBindingBase
import kotlinx.coroutines.launch

class VideoScanningActivity : Hilt_VideoScanningActivity<VideoScanningBindingBase>(){
    private lateinit var viewModel : VideoScanningViewModel

    /**
     * Starts at 1 to match the fallback used when the intent has no file type extra.
     */
    private var fileType: Int = 1
    override fun getLayoutId(): Int = R.layout.activity_video_scanning

    override fun initData() {
        viewModel = ViewModelProvider(this).get(VideoScanningViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // When the extra is missing, 1 is used. The same value goes to the view model and to
        // fileType, so the result screen gets the type that was shown here.
        intent.getIntExtra(KEY_FILE_TYPE, 1).apply {
            viewModel.updateFileType(this)
            fileType = this
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        lifecycleScope.launch {
            // Collection stops below STARTED. Because the channel is buffered, a scan result sent
            // while the screen is stopped waits there and is handled after a restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is VideoScanningViewModel.Event.ScanFolder -> {
                            // Hand the scanned folders to the app before opening the result screen
                            App.instance.videoFolderJson.value = event.videoFoldersJson
                            ScanCompleteActivity.launch(
                                this@VideoScanningActivity,
                                fileType
                            )
                            overridePendingTransition(0, 0)
                            // Finishing removes this screen from the back stack, so Back from the
                            // result screen does not return to a scan that has already finished.
                            finish()

                        }

                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        fun launch(context: Context, fileType: Int) {
            context.startActivity(Intent(context, VideoScanningActivity::class.java).apply {
                putExtra(KEY_FILE_TYPE, fileType)
            })
        }
    }
}
