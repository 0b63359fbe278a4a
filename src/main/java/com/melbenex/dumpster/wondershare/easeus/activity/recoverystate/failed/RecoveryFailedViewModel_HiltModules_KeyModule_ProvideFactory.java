/*
 * Exposes the RecoveryFailedViewModel key string as a provider. Both get and the static provide
 * delegate to KeyModule.provide and null-check its result.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which works because the factory holds no state. The holder
    // class is only initialised when create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RecoveryFailedViewModel_HiltModules.KeyModule.provide();
    // Throws if the key is null, so callers never receive a null key.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveryFailedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
