/*
 * Shows the total size of the files just recovered and gives the user two ways to leave: the
 * folder screen for the recovered file type, or the home screen. launch packs the byte count and a
 * FileType ordinal into the intent extras. initData reads them back, writes the formatted size to
 * the label, keeps the type for the icon's click handler, and then fills the ad container. The ad
 * step reuses the shared AdUtils.nativeAdMain when it holds an ad and requests a new one
 * otherwise. When the remote flag is off, it hides the container instead.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.home.HomeActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.AdUtils
import app.databinding.RecoveryStateBaseBinding
import com.nlbn.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import com.nlbn.ads.callback.NativeCallback
import model.FileType
import dialogs.DialogUtils

@AndroidEntryPoint
class RecoverySuccessActivity :
    Hilt_RecoverySuccessActivity<RecoveryStateBaseBinding>() {

    companion object {
        private const val KEY_RECOVERED_FILE_SIZE = "KEY_RECOVERED_FILE_SIZE"
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"

        /**
         * fileType must be a FileType ordinal, because openFolderByType compares it against those
         * ordinals; any other number opens no folder.
         */
        fun launch(context: Context, recoveredFileSize: Long, fileType: Int) {
            val intent = Intent(context, RecoverySuccessActivity::class.java).apply {
                putExtras(bundleOf(KEY_RECOVERED_FILE_SIZE to recoveredFileSize, KEY_FILE_TYPE to fileType))
            }

            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 when there are no extras, so the icon then behaves as it would for the FileType
     * entry whose ordinal is 0.
     */
    private var type = 0

    override fun getLayoutId() = R.layout.activity_recovery_success

    override fun initData() {
        // Missing keys read as 0 from the Bundle. If there are no extras at all, the label keeps
        // its layout text.
        intent.extras?.let {
            val recoveredFileSize = it.getLong(KEY_RECOVERED_FILE_SIZE)
            type = it.getInt(KEY_FILE_TYPE)

            // The label is the formatted first element, a space, then the uppercased second
            // element; a unit of "mb" shows as "MB".
            val pair = AdUtils.formatFileSize(recoveredFileSize)
            binding.sizeText.text = buildString {
                append(DialogUtils.formatNumber(pair.first))
                append(" ")
                append(pair.second.uppercase())
            }
        }

        loadAdsNativeSuccessfully()
        // The icon leads to the type's folder and the title leads home; both routes finish this
        // screen.
        binding.icon.setOnClickListener { openFolderByType() }
        binding.titleText.setOnClickListener { openHomeScreen() }
    }

    private fun openFolderByType() {
        // Only the four listed types navigate and finish. Any other value matches no branch, so
        // the screen stays open.
        when (type) {
            FileType.PHOTO.ordinal -> {
                PhotoFolderActivity.launch(this)
                finish()
            }
            FileType.VIDEO.ordinal -> {
                VideoFolderActivity.launch(this)
                finish()
            }
            FileType.AUDIO.ordinal -> {
                AudioFolderActivity.launch(this)
                finish()
            }
            FileType.DOCUMENTS.ordinal -> {
                DocumentFolderActivity.launch(this)
                finish()
            }
        }
    }

    /**
     * Finishing after the launch means pressing Back on home does not return here.
     */
    private fun openHomeScreen() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("open", "success")
        startActivity(intent)
        finish()
    }

    private fun loadAdsNativeSuccessfully() {
        // There are three outcomes: flag off hides the container, a cached shared ad is shown, and
        // otherwise a fresh ad is requested.
        if (AdUtils.isLoadNativeSuccessfully) {
            val nativeAd = AdUtils.nativeAdMain
            if (nativeAd != null) {
                pushAdsToView(nativeAd)
            } else {
                // A freshly loaded ad is shown only here and is not stored in
                // AdUtils.nativeAdMain. Only the failure path writes that field, clearing it.
                Admob.getInstance().loadNativeAd(
                    this,
                    object : NativeCallback() {
                        override fun onAdFailedToLoad() {
                            // On failure the container is emptied but stays visible, unlike the
                            // flag-off branch, which sets it to GONE.
                            binding.container.removeAllViews()
                            AdUtils.nativeAdMain = null
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView =
                                LayoutInflater.from(this@RecoverySuccessActivity)
                                    .inflate(R.layout.layout_native_new, null) as NativeAdView
                            binding.container.removeAllViews()
                            binding.container.addView(adView)
                            Admob.getInstance()
                                .pushAdsToViewCustom(nativeAd, adView)
                        }
                    },
                    getString(R.string.native_all)
                )
            }
        } else {
            // Flag off: nothing is requested and the container takes no space.
            binding.container.removeAllViews()
            binding.container.visibility = View.GONE
        }

    }

    private fun pushAdsToView(nativeAd: NativeAd) {
        val adView =
            LayoutInflater.from(this).inflate(R.layout.layout_native_new, null) as NativeAdView
        // Clearing first keeps the container holding a single ad view, even if this runs more than
        // once.
        binding.container.removeAllViews()
        binding.container.addView(adView)
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }
}
