/*
 * Provides the AudioListViewModel key string. get and provide both fetch it from KeyModule and
 * reject null through checkNotNull, and create always returns the one instance held in
 * InstanceHolder.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AudioListViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  /**
   * The JVM initializes this holder once, on the first call to create.
   */
  public static final class InstanceHolder {
    private static final AudioListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
