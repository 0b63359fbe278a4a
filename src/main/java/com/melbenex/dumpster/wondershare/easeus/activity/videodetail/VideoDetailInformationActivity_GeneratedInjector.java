/*
 * Declares the one call that injects members into a VideoDetailInformationActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail;

public interface VideoDetailInformationActivity_GeneratedInjector {
  void injectVideoDetailInformationActivity(VideoDetailInformationActivity videoDetailInformationActivity);
}
