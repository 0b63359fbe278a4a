/*
 * Exposes the VideoScanningViewModel key string as a Provider. Both get and the static provide
 * read KeyModule.provide and fail on null through checkNotNull, and create hands out one shared
 * instance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = VideoScanningViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * INSTANCE is built lazily when create first touches this holder, and the JVM's class
   * initialization runs once even when callers race.
   */
  public static final class InstanceHolder {
    private static final VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VideoScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
