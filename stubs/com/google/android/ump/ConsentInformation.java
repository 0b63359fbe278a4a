package com.google.android.ump;

/**
 * Stand-in for Google UMP's consent state (not served by any registry): no consent is stored.
 */
public class ConsentInformation {
    public boolean canRequestAds() {
        // Always false here; UMP answers from the stored consent.
        return false;
    }

    public void reset() {
    }
}
