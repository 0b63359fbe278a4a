package com.melbenex.dumpster.wondershare.easeus.activity.splash

import app.ads.AdUtils
import ads.InAppUpdateListener
import app.ads.NativeAdLoadListener
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.nlbn.ads.util.o_2
import com.nlbn.ads.util.w_2
import xc.b_2
import android.os.Handler

/**
 * Tied to one SplashActivity and to the remote config that finished fetching in initRemoteConfig.
 */
class UpdateCallback(
    private val activity: SplashActivity,
    private val remoteConfig: b_2
) : InAppUpdateListener {

    override fun onUpdateNextAction() {
        // Offline, consent and ad flags are skipped entirely and the app moves on after 3 s.
        if (activity.hasNetworkConnection()) {
            val consentHelper = w_2.e(activity)
            // Stored consent is reset only when both checks are false.
            if (!consentHelper.c() && !consentHelper.d()) {
                consentHelper.b?.reset()
            }
            consentHelper.f(activity) {
                // set ads
                applyRemoteConfigFlags(remoteConfig, activity)
            }
        } else {
            Handler().postDelayed({ goToNextScreen(activity) }, 3000)
        }
    }

    override fun onUpdateCancel() {
        // Finishing the splash ends the launch without reaching the language screen.
        activity.finish()
    }

    /**
     * Fields pair with keys by line, not by name; for example, interstitialEnabled reads
     * is_load_native_language. The preloads below rely on these pairings.
     */
    private fun applyRemoteConfigFlags(remoteConfig: b_2, activity: SplashActivity) {
        AdUtils.splashEnabled = remoteConfig.b("is_load_banner_collapse")
        AdUtils.bannerEnabled = remoteConfig.b("switch_bannerCollapse_bannerDefault")
        AdUtils.onboardingAdEnabled = remoteConfig.b("is_load_banner_all")
        AdUtils.interstitialEnabled = remoteConfig.b("is_load_native_language")
        AdUtils.nativeEnabled = remoteConfig.b("is_load_native_language_setting")
        AdUtils.openAdEnabled = remoteConfig.b("is_load_native_intro1")
        AdUtils.rewardEnabled = remoteConfig.b("is_load_native_intro2")
        AdUtils.exitAdEnabled = remoteConfig.b("is_load_native_intro3")
        AdUtils.resumeAdEnabled = remoteConfig.b("is_load_native_intro4")
        AdUtils.settingsAdEnabled = remoteConfig.b("is_load_native_home")
        AdUtils.scanAdEnabled = remoteConfig.b("is_load_native_active")
        AdUtils.recoveryAdEnabled = remoteConfig.b("is_load_native_detail")
        AdUtils.shareAdEnabled = remoteConfig.b("is_load_native_successfully")
        AdUtils.previewAdEnabled = remoteConfig.b("is_load_native_scan")
        AdUtils.saveAdEnabled = remoteConfig.b("is_load_native_picture")
        AdUtils.historyAdEnabled = remoteConfig.b("is_load_inter_complete")
        AdUtils.resultAdEnabled = remoteConfig.b("is_load_inter_recovered")
        AdUtils.videoAdEnabled = remoteConfig.b("is_load_native_language_select")
        AdUtils.photoAdEnabled = remoteConfig.b("is_load_inter_intro")
        AdUtils.audioAdEnabled = remoteConfig.b("is_load_native_permission")
        AdUtils.interstitialAd = remoteConfig.b("is_load_inter_home")
        AdUtils.premiumAdEnabled = remoteConfig.b("is_load_inter_back")
        AdUtils.languageAdEnabled = remoteConfig.b("is_load_native_exit")
        AdUtils.documentAdEnabled = remoteConfig.b("is_load_native_permission_storage")
        // toInt truncates, so 2.9 becomes 2.
        AdUtils.timeoutSeconds = remoteConfig.d("interval_show_interstitial").toInt()

        // Runs after the flags are set, since the ad logic reads AdUtils.
        activity.loadInterAdsSplash()

        // load ads before go to language-screen
        if (activity.hasNetworkConnection() && w_2.e(activity).b.canRequestAds() &&
            AdUtils.nativeAdTop == null && AdUtils.interstitialEnabled
        ) {
            o_2.i().r(
                activity,
                NativeAdLoadListener(1),
                activity.getString(R.string.native_language)
            )
        }

        // Same rule for the bottom ad, gated by videoAdEnabled (is_load_native_language_select).
        if (activity.hasNetworkConnection() && w_2.e(activity).b.canRequestAds() &&
            AdUtils.nativeAdBottom == null && AdUtils.videoAdEnabled
        ) {
            o_2.i().r(
                activity,
                NativeAdLoadListener(2),
                activity.getString(R.string.native_language_select)
            )
        }
    }

    private fun goToNextScreen(activity: SplashActivity) {
        activity.toNextScreen()
    }
}
