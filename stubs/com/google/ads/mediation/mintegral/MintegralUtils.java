package com.google.ads.mediation.mintegral;

import android.text.TextUtils;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the Mintegral adapter's load-parameter checks (not served): an error for a missing
 * ad unit id, placement id or bid response, null when all are there.
 */
public final class MintegralUtils {
    private static final String ERROR_DOMAIN = "com.google.ads.mediation.mintegral";

    private MintegralUtils() {
    }

    public static AdError validateMintegralAdLoadParams(String adUnitId, String placementId) {
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(placementId)) {
            return new AdError(101, "Missing or invalid ad unit ID or placement ID.", ERROR_DOMAIN);
        }
        return null;
    }

    public static AdError validateMintegralAdLoadParams(String adUnitId, String placementId, String bidToken) {
        AdError error = validateMintegralAdLoadParams(adUnitId, placementId);
        if (error == null && TextUtils.isEmpty(bidToken)) {
            return new AdError(101, "Missing or invalid Mintegral bidding signal in this ad request.", ERROR_DOMAIN);
        }
        return error;
    }
}
