/*
 * Supplies DeleteFilesProcessViewModel's key string through one shared factory instance. create
 * returns the instance held in InstanceHolder, and get and provide both return KeyModule's key
 * after checking that it is not null.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = DeleteFilesProcessViewModel_HiltModules.KeyModule.provide();
    // A null key would raise a NullPointerException here, so callers never receive null.
    Preconditions.checkNotNull(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeleteFilesProcessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
