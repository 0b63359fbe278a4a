/*
 * Builds a DocumentScanningViewModel from three providers: the Application, the
 * ScanDocumentUseCase and Gson. create() only stores the providers, and nothing is fetched from
 * them until get() runs. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the constructor. Whether those values are shared or fresh depends on
 * the scope of the providers passed in.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.usecase.ScanDocumentUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentScanningViewModel_Factory implements Provider {
  // Raw Provider fields, so their values are checked only by the casts in get().
  private final Provider applicationProvider;

  private final Provider scanDocumentUseCaseProvider;

  private final Provider gsonProvider;

  public DocumentScanningViewModel_Factory(Provider applicationProvider,
      Provider scanDocumentUseCaseProvider, Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.scanDocumentUseCaseProvider = scanDocumentUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DocumentScanningViewModel get() {
    // A provider that returns an object of the wrong type fails here with a ClassCastException.
    return newInstance((Application) applicationProvider.get(),
        (ScanDocumentUseCase) scanDocumentUseCaseProvider.get(), (Gson) gsonProvider.get());
  }

  public static DocumentScanningViewModel_Factory create(Provider applicationProvider,
      Provider scanDocumentUseCaseProvider, Provider gsonProvider) {
    return new DocumentScanningViewModel_Factory(applicationProvider, scanDocumentUseCaseProvider, gsonProvider);
  }

  // Builds the ViewModel straight from ready values, without going through any provider.
  public static DocumentScanningViewModel newInstance(Application application,
      ScanDocumentUseCase scanDocumentUseCase, Gson gson) {
    return new DocumentScanningViewModel(application, scanDocumentUseCase, gson);
  }
}
