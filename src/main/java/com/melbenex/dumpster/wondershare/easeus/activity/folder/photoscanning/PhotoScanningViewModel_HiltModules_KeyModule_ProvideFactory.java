/*
 * Exposes PhotoScanningViewModel's key as a Provider. create() returns a single shared instance
 * held by InstanceHolder. get() delegates to the static provide(), which returns KeyModule's key
 * after a null check.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = PhotoScanningViewModel_HiltModules.KeyModule.provide();
    // Throws a NullPointerException if KeyModule.provide() returns null.
    Preconditions.checkNotNull(key);
    return key;
  }

  // The JVM creates INSTANCE on the first use of this class, which is the first create() call, and
  // does so thread-safely.
  public static final class InstanceHolder {
    private static final PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoScanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
