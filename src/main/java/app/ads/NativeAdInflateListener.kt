/*
 * Handles a loaded native ad in one of two ways chosen by kind. Kind 0 only caches the ad in
 * AdUtils.nativeAdPreview and treats holder as a Context; on that ad's impression it clears the
 * cache and preloads the home native ad through AdFlow. Any other kind treats holder as a
 * NativeAdHost and shows the ad at once, with the purple layout, in its binding's adContainer.
 */
package app.ads

import adflow.AdFlow
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melbenex.dumpster.wondershare.easeus.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import host.NativeAdHost

class NativeAdInflateListener(val holder: Any?, val kind: Int) : NativeCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (this.kind) {
            0 -> AdUtils.nativeAdPreview = nativeAd
            else -> {
                val host: NativeAdHost = this.holder as NativeAdHost
                val adView: NativeAdView = LayoutInflater.from(host.context).inflate(R.layout.layout_native_new_purple, null) as NativeAdView
                (host.binding.adContainer as FrameLayout).removeAllViews()
                (host.binding.adContainer as FrameLayout).addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }
        }
    }

    override fun onAdFailedToLoad() {
        when (this.kind) {
            // Only kind 1 clears the host container. For kind 0, and for kinds above 1, a failure
            // leaves everything unchanged, including nativeAdPreview.
            1 -> ((this.holder as NativeAdHost).binding.adContainer as FrameLayout).removeAllViews()
        }
    }

    override fun onAdImpression() {
        when (this.kind) {
            0 -> {
                super.onAdImpression()
                AdUtils.nativeAdPreview = null
                AdFlow.preloadNativeHome(this.holder as Context)
            }
            else -> {
                super.onAdImpression()
            }
        }
    }
}
