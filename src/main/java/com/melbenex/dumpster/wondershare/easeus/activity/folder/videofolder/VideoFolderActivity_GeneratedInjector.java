/*
 * The activity component implements this so inject can fill a VideoFolderActivity's fields.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder;

public interface VideoFolderActivity_GeneratedInjector {
  void injectVideoFolderActivity(VideoFolderActivity videoFolderActivity);
}
