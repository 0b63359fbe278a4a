package com.facebook.internal.instrument.crashshield;

/**
 * Stand-in for the Facebook SDK's crash shield (not served here): no object is ever marked as
 * crashing, and a caught throwable is dropped.
 */
public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable e, Object o) {
    }
}
