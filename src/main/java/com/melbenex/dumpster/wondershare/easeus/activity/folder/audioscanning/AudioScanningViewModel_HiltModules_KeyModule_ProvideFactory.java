/*
 * Exposes the AudioScanningViewModel key as a Provider of String. create() returns the single
 * instance built when InstanceHolder is first loaded, and get() defers to the static provide(),
 * which reads the key from KeyModule and null-checks it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = AudioScanningViewModel_HiltModules.KeyModule.provide();
    // This throws NullPointerException on a null key, but the literal returned by KeyModule makes
    // that unreachable.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AudioScanningViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
