package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings (firebase-config is not served).
 */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        private long fetchTimeoutInSeconds;
        private long minimumFetchIntervalInSeconds;

        public Builder setFetchTimeoutInSeconds(long seconds) {
            fetchTimeoutInSeconds = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            // Drops the builder's values here; Firebase's settings keep them.
            return new FirebaseRemoteConfigSettings();
        }
    }
}
