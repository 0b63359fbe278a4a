/*
 * Builds PermissionViewModel objects for Hilt. get() takes the value from the stored provider,
 * casts it to Application and forwards it to newInstance(), so every call creates a new view
 * model; a provider yielding something other than an Application fails the cast. create() only
 * wraps the provider.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.permission;

import android.app.Application;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Provider {
    private final Provider applicationProvider;

    @Override
    public PermissionViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }

    public PermissionViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PermissionViewModel_Factory create(Provider applicationProvider) {
        return new PermissionViewModel_Factory(applicationProvider);
    }

    public static PermissionViewModel newInstance(Application application) {
        return new PermissionViewModel(application);
    }
}
