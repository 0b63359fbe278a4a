/*
 * Builds VideoListViewModel instances from an Application and a Gson, each pulled from its own
 * provider when get() is called.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Provider<VideoListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public VideoListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoListViewModel get() {
    // Both providers are asked again on each call, so every get() yields a new view model.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static VideoListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new VideoListViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Lets code that already holds both dependencies construct the view model without using
   * providers.
   */
  public static VideoListViewModel newInstance(Application application, Gson gson) {
    return new VideoListViewModel(application, gson);
  }
}
