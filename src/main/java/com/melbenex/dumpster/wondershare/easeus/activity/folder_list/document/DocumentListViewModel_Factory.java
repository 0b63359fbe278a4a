/*
 * Builds DocumentListViewModel instances from an Application and a Gson, each taken from its own
 * provider at call time.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DocumentListViewModel_Factory implements Provider<DocumentListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public DocumentListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentListViewModel get() {
    // Both providers are queried again on every call, and newInstance always constructs a new
    // object, so each get() returns a separate view model.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static DocumentListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new DocumentListViewModel_Factory(applicationProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static DocumentListViewModel newInstance(Application application, Gson gson) {
    return new DocumentListViewModel(application, gson);
  }
}
