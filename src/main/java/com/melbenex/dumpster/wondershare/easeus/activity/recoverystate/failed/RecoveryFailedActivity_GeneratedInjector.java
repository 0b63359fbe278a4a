/*
 * Declares the hook a generated component implements to inject a RecoveryFailedActivity's
 * dependencies.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed;

public interface RecoveryFailedActivity_GeneratedInjector {
  void injectRecoveryFailedActivity(RecoveryFailedActivity recoveryFailedActivity);
}
