/*
 * Loads and shows a Mintegral interstitial for Google Mobile Ads mediation, using either a
 * bid-response load or a plain waterfall load. loadAd() reads and validates the server parameters,
 * builds the matching Mintegral handler, registers this adapter as its listener and starts the
 * load. showAd() later casts the same field back to that handler type to apply the mute setting
 * and show the ad. Because adFormat is final, both methods take the same branch, so the cast in
 * showAd() matches the handler that loadAd() created.
 */
package app.ads.mintegral;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.ads.mediation.mintegral.MintegralUtils;
import com.google.ads.mediation.mintegral.mediation.MintegralInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class MintegralInterstitialAdapter extends MintegralInterstitialAd {
    /**
     * Assigned only in loadAd(), and only after validation passes. It holds a bidding handler when
     * adFormat is 0 and a waterfall handler otherwise, and showAd() relies on that pairing for its
     * casts.
     */
    public BaseExtraInterfaceForHandler interstitialHandler;

    // 0 loads through bidding, any other value loads the waterfall ad
    public final int adFormat;

    public MintegralInterstitialAdapter(
            MediationInterstitialAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback,
            int adFormat) {
        super(adConfiguration, callback);

        this.adFormat = adFormat;
    }

    public final void loadAd() {
        switch (adFormat) {
            case 0: {
                String appId = adConfiguration.getServerParameters().getString("ad_unit_id");
                String unitId = adConfiguration.getServerParameters().getString("placement_id");
                String bid = adConfiguration.getBidResponse();

                // The bid response is checked along with the ids, so a missing bid also fails
                // here. On failure the callback receives the error and no handler is built.
                AdError error = MintegralUtils.validateMintegralAdLoadParams(appId, unitId, bid);
                if (error != null) {
                    adLoadCallback.onFailure(error);
                } else {
                    // The value read from placement_id goes in as the second constructor argument
                    // and the value from ad_unit_id as the third; the waterfall branch does the
                    // same. The listener is set to this before loadFromBid, so load results reach
                    // this adapter.
                    interstitialHandler = new MBBidNewInterstitialHandler(adConfiguration.getContext(), unitId, appId);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("watermark", adConfiguration.getWatermark());
                        ((MBBidNewInterstitialHandler) interstitialHandler).setExtraInfo(jsonObject);
                    } catch (JSONException e) {
                        // A JSONException only logs a warning, and the load still goes ahead
                        // without the extra info.
                        Log.w(MintegralMediationAdapter.TAG,
                                "Failed to apply watermark to Mintegral bidding interstitial ad.",
                                e);
                    }
                    ((MBBidNewInterstitialHandler) interstitialHandler).setInterstitialVideoListener(this);
                    ((MBBidNewInterstitialHandler) interstitialHandler).loadFromBid(bid);
                }
                // Without this break, control would fall into the waterfall branch, which would
                // build a second handler and overwrite the field.
                break;
            }

            default: {
                String appId = adConfiguration.getServerParameters().getString("ad_unit_id");
                String unitId = adConfiguration.getServerParameters().getString("placement_id");

                // The waterfall check takes no bid response, and the load below is started with
                // load() instead of a bid.
                AdError error = MintegralUtils.validateMintegralAdLoadParams(appId, unitId);
                if (error != null) {
                    adLoadCallback.onFailure(error);
                } else {
                    interstitialHandler =
                            new MBNewInterstitialHandler(adConfiguration.getContext(), unitId, appId);
                    ((MBNewInterstitialHandler) interstitialHandler).setInterstitialVideoListener(this);
                    ((MBNewInterstitialHandler) interstitialHandler).load();
                }
            }
        }
    }

    @Override
    public final void showAd(Context context) {
        switch (adFormat) {
            case 0: {
                // A missing mute_audio extra reads as false and gives playVideoMute(2); true gives
                // 1.
                boolean mute = adConfiguration.getMediationExtras().getBoolean("mute_audio");
                ((MBBidNewInterstitialHandler) interstitialHandler).playVideoMute(mute ? 1 : 2);
                ((MBBidNewInterstitialHandler) interstitialHandler).showFromBid();
                break;
            }

            // Any non-zero adFormat shows through the waterfall handler built in loadAd()'s
            // default branch.
            default: {
                boolean mute = adConfiguration.getMediationExtras().getBoolean("mute_audio");
                ((MBNewInterstitialHandler) interstitialHandler).playVideoMute(mute ? 1 : 2);
                ((MBNewInterstitialHandler) interstitialHandler).show();
            }
        }
    }
}
