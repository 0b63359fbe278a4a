/*
 * Builds HomeViewModel instances from three Providers: the Application, the media scan repository
 * and the recovered-items repository. get() resolves all three on each call and passes them to the
 * constructor, so every call creates a new view model. newInstance lets callers that already hold
 * the dependencies skip the providers.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.home;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository;

public final class HomeViewModel_Factory implements javax.inject.Provider {
  /**
   * Providers are kept unresolved so the dependencies are obtained only when get() runs.
   */
  private final javax.inject.Provider applicationProvider;

  private final javax.inject.Provider mediaScanRepositoryProvider;

  private final javax.inject.Provider recoveredRepositoryProvider;

  public HomeViewModel_Factory(javax.inject.Provider applicationProvider,
      javax.inject.Provider mediaScanRepositoryProvider,
      javax.inject.Provider recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments are fetched in constructor order; each unchecked cast throws ClassCastException if
    // a provider was wired to the wrong type.
    return newInstance((Application) applicationProvider.get(),
        (MediaScanRepository) mediaScanRepositoryProvider.get(),
        (RecoveredRepository) recoveredRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(javax.inject.Provider applicationProvider,
      javax.inject.Provider mediaScanRepositoryProvider,
      javax.inject.Provider recoveredRepositoryProvider) {
    return new HomeViewModel_Factory(applicationProvider, mediaScanRepositoryProvider, recoveredRepositoryProvider);
  }

  public static HomeViewModel newInstance(Application application,
      MediaScanRepository mediaScanRepository, RecoveredRepository recoveredRepository) {
    return new HomeViewModel(application, mediaScanRepository, recoveredRepository);
  }
}
