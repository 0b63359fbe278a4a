package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;

import org.json.JSONObject;

/**
 * Stand-in for the Mintegral SDK's bidding interstitial handler (not served): no ad is ever
 * loaded or shown.
 */
public class MBBidNewInterstitialHandler implements BaseExtraInterfaceForHandler {
    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
    }

    public void setExtraInfo(JSONObject extraInfo) {
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
    }

    /**
     * Empty: no listener event follows; Mintegral loads the bid's ad.
     */
    public void loadFromBid(String bidToken) {
    }

    public void playVideoMute(int mute) {
    }

    public void showFromBid() {
    }
}
