/*
 * Supplies PermissionViewModel's string key through the Provider interface. get() forwards to
 * provide(), which reads KeyModule.provide(), runs the value through Dagger's null check for
 * provider methods and returns it, so each call yields the same constant class name.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static PermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same key on every call, after Preconditions.checkNotNullFromProvides has checked
     * it.
     */
    public static String provide() {
        String key = PermissionViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        /**
         * Initialised on the first create() call that loads InstanceHolder, so every caller shares
         * one stateless factory.
         */
        private static final PermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PermissionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
