/*
 * Wraps HomeViewModel's key string in a Provider; create() always returns a single instance that
 * the nested holder class builds on first access.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home;

import dagger.internal.Preconditions;

public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = HomeViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if the key provider ever returned null, instead of letting
    // null reach the view model map.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
