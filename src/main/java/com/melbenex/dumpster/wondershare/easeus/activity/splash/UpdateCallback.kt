package com.melbenex.dumpster.wondershare.easeus.activity.splash

import app.ads.AdUtils
import app.ads.InstallUpdatedListener
import app.ads.NativeAdLoadListener
import com.melbenex.dumpster.wondershare.easeus.R
import com.melbenex.dumpster.wondershare.easeus.activity.extension.hasNetworkConnection
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import android.os.Handler

/**
 * Tied to one SplashActivity and to the remote config that finished fetching in initRemoteConfig.
 */
class UpdateCallback(
    private val activity: SplashActivity,
    private val remoteConfig: FirebaseRemoteConfig
) : InstallUpdatedListener {

    override fun onUpdateNextAction() {
        // Offline, consent and ad flags are skipped entirely and the app moves on after 3 s.
        if (activity.hasNetworkConnection()) {
            val consentHelper = ConsentHelper.getInstance(activity)
            // Stored consent is reset only when both checks are false.
            if (!consentHelper.isConsentGiven() && !consentHelper.canRequestAds()) {
                consentHelper.consentInformation?.reset()
            }
            consentHelper.obtainConsentAndShow(activity) {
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
    private fun applyRemoteConfigFlags(remoteConfig: FirebaseRemoteConfig, activity: SplashActivity) {
        AdUtils.splashEnabled = remoteConfig.getBoolean("is_load_banner_collapse")
        AdUtils.bannerEnabled = remoteConfig.getBoolean("switch_bannerCollapse_bannerDefault")
        AdUtils.onboardingAdEnabled = remoteConfig.getBoolean("is_load_banner_all")
        AdUtils.interstitialEnabled = remoteConfig.getBoolean("is_load_native_language")
        AdUtils.nativeEnabled = remoteConfig.getBoolean("is_load_native_language_setting")
        AdUtils.openAdEnabled = remoteConfig.getBoolean("is_load_native_intro1")
        AdUtils.rewardEnabled = remoteConfig.getBoolean("is_load_native_intro2")
        AdUtils.exitAdEnabled = remoteConfig.getBoolean("is_load_native_intro3")
        AdUtils.resumeAdEnabled = remoteConfig.getBoolean("is_load_native_intro4")
        AdUtils.settingsAdEnabled = remoteConfig.getBoolean("is_load_native_home")
        AdUtils.scanAdEnabled = remoteConfig.getBoolean("is_load_native_active")
        AdUtils.recoveryAdEnabled = remoteConfig.getBoolean("is_load_native_detail")
        AdUtils.shareAdEnabled = remoteConfig.getBoolean("is_load_native_successfully")
        AdUtils.previewAdEnabled = remoteConfig.getBoolean("is_load_native_scan")
        AdUtils.saveAdEnabled = remoteConfig.getBoolean("is_load_native_picture")
        AdUtils.historyAdEnabled = remoteConfig.getBoolean("is_load_inter_complete")
        AdUtils.resultAdEnabled = remoteConfig.getBoolean("is_load_inter_recovered")
        AdUtils.videoAdEnabled = remoteConfig.getBoolean("is_load_native_language_select")
        AdUtils.photoAdEnabled = remoteConfig.getBoolean("is_load_inter_intro")
        AdUtils.audioAdEnabled = remoteConfig.getBoolean("is_load_native_permission")
        AdUtils.trashAdEnabled = remoteConfig.getBoolean("is_load_inter_home")
        AdUtils.premiumAdEnabled = remoteConfig.getBoolean("is_load_inter_back")
        AdUtils.languageAdEnabled = remoteConfig.getBoolean("is_load_native_exit")
        AdUtils.documentAdEnabled = remoteConfig.getBoolean("is_load_native_permission_storage")
        // toInt truncates, so 2.9 becomes 2.
        AdUtils.timeoutSeconds = remoteConfig.getDouble("interval_show_interstitial").toInt()

        // Runs after the flags are set, since the ad logic reads AdUtils.
        activity.loadInterAdsSplash()

        // load ads before go to language-screen
        if (activity.hasNetworkConnection() && ConsentHelper.getInstance(activity).consentInformation.canRequestAds() &&
            AdUtils.nativeAdTop == null && AdUtils.interstitialEnabled
        ) {
            Admob.getInstance().loadNativeAd(
                activity,
                NativeAdLoadListener(1),
                activity.getString(R.string.native_language)
            )
        }

        // Same rule for the bottom ad, gated by videoAdEnabled (is_load_native_language_select).
        if (activity.hasNetworkConnection() && ConsentHelper.getInstance(activity).consentInformation.canRequestAds() &&
            AdUtils.nativeAdBottom == null && AdUtils.videoAdEnabled
        ) {
            Admob.getInstance().loadNativeAd(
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
