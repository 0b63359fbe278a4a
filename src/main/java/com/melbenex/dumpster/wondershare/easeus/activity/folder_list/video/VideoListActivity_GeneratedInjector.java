/*
 * Declares the one method that fills in a VideoListActivity's injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video;

public interface VideoListActivity_GeneratedInjector {
  void injectVideoListActivity(VideoListActivity videoListActivity);
}
