/*
 * Exposes the PhotoDetailViewModel key string through Provider. Both get() and the static
 * provide() read KeyModule.provide() and reject null with Preconditions.checkNotNull.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.photodetail;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the one instance that InstanceHolder
    // creates when it is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PhotoDetailViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
