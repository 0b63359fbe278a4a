/*
 * Supplies PdfViewerViewModel's string key through the Provider interface. get() simply calls
 * provide(), and provide() itself reads KeyModule.provide(), hands the value to
 * Preconditions.checkNotNull and returns it, so every call yields the same constant class name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same key on every call. get() only forwards here after Preconditions.checkNotNull
     * has been given the key.
     */
    public static String provide() {
        String key = PdfViewerViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Built lazily the first time create() loads InstanceHolder, giving one shared factory
         * that holds no state.
         */
        private static final PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViewerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
