package com.applovin.impl.sdk.nativeAd;

/**
 * Stand-in for an AppLovin SDK internal task under its shrunk name (the SDK is not served): no ad
 * SDK runs here, so running it does nothing.
 */
public final class e_2 implements Runnable {
    public e_2(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
