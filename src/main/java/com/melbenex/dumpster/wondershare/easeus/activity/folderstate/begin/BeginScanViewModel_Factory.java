/*
 * Builds BeginScanViewModel instances from a Provider of the Application. The provider is resolved
 * again on every get() call, so each call yields a new view model.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folderstate.begin;

import javax.inject.Provider;

import android.app.Application;

public final class BeginScanViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  public BeginScanViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BeginScanViewModel get() {
    // The unchecked cast throws ClassCastException if the raw provider yields something other than
    // an Application.
    return newInstance((Application) applicationProvider.get());
  }

  public static BeginScanViewModel_Factory create(Provider applicationProvider) {
    return new BeginScanViewModel_Factory(applicationProvider);
  }

  public static BeginScanViewModel newInstance(Application application) {
    return new BeginScanViewModel(application);
  }
}
