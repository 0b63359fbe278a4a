/*
 * The activity component implements this so inject can fill an AudioListActivity's fields.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio;

public interface AudioListActivity_GeneratedInjector {
  void injectAudioListActivity(AudioListActivity audioListActivity);
}
