/*
 * Groups the binding module and the key module for RecoveredPhotoViewModel. Private constructors
 * stop the outer class and both nested modules from being instantiated.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo;

import androidx.lifecycle.ViewModel;

public final class RecoveredPhotoViewModel_HiltModules {
  private RecoveredPhotoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoveredPhotoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is exactly the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel";
    }
  }
}
