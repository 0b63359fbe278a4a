/*
 * Builds RecoveryFailedViewModel instances from a single Application provider. get resolves the
 * provider and hands the result to newInstance, which calls the constructor.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed;

import android.app.Application;

import javax.inject.Provider;

public final class RecoveryFailedViewModel_Factory implements Provider<RecoveryFailedViewModel> {
  private final Provider<Application> applicationProvider;

  public RecoveryFailedViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecoveryFailedViewModel get() {
    // The provider is queried on each call and a new view model is constructed every time.
    return newInstance(applicationProvider.get());
  }

  public static RecoveryFailedViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RecoveryFailedViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold an Application skip the provider.
   */
  public static RecoveryFailedViewModel newInstance(Application application) {
    return new RecoveryFailedViewModel(application);
  }
}
