/*
 * Builds DocumentFolderViewModel instances from two providers, one for the Application and one for
 * Gson. create() wraps the providers without calling them, while each get() pulls a value from
 * both and passes them to newInstance, which calls the constructor directly.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DocumentFolderViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider gsonProvider;

  public DocumentFolderViewModel_Factory(Provider applicationProvider,
      Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentFolderViewModel get() {
    // Each result is cast from an untyped provider, so a provider yielding another type throws
    // ClassCastException here.
    return newInstance((Application) applicationProvider.get(), (Gson) gsonProvider.get());
  }

  public static DocumentFolderViewModel_Factory create(Provider applicationProvider,
      Provider gsonProvider) {
    return new DocumentFolderViewModel_Factory(applicationProvider, gsonProvider);
  }

  public static DocumentFolderViewModel newInstance(Application application, Gson gson) {
    return new DocumentFolderViewModel(application, gson);
  }
}
