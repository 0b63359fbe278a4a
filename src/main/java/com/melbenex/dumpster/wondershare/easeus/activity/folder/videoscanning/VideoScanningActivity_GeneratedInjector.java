/*
 * The activity component implements this so inject can populate a VideoScanningActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning;

public interface VideoScanningActivity_GeneratedInjector {
  void injectVideoScanningActivity(VideoScanningActivity videoScanningActivity);
}
