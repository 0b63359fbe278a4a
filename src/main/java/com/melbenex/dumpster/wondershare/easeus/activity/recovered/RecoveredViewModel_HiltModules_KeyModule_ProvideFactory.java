/*
 * Exposes the RecoveredViewModel key string through Provider. get() and the static provide() both
 * read KeyModule.provide() and reject null with Preconditions.checkNotNull.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoveredViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no state to hold, the factory hands every caller the one instance that InstanceHolder
    // creates when it is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RecoveredViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final RecoveredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
