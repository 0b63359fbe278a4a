package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder;

import android.app.Application;

import com.google.gson.Gson;

import tg.a_2;

/**
 * Each get() builds a new PhotoFolderViewModel from the providers' current values.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoFolderViewModel_Factory implements a_2 {
  private final a_2 applicationProvider;

  private final a_2 gsonProvider;

  public PhotoFolderViewModel_Factory(a_2 applicationProvider,
      a_2 gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoFolderViewModel get() {
    // The casts are unchecked, so a provider of the wrong type fails here with ClassCastException.
    return newInstance((Application) applicationProvider.get(), (Gson) gsonProvider.get());
  }

  public static PhotoFolderViewModel_Factory create(a_2 applicationProvider,
      a_2 gsonProvider) {
    return new PhotoFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  // The argument order follows the PhotoFolderViewModel constructor.
  public static PhotoFolderViewModel newInstance(Application application, Gson gson) {
    return new PhotoFolderViewModel(application, gson);
  }
}
