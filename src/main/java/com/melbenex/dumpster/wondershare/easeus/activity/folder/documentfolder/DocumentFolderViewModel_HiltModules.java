/*
 * Ties DocumentFolderViewModel into dependency injection. KeyModule's literal equals
 * DocumentFolderViewModel.class.getName() as long as the class stays in this package, and
 * BindsModule exposes the view model as a ViewModel.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder;

import androidx.lifecycle.ViewModel;

public final class DocumentFolderViewModel_HiltModules {
  private DocumentFolderViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder.DocumentFolderViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentFolderViewModel viewModel);
  }
}
