/*
 * Lists photo folders and routes the user onward from them. initData wires the ViewModel into the
 * layout binding, gives it the JSON held in App.instance.photoFolderJson, and collects
 * viewModel.onEvent into handleEvent. A ScanFolder event fills folderAdapter and reloads the
 * banner. A RetryAgain event starts PhotoScanningActivity when storage access is granted;
 * otherwise it asks PermissionActivity and starts scanning only after a RESULT_OK reply. Tapping a
 * folder opens PhotoListActivity with its bucketId.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.ads.AdUtils
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.banner.BaseAdView
import com.nlbn.ads.util.Admob

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.databinding.PhotoFolderBaseBinding

@AndroidEntryPoint
class PhotoFolderActivity : Hilt_PhotoFolderActivity<PhotoFolderBaseBinding>() {

    /**
     * Set in initData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: PhotoFolderViewModel

    /**
     * Built on first use in initData. The lambda receives the tapped folder's bucketId.
     */
    private val folderAdapter by lazy {
        FolderPhotoAdapter {
            PhotoListActivity.launch(this@PhotoFolderActivity, it)
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, PhotoFolderActivity::class.java)
            // If this screen is already in the task, the activities above it are cleared and that
            // instance gets onNewIntent instead of a new copy being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as registerForActivityResult
     * requires. Any result other than RESULT_OK leaves the user on this screen.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                PhotoScanningActivity.launch(this, 0)
                finish()
            }
        }

    override fun getLayoutId() = R.layout.activity_photo_folder

    override fun initData() {
        // Scoped to this activity, so the same ViewModel survives configuration changes.
        viewModel = ViewModelProvider(this)[PhotoFolderViewModel::class.java]
        // Lets LiveData used in the layout's binding expressions update the views.
        // executePendingBindings then applies them at once.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // Loading is skipped while photoFolderJson has no value. onResume repeats this call, so
        // the folders reload every time the screen returns to the foreground.
        App.instance.photoFolderJson.value?.let {
            viewModel.setupPhotoFolders(it)
        }

        // Goes back to HomeActivity explicitly and closes this screen.
        binding.toolbar.setNavigationOnClickListener {
            HomeActivity.launchBack(this)
            finish()
        }

        binding.recyclerView.adapter = folderAdapter

        // Collection is cancelled whenever the activity falls below STARTED and restarts on the
        // next start, so handleEvent runs only while the screen is at least started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect(::handleEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        App.instance.photoFolderJson.value?.let {
            viewModel.setupPhotoFolders(it)
        }
    }

    /**
     * Only ScanFolder and RetryAgain do anything; every other event is ignored.
     */
    internal fun handleEvent(event: PhotoFolderViewModel.Event) {
        when (event) {
            is PhotoFolderViewModel.Event.ScanFolder -> {
                // Diffed against the current list, so only changed rows are rebound.
                folderAdapter.submitList(event.mediaFolders)
                loadBanner(event.mediaFolders.size)
            }
            is PhotoFolderViewModel.Event.RetryAgain -> {
                // On API 30 and later this requires all-files access. Below that, both the read and
                // the write storage permissions must be granted.
                val isPermissionGranted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Environment.isExternalStorageManager()
                    } else {
                        ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    }

                // With access granted, scanning starts right away and this screen closes.
                // Otherwise PermissionActivity opens with KEY_TYPE 0, and the launcher's callback
                // decides what follows.
                if (isPermissionGranted) {
                    PhotoScanningActivity.launch(this, 0)
                    finish()
                } else {
                    val intent = Intent(this, PermissionActivity::class.java)
                    intent.putExtra("KEY_TYPE", 0)
                    requestPermissionResultLauncher.launch(intent)
                }
            }
            else -> {}
        }
    }

    /**
     * A list size is never below zero, so visibility depends only on the network check and
     * AdUtils.isLoadBannerAll.
     */
    private fun loadBanner(listSize: Int) {
        if (hasNetworkConnection() && listSize >= 0) {
            if (AdUtils.isLoadBannerAll) {
                binding.containerLayout.visibility = View.VISIBLE
                val bannerId = getString(R.string.banner_all)
                // The remote-config value is narrowed to Int and used for both interval arguments
                // below.
                val refreshRateSec = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                Admob.getInstance()
                val bannerContainer = findViewById<ViewGroup>(R.id.fr_banner)
                val shimmerContainer = findViewById<ViewGroup>(R.id.include)
                // A collapsible bottom banner that uses shimmerContainer while it loads.
                val bannerView = BaseAdView.Factory.getAdView(this, bannerId, BannerPlugin.BannerType.CollapsibleBottom, refreshRateSec, refreshRateSec, shimmerContainer)
                // Each scan result reloads the banner, so the previous one makes way for it.
                bannerContainer.removeAllViews()
                bannerContainer.addView(
                    bannerView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
                Log.d(
                    "BannerPlugin",
                    "\n adUnitId = " + bannerId + "\n bannerType = " + BannerPlugin.BannerType.CollapsibleBottom.name +
                            "\n refreshRateSec = " + refreshRateSec + "\n cbFetchIntervalSec = " + refreshRateSec
                )
                // The ad is loaded only after the view is attached to the container.
                bannerView.loadAd()
            } else {
                // GONE means the empty container takes no layout space.
                binding.containerLayout.visibility = View.GONE
            }
        } else {
            binding.containerLayout.visibility = View.GONE
        }
    }
}
