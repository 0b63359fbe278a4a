/*
 * Holds MainViewModel's two modules: BindsModule exposes it as a ViewModel, and KeyModule returns
 * its fully qualified class name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.main;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal spells out MainViewModel's package and class name and must change if the
      // class moves.
      return "com.melbenex.dumpster.wondershare.easeus.activity.main.MainViewModel";
    }
  }
}
