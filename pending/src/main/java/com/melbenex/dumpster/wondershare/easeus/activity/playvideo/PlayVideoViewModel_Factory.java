package com.melbenex.dumpster.wondershare.easeus.activity.playvideo;

import android.app.Application;

/**
 * Every get() builds a new PlayVideoViewModel from a freshly queried provider.
 */
public final class PlayVideoViewModel_Factory implements tg.a_2 {
  private final tg.a_2 applicationProvider;

  public PlayVideoViewModel_Factory(tg.a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayVideoViewModel get() {
    // The provider must yield an Application, or the cast throws.
    return newInstance((Application) applicationProvider.get());
  }

  public static PlayVideoViewModel_Factory create(tg.a_2 application) {
    return new PlayVideoViewModel_Factory(application);
  }

  public static PlayVideoViewModel newInstance(Application application) {
    return new PlayVideoViewModel(application);
  }
}
