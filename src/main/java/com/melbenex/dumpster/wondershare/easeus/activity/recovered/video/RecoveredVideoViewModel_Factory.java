/*
 * Builds RecoveredVideoViewModel instances from an Application and a RecoveredRepository, each
 * taken from its own provider. create wraps the two providers in a factory. get resolves both
 * providers and passes the results to newInstance, which invokes the constructor.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.video;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class RecoveredVideoViewModel_Factory implements Provider<RecoveredVideoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecoveredRepository> recoveredRepositoryProvider;

  public RecoveredVideoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public RecoveredVideoViewModel get() {
    // Both providers are queried on every call and a new view model is constructed, so each get
    // yields a distinct instance.
    return newInstance(applicationProvider.get(), recoveredRepositoryProvider.get());
  }

  public static RecoveredVideoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    return new RecoveredVideoViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static RecoveredVideoViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new RecoveredVideoViewModel(application, recoveredRepository);
  }
}
