/*
 * Builds a PhotoFolderViewModel from two providers, one for the Application and one for Gson.
 * create() stores the providers. Each get() call fetches one value from each provider and hands
 * them to newInstance, which calls the constructor.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoFolderViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider gsonProvider;

  public PhotoFolderViewModel_Factory(Provider applicationProvider,
      Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoFolderViewModel get() {
    // Casts the raw provider values, so a provider of the wrong type fails here with a
    // ClassCastException.
    return newInstance((Application) applicationProvider.get(), (Gson) gsonProvider.get());
  }

  public static PhotoFolderViewModel_Factory create(Provider applicationProvider,
      Provider gsonProvider) {
    return new PhotoFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  // Builds the ViewModel directly from given values, without using the providers.
  public static PhotoFolderViewModel newInstance(Application application, Gson gson) {
    return new PhotoFolderViewModel(application, gson);
  }
}
