/*
 * The activity component is cast to this type to inject PhotoScanningActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning;

public interface PhotoScanningActivity_GeneratedInjector {
  void injectPhotoScanningActivity(PhotoScanningActivity photoScanningActivity);
}
