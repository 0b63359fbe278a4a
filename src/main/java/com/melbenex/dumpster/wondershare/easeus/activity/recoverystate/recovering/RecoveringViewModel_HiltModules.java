/*
 * Holds the Hilt modules for RecoveringViewModel: KeyModule supplies its map key, and BindsModule
 * exposes it as a ViewModel.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering;

import androidx.lifecycle.ViewModel;

public final class RecoveringViewModel_HiltModules {
  private RecoveringViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering.RecoveringViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveringViewModel vm);
  }
}
