/*
 * Declares the one method that fills in a PhotoListActivity's injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo;

public interface PhotoListActivity_GeneratedInjector {
  void injectPhotoListActivity(PhotoListActivity photoListActivity);
}
