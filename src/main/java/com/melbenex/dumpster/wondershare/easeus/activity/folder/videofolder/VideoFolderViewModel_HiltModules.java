/*
 * Holds Hilt's registration for VideoFolderViewModel: an abstract binding from the class to
 * ViewModel, and a key module that returns the class's fully qualified name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder;

import androidx.lifecycle.ViewModel;

public final class VideoFolderViewModel_HiltModules {
  private VideoFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder.VideoFolderViewModel";
    }
  }
}
