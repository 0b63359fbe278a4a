package com.facebook.internal;

/**
 * Stand-in for the Facebook SDK's app-settings manager (not served here): nothing is fetched from
 * the server, so there are never settings for an application.
 */
public final class FetchedAppSettingsManager {
    private FetchedAppSettingsManager() {
    }

    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
