package com.melbenex.dumpster.wondershare.easeus.activity.pdfview;

import android.app.Application;

import tg.a_2;

public final class PdfViewerViewModel_Factory implements a_2 {
    private final a_2 applicationProvider;

    /**
     * Returns a new PdfViewerViewModel on each call. A provided value that is not an Application
     * throws ClassCastException.
     */
    @Override
    public PdfViewerViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }

    public PdfViewerViewModel_Factory(a_2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PdfViewerViewModel_Factory create(a_2 applicationProvider) {
        return new PdfViewerViewModel_Factory((applicationProvider));
    }

    public static PdfViewerViewModel newInstance(Application application) {
        return new PdfViewerViewModel(application);
    }
}
