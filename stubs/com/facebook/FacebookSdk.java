package com.facebook;

/**
 * Stand-in for the Facebook SDK's entry point (not served here): the SDK is never initialised, so
 * no application id is set.
 */
public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static String getApplicationId() {
        return null;
    }
}
