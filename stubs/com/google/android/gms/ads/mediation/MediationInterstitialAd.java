package com.google.android.gms.ads.mediation;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' mediation interstitial (the ads SDK is not served).
 */
public interface MediationInterstitialAd {
    void showAd(Context context);
}
