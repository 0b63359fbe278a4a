/*
 * Declares the hook a generated component implements to inject a RecoveredFilesFragment's
 * dependencies.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files;

public interface RecoveredFilesFragment_GeneratedInjector {
  void injectRecoveredFilesFragment(RecoveredFilesFragment recoveredFilesFragment);
}
