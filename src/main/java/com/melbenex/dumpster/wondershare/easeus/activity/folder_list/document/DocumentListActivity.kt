/*
 * Shows the documents of one storage bucket in a selectable list and hands the picked ones to
 * recovery. initData binds the view model, checks storage access, asks for a scan and wires the
 * list to a SelectionTracker keyed by documentId. Scan results, recover requests and select-all
 * requests come back as events from viewModel.onEvent, and handleEvent turns them into a new list,
 * a jump to RecoveringActivity or tracker changes. Tapping a row opens the file in a player, a PDF
 * viewer or another app, chosen by extension.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasPermission
import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerActivity
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity

import java.io.File

import kotlinx.coroutines.launch

import model.FileType

import app.databinding.DocumentListBinding

class DocumentListActivity : Hilt_DocumentListActivity<DocumentListBinding>() {
    companion object {
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"
        /**
         * The bucket id travels as the KEY_BUCKET_ID extra and is read back in initData, empty if
         * missing.
         */
        fun launch(context: Context, bucketId: String) {
            context.startActivity(Intent(context, DocumentListActivity::class.java).also {
                it.putExtra(KEY_BUCKET_ID, bucketId)
            })
        }
    }

    lateinit var viewModel: DocumentListViewModel
    private var isPermissionGranted = false

    private lateinit var tracker: SelectionTracker<Long>
    private val documentAdapter: DocumentListAdapter by lazy {
        // The route follows the text after the last dot, matched case-sensitively: "notes.mp3"
        // goes to PlayVideoActivity and "a.pdf" to PdfViewerActivity. "A.PDF" yields "PDF" and
        // falls to openFile, and a name with no dot, such as "README", is taken whole as the
        // extension.
        DocumentListAdapter { document ->
            when (val extension = document.fileName.substringAfterLast(".")) {
                "mp3", "m4a", "aac", "ogg", "flac", "wav", "wma" -> {
                    PlayVideoActivity.launch(this@DocumentListActivity, document.path, document.fileName)
                }
                "pdf" -> {
                    PdfViewerActivity.launch(this@DocumentListActivity, document.path, document.fileName)
                }
                else -> {
                    // With no app for the type, or a file outside the provider's paths, nothing
                    // opens.
                    try {
                        this@DocumentListActivity.openFile(document.path, extension)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Hands the file over as a FileProvider content URI with a read grant, so the receiving app
     * reads it without access to the raw path.
     */
    private fun Activity.openFile(path: String, extension: String) {
        val file = File(path)
        // Throws IllegalArgumentException when the file lies outside the provider's configured
        // paths, and the adapter's click handler catches it.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            App.instance.packageName + ".fileprovider",
            file
        )
        var viewIntent = Intent()
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewIntent.action = Intent.ACTION_VIEW
        viewIntent.putExtra(Intent.EXTRA_STREAM, uri)
        viewIntent.setDataAndType(uri, when (extension) {
            "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            "doc" -> "application/msword"
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "ppt" -> "application/vnd.ms-powerpoint"
            "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            "xls" -> "application/vnd.ms-excel"
            else -> "text/*"
        })
        this.startActivity(viewIntent)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_document_list
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[DocumentListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // On Android 11 (R) and later the check is all-files access; before that, the legacy read
        // and write permissions must both be held.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            App.instance.hasPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                    && App.instance.hasPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
        // A scan starts only with permission and a scan result; otherwise the list stays empty.
        if (isPermissionGranted) {
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID).orEmpty()
            App.instance.documentFolderJson.value?.let { viewModel.scanDocument(bucketId, it) }
        } else {
            PermissionActivity.launch(this)
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.reDocumentList.adapter = documentAdapter

        // Events are handled only while the screen is at least STARTED; collection stops when it
        // goes to the background and restarts on return.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        // Keys are Long documentIds, supplied from the adapter by DocumentListKeyProvider and
        // matched to touches by DocumentItemDetailsLookup. Select-anything lets any number of rows
        // be chosen.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.reDocumentList,
            DocumentListKeyProvider(documentAdapter),
            DocumentItemDetailsLookup(binding.reDocumentList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                // Each listed document carries its selection state, which recover reads.
                documentAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.documentId) }
                // The recovery string is a format pattern filled with the selection count, so
                // three chosen rows give it 3.
                binding.recoverText.text = getString(R.string.recovery).format(tracker.selection.size())
                // Passes whether any row is selected, so the view model's select mode follows the
                // tracker.
                viewModel.toggleSelectMode(tracker.hasSelection())
                // The select-all box is ticked just when the selection count equals the row count,
                // so an empty list with no selection shows it ticked.
                binding.selectAllCheckBox.isChecked =
                    (tracker.selection.size() == documentAdapter.currentList.size)
            }
        })
        // Only a tap on the box selects or clears all, not the observer ticking it.
        binding.selectAllCheckBox.setOnClickListener {
            // The box has already flipped by the time the click arrives, so true asks to select
            // every row and false to clear them.
            viewModel.selectedAll(binding.selectAllCheckBox.isChecked)
        }
        documentAdapter.itemTracker = tracker
    }

    private fun handleEvent(event: DocumentListViewModel.Event) {
        when (event) {
            is DocumentListViewModel.Event.ScanDocument -> documentAdapter.submitList(event.listDocument)
            is DocumentListViewModel.Event.RecoverListItem -> {
                // The file type travels as the ordinal of FileType.DOCUMENTS, so reordering that
                // enum changes the number the recovery screen receives.
                RecoveringActivity.launch(
                    this,
                    event.listDocument,
                    FileType.DOCUMENTS.ordinal
                )
                // Finishing here takes the list off the back stack, so leaving recovery does not
                // return to it.
                finish()
            }
            is DocumentListViewModel.Event.OnSelectAllItem -> {
                // Selects or clears the given ids in one batch; the observer then updates each
                // document's isChecked, the count text and the select-all box.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }
        }
    }
}
