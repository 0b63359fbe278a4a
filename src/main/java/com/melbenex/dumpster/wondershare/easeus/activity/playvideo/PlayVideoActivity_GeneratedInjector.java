/*
 * Declares the single call that fills PlayVideoActivity's injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.playvideo;

public interface PlayVideoActivity_GeneratedInjector {
  void injectPlayVideoActivity(PlayVideoActivity playVideoActivity);
}
