/*
 * Provides the VideoDetailViewModel key string. get() and the static provide() both read
 * KeyModule.provide(), and create() hands back a single shared instance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = VideoDetailViewModel_HiltModules.KeyModule.provide();
    // A null key is rejected here with a NullPointerException.
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * INSTANCE is built when create() first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
