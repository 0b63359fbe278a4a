/*
 * Shows the start screen for one file-type scan. It reads the type from the launching intent,
 * pushes it into BeginScanViewModel for the bound layout, and fills a native ad slot. On entry it
 * checks storage access and opens ControlCenterActivity when that access is missing. Tapping the
 * image switches to the matching scanning activity and closes this one. Tapping the toolbar goes
 * through an optional interstitial before closing, and ad state such as the cached native ad and
 * the last-shown times lives in AdUtils and AdFlow.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import adflow.AdFlow
import app.ads.AdUtils
import app.databinding.BeginScanBinding
import model.FileType

import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterActivity
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning.PhotoScanningActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeginScanActivity : Hilt_BeginScanActivity<BeginScanBinding>() {
    private lateinit var viewModel: BeginScanViewModel
    /**
     * Ordinal of the file type being scanned, set from the intent extra and later used to pick the
     * scanning screen on tap.
     */
    private var type = 0
    /**
     * Snapshot of storage access taken once in initData; nothing here checks it again later.
     */
    private var isPermissionGranted = false

    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /**
         * Callers pass the file type ordinal, and the same value is passed on unchanged to the
         * scanning screen.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, BeginScanActivity::class.java).apply {
                putExtra(KEY_FILE_TYPE, type)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_begin_scan

    override fun initData() {
        // Scoped to this activity, so the view model and its UI state survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[BeginScanViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.viewModel = viewModel

        // The ad slot is filled before the type is read because it does not depend on the type.
        loadAdsNativeScan()

        // Nhận type và cập nhật UI
        type = intent.getIntExtra(
            KEY_FILE_TYPE, FileType.PHOTO.ordinal
        )
        // A missing extra falls back to the PHOTO ordinal, so a bare intent shows the photo
        // variant.
        viewModel.updateFileType(type)

        // The toolbar acts as the back control and leaves through the interstitial path rather
        // than a plain finish.
        binding.toolbar.setOnClickListener { showAdsInterBack() }


        // On Android 11 and above only all-files access counts. Below that, both the read and the
        // write storage permissions must be granted, so if either one is missing the user is sent
        // to ControlCenterActivity.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (!isPermissionGranted) {  // Nếu chưa cấp quyền
            // This activity is not finished, so it stays in the back stack below
            // ControlCenterActivity.
            ControlCenterActivity.launch(this)
        }

        binding.imageView.setOnClickListener {
            // Values 0 to 3 map to photo, video, audio and document scanning, and any other value
            // makes the tap do nothing. Each branch turns off the transition animation and
            // finishes this screen, so it is removed from the back stack.
            when (type) {
                0 -> {
                    PhotoScanningActivity.launch(this, type)
                    overridePendingTransition(0, 0)
                    finish()
                }

                1 -> {
                    VideoScanningActivity.launch(this, type)
                    overridePendingTransition(0, 0)
                    finish()
                }

                2 -> {
                    AudioScanningActivity.launch(this, type)
                    overridePendingTransition(0, 0)
                    finish()
                }

                3 -> {
                    DocumentScanningActivity.launch(this, type)
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        }
    }

    // --- Các hàm liên quan đến quảng cáo ---
    private fun loadAdsNativeScan() {
        // When the flag is off, the slot is hidden entirely. When it is on, the shared cached
        // native ad is reused if present; otherwise a new ad is requested with the native_all
        // unit.
        if (AdUtils.isLoadNativeScan) {
            if (AdUtils.nativeAdMain != null) {
                // Nếu đã có Ad, dùng lại
                pushAdsToView(AdUtils.nativeAdMain!!)
            } else {
                // Nếu chưa có, load mới
                Admob.getInstance().loadNativeAd(
                    this,
                    object : NativeCallback() {
                        override fun onAdFailedToLoad() {
                            // Load lỗi, xoá view quảng cáo
                            binding.frameLayout.removeAllViews()
                            // Clearing the shared cache means the next check of
                            // AdUtils.nativeAdMain finds no ad and requests a new one.
                            AdUtils.nativeAdMain = null
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // Ad load thành công, gắn vào UI
                            pushAdsToView(nativeAd)
                        }
                    }, getString(R.string.native_all)
                )
            }
        } else {
            binding.frameLayout.apply {
                removeAllViews()
                visibility = View.GONE
            }
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        // Hiển thị Ads đã load sẵn lên màn hình
        val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_new, null)
        val nativeAdView: NativeAdView = adView as NativeAdView
        // Clearing first keeps only one ad view in the slot when this runs again.
        binding.frameLayout.removeAllViews()
        binding.frameLayout.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView)
    }

    private fun showAdsInterBack() {
        // Hiển thị quảng cáo Interstitial khi quay lại
        if (Admob.getInstance().isLoadFullAds() && AdFlow.canShowInter() && hasNetworkConnection() && AdUtils.isLoadInterBack && ConsentHelper.getInstance(this@BeginScanActivity).consentInformation.canRequestAds()
        ) {
            // All five checks must pass: full ads enabled, AdFlow allows an interstitial, a
            // network is present, the back-interstitial flag is set, and consent allows requests.
            // If any one fails, the screen just finishes.
            Admob.getInstance().loadAndShowInter(
                this@BeginScanActivity,
                getString(R.string.inter_back),
                object : AdCallback() {
                    // Stores the close time in both shared places that track when an ad was last
                    // shown.
                    override fun onAdClosed() {
                        super.onAdClosed()
                        AdUtils.adLoadTime = System.currentTimeMillis()
                        AdFlow.updateLastShowAdsTime()
                    }

                    override fun onNextAction() {
                        // Finishing inside this callback, not after the call, keeps the screen
                        // open until the ad flow hands control back.
                        finish()
                    }
                })
        } else {
            finish()
        }
    }
}
