/*
 * Declares the single call that fills PhotoDetailActivity's injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.photodetail;

public interface PhotoDetailActivity_GeneratedInjector {
  void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity);
}
