/*
 * Runs the deletion screen: it reads integer ids from its launch intent, passes them to
 * DeleteFilesProcessViewModel.deleteFiles, and reacts to the view model's event stream. Callers
 * start it through the companion launch, which stores the ids under the key that initData reads
 * back. A close event finishes the activity, and a delete-success event opens
 * DeleteCompletedActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilescompleted.DeleteCompletedActivity
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel.Event
import app.databinding.DeleteFilesProcessBinding
import kotlinx.coroutines.launch

class DeleteFilesProcessActivity : Hilt_DeleteFilesProcessActivity<DeleteFilesProcessBinding>() {

    private lateinit var viewModel : DeleteFilesProcessViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_files_process
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[DeleteFilesProcessViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Gives the layout's binding expressions this view model to read, and the lifecycleOwner
        // set above lets them observe it while this activity is alive.
        binding.viewModel = viewModel

        // When the id list extra is absent, deleteFiles is never called and the view model gets no
        // ids.
        intent.getIntArrayExtra(KEY_ID_LIST)?.let {
            viewModel.deleteFiles(it.toList())
        }
        // Collection runs while the activity is at least CREATED and is cancelled once it is
        // destroyed, so events are not handled after that.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED) { viewModel.onEvent.collect { handleEvent(it) } } }
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.OnCloseClicked -> {
                finish()
            }

            is Event.OnDeleteSuccess -> {
                DeleteCompletedActivity.launch(this)
            }
        }
    }

    companion object {

        private const val KEY_ID_LIST = "KEY_ID_LIST"

        fun launch(context: Context, ids: List<Int>) {
            val intent = Intent(
                context,
                DeleteFilesProcessActivity::class.java
            )
            // Intent extras hold an IntArray, so listOf(3, 7) is stored as intArrayOf(3, 7) and
            // turned back into a list in initData.
            intent.putExtra(KEY_ID_LIST, ids.toIntArray())
            context.startActivity(intent)
        }
    }


}
