/*
 * Entry point through which the activity component fills a ScanCompleteActivity's injected fields.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.complete;

public interface ScanCompleteActivity_GeneratedInjector {
  void injectScanCompleteActivity(ScanCompleteActivity unsafeCastToScanCompleteActivity);
}
