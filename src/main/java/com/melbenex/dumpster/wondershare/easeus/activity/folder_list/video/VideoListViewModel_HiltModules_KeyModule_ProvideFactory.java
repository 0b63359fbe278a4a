/*
 * Supplies the VideoListViewModel key string through a single shared Provider instance that holds
 * no state.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class VideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which the holder class creates only when it is first
    // loaded.
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = VideoListViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key method ever yields null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final VideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static VideoListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
