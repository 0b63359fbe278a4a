/*
 * Shows the audio folders from a stored scan result and sends the user back to scanning, through a
 * permission screen if needed, when they retry. Setup builds the view model, binds it to the
 * layout, feeds it the JSON held in App.instance.audioFolderJson and collects its events while the
 * screen is started. A ScanFolder event fills the adapter and then decides whether to show a
 * banner. A RetryAgain event checks storage access and either opens the permission screen through
 * a result launcher or goes straight to the scan screen.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder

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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.AudioFolderFragmentBinding
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.permission.PermissionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.banner.BaseAdView
import com.nlbn.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ads.AdUtils

@AndroidEntryPoint
class AudioFolderActivity :
    Hilt_AudioFolderActivity<AudioFolderFragmentBinding>() {
    private lateinit var viewModel: AudioFolderViewModel

    /**
     * Built lazily on first use, when it is attached to folderList during setup. Tapping a folder
     * passes that item to AudioListActivity.launch.
     */
    private val folderAdapter by lazy {
        FolderAudioAdapter {
            AudioListActivity.launch(this, it)
        }
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, AudioFolderActivity::class.java)
            intent.apply {
                // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused and the
                // activities above it are closed, instead of a new copy being stacked.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_audio_folder

    override fun initData() {
        // Taking the view model from ViewModelProvider scoped to this activity keeps the same
        // instance across configuration changes.
        viewModel = ViewModelProvider(this)[AudioFolderViewModel::class.java]
        // A lifecycle owner lets LiveData used in the layout bindings update the views, and
        // executePendingBindings applies the first values at once.
        binding.lifecycleOwner = this

        binding.viewModel = viewModel
        binding.executePendingBindings()

        // With no scan result set, folders are never loaded here and the list stays empty.
        App.instance.audioFolderJson.value?.let { foldersJson ->
            viewModel.setupAudioFolders(foldersJson)
        }
        binding.toolbar.setNavigationOnClickListener {
            // finish removes this screen, so Back from home does not return to it.
            HomeActivity.launchBack(this@AudioFolderActivity)
            finish()
        }
        binding.folderList.adapter = folderAdapter
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED; collection is
            // cancelled on stop and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }


    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Only RESULT_OK moves on to scanning; any other result
     * leaves the user here.
     */
    private val requestPermissionResultLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                AudioScanningActivity.launch(this@AudioFolderActivity, 2)
                finish()
            }
        }

    private fun handleEvent(event: AudioFolderViewModel.Event) {
        when (event) {
            is AudioFolderViewModel.Event.RetryAgain -> {
                // On Android 11 and later, all-files access is checked; below that, both the read
                // and write storage permissions must be granted.
                val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    (ContextCompat.checkSelfPermission(
                        App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED) &&
                            (ContextCompat.checkSelfPermission(
                                App.instance.applicationContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED)
                }
                if (!isPermissionGranted) {
                    val intent = Intent(this, PermissionActivity::class.java)
                    // The permission screen gets type 2, the same value passed to
                    // AudioScanningActivity.launch, so both paths request the same kind of scan.
                    intent.putExtra("KEY_TYPE", 2)
                    requestPermissionResultLauncher.launch(intent)
                } else {
                    AudioScanningActivity.launch(this, 2)
                    // Finishing here keeps this outdated list from staying under the scan screen.
                    finish()
                }
            }

            is AudioFolderViewModel.Event.ScanFolder -> {
                folderAdapter.submitList(event.audioFolders)
                // The banner decision runs after every folder list that arrives, using its size.
                loadBanner(event.audioFolders.size)
            }

        }
    }


    private fun loadBanner(size: Int) {
        // Without a network connection, the banner container is hidden and no ad view is created.
        if (!this.hasNetworkConnection() || size < 0) {
            binding.frameLayout.visibility = View.GONE
            return
        }
        if (AdUtils.isLoadBannerAll) {
            binding.frameLayout.visibility = View.VISIBLE
            // The same remote value serves as both refresh rate and fetch interval
            val refreshRateSec = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()

            Admob.getInstance()
            // Builds a collapsible bottom banner for the banner_all ad unit and also passes it the
            // include view group.
            val banner = BaseAdView.Factory.getAdView(
                this@AudioFolderActivity,
                getString(R.string.banner_all),
                BannerPlugin.BannerType.CollapsibleBottom,
                refreshRateSec,
                refreshRateSec,
                findViewById<ViewGroup>(R.id.include)
            )
            // The banner fills the width of fr_banner and wraps its height.
            findViewById<ViewGroup>(R.id.fr_banner)
                .addView(
                    banner,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            Log.d(
                "BannerPlugin",
                "\n adUnitId = ${getString(R.string.banner_all)}" +
                        "\n bannerType = ${BannerPlugin.BannerType.CollapsibleBottom.name}" +
                        "\n refreshRateSec = ${refreshRateSec}" +
                        "\n cbFetchIntervalSec = ${refreshRateSec}"
            )
            // Loading starts only after the banner has been attached to its container.
            banner.loadAd()


        } else {
            // With AdUtils.isLoadBannerAll off, the container stays hidden even when online.
            binding.frameLayout.visibility = View.GONE
        }
    }

}
