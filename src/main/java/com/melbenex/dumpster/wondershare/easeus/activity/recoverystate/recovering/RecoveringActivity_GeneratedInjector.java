/*
 * Declares the one call that Hilt_RecoveringActivity.inject() uses to fill RecoveringActivity's
 * injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering;

public interface RecoveringActivity_GeneratedInjector {
    void injectRecoveringActivity(RecoveringActivity recoveringActivity);
}
