package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for Google Mobile Ads' interstitial (play-services-ads-api is not served): the ad
 * stand-ins never load one.
 */
public abstract class InterstitialAd {
}
