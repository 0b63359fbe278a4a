/*
 * Holds the key string and the abstract binding that let ControlCenterViewModel be looked up as a
 * ViewModel. The private constructors keep the outer class, KeyModule and BindsModule from being
 * instantiated.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

import androidx.lifecycle.ViewModel;

public final class ControlCenterViewModel_HiltModules {
  private ControlCenterViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.controlcenter.ControlCenterViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ControlCenterViewModel vm);
  }
}
