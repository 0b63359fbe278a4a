/*
 * Builds VideoFolderViewModel from an Application and a Gson supplied by two providers. get pulls
 * a value from each provider on every call and hands them to newInstance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class VideoFolderViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider gsonProvider;

  public VideoFolderViewModel_Factory(Provider applicationProvider,
      Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VideoFolderViewModel get() {
    // The casts expect the providers to yield an Application and a Gson; any other type throws
    // ClassCastException here.
    return newInstance((Application) applicationProvider.get(), (Gson) gsonProvider.get());
  }

  public static VideoFolderViewModel_Factory create(Provider applicationProvider,
      Provider gsonProvider) {
    return new VideoFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static VideoFolderViewModel newInstance(Application application, Gson gson) {
    return new VideoFolderViewModel(application, gson);
  }
}
