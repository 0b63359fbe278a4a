/*
 * Builds LanguageViewModel instances. get() takes an Application from the wrapped provider and
 * passes it to the static newInstance.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.language;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageViewModel_Factory implements Provider {
  private final Provider applicationProvider;

  public LanguageViewModel_Factory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LanguageViewModel get() {
    // The provider is queried on every get(), so each call returns a new LanguageViewModel. A
    // non-Application result fails this cast with a ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static LanguageViewModel_Factory create(Provider applicationProvider) {
    return new LanguageViewModel_Factory(applicationProvider);
  }

  public static LanguageViewModel newInstance(Application application) {
    return new LanguageViewModel(application);
  }
}
