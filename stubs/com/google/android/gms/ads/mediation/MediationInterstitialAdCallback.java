package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' mediation interstitial callback (the ads SDK is not served):
 * the app calls none of its members.
 */
public interface MediationInterstitialAdCallback {
}
