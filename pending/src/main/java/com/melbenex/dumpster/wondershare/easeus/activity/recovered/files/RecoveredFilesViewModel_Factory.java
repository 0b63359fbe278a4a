package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import providers.InstanceProvider;

/**
 * Each get() builds a new RecoveredFilesViewModel; nothing here caches the result.
 */
public final class RecoveredFilesViewModel_Factory implements InstanceProvider<RecoveredFilesViewModel> {
  private final InstanceProvider<Application> applicationProvider;

  private final InstanceProvider<RecoveredRepository> recoveredRepositoryProvider;

  public RecoveredFilesViewModel_Factory(InstanceProvider<Application> applicationProvider,
      InstanceProvider<RecoveredRepository> recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public RecoveredFilesViewModel get() {
    // Dependencies are fetched from their providers on every call, in constructor order:
    // application, then repository.
    return newInstance(applicationProvider.get(), recoveredRepositoryProvider.get());
  }

  public static RecoveredFilesViewModel_Factory create(InstanceProvider<Application> applicationProvider,
      InstanceProvider<RecoveredRepository> recoveredRepositoryProvider) {
    return new RecoveredFilesViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers.
   */
  public static RecoveredFilesViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new RecoveredFilesViewModel(application, recoveredRepository);
  }
}
