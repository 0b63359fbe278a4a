/*
 * Declares the single call that fills RecoveredActivity's injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

public interface RecoveredActivity_GeneratedInjector {
  void injectRecoveredActivity(RecoveredActivity recoveredActivity);
}
