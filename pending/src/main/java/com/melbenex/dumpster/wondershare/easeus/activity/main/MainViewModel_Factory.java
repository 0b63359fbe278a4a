package com.melbenex.dumpster.wondershare.easeus.activity.main;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import tg.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements a_2 {
  private final a_2 applicationProvider;

  private final a_2 recoveredRepositoryProvider;

  public MainViewModel_Factory(a_2 applicationProvider,
      a_2 recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Creates a new view model each call. Both casts must hold: an Application first, then a
    // RecoveredRepository.
    return newInstance((Application) applicationProvider.get(),
        (RecoveredRepository) recoveredRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(a_2 applicationProvider,
      a_2 recoveredRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  // Argument order matches the constructor: application first, then the repository.
  public static MainViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new MainViewModel(application, recoveredRepository);
  }
}
