/*
 * Declares the hook a generated component implements to inject a RecoveredPhotoFragment's
 * dependencies.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo;

public interface RecoveredPhotoFragment_GeneratedInjector {
  void injectRecoveredPhotoFragment(RecoveredPhotoFragment recoveredPhotoFragment);
}
