/*
 * Extends no MediationAdConfiguration, unlike the library, so only these five getters exist.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads' mediation interstitial configuration (the ads SDK is not
 * served): what an adapter reads to load and show its ad.
 */
public class MediationInterstitialAdConfiguration {
    private final Context context;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final String bidResponse;
    private final String watermark;

    public MediationInterstitialAdConfiguration(Context context, Bundle serverParameters, Bundle mediationExtras,
            String bidResponse, String watermark) {
        this.context = context;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.bidResponse = bidResponse;
        this.watermark = watermark;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getServerParameters() {
        return serverParameters;
    }

    public Bundle getMediationExtras() {
        return mediationExtras;
    }

    public String getBidResponse() {
        return bidResponse;
    }

    public String getWatermark() {
        return watermark;
    }
}
