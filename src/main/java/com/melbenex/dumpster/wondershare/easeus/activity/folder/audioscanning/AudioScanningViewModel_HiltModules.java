/*
 * Pairs a key string, the fully qualified name of AudioScanningViewModel, with an abstract binding
 * that exposes that view model as a ViewModel. Private constructors prevent instances of either
 * nested class.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning;

import androidx.lifecycle.ViewModel;

public final class AudioScanningViewModel_HiltModules {
  private AudioScanningViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning.AudioScanningViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AudioScanningViewModel viewModel);
  }
}
