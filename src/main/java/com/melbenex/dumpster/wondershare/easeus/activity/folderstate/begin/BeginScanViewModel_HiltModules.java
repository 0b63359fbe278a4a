/*
 * Pairs a binding that exposes BeginScanViewModel as a ViewModel with a key provider that returns
 * its fully qualified class name, which Hilt uses to find it in the view model map.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin;

import androidx.lifecycle.ViewModel;

public final class BeginScanViewModel_HiltModules {
  private BeginScanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BeginScanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin.BeginScanViewModel";
    }
  }
}
