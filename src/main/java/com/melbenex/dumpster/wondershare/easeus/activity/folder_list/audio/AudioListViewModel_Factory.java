/*
 * Builds AudioListViewModel from an Application and a Gson taken from two providers. Each call to
 * get draws fresh values from both providers and passes them to newInstance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AudioListViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider gsonProvider;

  public AudioListViewModel_Factory(Provider applicationProvider,
      Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioListViewModel get() {
    // The casts require the providers to yield an Application and a Gson, or ClassCastException is
    // thrown.
    return newInstance((Application) applicationProvider.get(), (Gson) gsonProvider.get());
  }

  public static AudioListViewModel_Factory create(Provider applicationProvider,
      Provider gsonProvider) {
    return new AudioListViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static AudioListViewModel newInstance(Application application, Gson gson) {
    return new AudioListViewModel(application, gson);
  }
}
