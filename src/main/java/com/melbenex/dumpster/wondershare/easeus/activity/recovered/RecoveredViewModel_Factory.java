/*
 * Builds RecoveredViewModel from an Application provider and a RecoveredRepository provider. get()
 * asks both providers for fresh values on every call and forwards them to newInstance. create()
 * only wraps the providers, and newInstance builds straight from values already in hand.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class RecoveredViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider repositoryProvider;

  public RecoveredViewModel_Factory(Provider applicationProvider,
      Provider repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoveredViewModel get() {
    // The casts require applicationProvider to give an Application and repositoryProvider a
    // RecoveredRepository. Any other type throws a ClassCastException here.
    return newInstance((Application) applicationProvider.get(),
        (RecoveredRepository) repositoryProvider.get());
  }

  public static RecoveredViewModel_Factory create(Provider applicationProvider,
      Provider repositoryProvider) {
    return new RecoveredViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static RecoveredViewModel newInstance(Application application,
      RecoveredRepository repository) {
    return new RecoveredViewModel(application, repository);
  }
}
