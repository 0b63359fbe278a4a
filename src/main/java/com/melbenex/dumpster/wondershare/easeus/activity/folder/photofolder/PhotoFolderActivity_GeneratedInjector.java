/*
 * The activity component is cast to this type to inject PhotoFolderActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder;

public interface PhotoFolderActivity_GeneratedInjector {
  void injectPhotoFolderActivity(PhotoFolderActivity photoFolderActivity);
}
