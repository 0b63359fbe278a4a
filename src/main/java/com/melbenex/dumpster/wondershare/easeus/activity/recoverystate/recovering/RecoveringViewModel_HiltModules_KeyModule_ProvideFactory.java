/*
 * Provider for the RecoveringViewModel key. get() and the static provide() both return KeyModule's
 * string after a null check, and create() returns one shared instance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RecoveringViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = RecoveringViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key is null; the constant string returned above means it
    // never is.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    private static final RecoveringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveringViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RecoveringViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
