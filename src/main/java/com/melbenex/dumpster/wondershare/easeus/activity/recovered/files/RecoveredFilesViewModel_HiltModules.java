/*
 * Groups the binding module and the key module for RecoveredFilesViewModel. The outer class and
 * both nested modules have private constructors, so none of them can be instantiated.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files;

import androidx.lifecycle.ViewModel;

public final class RecoveredFilesViewModel_HiltModules {
  private RecoveredFilesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveredFilesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is exactly the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesViewModel";
    }
  }
}
