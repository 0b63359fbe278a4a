/*
 * Builds VideoDetailViewModel instances. Each get() takes an Application from the stored provider,
 * casts it, and passes it to newInstance, which constructs a new view model. create() only wraps
 * the provider.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail;

import android.app.Application;

import javax.inject.Provider;

public final class VideoDetailViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  public VideoDetailViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VideoDetailViewModel get() {
    return newInstance((Application) applicationProvider.get());
  }

  public static VideoDetailViewModel_Factory create(Provider applicationProvider) {
    return new VideoDetailViewModel_Factory(applicationProvider);
  }

  public static VideoDetailViewModel newInstance(Application application) {
    return new VideoDetailViewModel(application);
  }
}
