/*
 * Supplies the PhotoListViewModel key string through one shared Provider instance that holds no
 * state.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PhotoListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is built lazily when the holder class is first
    // loaded.
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = PhotoListViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key method returns null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PhotoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static PhotoListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
