/*
 * Registers VideoDetailViewModel with the injection graph: BindsModule exposes it as a ViewModel,
 * and KeyModule returns its fully qualified class name as the lookup key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail;

import androidx.lifecycle.ViewModel;

public final class VideoDetailViewModel_HiltModules {
  private VideoDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoDetailViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.videodetail.VideoDetailViewModel";
    }
  }
}
