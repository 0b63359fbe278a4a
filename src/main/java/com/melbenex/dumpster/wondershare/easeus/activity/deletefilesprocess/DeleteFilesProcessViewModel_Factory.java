/*
 * Builds a new DeleteFilesProcessViewModel on every get() from two providers: one yields the
 * Application and the other the RecoveredRepository. create pairs the providers into a factory,
 * and newInstance performs the construction directly from the two values.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;

import javax.inject.Provider;

public final class DeleteFilesProcessViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider repositoryProvider;

  public DeleteFilesProcessViewModel_Factory(Provider applicationProvider,
      Provider repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteFilesProcessViewModel get() {
    // Both providers are asked again on each call, so whether the repository instance is shared
    // depends on its provider. Either cast throws ClassCastException if a provider yields the
    // wrong type.
    return newInstance((Application) applicationProvider.get(), (RecoveredRepository) repositoryProvider.get());
  }

  public static DeleteFilesProcessViewModel_Factory create(Provider applicationProvider,
      Provider repositoryProvider) {
    return new DeleteFilesProcessViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static DeleteFilesProcessViewModel newInstance(Application application,
      RecoveredRepository repository) {
    return new DeleteFilesProcessViewModel(application, repository);
  }
}
