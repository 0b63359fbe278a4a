/*
 * Holds LanguageViewModel's two modules: BindsModule exposes it as a ViewModel, and KeyModule
 * returns its fully qualified class name as a key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_HiltModules {
  private LanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal spells out LanguageViewModel's package and class name and must change if the
      // class moves.
      return "com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageViewModel";
    }
  }
}
