/*
 * Shows a PDF file chosen by the caller. launch packs the file path and name into intent extras.
 * initData binds the view model, asks it to load the path and set the title, then collects its
 * events while the activity is started. A successful load's stream is fed into the PDF view.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.melbenex.dumpster.wondershare.easeus.R
import app.databinding.PdfViewerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity display content pdf file.
 */
@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity<PdfViewerBinding>() {
    companion object {
        private const val KEY_FILE_PATH = "KEY_FILE_PATH"
        private const val KEY_FILE_NAME = "KEY_FILE_NAME"

        /**
         * Callers start the screen through this method so that both extras use the private keys
         * that initData reads back.
         */
        fun launch(context: Context, filePath: String, fileName: String) {
            Intent(context, PdfViewerActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        Pair(KEY_FILE_PATH, filePath),
                        Pair(KEY_FILE_NAME, fileName)
                    )
                )
            }.also { intent ->
                context.startActivity(intent)
            }
        }
    }

    private lateinit var viewModel: PdfViewerViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_viewer
    }

    override fun initData() {
        // The view model must exist before binding, since the binding's viewModel variable is set
        // from it.
        viewModel = ViewModelProvider(this)[PdfViewerViewModel::class.java]
        binding.apply {
            lifecycleOwner = this@PdfViewerActivity
            executePendingBindings()
            viewModel = this@PdfViewerActivity.viewModel
        }

        // A missing path extra returns from initData itself, so event collection and the back
        // listener are then not set up either.
        intent?.extras?.let { bundle ->
            val filePath = bundle.getString(KEY_FILE_PATH) ?: return

            // An empty path skips loading, but the title is still set.
            if (filePath.isNotEmpty()) {
                viewModel.getPdfFile(filePath)
            }

            bundle.getString(KEY_FILE_NAME)?.let {
                viewModel.setDocumentTitle(it)
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least started.
            whenStarted {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener(::onBackClick)
    }

    private fun handleEvent(event: PdfViewerViewModel.Event) {
        // Only a successful load is handled; any other event is ignored.
        when (event) {
            is PdfViewerViewModel.Event.OnLoadPdfFileSuccess -> {
                event.pdfFileInputStream.run {
                    binding.pdfView.fromStream(this).load()
                }
            }
            else -> {}
        }
    }

    /**
     * Toolbar navigation closes the activity.
     */
    private fun onBackClick(view: View) = finish()
}
