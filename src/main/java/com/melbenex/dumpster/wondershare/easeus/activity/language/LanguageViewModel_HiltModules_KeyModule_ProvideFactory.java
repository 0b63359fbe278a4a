/*
 * Turns KeyModule.provide into a stateless Provider of LanguageViewModel's key string. create()
 * hands out one shared instance, and get() delegates to the static provide().
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same INSTANCE, because the factory holds no fields.
    return InstanceHolder.getInstance();
  }

  // Passes the key through Preconditions.checkNotNullFromProvides before returning it; KeyModule.provide is the only source.
  public static String provide() {
    String key = LanguageViewModel_HiltModules.KeyModule.provide();
    // A null key would throw NullPointerException here. KeyModule returns a string literal, so the
    // check passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on first access, and the JVM runs that initialization once
     * even when threads race.
     */
    private static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
