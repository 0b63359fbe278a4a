/*
 * Supplies the AudioFolderViewModel key through a shared Provider of String. create() hands out
 * the one instance held by InstanceHolder, and get() defers to the static provide(), which reads
 * the key from KeyModule and checks it for null before returning it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AudioFolderViewModel_HiltModules.KeyModule.provide();
    // KeyModule returns a string literal, so this null check cannot fail as the code stands.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioFolderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
