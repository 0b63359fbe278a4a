package com.nlbn.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the com.nlbn.ads interstitial callback (not served by any registry).
 */
public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }
}
