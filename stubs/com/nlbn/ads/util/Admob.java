package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nlbn.ads.callback.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.callback.NativeCallback;

/**
 * Stand-in for the com.nlbn.ads Admob helper (not served by any registry). No ad is ever
 * available: every call answers the way the SDK does when no ad can be loaded, so the app moves on.
 */
public class Admob {
    private static Admob instance;

    /** The wrapper's "loading ads" dialog; never shown here. */
    public Dialog dialog;

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    /** No interstitial loads: the next action runs once the splash timeout has passed. */
    public void loadSplashInterAds2(Context context, String adUnitId, long timeout, AdCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (callback != null) {
                callback.onNextAction();
            }
        }, timeout);
    }

    /** Re-shows a splash interstitial that loaded but failed to show; none ever loads here. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int delay) {
    }

    public void loadNativeAd(Context context, NativeCallback callback, String adUnitId) {
        new Handler(Looper.getMainLooper()).post(callback::onAdFailedToLoad);
    }

    /** Whether the install came through an ad campaign (then the full ad layouts are used): never here. */
    public boolean isLoadFullAds() {
        return false;
    }

    /** Fills the ad view from the loaded ad; no ad ever loads here. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
    }

    /** Loads an interstitial and shows it; none ever loads, so the next action runs at once. */
    public void loadAndShowInter(Activity activity, String adUnitId, AdCallback callback) {
        callback.onNextAction();
    }

    /** Ads are on unless the user bought them off; no purchase exists here. */
    public boolean isAdsEnabled() {
        return true;
    }

    /** Loads an interstitial to show later; none ever loads, so onInterstitialLoad is never called. */
    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
    }

    /** Shows an interstitial loaded before; with none loaded, the next action runs at once. */
    public void showInterAds(Context context, InterstitialAd interstitialAd, AdCallback callback) {
        callback.onNextAction();
    }
}
