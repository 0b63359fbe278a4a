/*
 * Groups the binding module and the key module for RecoveryFailedViewModel. Private constructors
 * keep the outer class and both nested modules from being instantiated.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed;

import androidx.lifecycle.ViewModel;

public final class RecoveryFailedViewModel_HiltModules {
  private RecoveryFailedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveryFailedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is exactly the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed.RecoveryFailedViewModel";
    }
  }
}
