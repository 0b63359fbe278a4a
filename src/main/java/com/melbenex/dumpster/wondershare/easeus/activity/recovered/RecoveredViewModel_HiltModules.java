/*
 * Holds two modules for RecoveredViewModel. BindsModule declares the ViewModel binding, and
 * KeyModule returns the class's fully qualified name as its string key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import androidx.lifecycle.ViewModel;

public final class RecoveredViewModel_HiltModules {
  private RecoveredViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveredViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.recovered.RecoveredViewModel";
    }
  }
}
