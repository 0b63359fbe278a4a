/*
 * Registers VideoScanningViewModel with Hilt through an abstract binding to ViewModel and a key
 * module that returns the class's fully qualified name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning;

import androidx.lifecycle.ViewModel;

public final class VideoScanningViewModel_HiltModules {
  private VideoScanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoScanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning.VideoScanningViewModel";
    }
  }
}
