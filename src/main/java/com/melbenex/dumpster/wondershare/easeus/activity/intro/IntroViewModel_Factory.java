/*
 * Builds IntroViewModel instances. get() draws an Application from the wrapped provider and passes
 * it to the static newInstance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  public IntroViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntroViewModel get() {
    // The provider is queried on every get(), and each call makes a new IntroViewModel. A
    // non-Application result fails this cast with a ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static IntroViewModel_Factory create(Provider applicationProvider) {
    return new IntroViewModel_Factory(applicationProvider);
  }

  public static IntroViewModel newInstance(Application application) {
    return new IntroViewModel(application);
  }
}
