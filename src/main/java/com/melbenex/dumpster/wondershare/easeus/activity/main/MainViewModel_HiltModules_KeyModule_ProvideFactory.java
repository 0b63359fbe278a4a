/*
 * Turns KeyModule.provide into a stateless Provider of MainViewModel's key string. create() hands
 * out one shared instance, and get() delegates to the static provide().
 */
package com.melbenex.dumpster.wondershare.easeus.activity.main;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same INSTANCE, because the factory holds no fields.
    return InstanceHolder.getInstance();
  }

  // The key passes through Preconditions.checkNotNull before return; KeyModule.provide is its only source.
  public static String provide() {
    String key = MainViewModel_HiltModules.KeyModule.provide();
    // A null key would throw NullPointerException here. KeyModule returns a string literal, so the
    // check passes.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on first access, and the JVM runs that initialization once
     * even under concurrent calls.
     */
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
