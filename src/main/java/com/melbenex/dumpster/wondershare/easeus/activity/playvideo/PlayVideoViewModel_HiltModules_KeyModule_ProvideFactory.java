/*
 * Exposes the PlayVideoViewModel key string through Provider. get() and the static provide() both
 * read KeyModule.provide() and reject null with Preconditions.checkNotNull.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.playvideo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every caller gets the single instance that InstanceHolder
    // creates when it loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PlayVideoViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
