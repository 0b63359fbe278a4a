/*
 * Exposes the RecoveredPhotoViewModel key string as a provider. Both get and the static provide
 * delegate to KeyModule.provide and null-check its result.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RecoveredPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveredPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which works because the factory holds no state. The holder
    // class is only initialised when create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RecoveredPhotoViewModel_HiltModules.KeyModule.provide();
    // Fails at this point instead of passing a null key on to the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final RecoveredPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveredPhotoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
