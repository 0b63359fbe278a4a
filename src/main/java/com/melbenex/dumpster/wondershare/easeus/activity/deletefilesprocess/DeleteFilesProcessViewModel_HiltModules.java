/*
 * Holds the key string and the abstract binding that let DeleteFilesProcessViewModel be looked up
 * as a ViewModel. The private constructors keep the outer class, KeyModule and BindsModule from
 * being instantiated.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess;

import androidx.lifecycle.ViewModel;

public final class DeleteFilesProcessViewModel_HiltModules {
  private DeleteFilesProcessViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess.DeleteFilesProcessViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        DeleteFilesProcessViewModel vm);
  }
}
