/*
 * Keeps one timestamp and three static ad slots in AdUtils that screens share. canShowInter only
 * reads the timestamp, so whoever shows an interstitial must call updateLastShowAdsTime to make
 * the next check wait again. Each load method returns at once when its slot already holds an ad. A
 * new ad therefore loads only after the code that uses the stored one sets the field back to null.
 */
package adflow

import android.app.Activity
import android.content.Context
import app.ads.AdUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.melbenex.dumpster.wondershare.easeus.R
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob

/**
 * Ad loading that several screens share.
 */
object AdFlow {

    /** When an interstitial was last shown, in milliseconds. */
    private var lastShowAdsTime = 0L

    /** An interstitial may show once AdUtils.interstitialIntervalSeconds have passed since the last one. */
    @JvmStatic
    fun canShowInter(): Boolean = System.currentTimeMillis() - lastShowAdsTime >= AdUtils.interstitialIntervalSeconds * 1000L

    /**
     * The timestamp starts at 0, so canShowInter is true until the first call here. If the
     * interval were 30 seconds, a call at time t would allow the next ad from t + 30000 ms.
     */
    @JvmStatic
    fun updateLastShowAdsTime() {
        lastShowAdsTime = System.currentTimeMillis()
    }

    /** Loads the home screen's native ad into AdUtils.nativeAdPreview, unless one waits there. */
    @JvmStatic
    fun preloadNativeHome(context: Context) {
        if (AdUtils.nativeAdPreview != null) return
        Admob.getInstance().loadNativeAd(context, object : NativeCallback() {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                AdUtils.nativeAdPreview = nativeAd
            }
        }, context.getString(R.string.native_home))
    }

    /** Loads the interstitial a recovered photo opens behind into AdUtils.interstitialAdBackup, unless one waits there. */
    @JvmStatic
    fun prepareActivity(activity: Activity) {
        if (AdUtils.interstitialAdBackup != null) return
        Admob.getInstance().loadInterAds(activity, activity.getString(R.string.inter_recovered), object : AdCallback() {
            override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                // A null result is stored as null, which leaves the slot empty so the next call
                // tries again.
                AdUtils.interstitialAdBackup = interstitialAd
            }
        })
    }

    /** Loads the scan-complete interstitial into AdUtils.interstitialAd, unless one waits there. */
    @JvmStatic
    fun loadInterstitial(context: Context) {
        if (AdUtils.interstitialAd != null) return
        Admob.getInstance().loadInterAds(context, context.getString(R.string.inter_complete), object : AdCallback() {
            override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                AdUtils.interstitialAd = interstitialAd
            }
        })
    }
}
