/*
 * Entry point the activity component implements to fill a BeginScanActivity's injected fields.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin;

public interface BeginScanActivity_GeneratedInjector {
  void injectBeginScanActivity(BeginScanActivity unsafeCastToBeginScanActivity);
}
