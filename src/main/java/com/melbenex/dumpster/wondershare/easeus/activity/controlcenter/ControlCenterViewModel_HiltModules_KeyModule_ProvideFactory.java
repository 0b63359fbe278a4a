/*
 * Supplies ControlCenterViewModel's key string through one shared factory instance. create returns
 * the instance held in InstanceHolder, and get and provide both return KeyModule's key after
 * checking that it is not null.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = ControlCenterViewModel_HiltModules.KeyModule.provide();
    // A null key would raise a NullPointerException here, so callers never receive null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
