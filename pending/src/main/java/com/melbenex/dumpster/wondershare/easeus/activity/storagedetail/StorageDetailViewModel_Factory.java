package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository;

import tg.a_2;

/**
 * Builds a fresh StorageDetailViewModel on every get(). The providers are read at that moment, not
 * when the factory is created.
 */
public final class StorageDetailViewModel_Factory implements a_2 {
  private final a_2 applicationProvider;

  private final a_2 mediaScanRepositoryProvider;

  public StorageDetailViewModel_Factory(a_2 applicationProvider,
      a_2 mediaScanRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
  }

  @Override
  public StorageDetailViewModel get() {
    // The casts assume the first provider yields an Application and the second a
    // MediaScanRepository. Swapped providers fail here with ClassCastException.
    return newInstance((Application) applicationProvider.get(),
        (MediaScanRepository) mediaScanRepositoryProvider.get());
  }

  public static StorageDetailViewModel_Factory create(a_2 applicationProvider,
      a_2 mediaScanRepositoryProvider) {
    return new StorageDetailViewModel_Factory(applicationProvider, mediaScanRepositoryProvider);
  }

  /**
   * Constructs directly from ready values and skips the providers.
   */
  public static StorageDetailViewModel newInstance(Application application,
      MediaScanRepository mediaScanRepository) {
    return new StorageDetailViewModel(application, mediaScanRepository);
  }
}
