/*
 * Builds a PhotoScanningViewModel from three providers: the Application, the PhotoScanUseCase and
 * Gson. create() only stores the providers, and nothing is fetched until get() runs. Each get()
 * call pulls one value from every provider and passes them to newInstance, which calls the
 * constructor. Whether those values are shared or fresh depends on the providers passed in.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photoscanning;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.usecase.PhotoScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoScanningViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  // Raw Provider, so its type is checked only by the cast in get().
  private final Provider photoScanUseCaseProvider;

  private final Provider gsonProvider;

  public PhotoScanningViewModel_Factory(Provider applicationProvider,
      Provider photoScanUseCaseProvider, Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.photoScanUseCaseProvider = photoScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoScanningViewModel get() {
    // A provider that yields an object of the wrong type fails here with a ClassCastException.
    return newInstance((Application) applicationProvider.get(),
        (PhotoScanUseCase) photoScanUseCaseProvider.get(), (Gson) gsonProvider.get());
  }

  public static PhotoScanningViewModel_Factory create(Provider applicationProvider,
      Provider photoScanUseCaseProvider, Provider gsonProvider) {
    return new PhotoScanningViewModel_Factory(applicationProvider, photoScanUseCaseProvider, gsonProvider);
  }

  // Builds the ViewModel from ready values, bypassing the providers.
  public static PhotoScanningViewModel newInstance(Application application, PhotoScanUseCase photoScanUseCase,
      Gson gson) {
    return new PhotoScanningViewModel(application, photoScanUseCase, gson);
  }
}
