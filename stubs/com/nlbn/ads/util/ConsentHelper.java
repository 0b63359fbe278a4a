package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

/**
 * Stand-in for the com.nlbn.ads consent helper over Google UMP (neither is served by any registry).
 * No consent form can be reached here, so consent is never given: ads may not be requested, and
 * the gathered-consent callback runs as the library runs it after a failed consent request.
 */
public class ConsentHelper {
    private static ConsentHelper instance;

    public final ConsentInformation consentInformation = new ConsentInformation();

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper();
        }
        return instance;
    }

    public boolean isConsentGiven() {
        return consentInformation.canRequestAds();
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void obtainConsentAndShow(Activity activity, Runnable onConsentGathered) {
        activity.runOnUiThread(onConsentGathered);
    }
}
