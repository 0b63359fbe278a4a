/*
 * Shows the recovered photos in a list where several items can be selected, and opens a photo's
 * detail screen when an item is tapped. A tap may first show an interstitial ad. The selection
 * tracker is the shared state. Its observer pushes the select mode, the select-all box state and
 * the delete button title out from every selection change. View-model events fill the list and
 * apply select-all. A delete-files event for photos starts the delete process with the selected
 * keys. initData must run before anything that reads the tracker.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessActivity
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.adapter.RecoveredAdapter
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.adapter.RecoveredItemDetailsLookup
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.adapter.RecoveredKeyProvider

import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.DeleteHandler
import com.melbenex.dumpster.wondershare.easeus.utils.eventbus.ScanEvent

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import app.ads.AdUtils

import com.nlbn.ads.callback.AdCallback

import adflow.AdFlow

import model.FileType

import app.databinding.RecoveredPhotoBinding

import com.nlbn.ads.util.Admob

@AndroidEntryPoint
class RecoveredPhotoFragment :
    Hilt_RecoveredPhotoFragment<RecoveredPhotoBinding, RecoveredPhotoViewModel>() {

    companion object {
        fun create(): RecoveredPhotoFragment {
            return RecoveredPhotoFragment()
        }
    }

    /**
     * The click callback gets the tapped item. Times are in whole seconds, so with a last ad at
     * 100 and a tap at 110 the difference is 10, which is not above 15, and the detail screen
     * opens at once.
     */
    private val recoveredAdapter: RecoveredAdapter by lazy {
        RecoveredAdapter {
            val currentTimeS = System.currentTimeMillis() / 1000
            val timeDiff = currentTimeS - AdUtils.lastInterstitialTime
            // Show an interstitial first only when online, enabled and more than 15 s since the last one
            if (requireActivity().hasNetworkConnection() && timeDiff > 15 && AdUtils.isLoadInterRecovered) {
                Admob.getInstance()
                    .showInterAds(
                        requireActivity(),
                        AdUtils.interstitialAdBackup,
                        object : AdCallback() {
                            // Runs when the ad flow moves on. Storing the time here starts the
                            // next 15-second window, and the used backup ad is cleared before the
                            // same detail launch as the direct branch.
                            override fun onNextAction() {
                                AdUtils.lastInterstitialTime = System.currentTimeMillis() / 1000
                                AdUtils.interstitialAdBackup = null
                                AdFlow.prepareActivity(requireActivity())
                                PhotoDetailActivity.launch(
                                    requireContext(),
                                    it.fileName,
                                    it.fileSize,
                                    it.filePath,
                                    it.recoveredAt,
                                    false
                                )
                            }
                        }
                    )
            } else {
                PhotoDetailActivity.launch(
                    requireContext(),
                    it.fileName,
                    it.fileSize,
                    it.filePath,
                    it.recoveredAt,
                    false
                )
            }
        }
    }
    /**
     * Built in initData. The observer, the delete collector and handleEvent all read it, so it
     * must not be touched earlier; onResume checks isInitialized for this reason.
     */
    lateinit var tracker: SelectionTracker<Long>

    /**
     * Runs on every selection change, including changes made through setItemsSelected from
     * select-all.
     */
    private val trackerObserver = object : SelectionTracker.SelectionObserver<Long>() {
        override fun onSelectionChanged() {
            setDeleteButtonTitle()
            val hasSelection = tracker.hasSelection()
            viewModel.toggleSelectMode(hasSelection)
            // The select-all box is checked only when every listed item is selected. Only a tap on
            // the box calls viewModel.selectedAll, so this change selects or deselects nothing.
            binding.selectCheckBox.isChecked =
                tracker.selection.size() == recoveredAdapter.currentList.size
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_recovered_photo

    /**
     * The adapter is attached before the tracker is built, because the key provider and the
     * details lookup read the adapter and the RecyclerView. The adapter is handed the tracker only
     * after the observer is registered.
     */
    override fun initData() {
        binding.viewModel = viewModel
        binding.recyclerRecovered.adapter = recoveredAdapter
        AdFlow.prepareActivity(requireActivity())
        // Keys are Long values stored with long storage, and the predicate lets any item be
        // selected.
        tracker = SelectionTracker.Builder<Long>(
            "mySelection",
            binding.recyclerRecovered,
            RecoveredKeyProvider(recoveredAdapter),
            RecoveredItemDetailsLookup(binding.recyclerRecovered),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(SelectionPredicates.createSelectAnything())
            .build()
        tracker.addObserver(trackerObserver)
        recoveredAdapter.itemTracker = tracker

        // When this listener runs, the box has already toggled, so isChecked holds the new state
        // that is passed to the view model.
        binding.selectCheckBox.setOnClickListener {
            viewModel.selectedAll(binding.selectCheckBox.isChecked)
        }
        // whenStarted suspends collection while the lifecycle is below STARTED.
        lifecycleScope.launch {
            whenStarted {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }

        lifecycleScope.launch {
            whenStarted {
                DeleteHandler.events
                    .filter { it is ScanEvent.DeleteFiles }
                    .collect {
                        // With nothing selected, a delete request does nothing here.
                        if (tracker.selection.isEmpty) {
                            return@collect
                        }
                        val fileTypeOrdinal = (it as ScanEvent.DeleteFiles).type
                        // Events carrying any other FileType ordinal are ignored. The Long
                        // selection keys are converted to Int ids for the delete screen.
                        if (fileTypeOrdinal == FileType.PHOTO.ordinal) {
                            val ids = tracker.selection.map { it.toInt() }
                            DeleteFilesProcessActivity.launch(requireContext(), ids)
                        }
                    }
            }
        }
    }

    /**
     * A loaded list replaces the adapter contents. Select-all selects or unselects the given ids
     * in one call, and the observer then reacts to that change.
     */
    private fun handleEvent(event: RecoveredPhotoViewModel.Event) {
        if (event is RecoveredPhotoViewModel.Event.OnLoadRecoveredListSuccess) {
            recoveredAdapter.submitList(event.list)
        } else if (event is RecoveredPhotoViewModel.Event.OnSelectAllItem) {
            tracker.setItemsSelected(event.ids, event.isChecked)
        }
    }

    /**
     * Runs in a coroutine because emit suspends. The current selection count is formatted into
     * label_delete_files and broadcast as a ReceiveDeleteTitle event.
     */
    private fun setDeleteButtonTitle() {
        lifecycleScope.launch {
            val titleFormat = App.instance.getString(R.string.label_delete_files)
            val selectSize: Int = tracker.selection.size()
            val title = String.format(titleFormat, selectSize)
            DeleteHandler.events.emit(ScanEvent.ReceiveDeleteTitle(title))
        }
    }

    /**
     * Clears the shown list and asks for fresh data, then re-sends the title. The guard skips all
     * of this if initData has not yet built the tracker.
     */
    override fun onResume() {
        super.onResume()
        if (this::tracker.isInitialized) {
            recoveredAdapter.submitList(null)
            viewModel.fetchData()
            setDeleteButtonTitle()
        }
    }

    override fun onPause() {
        super.onPause()
        // Asks the view model to unselect every item whenever the fragment pauses.
        viewModel.selectedAll(false)
    }
}
