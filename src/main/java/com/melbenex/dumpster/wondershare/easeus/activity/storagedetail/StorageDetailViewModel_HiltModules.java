/*
 * Registers StorageDetailViewModel with the injection graph: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies its fully qualified class name as the lookup key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail;

import androidx.lifecycle.ViewModel;

public final class StorageDetailViewModel_HiltModules {
  private StorageDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StorageDetailViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.melbenex.dumpster.wondershare.easeus.activity.storagedetail.StorageDetailViewModel";
    }
  }
}
