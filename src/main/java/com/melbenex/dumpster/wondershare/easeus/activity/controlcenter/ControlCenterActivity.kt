/*
 * Shows whether the app has broad storage access, lets the user request it through a switch, and
 * shows a native ad. initData binds the view model, loads the ad and collects the view model's
 * events while the screen is started. handleEvent turns those events into finishing, going home or
 * starting a permission request. On API 30 and up the request opens the all-files-access settings
 * page; below that it asks for the read and write runtime permissions. onResume and both result
 * callbacks push the current grant state to the view model and the switch, and a preference flag
 * stored after a denial makes the next tap open a dialog leading to app settings.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter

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

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import app.ads.AdUtils
import app.ads.AppPrefs
import app.databinding.ControlCenterBaseBinding

import com.nlbn.ads.callback.NativeCallback

import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager

import com.melbenex.dumpster.wondershare.easeus.App

import kotlinx.coroutines.launch

import dialogs.DialogUtils

class ControlCenterActivity : Hilt_ControlCenterActivity<ControlCenterBaseBinding>() {
    override fun getLayoutId() = R.layout.activity_control_center

    /**
     * Assigned in initData; onResume and both result callbacks read it, so they rely on initData
     * having run first.
     */
    private lateinit var viewModel: ControlCenterViewModel

    @RequiresApi(Build.VERSION_CODES.R)
    override fun initData() {
        viewModel = ViewModelProvider(this)[ControlCenterViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel
        loadAdsNativeActive()
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // start, so events are not handled while the screen is in the background.
            this@ControlCenterActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onEvent.collect {
                    handleEvent(it)
                }
            }
        }
        binding.switchView.setOnClickListener { onSwitchClick(it) }
    }

    companion object {
        /**
         * Starts a new instance with no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, ControlCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun handleEvent(event: ControlCenterViewModel.Event) {
        when (event) {
            ControlCenterViewModel.Event.Navigation -> {
                finish()
            }

            ControlCenterViewModel.Event.RequestPermission -> {
                requestStorageOrReadWritePermission()
            }

            ControlCenterViewModel.Event.OnBackClick -> {
                HomeActivity.launchBack(this)
                finish()
            }

            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns app-open resume ads back on for this screen, which onSwitchClick turns off before
        // sending the user to a permission screen.
        AppOpenManager.getInstance().enableAppResumeWithActivity(ControlCenterActivity::class.java)
        // On API 30 and up only all-files access counts; below that both runtime permissions are
        // needed, so read granted with write denied gives false.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            var writePermission = false
            var readPermission = false
            if (DialogUtils.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                writePermission = true
            }
            if (DialogUtils.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                readPermission = true
            }
            writePermission && readPermission
        }
        // Recomputed on every resume, so a change made in system settings shows up when the user
        // comes back.
        viewModel.updatePermissionState(hasPermission)
        binding.permissionSwitch.setChecked(hasPermission)
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private val storagePermissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onStoragePermissionResult)

    @RequiresApi(Build.VERSION_CODES.R)
    fun onStoragePermissionResult(result: ActivityResult) {
        // The result code is ignored; the grant is read again from the system because the settings
        // page reports no answer itself.
        val canWrite = Environment.isExternalStorageManager()
        viewModel.updatePermissionState(canWrite)
        binding.permissionSwitch.setChecked(canWrite)

    }
    private val readAndWritePermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::onReadWritePermissionResult)

    fun onReadWritePermissionResult(result: Map<String, Boolean>) {
        val canWrite = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            // An empty map, as returned when the request is cancelled, gives false rather than
            // passing the all check.
            result.values.isNotEmpty() && result.values.all { granted -> granted }
        }
        val shouldShowPermissionRedirectDialog =
            DialogUtils.shouldShowRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && DialogUtils.shouldShowRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // While the system would still show a rationale for both permissions, neither the state
        // nor the flag changes; otherwise a grant updates the view model and switch, and a denial
        // sets the flag read by onSwitchClick.
        if (!shouldShowPermissionRedirectDialog) {
            if (canWrite) {
                viewModel.updatePermissionState(true)
                binding.permissionSwitch.setChecked(true)
            } else {
                // Remember the denial so the next tap opens the settings dialog instead
                AppPrefs.preferences.edit()
                    .putBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", true).apply()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun requestStorageOrReadWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            storagePermissionResultLauncher.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                // Targets this app's own entry on the all-files-access settings page through a
                // fixed package URI.
                data = Uri.parse("package:com.melbenex.dumpster.wondershare.easeus")
            })
        } else {
            readAndWritePermissionResult.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    private fun loadAdsNativeActive() {
        // When this ad slot is turned off, the container is emptied and hidden so it takes no
        // space.
        if (AdUtils.isLoadNativeActive) {
            Admob.getInstance().loadNativeAd(this, object : NativeCallback() {
                override fun onNativeAdLoaded(ad: NativeAd) {
                    pushAdsToView(ad)
                }


                override fun onAdFailedToLoad() {
                    // On failure the container is emptied and the shared nativeAdMain reference is
                    // cleared, but the container's visibility is left unchanged.
                    binding.nativeAdLayout.removeAllViews()
                    AdUtils.nativeAdMain = null;
                }
            }, getString(R.string.native_active))
        } else {
            binding.nativeAdLayout.removeAllViews()
            binding.nativeAdLayout.visibility = View.GONE
        }

    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun onSwitchClick(view: View) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(ControlCenterActivity::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Already having all-files access makes the tap do nothing.
            if (!Environment.isExternalStorageManager()) {
                viewModel.requestPermission()
            }
        } else {
            val shouldShowRationaleDialog =
                AppPrefs.preferences.getBoolean("KEY_NEED_TO_SHOW_RATIONALE_DIALOG", false)
            // After a recorded denial the runtime prompt is skipped and the dialog pointing to app
            // settings is shown instead.
            if (shouldShowRationaleDialog) {
                showRationaleDialog()
            } else {
                val readPermission =
                    DialogUtils.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                val writePermission =
                    DialogUtils.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                // A request is made only when at least one of the two permissions is missing.
                if (readPermission && writePermission) {
                    return
                }
                viewModel.requestPermission()
            }
        }
    }

    private fun showRationaleDialog() {
        // Texts come from the application context; the negative button only closes the dialog.
        AlertDialog.Builder(this)
            .setTitle(App.instance.getString(R.string.permission_required))
            .setMessage(App.instance.getString(R.string.requires_permission_description))
            .setPositiveButton(App.instance.getString(R.string.go_setting)) { _, _ -> openAppSettings() }
            .setNegativeButton(
                App.instance.getString(R.string.cancel)
            ) { _, _ -> }
            .show()
    }

    private fun pushAdsToView(ad: NativeAd) {
        // Inflated without a parent; the container is emptied first so only one ad view is ever
        // inside it.
        val adView = LayoutInflater.from(this@ControlCenterActivity)
            .inflate(R.layout.layout_native_new, null) as NativeAdView
        binding.nativeAdLayout.removeAllViews()
        binding.nativeAdLayout.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(ad, adView)
    }

    private fun openAppSettings() {
        // Builds the URI from the runtime packageName, so it opens this app's details page
        // whatever the build's package.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
}
