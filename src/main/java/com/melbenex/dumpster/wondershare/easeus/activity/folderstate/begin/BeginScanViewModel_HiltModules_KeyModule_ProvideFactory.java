/*
 * Exposes the BeginScanViewModel key string as a Provider. create() always returns one shared
 * instance, which the nested holder class builds lazily on its first access.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BeginScanViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static BeginScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = BeginScanViewModel_HiltModules.KeyModule.provide();
    // Rejects a null key with a NullPointerException before it can reach the view model map.
    Preconditions.checkNotNull(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final BeginScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeginScanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
