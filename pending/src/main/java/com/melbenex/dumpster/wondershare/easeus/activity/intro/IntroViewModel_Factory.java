package com.melbenex.dumpster.wondershare.easeus.activity.intro;

import android.app.Application;

import tg.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroViewModel_Factory implements a_2 {
  private final a_2 applicationProvider;

  public IntroViewModel_Factory(a_2 applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntroViewModel get() {
    // Builds a new view model on each call. The cast throws unless the provider yields an
    // Application.
    return newInstance((Application) applicationProvider.get());
  }

  public static IntroViewModel_Factory create(a_2 applicationProvider) {
    return new IntroViewModel_Factory(applicationProvider);
  }

  // Static, so a caller that already holds an Application can skip the provider.
  public static IntroViewModel newInstance(Application application) {
    return new IntroViewModel(application);
  }
}
