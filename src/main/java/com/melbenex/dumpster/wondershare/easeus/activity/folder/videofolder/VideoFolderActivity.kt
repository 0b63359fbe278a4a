/*
 * Shows the device's video folders in a list and reacts to view-model events. A ScanFolder event
 * fills the adapter and decides whether to show the banner. A RetryAgain event checks storage
 * access and then opens the scanning screen, either directly or after the permission screen.
 * initData creates the view model, binds it, seeds it from the app-wide folder JSON and starts
 * collecting events, so handleEvent only runs after that setup. Tapping a folder opens its video
 * list, and the toolbar's back button returns home and closes this screen.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder

import app.ads.AdUtils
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
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.banner.BaseAdView
import com.nlbn.ads.util.Admob
import app.databinding.VideoFolderBinding
import kotlinx.coroutines.launch

class VideoFolderActivity : Hilt_VideoFolderActivity<VideoFolderBinding>() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, VideoFolderActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP together, an existing instance in the task has the
                // activities above it cleared and receives the intent instead of a new instance
                // being created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: VideoFolderViewModel
    /**
     * Built on first access in initData. The click callback passes the tapped folder item on to
     * VideoListActivity.launch.
     */
    private val folderAdapter by lazy {
        FolderVideoAdapter {
            VideoListActivity.launch(this, it)
        }
    }

    override fun getLayoutId() = R.layout.activity_video_folder

    override fun initData() {

        // The provider is scoped to this activity, so the same view model instance is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this)[VideoFolderViewModel::class.java]

        binding.apply {
            lifecycleOwner = this@VideoFolderActivity
            this.viewModel = this@VideoFolderActivity.viewModel
            // Applies the newly bound view model right away instead of waiting for the next frame.
            executePendingBindings()
        }
        // If videoFolderJson holds null, setupVideoFolders is not called from here.
        App.instance.videoFolderJson.value?.let { foldersJson ->
            viewModel.setupVideoFolders(foldersJson)
        }
        binding.toolbar.setNavigationOnClickListener {
            HomeActivity.launchBack(this)
            finish()
        }
        binding.recyclerView.adapter = folderAdapter
        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and restarts when
            // it returns, so events are not handled while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) { viewModel.onEvent.collect { handleEvent(it) } }
        }

    }

    private fun handleEvent(event: VideoFolderViewModel.Event) {
        when (event) {
            is VideoFolderViewModel.Event.ScanFolder -> {
                folderAdapter.submitList(event.mediaFolders)
                // The folder count is passed along, but the banner decision below depends mainly
                // on connectivity and the ad flag.
                loadBanner(event.mediaFolders.size)
            }

            is VideoFolderViewModel.Event.RetryAgain -> {
                // From Android 11 on, only all-files access counts as granted.
                val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    // Before Android 11 both legacy storage permissions are required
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
                    // Scanning is started with the same video type 1 that is handed to the
                    // permission screen, and this screen closes.
                    VideoScanningActivity.launch(this, 1)
                    finish()
                } else {
                    // The video type 1 travels under "KEY_TYPE" so the permission screen
                    // receives the same type used after a grant.
                    val intent = Intent(this, PermissionActivity::class.java).apply {
                        putExtra(
                            "KEY_TYPE",
                            1
                        )
                    }
                    requestPermissionResultLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens at construction, before the
     * activity starts, as the activity result API requires. Only RESULT_OK starts the scan; any
     * other result leaves this screen open with nothing launched.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                VideoScanningActivity.launch(this, 1)
                finish()
            }
        }

    private fun loadBanner(videosSize: Int) {
        // A list size is never below zero, so the banner effectively depends on a network
        // connection plus the isLoadBannerAll flag. Every other case hides the frame.
        if (hasNetworkConnection() && videosSize >= 0) {
            if (AdUtils.isLoadBannerAll) {
                binding.frameLayout.visibility = View.VISIBLE
                val bannerId = getString(R.string.banner_all)
                // A single remote-config value, narrowed from Long to Int, is passed as both
                // refresh arguments of the ad view.
                val refreshRateSec =
                    FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                Admob.getInstance()
                val bannerContainer = findViewById<ViewGroup>(R.id.fr_banner)
                val shimmerContainer = findViewById<ViewGroup>(R.id.include)
                val bannerType = BannerPlugin.BannerType.CollapsibleBottom
                // The shimmer container is given to the ad view, which shows it while the banner
                // loads.
                val bannerView = BaseAdView.Factory.getAdView(
                    this@VideoFolderActivity,
                    bannerId,
                    bannerType,
                    refreshRateSec,
                    refreshRateSec,
                    shimmerContainer
                )
                // The banner spans the container's width and takes only the height it needs.
                bannerContainer.addView(
                    bannerView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                Log.d(
                    "BannerPlugin",
                    "\n adUnitId = $bannerId\n bannerType = $bannerType\n refreshRateSec = $refreshRateSec\n cbFetchIntervalSec = $refreshRateSec"
                )
                // Loading starts only after the view is attached to the container.
                bannerView.loadAd()
            } else {
                binding.frameLayout.visibility = View.GONE
            }
        } else {
            binding.frameLayout.visibility = View.GONE
        }
    }

}
