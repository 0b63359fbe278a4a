/*
 * Shows a scanning screen bound to DocumentScanningViewModel. It reads the file-type ordinal from
 * the launching intent, hands it to the view model, and then waits for the view model's scan
 * result event. When a ScanFolder event arrives, the folder JSON is stored on
 * App.instance.documentFolderJson. ScanCompleteActivity is then started with the same type, and
 * this screen finishes without a transition. Callers start it through the companion launch so that
 * the type extra is set.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning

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
import app.databinding.ScanningBinding
import model.FileType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DocumentScanningActivity :
    Hilt_DocumentScanningActivity<ScanningBinding>() {

    private lateinit var viewModel: DocumentScanningViewModel

    // Default file type ordinal until the intent extra is read
    private var type = 3


    override fun getLayoutId(): Int {
        return R.layout.activity_document_scanning
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[DocumentScanningViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel

        // The stored field is overwritten here. When the extra is absent, the type falls back to
        // FileType.DOCUMENTS.ordinal.
        type = intent.getIntExtra(KEY_FILE_TYPE, FileType.DOCUMENTS.ordinal)
        viewModel.updateFileType(type)

        this.binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. Because onEvent is
            // backed by a channel, an event sent while the activity is stopped stays buffered
            // until collection resumes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    when (event) {
                        is DocumentScanningViewModel.Event.ScanFolder -> {
                            // The JSON goes to shared app state, not into the intent;
                            // ScanCompleteActivity only receives the type.
                            App.instance.documentFolderJson.value = event.folderJson
                            ScanCompleteActivity.launch(
                                this@DocumentScanningActivity,
                                type
                            )
                            // Zero resources disable both the enter and exit animations.
                            overridePendingTransition(0, 0)
                            finish()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        /**
         * The type is sent as an int extra, which initData reads back under the same key.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, DocumentScanningActivity::class.java)
            intent.putExtra(KEY_FILE_TYPE, type)
            context.startActivity(intent)
        }
    }
}
