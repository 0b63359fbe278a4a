/*
 * Shows the photos of one folder from the app's published scan result as a selectable list, and
 * hands the chosen ones to recovery. initData builds and binds the view model, checks storage
 * access, and then either loads the folder named by the intent's bucket id or opens the permission
 * screen. View model events come back through handleEvent: a scan fills the adapter and decides
 * whether a native ad is shown, a select-all event drives the selection tracker, and a recover
 * event starts the recovering screen and closes this one. The tracker's observer copies the
 * selection into each photo's isChecked flag, the count label and the select-all box.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo

import app.ads.AdUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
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
import com.melbenex.dumpster.wondershare.easeus.activity.photodetail.PhotoDetailActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import app.databinding.PhotoListBindingBase
import kotlinx.coroutines.launch
import model.FileType

class PhotoListActivity : Hilt_PhotoListActivity<PhotoListBindingBase>() {
    /**
     * Assigned at the start of initData; any read before that throws because it is lateinit.
     */
    lateinit var viewModel: PhotoListViewModel
    /**
     * Keys are the photo ids as Long, kept with a long storage strategy; the adapter is given this
     * same tracker as itemTracker at the end of initData.
     */
    private lateinit var tracker: SelectionTracker<Long>
    /**
     * Built on first use. Tapping an item opens the detail screen with that photo's name, size,
     * path and date, passing true as the last argument.
     */
    private val photoAdapter by lazy {
        PhotoListAdapter {
            PhotoDetailActivity.launch(this, it.displayName, it.size, it.filePath, it.dateAdded, true)
        }
    }
    
    private var isPermissionGranted = false
    
    override fun getLayoutId() = R.layout.activity_photo_list
    
    override fun initData() {
        viewModel = ViewModelProvider(this)[PhotoListViewModel::class.java]
        
        binding.lifecycleOwner = this@PhotoListActivity
        binding.viewModel = this@PhotoListActivity.viewModel
        binding.executePendingBindings()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        
        // On Android 11 (R) and later, access means all-files access. Before that, both the read
        // and the write storage permissions must be granted, and one alone counts as no access.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        
        if (isPermissionGranted) {
            // A missing extra falls back to an empty bucket id, which is passed to loadImage as it
            // is.
            val bucketId = intent.getStringExtra(KEY_BUCKET_ID) ?: ""
            val foldersJson = App.instance.photoFolderJson.value
            // If no scan result has been published yet, nothing is loaded and the list stays
            // empty.
            if (foldersJson != null) {
                viewModel.loadImage(foldersJson, bucketId)
            }
        } else {
            // Without access nothing is loaded. The permission screen is started and this screen
            // is not finished.
            PermissionActivity.launch(this@PhotoListActivity)
        }
        
        binding.viewModel = viewModel
        binding.rePhotoList.adapter = photoAdapter
        
        // Events are only collected while the screen is at least STARTED. Collection is cancelled
        // when it drops below that state and restarts when it returns.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        
        // "mySelection" identifies this tracker's saved state. Keys come from the adapter through
        // PhotoListKeyProvider, and touches are mapped to list items by
        // PhotoListItemDetailsLookup.
        val keyProvider = PhotoListKeyProvider(photoAdapter)
        tracker = SelectionTracker.Builder(
            "mySelection",
            binding.rePhotoList,
            keyProvider,
            PhotoListItemDetailsLookup(binding.rePhotoList),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
        
        tracker.addObserver(
            object : SelectionTracker.SelectionObserver<Long>() {
                // Runs on every selection change. It marks each listed photo with its selection
                // state (what recover reads), refreshes the count label, switches select mode on or
                // off, and ticks the box only when every listed item is selected.
                override fun onSelectionChanged() {
                    photoAdapter.currentList.forEach { it.isChecked = tracker.isSelected(it.id) }
                    binding.recoverText.text =
                        String.format(App.instance.getString(R.string.recovery), tracker.selection.size())
                    viewModel.toggleSelectMode(tracker.hasSelection())
                    // The box's click listener below does not hear this. With an empty list and no
                    // selection both sizes are 0, so the box is ticked.
                    binding.selectAllCheckBox.isChecked =
                        tracker.selection.size() == photoAdapter.currentList.size
                }
            }
        )
        
        // Only a tap on the box selects or clears all, not the observer ticking it.
        binding.selectAllCheckBox.setOnClickListener {
            viewModel.selectedAll(binding.selectAllCheckBox.isChecked)
        }
        // The adapter is attached to the list before this point, but it only gets the tracker once
        // the tracker is built.
        photoAdapter.itemTracker = tracker
    }
    
    private fun handleEvent(event: PhotoListViewModel.Event) {
        when (event) {
            is PhotoListViewModel.Event.ScanImage -> {
                // This replaces the adapter's list. The observer's isChecked marking and its
                // select-all size check both read this currentList.
                photoAdapter.submitList(event.listPhoto)
                // The ad decision uses the new list's size. For example, 2 photos remove and hide
                // the ad container, while 3 photos show an ad.
                loadAdsNativePicture(event.listPhoto.size)
            }
            
            is PhotoListViewModel.Event.OnSelectAllItem -> {
                // Changing the tracker's selection fires onSelectionChanged, which updates the
                // flags, the label and the box to match.
                tracker.setItemsSelected(event.ids, event.isChecked)
            }
            
            is PhotoListViewModel.Event.RecoverListItem -> {
                RecoveringActivity.launch(
                    this,
                    event.listPhoto,
                    FileType.PHOTO.ordinal
                )
                // Finished right after the recovering screen starts, so going back from recovery
                // skips this list.
                finish()
            }
        }
    }
    
    private fun loadAdsNativePicture(listSize: Int) {
        // The native ad is only shown when ads are enabled and the list holds at least 3 photos
        if (!AdUtils.isLoadNativePicture || listSize < 3) {
            binding.container.removeAllViews()
            binding.container.visibility = View.GONE
        } else {
            val nativeAdDetail = AdUtils.nativeAdMain
            if (nativeAdDetail == null) {
                Admob.getInstance().loadNativeAd(this, object : NativeCallback() {
                    // The freshly loaded ad is shown but not stored in AdUtils.nativeAdMain, so a
                    // later call requests another one.
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val layoutInflater = LayoutInflater.from(this@PhotoListActivity)
                        val adViewMain =
                            layoutInflater.inflate(R.layout.layout_native_new, null) as NativeAdView
                        binding.container.removeAllViews()
                        binding.container.addView(adViewMain)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adViewMain)
                    }
                    
                    // On failure the container is emptied, but its visibility is left as it was.
                    override fun onAdFailedToLoad() {
                        binding.container.removeAllViews()
                        AdUtils.nativeAdMain = null
                    }
                }, getString(R.string.native_all))
            } else {
                pushAdsToView(nativeAdDetail)
            }
        }
    }
    
    /**
     * Inflates the native ad layout, replaces whatever the container held with it, and fills it
     * from the given ad.
     */
    private fun pushAdsToView(nativeAdDetail: NativeAd) {
        val layoutInflater = LayoutInflater.from(this)
        val adViewMain = layoutInflater.inflate(R.layout.layout_native_new, null) as NativeAdView
        binding.container.removeAllViews()
        binding.container.addView(adViewMain)
        Admob.getInstance().pushAdsToViewCustom(nativeAdDetail, adViewMain)
    }
    
    companion object {
        /**
         * The intent extra key that launch writes and initData reads.
         */
        const val KEY_BUCKET_ID = "KEY_BUCKET_ID"
        
        /**
         * bucketId is stored under KEY_BUCKET_ID and read back as the folder to load.
         */
        fun launch(context: Context, bucketId: String) {
            val intent = Intent(context, PhotoListActivity::class.java)
            intent.putExtra(KEY_BUCKET_ID, bucketId)
            context.startActivity(intent)
        }
    }
}
