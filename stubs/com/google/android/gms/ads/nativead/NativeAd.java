package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' native ad (play-services-ads-api is not served): the ad stand-ins
 * never load one.
 */
public abstract class NativeAd {
}
