/*
 * Lists the videos of one folder bucket with multi-select and a recover action. initData wires the
 * view model and checks storage access, then either scans the bucket or opens the permission
 * screen. It then attaches the adapter, collects view model events and builds a Long-keyed
 * SelectionTracker. The tracker observer copies selection into the listed items and refreshes the
 * recover label and the select-all box. View model events replace the list, select or clear ids in
 * bulk, or hand the chosen videos to RecoveringActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy

import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import model.FileType

import app.databinding.VideoListBaseBinding

@AndroidEntryPoint
class VideoListActivity : Hilt_VideoListActivity<VideoListBaseBinding>() {

    lateinit var viewModel: VideoListViewModel
    private lateinit var tracker: SelectionTracker<Long>
    private var isPermissionGranted = false
    /**
     * Built on first use; tapping a video opens playback with that video's path and file name.
     */
    private val videoAdapter by lazy {
        VideoListAdapter { video ->
            PlayVideoActivity.launch(this@VideoListActivity, video.path, video.fileName)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_video_list

    override fun initData() {
        viewModel = ViewModelProvider(this)[VideoListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // On Android 11 and above, all-files access is the only check; below that, both read and
        // write storage must be granted.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        App.instance.applicationContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }

        if (isPermissionGranted) {
            // A missing extra becomes an empty bucket id rather than null.
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            // No scan runs while videoFolderJson has no value.
            App.instance.videoFolderJson.value?.let { viewModel.scanVideoByFolder(bucketId, it) }
        } else {
            PermissionActivity.launch(this)
        }

        binding.recyclerVideos.adapter = videoAdapter
        // whenStarted pauses collection while the activity is below STARTED, so events are handled
        // only while it is visible.
        lifecycleScope.launch {
            whenStarted {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
        // The adapter is already set on the RecyclerView here; the key provider maps rows to Long
        // ids, and the lookup decides which touches count as item touches.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerVideos,
            VideoListKeyProvider(videoAdapter),
            VideoItemDetailsLookup(binding.recyclerVideos),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()

        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                // Each listed video carries its selection state, which recover reads.
                videoAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.id) }
                binding.recoverText.text = String.format(
                    App.instance.getString(R.string.recovery),
                    tracker.selection.size()
                )
                viewModel.toggleSelectMode(tracker.hasSelection())
                // Keep the select-all box in sync with whether every item is selected
                binding.selectAllCheckBox.isChecked =
                    tracker.selection.size() == videoAdapter.currentList.size
            }
        })
        // Only a tap on the box selects or clears all, not the observer ticking it.
        binding.selectAllCheckBox.setOnClickListener {
            viewModel.selectedAll(binding.selectAllCheckBox.isChecked)
        }
        // The tracker is handed over only after it is built, because the field is lateinit.
        videoAdapter.setItemTracker(tracker)
    }

    private fun handleEvent(event: VideoListViewModel.Event) {
        when (event) {
            is VideoListViewModel.Event.ScanVideo -> {
                // The new list replaces the old one; the tracker keeps selection by id, not by
                // position.
                videoAdapter.submitList(event.videos)
            }

            is VideoListViewModel.Event.OnSelectAllItem -> {
                // Each id changed here fires the selection observer, which updates the items and
                // labels.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            is VideoListViewModel.Event.RecoverListItem -> {
                // The file type travels as the enum ordinal, and finishing means Back does not
                // return to this list.
                RecoveringActivity.launch(
                    this@VideoListActivity,
                    event.listDataVideo,
                    FileType.VIDEO.ordinal
                )
                finish()
            }
        }
    }

    companion object {
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"

        /**
         * The bucket id is stored under KEY_BUCKET_ID, which initData reads back.
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, VideoListActivity::class.java).apply {
                putExtra(KEY_BUCKET_ID, bucketId)
            }
            context.startActivity(intent)
        }
    }
}
