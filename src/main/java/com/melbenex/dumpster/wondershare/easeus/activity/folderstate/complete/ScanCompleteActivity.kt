/*
 * Shows a scan-complete screen where a single tap opens the folder screen for the scanned file
 * type and closes this one. An interstitial is preloaded on entry. On tap, when a network is
 * present and the complete-interstitial flag is set, the shared preloaded ad is shown first and
 * navigation happens in its onNextAction callback; otherwise navigation happens at once.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete

import android.content.Context
import android.content.Intent

import adflow.AdFlow
import app.ads.AdUtils
import app.databinding.SingleTextBinding

import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderActivity
import com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderActivity
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScanCompleteActivity : Hilt_ScanCompleteActivity<SingleTextBinding>() {
    /**
     * File type ordinal from the intent, defaulting to 0 when the extra is absent.
     */
    private var type = 0

    companion object {
        private const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, ScanCompleteActivity::class.java).apply {
                putExtra(KEY_FILE_TYPE, type)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scan_complete

    override fun initData() {
        type = intent.getIntExtra(
            KEY_FILE_TYPE, 0
        )
        // Starts loading early so AdUtils.interstitialAd has a chance to be ready by the time the
        // user taps.
        AdFlow.loadInterstitial(this)
        binding.textView.setOnClickListener {
            if (hasNetworkConnection() && AdUtils.isLoadInterComplete) {
                Admob.getInstance().showInterAds(
                    this, AdUtils.interstitialAd, object : AdCallback() {
                        override fun onNextAction() {
                            // The shown ad has been used, so the shared slot is cleared and a new
                            // one is requested for later screens.
                            AdUtils.interstitialAd = null
                            AdFlow.loadInterstitial(this@ScanCompleteActivity)
                            // Values 0 to 3 pick the photo, video, audio or document folder, and
                            // any other value leaves this screen open.
                            when (type) {
                                0 -> {
                                    PhotoFolderActivity.launch(this@ScanCompleteActivity)
                                    finish()
                                }

                                1 -> {
                                    VideoFolderActivity.launch(this@ScanCompleteActivity)
                                    finish()
                                }

                                2 -> {
                                    AudioFolderActivity.launch(this@ScanCompleteActivity)
                                    finish()
                                }

                                3 -> {
                                    DocumentFolderActivity.launch(this@ScanCompleteActivity)
                                    finish()
                                }
                            }
                        }
                    })

            } else {
                // Fallback path with the same mapping, used when offline or when the flag is off,
                // so navigation does not wait on an ad.
                when (type) {
                    0 -> {
                        PhotoFolderActivity.launch(this)
                        finish()
                    }

                    1 -> {
                        VideoFolderActivity.launch(this)
                        finish()
                    }

                    2 -> {
                        AudioFolderActivity.launch(this)
                        finish()
                    }

                    3 -> {
                        DocumentFolderActivity.launch(this)
                        finish()
                    }

                }
            }
        }
    }
}
