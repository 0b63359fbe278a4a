package com.google.ads.mediation.mintegral;

/**
 * Stand-in for the Mintegral adapter of Google Mobile Ads mediation (not served): its log tag.
 */
public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
