package com.melbenex.dumpster.wondershare.easeus.activity.home;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.entity.roomdb.recovered.RecoveredRepository;
import com.melbenex.dumpster.wondershare.easeus.data.repository.MediaScanRepository;

/**
 * Keeps only the three providers. Each get() reads all of them anew and builds a fresh
 * HomeViewModel.
 */
public final class HomeViewModel_Factory implements tg.a_2 {
  private final tg.a_2 applicationProvider;

  private final tg.a_2 mediaScanRepositoryProvider;

  private final tg.a_2 recoveredRepositoryProvider;

  public HomeViewModel_Factory(tg.a_2 applicationProvider,
      tg.a_2 mediaScanRepositoryProvider,
      tg.a_2 recoveredRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mediaScanRepositoryProvider = mediaScanRepositoryProvider;
    this.recoveredRepositoryProvider = recoveredRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each provider value is cast, so a wrong type throws ClassCastException here. The argument
    // order must match the HomeViewModel constructor: application, media scan repository,
    // recovered repository.
    return newInstance((Application) applicationProvider.get(),
        (MediaScanRepository) mediaScanRepositoryProvider.get(),
        (RecoveredRepository) recoveredRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(tg.a_2 applicationProvider,
      tg.a_2 mediaScanRepositoryProvider,
      tg.a_2 recoveredRepositoryProvider) {
    return new HomeViewModel_Factory(applicationProvider, mediaScanRepositoryProvider, recoveredRepositoryProvider);
  }

  public static HomeViewModel newInstance(Application application,
      MediaScanRepository mediaScanRepository, RecoveredRepository recoveredRepository) {
    return new HomeViewModel(application, mediaScanRepository, recoveredRepository);
  }
}
