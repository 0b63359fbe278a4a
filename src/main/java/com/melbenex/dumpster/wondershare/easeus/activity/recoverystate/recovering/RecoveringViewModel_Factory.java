/*
 * Builds RecoveringViewModel instances from three providers: the application, the media recovery
 * repository and the recovered-entry repository. create() wraps the providers. Each get() asks
 * every provider for a value and hands the three results to newInstance, which calls the
 * view-model constructor.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.recovering;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaRecoveryRepository;

import javax.inject.Provider;

public final class RecoveringViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider mediaRecoveryRepositoryProvider;

  private final Provider recoveredRepositoryProvider;

  public RecoveringViewModel_Factory(Provider applicationProvider,
      Provider mediaRecoveryRepositoryProvider,
      Provider recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaRecoveryRepositoryProvider = mediaRecoveryRepositoryProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public RecoveringViewModel get() {
    // The providers are raw, so each result is cast here, and a provider returning the wrong type
    // fails with ClassCastException. Every call yields a new view model.
    return newInstance((Application) applicationProvider.get(),
        (MediaRecoveryRepository) mediaRecoveryRepositoryProvider.get(),
        (RecoveredRepository) recoveredRepositoryProvider.get());
  }

  public static RecoveringViewModel_Factory create(Provider applicationProvider,
      Provider mediaRecoveryRepositoryProvider,
      Provider recoveredRepositoryProvider) {
    return new RecoveringViewModel_Factory(applicationProvider, mediaRecoveryRepositoryProvider, recoveredRepositoryProvider);
  }

  /**
   * Takes dependencies that already exist, so callers holding them bypass the providers.
   */
  public static RecoveringViewModel newInstance(Application application,
      MediaRecoveryRepository mediaRecoveryRepository, RecoveredRepository recoveredRepository) {
    return new RecoveringViewModel(application, mediaRecoveryRepository, recoveredRepository);
  }
}
