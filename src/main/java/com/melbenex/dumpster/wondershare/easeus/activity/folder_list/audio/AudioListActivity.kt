/*
 * Shows the audio files of one folder, chosen by the bucket id given to launch, and lets the user
 * select them for recovery. initData checks storage access, asks the view model to scan, then
 * wires the adapter, a selection tracker and an event collector. View model events fill the list,
 * push select-all into the tracker, or open the recovering screen and close this one. The
 * tracker's observer copies the selection into each item, the count label, select mode and the
 * select-all box.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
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
import com.melbenex.dumpster.wondershare.easeus.activity.playvideo.PlayVideoActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AudioListFragmentBinding
import kotlinx.coroutines.launch
import model.FileType

@AndroidEntryPoint
class AudioListActivity : Hilt_AudioListActivity<AudioListFragmentBinding>() {
    companion object {
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"
        /**
         * The id is read back in initData, where a missing extra becomes an empty string.
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, AudioListActivity::class.java)
            intent.putExtra(KEY_BUCKET_ID, bucketId)
            context.startActivity(intent)
        }
    }

    private var isPermissionGranted: Boolean = false

    lateinit var viewModel: AudioListViewModel

    override fun getLayoutId() = R.layout.activity_audio_list

    private lateinit var tracker: SelectionTracker<Long>
    private val audioAdapter by lazy {
        AudioListAdapter {
            // Only files with a playable audio extension are opened
            when (it.displayName.substringAfterLast(".").lowercase()) {
                "aac", "m4a", "mp3", "ogg", "wav", "wma", "flac" -> {
                    PlayVideoActivity.launch(this@AudioListActivity, it.data, it.displayName)
                }
            }
        }
    }

    override fun initData() {
        viewModel = ViewModelProvider(this)[AudioListViewModel::class.java]
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // From Android 11 (API 30, R) on, all-files access takes the place of the read and write
        // permissions checked on older versions.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        if (isPermissionGranted) {
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID).orEmpty()
            // The scan is skipped while audioFolderJson holds no value.
            val foldersJson = App.instance.audioFolderJson.value
            if (foldersJson != null) viewModel.scanAudioByFolder(foldersJson, bucketId)
        } else {
            PermissionActivity.launch(this)
        }

        binding.recyclerVideos.adapter = audioAdapter
        // Collection stops below STARTED and restarts on return, so handleEvent only runs while
        // the screen is at least started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { handleEvent(it) }
            }
        }
        // Keys are Long ids from AudioListKeyProvider, and any item may be selected.
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.recyclerVideos,
            AudioListKeyProvider(audioAdapter),
            AudioItemDetailsLookup(binding.recyclerVideos),
            StorageStrategy.createLongStorage()
        )
            .withSelectionPredicate(SelectionPredicates.createSelectAnything()).build()
        tracker.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                // Each listed file carries its selection state, which recover reads.
                audioAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.id) }
                binding.recoverText.text =
                    String.format(getString(R.string.recovery), tracker.selection.size())
                viewModel.toggleSelectMode(tracker.hasSelection())
                // For example, 5 of 5 rows selected ticks the box, and deselecting one clears it;
                // an empty list with no selection also ticks it, since 0 == 0.
                binding.selectAllCheckBox.isChecked = tracker.selection.size() == audioAdapter.currentList.size
            }
        })
        // Only a tap on the box selects or clears all, not the observer ticking it.
        binding.selectAllCheckBox.setOnClickListener {
            viewModel.selectedAll(binding.selectAllCheckBox.isChecked)
        }
        audioAdapter.itemTracker = tracker
    }

    private fun handleEvent(event: AudioListViewModel.Event) {
        when (event) {
            is AudioListViewModel.Event.ScanAudio -> {
                audioAdapter.submitList(event.audios)
            }

            is AudioListViewModel.Event.OnSelectAllItem -> {
                // Setting the ids through the tracker fires onSelectionChanged, which then updates
                // the items, the label and the select-all box.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }

            is AudioListViewModel.Event.RecoverListItem -> {
                RecoveringActivity.launch(this, event.listDataAudio, FileType.AUDIO.ordinal)
                // Finishing removes this list from the back stack, so leaving the recovering
                // screen does not return here.
                finish()
            }
        }
    }
}
