/*
 * Supplies the DocumentFolderViewModel key through a shared Provider of String. Both get() and the
 * static provide() read the key from KeyModule and reject null before returning it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DocumentFolderViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * This is built when InstanceHolder is first initialised, which the JVM does once, so every
     * create() call returns this same object.
     */
    private static final DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DocumentFolderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
