/*
 * Fills a given container with a native ad as soon as one loads, picking the full or the regular
 * layout from Admob.isLoadFullAds. After the inflated NativeAdView is added,
 * Admob.pushAdsToViewCustom binds the ad into it. Both kind branches in each callback run the same
 * steps, so kind does not change the result, and a failed load empties the container.
 */
package app.ads

import com.nlbn.ads.callback.NativeCallback
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.melbenex.dumpster.wondershare.easeus.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob

class NativeAdContainerListener(val context: Context, container: FrameLayout?, val kind: Int) : NativeCallback() {
    val container: ViewGroup? = container

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (this.kind) {
            0 -> {
                // Admob.getInstance().isLoadFullAds() picks the full layout over the regular one.
                val adView: NativeAdView = if (Admob.getInstance().isLoadFullAds()) {
                    LayoutInflater.from(context).inflate(R.layout.custom_native_ad_full, null) as NativeAdView
                } else {
                    LayoutInflater.from(context).inflate(R.layout.custom_native_ad, null) as NativeAdView
                }
                if (container != null) {
                    // The old content is removed first so that repeated loads never stack ad
                    // views. With a null container the view is still inflated and bound but shown
                    // nowhere.
                    container.removeAllViews()
                }
                if (container != null) {
                    container.addView(adView)
                }
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }
            else -> {
                val adView: NativeAdView = if (Admob.getInstance().isLoadFullAds()) {
                    LayoutInflater.from(context).inflate(R.layout.custom_native_ad_full, null) as NativeAdView
                } else {
                    LayoutInflater.from(context).inflate(R.layout.custom_native_ad, null) as NativeAdView
                }
                if (container != null) {
                    container.removeAllViews()
                }
                if (container != null) {
                    container.addView(adView)
                }
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }
        }
    }

    /**
     * On failure, whatever the container held is removed.
     */
    override fun onAdFailedToLoad() {
        when (this.kind) {
            0 -> container?.removeAllViews()
            else -> container?.removeAllViews()
        }
    }
}
