package com.nlbn.ads.banner;

/**
 * Stand-in for the com.nlbn.ads banner plug-in's types (not served by any registry).
 */
public final class BannerPlugin {
    private BannerPlugin() {
    }

    public enum BannerType {
        Standard, Adaptive, CollapsibleTop, CollapsibleBottom
    }
}
