package com.nlbn.ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the com.nlbn.ads banner view (not served by any registry). No banner ever loads:
 * loadAd() ends as a failed load does, hiding the loading placeholder.
 */
public class BaseAdView extends FrameLayout {
    private final ViewGroup shimmerContainer;

    BaseAdView(Activity activity, ViewGroup shimmerContainer) {
        super(activity);
        this.shimmerContainer = shimmerContainer;
    }

    public void loadAd() {
        if (shimmerContainer != null) {
            shimmerContainer.setVisibility(View.GONE);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static BaseAdView getAdView(Activity activity, String adUnitId, BannerPlugin.BannerType type,
                int refreshRateSec, int cbFetchIntervalSec, ViewGroup shimmerContainer) {
            return new BaseAdView(activity, shimmerContainer);
        }
    }
}
