/*
 * Declares the hook a generated component implements to inject a RecoveredVideoFragment's
 * dependencies.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video;

public interface RecoveredVideoFragment_GeneratedInjector {
  void injectRecoveredVideoFragment(RecoveredVideoFragment recoveredVideoFragment);
}
