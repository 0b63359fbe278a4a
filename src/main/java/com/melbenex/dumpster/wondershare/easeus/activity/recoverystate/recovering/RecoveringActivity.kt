/*
 * Shows progress while selected files are recovered and routes the user onward when recovery ends.
 * launch passes the paths as a string array along with a file-type ordinal. initData binds
 * RecoveringViewModel to the layout, starts recoverFiles when any paths arrived, and collects the
 * view model's onEvent stream. handleEvent rewrites the status text on each progress update and
 * opens the success or failed screen on completion, then finishes. On a toolbar click it shows
 * DialogRecovery, whose confirm stops recovery and opens the folder screen for the type.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.DialogRecovery
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.RecoverDialogListener
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success.RecoverySuccessActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecoveringBinding
import kotlinx.coroutines.launch
import model.FileType

@AndroidEntryPoint
class RecoveringActivity : Hilt_RecoveringActivity<RecoveringBinding>() {
    companion object {
        private const val KEY_PATH = "KEY_PATH"
        private const val KEY_TYPE = "KEY_TYPE"

        fun launch(context: Context, paths: List<String>, type: Int) {
            val intent = Intent(context, RecoveringActivity::class.java)
            // The list becomes an Array<String> so bundleOf stores it as a string-array extra,
            // which getStringArray reads back in initData.
            intent.putExtras(bundleOf(KEY_PATH to paths.toTypedArray(), KEY_TYPE to type))
            context.startActivity(intent)
        }
    }

    lateinit var viewModel: RecoveringViewModel
    /**
     * Raw ordinal from the intent, read again by the dialog's confirm callback to choose the
     * folder screen.
     */
    var type = 0

    override fun getLayoutId(): Int = R.layout.activity_recovering

    override fun initData() {
        viewModel = ViewModelProvider(this)[RecoveringViewModel::class.java]

        // A lifecycle owner lets the layout's bindings observe lifecycle-aware data from the view
        // model.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        viewModel.apply {
            binding.viewModel = this
        }
        // Missing extras or an absent key give an empty list, which skips starting recovery.
        val paths = intent.extras?.getStringArray(KEY_PATH)?.toList() ?: emptyList()

        intent.extras?.also {
            type = it.getInt(KEY_TYPE)
        }

        if (paths.isNotEmpty()) {
            // Unmatched ordinals fall back to PHOTO
            val fileType = when (type) {
                FileType.PHOTO.ordinal -> FileType.PHOTO
                FileType.VIDEO.ordinal -> FileType.VIDEO
                FileType.AUDIO.ordinal -> FileType.AUDIO
                FileType.DOCUMENTS.ordinal -> FileType.DOCUMENTS
                else -> FileType.PHOTO
            }
            viewModel.recoverFiles(paths, fileType)
        }

        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped in the background, so a
            // completion event can still open the next screen; collection is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: RecoveringViewModel.Event) {
        when (event) {
            is RecoveringViewModel.Event.RecoverDone -> {
                // Errors get a toast and then the failed screen; both branches forward the same
                // total size and ordinal from the event.
                if (event.isErrorOccurred) {
                    Toast.makeText(
                        this,
                        App.instance.getString(R.string.msg_error_occurred_while_recover_files),
                        Toast.LENGTH_SHORT
                    ).show()
                    RecoveryFailedActivity.launch(
                        this,
                        event.totalSize,
                        event.fileTypeOrdinal,
                    )
                    finish()
                } else {
                    RecoverySuccessActivity.launch(
                        this,
                        event.totalSize,
                        event.fileTypeOrdinal,
                    )
                    finish()
                }
            }
            is RecoveringViewModel.Event.ToolbarOnClick -> {
                // A new dialog is built per toolbar click, and its listener captures this activity
                // and viewModel.
                val dialog = DialogRecovery(
                    listener = object : RecoverDialogListener {
                        override fun confirm() {
                            // Navigation runs inside the callback passed to stopRecover, so it
                            // happens only when stopRecover invokes that callback.
                            viewModel.stopRecover {
                                // Matches the raw intent type, not the PHOTO fallback used for
                                // recoverFiles; an ordinal such as 7 stops recovery but opens no
                                // folder and leaves this screen showing.
                                when (type) {
                                    FileType.PHOTO.ordinal -> {
                                        PhotoFolderActivity.launch(this@RecoveringActivity)
                                        finish()
                                    }

                                    FileType.VIDEO.ordinal -> {
                                        VideoFolderActivity.launch(this@RecoveringActivity)
                                        finish()
                                    }

                                    FileType.AUDIO.ordinal -> {
                                        AudioFolderActivity.launch(this@RecoveringActivity)
                                        finish()
                                    }

                                    FileType.DOCUMENTS.ordinal -> {
                                        DocumentFolderActivity.launch(this@RecoveringActivity)
                                        finish()
                                    }
                                }

                            }
                        }

                        // Nothing here stops recovery; the dialog has already dismissed itself.
                        override fun cancel() {

                        }
                    }
                )
                // Shown with a null tag, so repeated toolbar clicks can stack several dialogs.
                dialog.show(supportFragmentManager, null)
            }

            is RecoveringViewModel.Event.UpdateRecovered -> {
                // Fills the recovering string with the event's count and total, for example 3 and
                // 10.
                binding.statusText.text = App.instance.getString(
                    R.string.recovering, event.number, event.totalFiles
                )
            }
        }
    }
}
