/*
 * Declares the one call that Hilt_SplashActivity.inject() uses to fill SplashActivity's injected
 * members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
