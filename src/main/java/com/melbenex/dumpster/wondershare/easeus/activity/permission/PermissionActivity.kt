/*
 * Shows a screen where the user grants storage access before moving on, with native ads placed
 * around it. On Android 11 (R) and above the switch opens the all-files-access settings page and
 * reads Environment.isExternalStorageManager on return. Below R it requests READ and
 * WRITE_EXTERNAL_STORAGE at runtime, or, once a denial is recorded in AppPrefs, offers a dialog
 * leading to app settings. Taps go through PermissionViewModel: the switch calls
 * requestPermission, and the events collected in initData reach handleEvent, which launches the
 * matching launcher or navigates. Each path that learns the grant state pushes it to the view
 * model and the switch; viewModel is lateinit and set in initData, so the handlers and onResume
 * rely on initData having run first.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.nlbn.ads.callback.NativeCallback
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import app.ads.AdUtils
import app.ads.AppPrefs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PermissionBinding
import dialogs.DialogUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity<PermissionBinding>() {
    lateinit var viewModel: PermissionViewModel
    /**
     * A value of -1 (the default when KEY_TYPE is absent) makes navigation open HomeActivity; any
     * other value finishes with RESULT_OK for the caller.
     */
    private var type = -1
    /**
     * Checked before each call to loadNativePermissionStorage; only this class can set it.
     */
    var isShow: Boolean = false
        private set

    /**
     * Registered as a property initializer so registration happens at construction, before the
     * activity reaches STARTED, which the Activity Result API requires.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private val storagePermissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)

    @RequiresApi(Build.VERSION_CODES.R)
    fun handleActivityResult(result: ActivityResult) {
        // The ActivityResult is not read; the grant is re-read from the system, since the user may
        // have toggled it on the settings page.
        val isGranted: Boolean = Environment.isExternalStorageManager()
        viewModel.updatePermissionState(isGranted = isGranted)
        binding.permissionSwitch.isChecked = isGranted
        if (isGranted && !isShow) {
            loadNativePermissionStorage()
        }
    }

    /**
     * Below R both permissions must be held: READ granted with WRITE denied returns false.
     */
    private fun checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else if (DialogUtils.isGranted(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) && DialogUtils.isGranted(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            true
        } else {
            false
        }
    }

    private val readAndWritePermissionResult: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::handlePermissionsResult)

    fun handlePermissionsResult(result: Map<String, Boolean>) {
        // Below R the map must be non-empty with every value true, so {READ=true, WRITE=false}
        // gives false, and an empty map from a cancelled request also gives false.
        val permissionGranted: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val values = ArrayList<Boolean>()
            result.forEach { (_, value) -> values.add(value) }
            values.isNotEmpty() && values.all { it }
        }
        val isShowReadPermission =
            DialogUtils.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val isShowWritePermission =
            DialogUtils.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The state is acted on only when DialogUtils.shouldShowRationale reports false for at
        // least one of the two permissions; when it reports true for both, nothing is updated.
        if (!isShowReadPermission || !isShowWritePermission) {
            if (permissionGranted) {
                viewModel.updatePermissionState(isGranted = true)
                binding.permissionSwitch.isChecked = true
                if (!isShow) {
                    loadNativePermissionStorage()
                }
            } else {
                // Once set, the next switch tap below R opens showRationaleDialog instead of
                // requesting again.
                AppPrefs.preferences.edit()
                    .putBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", true)
                    .apply()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    internal fun handleEvent(event: PermissionViewModel.Event) {
        // Events other than these two are ignored.
        if (event == PermissionViewModel.Event.RequestPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                // The data URI names a package so the settings page opens on that package's entry.
                val intent = Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:com.melbenex.dumpster.wondershare.easeus")
                )
                storagePermissionResultLauncher.launch(intent)

            } else {
                readAndWritePermissionResult.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        } else if (event == PermissionViewModel.Event.NavigationScreen) {
            val preferences = AppPrefs.preferences
            // KEY_INSTALL_APP defaults to true and is written false on the first navigation, so it
            // reads true only until the user first leaves this screen.
            val isShowOpenApp = preferences.getBoolean("KEY_INSTALL_APP", true)
            if (isShowOpenApp) preferences.edit().putBoolean("KEY_INSTALL_APP", false).apply()
            if (type == -1) {
                HomeActivity.launch(this)
                finish()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Used only below R after a recorded denial; the positive button leads to the app details
     * page, and onResume re-reads the grant when the user comes back.
     */
    private fun showRationaleDialog() {
        AlertDialog.Builder(this)
            .setTitle(App.instance.getString(R.string.permission_required))
            .setMessage(App.instance.getString(R.string.requires_permission_description))
            .setPositiveButton(App.instance.getString(R.string.go_setting)) { _, _ ->
                openAppSettings()
            }
            .setNegativeButton(App.instance.getString(R.string.cancel)) { _, _ -> }
            .show()
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    private fun loadAdsFullAds() {
        // Any failed check skips the request: with no network, for example, the container is
        // emptied and hidden and no ad is loaded.
        if (!ConsentHelper.getInstance(this).consentInformation.canRequestAds() || !hasNetworkConnection() || !AdUtils.isLoadNativePermission || !Admob.getInstance().isLoadFullAds()) {
            binding.frameLayout.removeAllViews()
            binding.relativeLayout.visibility = View.GONE
            return
        }
        // The container is shown before the request; the failure callback hides it again.
        binding.relativeLayout.visibility = View.VISIBLE
        Admob.getInstance().loadNativeAd(
            this,
            object : NativeCallback() {
                override fun onAdFailedToLoad() {
                    binding.frameLayout.removeAllViews()
                    binding.relativeLayout.visibility = View.GONE
                }

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    val adView =
                        LayoutInflater.from(this@PermissionActivity)
                            .inflate(R.layout.layout_native_new, null) as NativeAdView
                    val adUnitContent = adView.findViewById<RelativeLayout>(R.id.ad_unit_content)
                    adUnitContent.background = null
                    binding.frameLayout.removeAllViews()
                    binding.frameLayout.addView(adView)
                    binding.relativeLayout.visibility = View.VISIBLE
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }
            },
            getString(R.string.native_permission)
        )
    }

    @RequiresApi(Build.VERSION_CODES.R)
    override fun initData() {
        // Assigned before anything else in the activity reads viewModel.
        viewModel = ViewModelProvider(this)[PermissionViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel
        type = intent.getIntExtra(KEY_TYPE, -1)
        // Seeds the view model with the current state so the switch is correct before any request.
        viewModel.updatePermissionState(isGranted = checkPermission())
        lifecycleScope.launch {
            // whenStarted suspends the collection while the activity is below STARTED, so events
            // are handled only while the screen is visible.
            whenStarted {
                viewModel.onEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
        // Exactly one of the two continue labels is shown, chosen by whether full ads are loaded.
        if (Admob.getInstance().isLoadFullAds()) {
            binding.continueText.visibility = View.GONE
            binding.continueTextFull.visibility = View.VISIBLE
        } else {
            binding.continueText.visibility = View.VISIBLE
            binding.continueTextFull.visibility = View.GONE
        }
        loadAdsFullAds()
        binding.switchView.setOnClickListener {
            // App-open resume handling for this activity is turned off before leaving for a system
            // screen and turned back on in onResume.
            AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On R and above a tap when access is already held does nothing.
                if (!Environment.isExternalStorageManager()) {
                    viewModel.requestPermission()
                }
            } else {
                if (AppPrefs.preferences.getBoolean(
                        "KEY_NEED_TO_SHOW_RATIONALE_DIALOG",
                        false
                    )
                ) {
                    showRationaleDialog()
                } else {
                    // Both permissions are checked separately.
                    val isReadGranted =
                        DialogUtils.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    val isWriteGranted =
                        DialogUtils.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    // The request is made unless both permissions are held.
                    if (!isReadGranted || !isWriteGranted) {
                        viewModel.requestPermission()
                    }
                }
            }
        }
    }

    /**
     * Loads the ad shown after storage is granted, first placing a shimmer placeholder in
     * frameLayout and then replacing it with the ad. Unlike loadAdsFullAds it does not set
     * relativeLayout visible; onWindowFocusChanged shows it when the window has focus and
     * frameLayout has children.
     */
    fun loadNativePermissionStorage() {
        val isVipOrDisabledAd =
            !Admob.getInstance().isLoadFullAds() || !AdUtils.isNetworkConnected(this@PermissionActivity) || !ConsentHelper.getInstance(
                this@PermissionActivity
            ).consentInformation.canRequestAds() || !AdUtils.isLoadNativePermissionStorage
        if (isVipOrDisabledAd) {
            // Both the frame and its outer layout are hidden and the frame disabled so no empty ad
            // area stays on screen.
            binding.frameLayout.visibility = View.GONE
            binding.frameLayout.isEnabled = false
            binding.frameLayout.removeAllViews()
            binding.relativeLayout.visibility = View.GONE
            return
        }
        binding.frameLayout.visibility = View.VISIBLE
        binding.frameLayout.isEnabled = true
        val shimmerView = LayoutInflater.from(this@PermissionActivity).inflate(
            R.layout.layout_shimer_native_new,
            null
        )
        binding.frameLayout.removeAllViews()
        binding.frameLayout.addView(shimmerView)

        Admob.getInstance().loadNativeAd(
            this,
            object : NativeCallback() {
                override fun onAdFailedToLoad() {
                    binding.frameLayout.removeAllViews()
                    binding.relativeLayout.visibility = View.GONE
                }

                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    val unifiedNativeAdView =
                        LayoutInflater.from(this@PermissionActivity)
                            .inflate(R.layout.layout_native_new, null) as NativeAdView
                    val adUnitContent =
                        unifiedNativeAdView.findViewById<RelativeLayout>(R.id.ad_unit_content)
                    // The inflated layout's background is cleared so the ad takes the screen's own
                    // background.
                    adUnitContent.background = null
                    binding.frameLayout.removeAllViews()
                    binding.frameLayout.addView(unifiedNativeAdView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, unifiedNativeAdView)
                }
            },
            getString(R.string.native_permission_storage)
        )
    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.getInstance().enableAppResumeWithActivity(PermissionActivity::class.java)
        // Re-read on every resume because the user may have changed the permission in system
        // settings while away.
        val isGranted: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            DialogUtils.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    DialogUtils.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        viewModel.updatePermissionState(isGranted = isGranted)
        binding.permissionSwitch.isChecked = isGranted
        // A grant found on resume loads the storage ad, subject to the same isShow check as the
        // result handlers.
        if (isGranted && !isShow) {
            loadNativePermissionStorage()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_permission

    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        /**
         * Without a type argument the screen later continues to HomeActivity.
         */
        fun launch(context: Context, type: Int = -1) {
            val intent = Intent(context, PermissionActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The shimmer placeholder counts as a child too, so the area also shows while an ad is still
     * loading.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The native ad area is hidden whenever the window loses focus, such as while a dialog or
        // permission screen covers it. With focus it shows only once an ad fills it.
        binding.relativeLayout.visibility = if (hasFocus && binding.frameLayout.childCount > 0) View.VISIBLE else View.GONE
    }

}
