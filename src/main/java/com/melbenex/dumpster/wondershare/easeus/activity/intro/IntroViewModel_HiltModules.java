/*
 * Holds IntroViewModel's two modules: BindsModule exposes it as a ViewModel, and KeyModule returns
 * its fully qualified class name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(IntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal spells out IntroViewModel's package and class name and must change if the
      // class moves.
      return "com.melbenex.dumpster.wondershare.easeus.activity.intro.IntroViewModel";
    }
  }
}
