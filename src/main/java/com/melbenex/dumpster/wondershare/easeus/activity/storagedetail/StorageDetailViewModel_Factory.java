/*
 * Builds StorageDetailViewModel instances for the injection graph. create() wraps the two
 * providers. Each get() pulls an Application and a MediaScanRepository from them, casts both, and
 * passes them to newInstance. newInstance constructs a fresh view model on every call.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository;

import javax.inject.Provider;

public final class StorageDetailViewModel_Factory implements Provider {
  /**
   * Raw Provider, so the value is cast in get(); a provider of the wrong type fails there with
   * ClassCastException.
   */
  private final Provider applicationProvider;

  private final Provider mediaScanRepositoryProvider;

  public StorageDetailViewModel_Factory(Provider applicationProvider,
      Provider mediaScanRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
  }

  @Override
  public StorageDetailViewModel get() {
    return newInstance((Application) applicationProvider.get(),
        (MediaScanRepository) mediaScanRepositoryProvider.get());
  }

  public static StorageDetailViewModel_Factory create(Provider applicationProvider,
      Provider mediaScanRepositoryProvider) {
    return new StorageDetailViewModel_Factory(applicationProvider, mediaScanRepositoryProvider);
  }

  public static StorageDetailViewModel newInstance(Application application,
      MediaScanRepository mediaScanRepository) {
    return new StorageDetailViewModel(application, mediaScanRepository);
  }
}
