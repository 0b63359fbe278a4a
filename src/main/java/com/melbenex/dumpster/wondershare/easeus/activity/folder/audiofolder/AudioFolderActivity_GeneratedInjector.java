/*
 * Declares the one method through which the activity component fills in an AudioFolderActivity's
 * injected members.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder;

public interface AudioFolderActivity_GeneratedInjector {
  void injectAudioFolderActivity(AudioFolderActivity audioFolderActivity);
}
