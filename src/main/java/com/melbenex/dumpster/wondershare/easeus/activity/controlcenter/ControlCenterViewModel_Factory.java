/*
 * Builds a new ControlCenterViewModel on every get() from whatever Application its provider
 * yields. create wraps a provider in a factory, and newInstance does the construction, so the
 * ViewModel can also be built without a provider.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

import android.app.Application;

import javax.inject.Provider;

public final class ControlCenterViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  public ControlCenterViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ControlCenterViewModel get() {
    // The provider is asked again on each call, and the cast throws ClassCastException if it
    // yields something other than an Application.
    return newInstance((Application) applicationProvider.get());
  }

  public static ControlCenterViewModel_Factory create(Provider applicationProvider) {
    return new ControlCenterViewModel_Factory(applicationProvider);
  }

  public static ControlCenterViewModel newInstance(Application application) {
    return new ControlCenterViewModel(application);
  }
}
