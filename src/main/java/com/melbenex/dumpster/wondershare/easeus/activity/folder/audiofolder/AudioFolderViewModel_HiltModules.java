/*
 * Ties AudioFolderViewModel into dependency injection with a string key naming the view model and
 * an abstract binding that exposes it as a ViewModel; private constructors keep both from being
 * instantiated.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder;

import androidx.lifecycle.ViewModel;

public final class AudioFolderViewModel_HiltModules {
  private AudioFolderViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder.AudioFolderViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioFolderViewModel viewModel);
  }
}
