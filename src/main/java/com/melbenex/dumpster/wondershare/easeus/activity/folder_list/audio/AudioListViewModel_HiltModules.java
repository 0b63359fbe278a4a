/*
 * Holds Hilt's registration for AudioListViewModel: an abstract binding of the class to ViewModel,
 * and a key module that returns its fully qualified name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio;

import androidx.lifecycle.ViewModel;

public final class AudioListViewModel_HiltModules {
  private AudioListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio.AudioListViewModel";
    }
  }
}
