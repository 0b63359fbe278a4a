/*
 * Builds MenuViewModel objects for Hilt. get() takes the value from the stored provider, casts it
 * to Application and hands it to newInstance(), so each call makes a new view model; a provider
 * that yields a non-Application fails the cast. create() only wraps the provider.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.menu;

import android.app.Application;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Provider {
    private final Provider applicationProvider;

    @Override
    public MenuViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }

    public MenuViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static MenuViewModel_Factory create(Provider applicationProvider) {
        return new MenuViewModel_Factory(applicationProvider);
    }

    public static MenuViewModel newInstance(Application application) {
        return new MenuViewModel(application);
    }
}
