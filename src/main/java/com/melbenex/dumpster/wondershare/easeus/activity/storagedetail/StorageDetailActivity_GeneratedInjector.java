/*
 * Declares the single call that injects members into a StorageDetailActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail;

public interface StorageDetailActivity_GeneratedInjector {
  void injectStorageDetailActivity(StorageDetailActivity storageDetailActivity);
}
