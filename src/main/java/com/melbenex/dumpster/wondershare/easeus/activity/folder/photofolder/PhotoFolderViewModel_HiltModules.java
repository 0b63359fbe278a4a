/*
 * Holds two Hilt modules for PhotoFolderViewModel. BindsModule binds it to the ViewModel type, and
 * KeyModule returns its registration key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder;

import androidx.lifecycle.ViewModel;

public final class PhotoFolderViewModel_HiltModules {
  private PhotoFolderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoFolderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is a literal copy of the fully qualified class name, so it does not follow the
      // class if it is renamed.
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder.PhotoFolderViewModel";
    }
  }
}
