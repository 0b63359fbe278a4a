package com.facebook.internal;

import org.json.JSONArray;

/**
 * Stand-in for the Facebook SDK's fetched app settings (not served here): the two parameter
 * lists the app reads.
 */
public final class FetchedAppSettings {
    private final JSONArray redactedEvents;
    private final JSONArray sensitiveParams;

    public FetchedAppSettings(JSONArray redactedEvents, JSONArray sensitiveParams) {
        this.redactedEvents = redactedEvents;
        this.sensitiveParams = sensitiveParams;
    }

    public JSONArray getRedactedEvents() {
        return redactedEvents;
    }

    public JSONArray getSensitiveParams() {
        return sensitiveParams;
    }
}
