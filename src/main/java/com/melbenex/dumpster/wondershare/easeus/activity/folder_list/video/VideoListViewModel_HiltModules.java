/*
 * Groups two holders for VideoListViewModel: one that binds it as a ViewModel, and one that
 * returns the string key naming it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video;

import androidx.lifecycle.ViewModel;

public final class VideoListViewModel_HiltModules {
  private VideoListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListViewModel";
    }
  }
}
