/*
 * Holds two non-instantiable Hilt modules for PdfViewerViewModel: BindsModule binds
 * PdfViewerViewModel as a ViewModel, and KeyModule returns that view model's fully qualified class
 * name as its string key.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview;

import androidx.lifecycle.ViewModel;

public final class PdfViewerViewModel_HiltModules {
    private PdfViewerViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PdfViewerViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "com.melbenex.dumpster.wondershare.easeus.activity.pdfview.PdfViewerViewModel";
        }
    }
}
