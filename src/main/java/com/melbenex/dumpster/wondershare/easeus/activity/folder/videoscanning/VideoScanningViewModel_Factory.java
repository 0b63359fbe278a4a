/*
 * Builds VideoScanningViewModel from three providers: an Application, a VideoScanUseCase and a
 * Gson. get asks each provider for a value on every call and passes all three to newInstance.
 * create and newInstance let callers build the factory or the ViewModel directly.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.usecase.VideoScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class VideoScanningViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider videoScanUseCaseProvider;

  private final Provider gsonProvider;

  public VideoScanningViewModel_Factory(Provider applicationProvider,
      Provider videoScanUseCaseProvider, Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.videoScanUseCaseProvider = videoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoScanningViewModel get() {
    // The provider scopes decide whether ViewModels share one use case or Gson; a provider
    // yielding the wrong type throws ClassCastException at these casts.
    return newInstance((Application) applicationProvider.get(), (VideoScanUseCase) videoScanUseCaseProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static VideoScanningViewModel_Factory create(Provider applicationProvider,
      Provider videoScanUseCaseProvider, Provider gsonProvider) {
    return new VideoScanningViewModel_Factory(applicationProvider, videoScanUseCaseProvider, gsonProvider);
  }

  public static VideoScanningViewModel newInstance(Application application,
      VideoScanUseCase videoScanUseCase, Gson gson) {
    return new VideoScanningViewModel(application, videoScanUseCase, gson);
  }
}
