/*
 * Groups two holders for DocumentListViewModel: one that binds it as a ViewModel, and one that
 * supplies the string key naming it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document;

import androidx.lifecycle.ViewModel;

public final class DocumentListViewModel_HiltModules {
  private DocumentListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListViewModel";
    }
  }
}
