/*
 * Shows the screen that follows a file deletion, with a native ad and buttons that lead to the
 * recovered-files and home screens. initData fills the ad container first, then wires the buttons.
 * The ad step has three cases. If a preload succeeded and AdUtils still caches the ad, that ad is
 * reused. If the flag is set but the cache is null, a new ad is loaded with the native_all unit.
 * Otherwise the container is hidden. Each button finishes this activity after starting the next
 * one.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilescompleted

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.ads.AdUtils
import app.databinding.ListItemBaseBinding
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.callback.NativeCallback

class DeleteCompletedActivity : BaseActivity<ListItemBaseBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, DeleteCompletedActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delete_completed
    }

    private fun loadAdsNativeSuccessful() {
        if (AdUtils.isLoadNativeSuccessfully) {
            val nativeAd = AdUtils.nativeAdMain

            if(nativeAd != null) {
                pushAdsToView(nativeAd)
            } else {
                // An ad loaded here goes straight into the container and is not written back to
                // AdUtils.nativeAdMain.
                Admob.getInstance().loadNativeAd(this@DeleteCompletedActivity, object :
                    NativeCallback() {
                    override fun onAdFailedToLoad() {
                        // On failure the container is emptied but stays visible, unlike the else
                        // branch, which also sets it to GONE.
                        binding.container.removeAllViews()
                        AdUtils.nativeAdMain = null
                    }

                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val nativeAdView: NativeAdView = LayoutInflater.from(this@DeleteCompletedActivity)
                            .inflate(R.layout.layout_native_new, null) as NativeAdView
                        binding.container.removeAllViews()
                        binding.container.addView(nativeAdView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView)
                }
                }, getString(R.string.native_all))
            }
        } else {
            binding.container.removeAllViews()
            binding.container.visibility = View.GONE
        }
    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        // Inflating with a null parent gives a detached view that is added by hand. removeAllViews
        // runs first, so the container holds one ad at most.
        val nativeAdView: NativeAdView = LayoutInflater.from(this)
            .inflate(R.layout.layout_native_new, null) as NativeAdView
        binding.container.removeAllViews()
        binding.container.addView(nativeAdView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView)
    }

    override fun initData() {
        loadAdsNativeSuccessful()
        binding.recoveredFilesButton.setOnClickListener {
            RecoveredActivity.launch(this)
            // finish takes this completion screen off the back stack, so Back from the next screen
            // does not return here.
            finish()
        }
        binding.homeButton.setOnClickListener {
            HomeActivity.launchBack(this)
            finish()
        }
    }
}
