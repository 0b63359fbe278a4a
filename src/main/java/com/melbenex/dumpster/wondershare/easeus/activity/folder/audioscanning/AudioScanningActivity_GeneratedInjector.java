/*
 * Declares the one method through which the activity component fills in an AudioScanningActivity's
 * injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning;

public interface AudioScanningActivity_GeneratedInjector {
  void injectAudioScanningActivity(AudioScanningActivity audioScanningActivity);
}
