/*
 * Supplies MenuViewModel's string key through the Provider interface. get() forwards to provide(),
 * which reads KeyModule.provide() and passes the value through Preconditions.checkNotNull before
 * returning it, so every call returns the same constant class name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MenuViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static MenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same key on every call, after Preconditions.checkNotNull has checked it.
     */
    public static String provide() {
        String key = MenuViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNull(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Created only when create() first loads InstanceHolder, so all callers share one
         * stateless factory.
         */
        private static final MenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
