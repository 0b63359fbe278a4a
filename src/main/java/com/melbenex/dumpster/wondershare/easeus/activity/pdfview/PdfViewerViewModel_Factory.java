/*
 * Builds PdfViewerViewModel objects for Hilt. get() reads the stored provider, casts its value to
 * Application and passes it to newInstance(), so each call yields a fresh view model; a provider
 * returning anything other than an Application fails the cast. create() merely wraps the provider.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview;

import android.app.Application;

import javax.inject.Provider;

public final class PdfViewerViewModel_Factory implements Provider {
    private final Provider applicationProvider;

    @Override
    public PdfViewerViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }

    public PdfViewerViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PdfViewerViewModel_Factory create(Provider applicationProvider) {
        return new PdfViewerViewModel_Factory(applicationProvider);
    }

    public static PdfViewerViewModel newInstance(Application application) {
        return new PdfViewerViewModel(application);
    }
}
