package com.mbridge.msdk.newinterstitial.out;

/**
 * Stand-in for the Mintegral SDK's interstitial listener (not served): no ad loads, so none of its
 * events is ever sent.
 */
public interface NewInterstitialListener {
}
