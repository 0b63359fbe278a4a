package com.melbenex.dumpster.wondershare.easeus.activity.permission;

import android.app.Application;

import tg.a_2;

public final class PermissionViewModel_Factory implements a_2 {
    private final a_2 applicationProvider;

    /**
     * Returns a new PermissionViewModel on each call. A provided value that is not an Application
     * throws ClassCastException.
     */
    @Override
    public PermissionViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }

    public PermissionViewModel_Factory(a_2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PermissionViewModel_Factory create(a_2 applicationProvider) {
        return new PermissionViewModel_Factory((applicationProvider));
    }

    public static PermissionViewModel newInstance(Application application) {
        return new PermissionViewModel(application);
    }
}
