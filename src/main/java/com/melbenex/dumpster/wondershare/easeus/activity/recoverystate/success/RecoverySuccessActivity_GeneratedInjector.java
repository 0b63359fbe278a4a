/*
 * Declares the one call that Hilt_RecoverySuccessActivity.inject() uses to fill
 * RecoverySuccessActivity's injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success;

public interface RecoverySuccessActivity_GeneratedInjector {
    void injectRecoverySuccessActivity(RecoverySuccessActivity recoverySuccessActivity);
}
