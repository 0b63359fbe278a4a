/*
 * Holds two Hilt modules for DocumentScanningViewModel. BindsModule maps the concrete class to the
 * ViewModel type, and KeyModule supplies the string key it is registered under.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning;

import androidx.lifecycle.ViewModel;

public final class DocumentScanningViewModel_HiltModules {
  private DocumentScanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentScanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the class's fully qualified name written as a literal, so moving or renaming
      // the class leaves this string unchanged.
      return "com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning.DocumentScanningViewModel";
    }
  }
}
