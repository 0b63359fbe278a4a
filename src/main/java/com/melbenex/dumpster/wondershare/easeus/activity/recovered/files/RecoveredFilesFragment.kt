/*
 * Shows the recovered files of one file type, opens a tapped file in a matching viewer, and lets
 * the user select files to delete. The type comes in through the fragment arguments and is handed
 * to the view model, whose events fill the adapter or select items by id. The SelectionTracker
 * built in initData reports each selection change to the view model, to the select-all checkbox,
 * and to the shared DeleteHandler bus, which carries the delete-button title. A DeleteFiles event
 * on that bus starts deletion only when its type matches this page and something is selected.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerActivity
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.adapter.RecoveredFileAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.adapter.RecoveredFileKeyProvider
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.adapter.RecoveredFilesDetailsLookup
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.DeleteHandler
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.ScanEvent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecoveredFilesBinding
import model.FileType
import java.io.File
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecoveredFilesFragment :
    Hilt_RecoveredFilesFragment<RecoveredFilesBinding, RecoveredFilesViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_recovered_files

    companion object {

        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        /**
         * The value is read back in initData and compared against FileType ordinals, so callers
         * pass an ordinal.
         */
        fun create(fileType: Int): RecoveredFilesFragment {
            val fragment = RecoveredFilesFragment()
            fragment.arguments = bundleOf(
                KEY_FILE_TYPE to fileType
            )
            return fragment
        }
    }

    /**
     * Routes a click by lowercased extension: "Song.MP3" gives "mp3" and opens PlayVideoActivity.
     * A name with no dot yields the whole name, which falls to the else branch.
     */
    private val recoveredAdapter by lazy {
        RecoveredFileAdapter {
            val fileExtension = it.fileName.substringAfterLast(".").lowercase()
            when (fileExtension) {
                "pdf" -> {
                    PdfViewerActivity.launch(requireContext(), it.filePath, it.fileName)
                }

                "aac", "m4a", "mp3", "ogg", "wav", "wma", "flac" -> {
                    PlayVideoActivity.launch(requireContext(), it.filePath, it.fileName)
                }

                else -> {
                    val mimeType = when (fileExtension) {
                        "doc" -> "application/msword"
                        "ppt" -> "application/vnd.ms-powerpoint"
                        "xls" -> "application/vnd.ms-excel"
                        "docx" -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                        "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                        else -> "text/*"
                    }
                    val file = File(it.filePath)
                    // With no app for the type, or a file outside the provider's paths (another
                    // storage volume), nothing opens.
                    try {
                        // The authority is the package name plus ".fileprovider" and must match
                        // the provider the app declares.
                        val uri: Uri =
                            FileProvider.getUriForFile(
                                requireContext(),
                                App.instance.packageName + ".fileprovider",
                                file
                            )
                        val intent = Intent()
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // The read grant lets the receiving app open the content URI it is given.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        intent.action = Intent.ACTION_VIEW
                        // The URI is passed both as the data and as EXTRA_STREAM.
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        intent.setDataAndType(uri, mimeType)
                        startActivity(intent)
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
     * Runs on every selection change, including those made by setItemsSelected in handleEvent. It
     * refreshes the delete title and tells the view model whether any item is selected.
     */
    private val trackerObserver = object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            setDeleteButtonTitle()
            viewModel.toggleSelectMode(tracker.hasSelection())
            // Checked only when every listed item is selected. Setting isChecked here fires no
            // listener: only a tap on the box forwards its state to selectedAll.
            binding.selectCheckBox.isChecked =
                tracker.selection.size() == recoveredAdapter.currentList.size
        }
    }
    lateinit var tracker: SelectionTracker<Long>
    /**
     * AUDIO is kept when the fragment has no arguments.
     */
    var fileType: Int = FileType.AUDIO.ordinal

    override fun initData() {
        binding.viewModel = viewModel
        // The adapter must be on the RecyclerView before the tracker is built, because build()
        // attaches to the view's adapter.
        binding.recyclerRecovered.adapter = recoveredAdapter
        arguments?.let {
            fileType = it.getInt(KEY_FILE_TYPE)
            viewModel.updateFileType(fileType)
        }
        val recyclerView = binding.recyclerRecovered
        // Keys are Long ids from RecoveredFileKeyProvider. They are narrowed with toInt before
        // being passed to DeleteFilesProcessActivity.
        tracker = SelectionTracker.Builder<Long>(
            "mySelection",
            recyclerView,
            RecoveredFileKeyProvider(recoveredAdapter),
            RecoveredFilesDetailsLookup(recyclerView),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()
        recoveredAdapter.itemTracker = tracker
        tracker.addObserver(trackerObserver)
        binding.selectCheckBox.setOnClickListener {
            viewModel.selectedAll(binding.selectCheckBox.isChecked)
        }
        lifecycleScope.launch {
            // Collects view-model events while the fragment is at least CREATED.
            whenCreated {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }

        // Only the page showing the requested file type starts deleting its selection
        lifecycleScope.launch {
            whenCreated {
                DeleteHandler.events.filter { it is ScanEvent.DeleteFiles }.collect {
                    // With nothing selected the event is dropped, even when its type matches this
                    // page.
                    if (tracker.selection.isEmpty) return@collect
                    val deleteFiles = it as ScanEvent.DeleteFiles
                    // Only the AUDIO and DOCUMENTS pages react. For example,
                    // DeleteFiles(DOCUMENTS) on the audio page fails both tests and does nothing.
                    if (deleteFiles.type == FileType.AUDIO.ordinal &&
                        fileType == FileType.AUDIO.ordinal
                    ) {
                        DeleteFilesProcessActivity.launch(
                            requireContext(),
                            tracker.selection.map { it.toInt() })
                        return@collect
                    }
                    if (deleteFiles.type == FileType.DOCUMENTS.ordinal &&
                        fileType == FileType.DOCUMENTS.ordinal
                    ) {
                        DeleteFilesProcessActivity.launch(
                            requireContext(),
                            tracker.selection.map { it.toInt() })
                        return@collect
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause passes false to selectedAll, the same call an unticked checkbox makes.
        viewModel.selectedAll(false)
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps a resume from touching tracker before initData has assigned it.
        if (::tracker.isInitialized) {
            // Clearing the list and re-sending the type makes the page rebuild from the next
            // OnLoadRecoveredListSuccess.
            recoveredAdapter.submitList(null)
            viewModel.updateFileType(fileType)
            setDeleteButtonTitle()
        }
    }

    private fun setDeleteButtonTitle() {
        // emit suspends, so it runs in a coroutine. The selection count fills the
        // label_delete_files format, so 3 selected items put 3 in the title.
        lifecycleScope.launch {
            DeleteHandler.events.emit(
                ScanEvent.ReceiveDeleteTitle(
                    App.instance.getString(R.string.label_delete_files)
                        .format(tracker.selection.size())
                )
            )
        }
    }

    /**
     * Event kinds other than these two are ignored.
     */
    fun handleEvent(event: RecoveredFilesViewModel.Event) {
        when (event) {
            is RecoveredFilesViewModel.Event.OnLoadRecoveredListSuccess -> {
                recoveredAdapter.submitList(event.list)
            }

            is RecoveredFilesViewModel.Event.OnSelectAllItem -> {
                // Each id takes the given checked state, and the resulting changes reach
                // trackerObserver.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            else -> {}
        }
    }
}
