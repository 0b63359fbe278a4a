package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for Google Mobile Ads' mediation load callback (the ads SDK is not served).
 */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    /**
     * Lacks the library's onSuccess.
     */
    void onFailure(AdError adError);
}
