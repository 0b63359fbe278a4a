/*
 * Supplies the DocumentListViewModel key string through a single shared Provider instance that
 * holds no state.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DocumentListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. The holder class is loaded, and so builds that
    // instance, only the first time it is used.
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = DocumentListViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the key method ever returns null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DocumentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DocumentListViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
