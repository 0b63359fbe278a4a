/*
 * Groups two holders for PhotoListViewModel: one that binds it as a ViewModel, and one that
 * returns the string key naming it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo;

import androidx.lifecycle.ViewModel;

public final class PhotoListViewModel_HiltModules {
  private PhotoListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PhotoListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListViewModel";
    }
  }
}
