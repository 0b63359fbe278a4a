/*
 * Serves as the splash screen's update listener and decides what happens once the update step
 * ends. With a network connection, it gathers ad consent, copies the Remote Config flags into the
 * shared AdUtils fields, starts the splash interstitial and preloads the two language-screen
 * native ads. With no network, it skips all of that and moves to the next screen after 3 seconds.
 * Cancelling the update closes the splash. Screens such as RecoverySuccessActivity read the
 * AdUtils flags written here, so they see remote values only after this step has run.
 */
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

class UpdateCallback(
    private val activity: SplashActivity,
    private val remoteConfig: FirebaseRemoteConfig
) : InstallUpdatedListener {

    override fun onUpdateNextAction() {
        if (activity.hasNetworkConnection()) {
            val consentHelper = ConsentHelper.getInstance(activity)
            // Stored consent is reset only when consent was not given and ad requests are not
            // allowed, so that the prompt below starts from a blank state.
            if (!consentHelper.isConsentGiven() && !consentHelper.canRequestAds()) {
                consentHelper.consentInformation?.reset()
            }
            // The flags are applied only inside this callback, so the ad loads that follow run
            // after the consent step.
            consentHelper.obtainConsentAndShow(activity) {
                // set ads
                applyRemoteConfigFlags(remoteConfig, activity)
            }
        } else {
            // Offline, the flags are not applied and AdUtils keeps its earlier values. The app
            // moves on after 3000 ms without an interstitial, and the Handler uses the calling
            // thread's looper.
            Handler().postDelayed({ goToNextScreen(activity) }, 3000)
        }
    }

    /**
     * Finishing the splash without navigating closes the startup flow.
     */
    override fun onUpdateCancel() {
        activity.finish()
    }

    /**
     * Each field is named after the key it reads; for example, isLoadNativeLanguage reads
     * is_load_native_language. The preloads below rely on these pairings.
     */
    private fun applyRemoteConfigFlags(remoteConfig: FirebaseRemoteConfig, activity: SplashActivity) {
        // getBoolean returns false for any key Remote Config does not have, which turns that ad
        // off.
        AdUtils.isLoadBannerCollapse = remoteConfig.getBoolean("is_load_banner_collapse")
        AdUtils.switchBannerCollapseBannerDefault = remoteConfig.getBoolean("switch_bannerCollapse_bannerDefault")
        AdUtils.isLoadBannerAll = remoteConfig.getBoolean("is_load_banner_all")
        AdUtils.isLoadNativeLanguage = remoteConfig.getBoolean("is_load_native_language")
        AdUtils.isLoadNativeLanguageSetting = remoteConfig.getBoolean("is_load_native_language_setting")
        AdUtils.isLoadNativeIntro1 = remoteConfig.getBoolean("is_load_native_intro1")
        AdUtils.isLoadNativeIntro2 = remoteConfig.getBoolean("is_load_native_intro2")
        AdUtils.isLoadNativeIntro3 = remoteConfig.getBoolean("is_load_native_intro3")
        AdUtils.isLoadNativeIntro4 = remoteConfig.getBoolean("is_load_native_intro4")
        AdUtils.isLoadNativeHome = remoteConfig.getBoolean("is_load_native_home")
        AdUtils.isLoadNativeActive = remoteConfig.getBoolean("is_load_native_active")
        AdUtils.isLoadNativeDetail = remoteConfig.getBoolean("is_load_native_detail")
        AdUtils.isLoadNativeSuccessfully = remoteConfig.getBoolean("is_load_native_successfully")
        AdUtils.isLoadNativeScan = remoteConfig.getBoolean("is_load_native_scan")
        AdUtils.isLoadNativePicture = remoteConfig.getBoolean("is_load_native_picture")
        AdUtils.isLoadInterComplete = remoteConfig.getBoolean("is_load_inter_complete")
        AdUtils.isLoadInterRecovered = remoteConfig.getBoolean("is_load_inter_recovered")
        AdUtils.isLoadNativeLanguageSelect = remoteConfig.getBoolean("is_load_native_language_select")
        AdUtils.isLoadInterIntro = remoteConfig.getBoolean("is_load_inter_intro")
        AdUtils.isLoadNativePermission = remoteConfig.getBoolean("is_load_native_permission")
        AdUtils.isLoadInterHome = remoteConfig.getBoolean("is_load_inter_home")
        AdUtils.isLoadInterBack = remoteConfig.getBoolean("is_load_inter_back")
        AdUtils.isLoadNativeExit = remoteConfig.getBoolean("is_load_native_exit")
        AdUtils.isLoadNativePermissionStorage = remoteConfig.getBoolean("is_load_native_permission_storage")
        // Truncated toward zero, so 30.9 becomes 30; a missing key gives 0.0, which becomes 0.
        AdUtils.interstitialIntervalSeconds = remoteConfig.getDouble("interval_show_interstitial").toInt()

        // The splash interstitial starts before the native preloads, and its callback is what
        // later leads to the language screen.
        activity.loadInterAdsSplash()

        // load ads before go to language-screen
        if (activity.hasNetworkConnection() && ConsentHelper.getInstance(activity).consentInformation.canRequestAds() &&
            AdUtils.nativeAdTop == null && AdUtils.isLoadNativeLanguage
        ) {
            // Preloads only when online, when consent allows ad requests and when the flag is on.
            // It skips if AdUtils.nativeAdTop already holds an ad, and the two preloads pass 1 and
            // 2 to their listeners respectively.
            Admob.getInstance().loadNativeAd(
                activity,
                NativeAdLoadListener(1),
                activity.getString(R.string.native_language)
            )
        }

        // Same rule for the bottom ad, gated by isLoadNativeLanguageSelect (is_load_native_language_select).
        if (activity.hasNetworkConnection() && ConsentHelper.getInstance(activity).consentInformation.canRequestAds() &&
            AdUtils.nativeAdBottom == null && AdUtils.isLoadNativeLanguageSelect
        ) {
            Admob.getInstance().loadNativeAd(
                activity,
                NativeAdLoadListener(2),
                activity.getString(R.string.native_language_select)
            )
        }
    }

    /**
     * Offline path only: it hands control straight to SplashActivity.toNextScreen.
     */
    private fun goToNextScreen(activity: SplashActivity) {
        activity.toNextScreen()
    }
}
