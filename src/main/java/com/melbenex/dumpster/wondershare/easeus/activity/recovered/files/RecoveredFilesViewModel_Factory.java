/*
 * Builds RecoveredFilesViewModel instances from an Application and a RecoveredRepository, each
 * taken from its own provider. create wraps the two providers in a factory. get resolves both
 * providers and passes the results to newInstance, which calls the constructor.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class RecoveredFilesViewModel_Factory implements Provider<RecoveredFilesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecoveredRepository> recoveredRepositoryProvider;

  public RecoveredFilesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public RecoveredFilesViewModel get() {
    // Both providers are queried on every call and a fresh view model is constructed each time, so
    // two get calls never return the same object.
    return newInstance(applicationProvider.get(), recoveredRepositoryProvider.get());
  }

  public static RecoveredFilesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RecoveredRepository> recoveredRepositoryProvider) {
    return new RecoveredFilesViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static RecoveredFilesViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new RecoveredFilesViewModel(application, recoveredRepository);
  }
}
