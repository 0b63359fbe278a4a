/*
 * Builds AudioFolderViewModel instances from two providers, one for the Application and one for
 * Gson. create() only stores the providers, and each get() asks both for a value and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AudioFolderViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider gsonProvider;

  public AudioFolderViewModel_Factory(Provider applicationProvider,
      Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioFolderViewModel get() {
    // The providers are untyped, so each result is cast here, and a provider yielding another type
    // throws ClassCastException on this line.
    return newInstance((Application) applicationProvider.get(), (Gson) gsonProvider.get());
  }

  public static AudioFolderViewModel_Factory create(Provider applicationProvider,
      Provider gsonProvider) {
    return new AudioFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static AudioFolderViewModel newInstance(Application application, Gson gson) {
    return new AudioFolderViewModel(application, gson);
  }
}
