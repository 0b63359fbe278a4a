/*
 * Shows a progress screen while audio folders are scanned, then moves on to the completion screen.
 * initData builds the view model, whose construction already starts the scan, binds it to the
 * layout and passes it the file type from the Intent. When the view model's ScanFolder event
 * arrives, the activity stores its JSON in the App-wide audioFolderJson holder, opens
 * ScanCompleteActivity with the same type and closes itself.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete.ScanCompleteActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AudioScanningBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AudioScanningActivity : Hilt_AudioScanningActivity<AudioScanningBinding>() {
    private lateinit var viewModel: AudioScanningViewModel
    var type = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_audio_scanning
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[AudioScanningViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Falls back to 2 when the extra is absent, which matches this field's default and the
        // default ordinal in UiState.
        type = intent.getIntExtra(KEY_FILE_TYPE, 2)
        viewModel.updateFileType(type)

        this.lifecycleScope.launch {
            // Collection pauses below STARTED, and the buffered channel holds any event sent
            // meanwhile until the screen is started again, so the result is not lost.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    if (it is AudioScanningViewModel.Event.ScanFolder) {
                        App.instance.audioFolderJson.value = it.audioFoldersJson
                        ScanCompleteActivity.launch(this@AudioScanningActivity, type)
                        overridePendingTransition(0, 0)
                        finish()
                    }
                }
            }
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }


    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, AudioScanningActivity::class.java)
            intent.putExtra(KEY_FILE_TYPE, type)
            context.startActivity(intent)
        }
    }
}
