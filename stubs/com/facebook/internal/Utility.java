package com.facebook.internal;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashSet;

/**
 * Stand-in for the Facebook SDK's Utility (not served here): a JSON array's strings as a set, or
 * null when the array cannot be read; a task run off the main thread.
 */
public final class Utility {
    private Utility() {
    }

    public static HashSet<String> convertJSONArrayToHashSet(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        HashSet<String> result = new HashSet<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                result.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            return null;
        }
        return result;
    }

    /**
     * Starts a fresh thread on each call, whereas the SDK uses its shared executor.
     */
    public static void runOnNonUiThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
