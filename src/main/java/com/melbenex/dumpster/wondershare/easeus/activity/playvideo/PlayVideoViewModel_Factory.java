/*
 * Builds PlayVideoViewModel from a single Application provider. get() asks the provider for a
 * fresh value on each call. create() wraps the provider, and newInstance builds from a ready
 * Application.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.playvideo;

import android.app.Application;

import javax.inject.Provider;

public final class PlayVideoViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  public PlayVideoViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayVideoViewModel get() {
    // Requires applicationProvider to yield an Application, otherwise the cast throws a
    // ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static PlayVideoViewModel_Factory create(Provider applicationProvider) {
    return new PlayVideoViewModel_Factory(applicationProvider);
  }

  public static PlayVideoViewModel newInstance(Application application) {
    return new PlayVideoViewModel(application);
  }
}
