/*
 * Builds MainViewModel instances from two providers, one for the Application and one for the
 * RecoveredRepository. get() reads both providers and hands the results to the static newInstance,
 * which calls the constructor in the same argument order.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.main;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider recoveredRepositoryProvider;

  public MainViewModel_Factory(Provider applicationProvider,
      Provider recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the application provider is queried before
    // the repository provider. Both are queried again on every get(), so each call creates a new
    // MainViewModel. A result of the wrong type fails its cast with a ClassCastException.
    return newInstance((Application) applicationProvider.get(),
        (RecoveredRepository) recoveredRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider applicationProvider,
      Provider recoveredRepositoryProvider) {
    return new MainViewModel_Factory(applicationProvider, recoveredRepositoryProvider);
  }

  public static MainViewModel newInstance(Application application,
      RecoveredRepository recoveredRepository) {
    return new MainViewModel(application, recoveredRepository);
  }
}
