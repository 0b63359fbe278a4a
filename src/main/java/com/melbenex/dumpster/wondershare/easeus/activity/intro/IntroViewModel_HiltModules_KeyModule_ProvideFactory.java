/*
 * Turns KeyModule.provide into a stateless Provider of IntroViewModel's key string. create() hands
 * out one shared instance, and get() delegates to the static provide().
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static IntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same INSTANCE, because the factory holds no fields.
    return InstanceHolder.getInstance();
  }

  // The key goes through Preconditions.checkNotNullFromProvides before it is returned; KeyModule.provide is its only source.
  public static String provide() {
    String key = IntroViewModel_HiltModules.KeyModule.provide();
    // A null key would throw NullPointerException here. KeyModule returns a string literal, so the
    // check passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * InstanceHolder is initialized on first access, and the JVM runs that initialization once
     * even under concurrent calls.
     */
    private static final IntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static IntroViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
