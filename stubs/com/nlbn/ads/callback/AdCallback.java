package com.nlbn.ads.callback;

/**
 * Stand-in for the com.nlbn.ads interstitial callback (not served by any registry).
 */
public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }
}
