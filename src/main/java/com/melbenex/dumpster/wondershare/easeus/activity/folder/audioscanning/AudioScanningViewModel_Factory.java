/*
 * Builds AudioScanningViewModel instances from three providers: one for the Application, one for
 * the AudioScanUseCase and one for Gson. create() only stores the providers and calls none of
 * them. Each get() asks all three for a fresh value and passes them, in that order, to
 * newInstance, which calls the constructor directly, so the constructor's parameter order must
 * match.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning;

import android.app.Application;

import com.melbenex.dumpster.wondershare.easeus.data.usecase.AudioScanUseCase;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class AudioScanningViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider audioScanUseCaseProvider;

  private final Provider gsonProvider;

  public AudioScanningViewModel_Factory(Provider applicationProvider,
      Provider audioScanUseCaseProvider, Provider gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.audioScanUseCaseProvider = audioScanUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AudioScanningViewModel get() {
    // The untyped providers' results are cast here, so a provider returning another type throws
    // ClassCastException on this line.
    return newInstance((Application) applicationProvider.get(), (AudioScanUseCase) audioScanUseCaseProvider.get(),
        (Gson) gsonProvider.get());
  }

  public static AudioScanningViewModel_Factory create(Provider applicationProvider,
      Provider audioScanUseCaseProvider, Provider gsonProvider) {
    return new AudioScanningViewModel_Factory(applicationProvider, audioScanUseCaseProvider, gsonProvider);
  }

  public static AudioScanningViewModel newInstance(Application application,
      AudioScanUseCase audioScanUseCase, Gson gson) {
    return new AudioScanningViewModel(application, audioScanUseCase, gson);
  }
}
