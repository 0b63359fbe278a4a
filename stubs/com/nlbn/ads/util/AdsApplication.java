package com.nlbn.ads.util;

import android.app.Application;

/**
 * Stand-in for the com.nlbn.ads wrapper's base Application (not served by any registry).
 * The real one starts the ad SDKs; here there is nothing to start.
 */
public class AdsApplication extends Application {
}
