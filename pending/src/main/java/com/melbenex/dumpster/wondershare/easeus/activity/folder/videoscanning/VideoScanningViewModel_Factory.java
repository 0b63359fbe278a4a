package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.usecase.VideoScanUseCase;
import com.google.gson.Gson;

import tg.a_2;

public final class VideoScanningViewModel_Factory implements a_2 {
  private final a_2 applicationProvider;

  private final a_2 videoScanUseCaseProvider;

  private final a_2 gsonProvider;

  public VideoScanningViewModel_Factory(a_2 applicationProvider,
      a_2 videoScanUseCaseProvider, a_2 gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.videoScanUseCaseProvider = videoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoScanningViewModel get() {
    // Builds a new ViewModel from fresh provider values on every call. The argument order is
    // application, use case, then Gson. A provider yielding another type fails with
    // ClassCastException.
    return newInstance((Application) applicationProvider.get(), (VideoScanUseCase) videoScanUseCaseProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static VideoScanningViewModel_Factory create(a_2 applicationProvider,
      a_2 videoScanUseCaseProvider, a_2 gsonProvider) {
    return new VideoScanningViewModel_Factory(applicationProvider, videoScanUseCaseProvider, gsonProvider);
  }

  /**
   * Builds the ViewModel straight from ready arguments. Keep the order in step with the
   * VideoScanningViewModel constructor.
   */
  public static VideoScanningViewModel newInstance(Application application,
      VideoScanUseCase videoScanUseCase, Gson gson) {
    return new VideoScanningViewModel(application, videoScanUseCase, gson);
  }
}
