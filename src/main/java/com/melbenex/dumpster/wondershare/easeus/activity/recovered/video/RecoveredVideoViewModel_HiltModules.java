/*
 * Groups the binding module and the key module for RecoveredVideoViewModel. Private constructors
 * stop the outer class and both nested modules from being instantiated.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video;

import androidx.lifecycle.ViewModel;

public final class RecoveredVideoViewModel_HiltModules {
  private RecoveredVideoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveredVideoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is exactly the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel";
    }
  }
}
