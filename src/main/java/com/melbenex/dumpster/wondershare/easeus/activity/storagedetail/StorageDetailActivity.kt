/*
 * Shows a storage detail screen whose data comes from StorageDetailViewModel, with a native ad in
 * a frame and an optional interstitial ad on the back button. initData creates and binds the view
 * model, fills the ad frame and wires the back image. Each onResume checks storage access again
 * and asks the view model to load images only when access is granted. The ad frame uses the cached
 * AdUtils.nativeAdMain when it is set and otherwise requests a new native ad, while the back path
 * always ends in finish, with or without an interstitial ad.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail

import adflow.AdFlow
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ads.AdUtils
import app.databinding.StorageDetailBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.melbenex.dumpster.wondershare.easeus.App
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StorageDetailActivity : Hilt_StorageDetailActivity<StorageDetailBinding>() {

    /**
     * Assigned in initData, which must run before onResume, because onResume calls loadImage on
     * it.
     */
    private lateinit var viewModel: StorageDetailViewModel

    private var defaultSystemUi = 0

    /**
     * Recomputed on every resume, so a grant made while the screen was in the background is seen
     * when the user returns.
     */
    private var isPermissionGranted = false
    override fun getLayoutId(): Int = R.layout.activity_storage_detail
    override fun initData() {
        // Binding the view model to the layout lets the layout read it directly, with this
        // activity as lifecycle owner so bound values refresh while the screen is active.
        viewModel = ViewModelProvider(this)[StorageDetailViewModel::class.java]
        binding.apply {
            lifecycleOwner = this@StorageDetailActivity
            executePendingBindings()
            viewModel = this@StorageDetailActivity.viewModel
        }
        loadAdsNativeStorageDetail()
        binding.imageView.setOnClickListener { showAdsInterBack() }
    }

    override fun onResume() {
        super.onResume()
        setFocusMode()

        // Set to blue first; the no-permission branch below overwrites it with transparent.
        window.statusBarColor = getColor(R.color.color_blue_0164B9)

        // From Android 11 (API 30) access means all-files access; below that both the read and the
        // write storage permissions must be granted, and one alone counts as not granted.
        isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(App.instance.applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        if (isPermissionGranted == true) {
            // Runs on each resume while access holds, so images are requested again every time the
            // screen comes back to the front.
            viewModel.loadImage()
        } else {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun setFocusMode() {
        defaultSystemUi = window.decorView.systemUiVisibility
    }

    private fun loadAdsNativeStorageDetail() {
        // When the native-detail flag is off, the frame is emptied and hidden, so no ad space
        // stays on screen.
        if (AdUtils.isLoadNativeDetail) {
            val nativeAd = AdUtils.nativeAdMain
            if (nativeAd == null) {
                // No cached ad exists, so one is requested; a load fills the frame and a failure
                // empties it and clears the cache.
                Admob.getInstance().loadNativeAd(this, object : NativeCallback() {
                    @SuppressLint("InflateParams")
                    override fun onNativeAdLoaded(ad: NativeAd) {
                        val adView = LayoutInflater.from(this@StorageDetailActivity).inflate(R.layout.layout_native_new, null) as NativeAdView
                        // Clearing first keeps exactly one ad view in the frame if ads arrive more
                        // than once.
                        binding.frameLayout.removeAllViews()
                        binding.frameLayout.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(ad, adView)
                    }

                    override fun onAdFailedToLoad() {
                        binding.frameLayout.removeAllViews()
                        AdUtils.nativeAdMain = null
                    }
                }, getString(R.string.native_all))
            } else {
                pushAdsToView(nativeAd)
            }
        } else {
            binding.frameLayout.removeAllViews()
            binding.frameLayout.setVisibility(View.GONE)
        }
    }

    @SuppressLint("InflateParams")
    private fun pushAdsToView(nativeAd: NativeAd) {
        val adView = LayoutInflater.from(this@StorageDetailActivity).inflate(R.layout.layout_native_new, null) as NativeAdView
        binding.frameLayout.removeAllViews()
        binding.frameLayout.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }

    private fun showAdsInterBack() {
        // All five checks must pass for an interstitial ad; if any fails, the else branch finishes
        // at once.
        if (Admob.getInstance().isLoadFullAds() && AdFlow.canShowInter() && hasNetworkConnection() && AdUtils.isLoadInterBack && ConsentHelper.getInstance(this@StorageDetailActivity).consentInformation.canRequestAds()) {
            Admob.getInstance().loadAndShowInter(this, getString(R.string.inter_back), object : AdCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // Records when the ad closed so later ad checks can space out ads.
                    AdUtils.adLoadTime = System.currentTimeMillis()
                    AdFlow.updateLastShowAdsTime()
                }

                // Runs after the ad flow, so leaving the screen waits for the interstitial ad to
                // finish.
                override fun onNextAction() {
                    window.statusBarColor = Color.TRANSPARENT
                    finish()
                }

            })
        } else {
            window.statusBarColor = Color.TRANSPARENT
            finish()
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, StorageDetailActivity::class.java))
        }
    }
}
