package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;

/**
 * Stand-in for the Mintegral SDK's waterfall interstitial handler (not served): no ad is ever
 * loaded or shown.
 */
public class MBNewInterstitialHandler implements BaseExtraInterfaceForHandler {
    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
    }

    /**
     * Empty: no listener event follows; Mintegral loads an ad.
     */
    public void load() {
    }

    public void playVideoMute(int mute) {
    }

    public void show() {
    }
}
