/*
 * Builds PhotoDetailViewModel from two providers. get() asks both providers for fresh values on
 * every call and passes them to newInstance. create() only wraps the providers, and newInstance
 * builds straight from values already in hand.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.photodetail;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class PhotoDetailViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider recoveredRepositoryProvider;

  public PhotoDetailViewModel_Factory(Provider applicationProvider,
      Provider recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public PhotoDetailViewModel get() {
    // The casts require applicationProvider to yield an Application and
    // recoveredRepositoryProvider a RecoveredRepository. A provider of any other type fails here
    // with a ClassCastException.
    return newInstance((Application) applicationProvider.get(),
        (RecoveredRepository) recoveredRepositoryProvider.get());
  }

  public static PhotoDetailViewModel_Factory create(Provider applicationProvider,
      Provider recoveredRepositoryProvider) {
    return new PhotoDetailViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  public static PhotoDetailViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new PhotoDetailViewModel(application, recoveredRepository);
  }
}
