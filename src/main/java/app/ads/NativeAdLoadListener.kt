/*
 * Caches loaded native ads in AdUtils by kind: 0 goes to nativeAdMain, 1 to nativeAdTop and any
 * other value to nativeAdBottom. Only nativeAdMain is reset to null, on failure or on impression,
 * so once that ad is shown, readers see null until the next load.
 */
package app.ads

import com.nlbn.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadListener(val kind: Int) : NativeCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (this.kind) {
            0 -> AdUtils.nativeAdMain = nativeAd
            1 -> AdUtils.nativeAdTop = nativeAd
            else -> AdUtils.nativeAdBottom = nativeAd
        }
    }

    override fun onAdFailedToLoad() {
        when (this.kind) {
            0 -> AdUtils.nativeAdMain = null
        }
    }

    override fun onAdImpression() {
        when (this.kind) {
            0 -> {
                super.onAdImpression()
                AdUtils.nativeAdMain = null
            }
            else -> super.onAdImpression()
        }
    }
}
