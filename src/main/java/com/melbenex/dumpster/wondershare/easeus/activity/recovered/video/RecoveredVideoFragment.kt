/*
 * Lists recovered videos in a RecyclerView whose items can be multi-selected through a
 * SelectionTracker keyed by Long, and plays a video when its item is tapped. Each selection change
 * refreshes the delete-button title sent over DeleteHandler.events, switches the view model's
 * select mode and syncs the select-all checkbox. While the fragment is started, it applies list
 * and select-all events from the view model. It also turns a video-type delete request into a
 * launch of the delete process screen with the selected keys. Pausing clears the selection, and
 * resuming reloads the list from scratch.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import app.databinding.RecoveredVideoBaseBinding
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.adapter.RecoveredVideoAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.adapter.RecoveredVideoItemDetailsLookup
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.adapter.RecoveredVideoKeyProvider
import dagger.hilt.android.AndroidEntryPoint
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.DeleteHandler
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.ScanEvent
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import model.FileType

@AndroidEntryPoint
class RecoveredVideoFragment :
    Hilt_RecoveredVideoFragment<RecoveredVideoBaseBinding, RecoveredVideoViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_recovered_video

    /**
     * Built on first access, so the click callback can call requireContext only once the fragment
     * is attached.
     */
    private val adapter by lazy {
        RecoveredVideoAdapter { entity ->
            PlayVideoActivity.launch(requireContext(), entity.filePath, entity.fileName)
        }
    }

    /**
     * Assigned in initData; reading it earlier throws, which is why onResume checks isInitialized
     * first.
     */
    internal lateinit var tracker: SelectionTracker<Long>

    private val trackerObserver = object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            setDeleteButtonTitle()
            viewModel.toggleSelectMode(tracker.hasSelection())
            val selectedItemSize = tracker.selection.size()
            // The box is checked only when every listed item is selected, e.g. 3 of 3; with 2 of 3
            // it is unchecked.
            binding.checkbox.isChecked = selectedItemSize == adapter.currentList.size
        }
    }

    companion object {
        fun create() = RecoveredVideoFragment()
    }

    override fun initData() {
        binding.viewModel = viewModel
        binding.recyclerRecovered.adapter = adapter

        // Long storage matches the Long keys of the key provider, and the predicate lets any item
        // be selected.
        tracker = SelectionTracker.Builder(
            "myVideoSelection",
            binding.recyclerRecovered,
            RecoveredVideoKeyProvider(adapter),
            RecoveredVideoItemDetailsLookup(binding.recyclerRecovered),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()


        adapter.itemTracker = tracker
        tracker.addObserver(trackerObserver)

        // Both collectors stop below STARTED and restart on the next start, so events are handled
        // only while the fragment is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                DeleteHandler.events.filterIsInstance<ScanEvent.DeleteFiles>()
                    .collect {
                        // A delete request with nothing selected is dropped, and one for another
                        // file type is ignored.
                        if (tracker.selection.isEmpty) return@collect
                        if (it.type == FileType.VIDEO.ordinal) {
                            DeleteFilesProcessActivity.launch(
                                requireContext(),
                                tracker.selection.map { it.toInt() }
                            )
                        }
                    }
            }
        }

        binding.checkbox.setOnClickListener {
            // This only forwards the checkbox state; the tracker itself changes when an
            // OnSelectAllItem event reaches handleEvent.
            viewModel.selectedAll(binding.checkbox.isChecked)
        }
    }


    override fun onPause() {
        super.onPause()
        // Clears the selection whenever the fragment leaves the foreground.
        viewModel.selectedAll(false)
    }

    override fun onResume() {
        super.onResume()
        if (this::tracker.isInitialized){
            // Empties the list before fetching, so stale items are not shown until the new list
            // arrives.
            adapter.submitList(null)
            viewModel.fetchData()
            setDeleteButtonTitle()
        }
    }

    private fun setDeleteButtonTitle() {
        // emit suspends, so it runs in a coroutine; with 2 items selected the label is formatted
        // with 2.
        lifecycleScope.launch {
            DeleteHandler.events.emit(
                ScanEvent.ReceiveDeleteTitle(
                    String.format(
                        App.instance.getString(R.string.label_delete_files),
                        tracker.selection.size()
                    )
                )
            )
        }
    }

    private fun handleEvent(event: RecoveredVideoViewModel.Event?) {
        // A null event is ignored.
        when (event) {
            is RecoveredVideoViewModel.Event.OnLoadRecoveredListSuccess -> {
                adapter.submitList(event.list)
            }

            is RecoveredVideoViewModel.Event.OnSelectAllItem -> {
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            null -> {}
        }
    }
}
