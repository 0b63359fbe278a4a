/*
 * Supplies the StorageDetailViewModel key string through a Provider. get() and the static
 * provide() both read KeyModule.provide(), and create() returns one shared instance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = StorageDetailViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key with a NullPointerException.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * INSTANCE is created when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StorageDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
