/*
 * Shows information about one video file named by its path. launch puts the path into the intent
 * extras, and initData reads it back, asks VideoDetailViewModel for the details and shows a
 * loading state. Events from the view model are collected while the screen is started, and a
 * load-completed event hides the loading state.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.VideoDetailBinding
import com.melbenex.dumpster.wondershare.easeus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoDetailInformationActivity : Hilt_VideoDetailInformationActivity<VideoDetailBinding>() {

    private lateinit var viewModel: VideoDetailViewModel
    override fun getLayoutId(): Int {
        return R.layout.activity_video_detail_information
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[VideoDetailViewModel::class.java]
        binding.apply {
            lifecycleOwner = this@VideoDetailInformationActivity
            executePendingBindings()
            viewModel = this@VideoDetailInformationActivity.viewModel
        }
        // Without extras or a stored path, no detail request is made and loading is not shown.
        intent?.extras?.let { extras ->
            val filePath = extras.getString(KEY_FILE_PATH) ?: return
            viewModel.getVideoDetail(filePath)
            showLoading(true)
        }
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts on return, so
            // events are handled only while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    companion object {
        /**
         * The same key is used by launch to write the path and by initData to read it.
         */
        private const val KEY_FILE_PATH = "KEY_FILE_PATH"
        fun launch(context: Context, filePath: String) {
            val intent = Intent(context, VideoDetailInformationActivity::class.java)
            intent.putExtras(bundleOf(KEY_FILE_PATH to filePath))
            context.startActivity(intent)
        }
    }

    /**
     * Only the completion event is acted on; every other event is ignored.
     */
    private fun handleEvent(event: VideoDetailViewModel.Event) {
        when (event) {

            is VideoDetailViewModel.Event.OnLoadDetailDataCompleted -> {
                showLoading(false)
            }
            else -> Unit
        }
    }
}
