/*
 * Builds PhotoListViewModel instances from an Application and a Gson, each obtained from its own
 * provider when get() runs.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PhotoListViewModel_Factory implements Provider<PhotoListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public PhotoListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoListViewModel get() {
    // Queries both providers on every call, so each result is a newly constructed view model
    // rather than a cached one.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static PhotoListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new PhotoListViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers
   * involved.
   */
  public static PhotoListViewModel newInstance(Application application, Gson gson) {
    return new PhotoListViewModel(application, gson);
  }
}
