package com.melbenex.dumpster.wondershare.easeus.activity.menu;

import android.app.Application;

import tg.a_2;

public final class MenuViewModel_Factory implements a_2 {
    private final a_2 applicationProvider;

    /**
     * Returns a new MenuViewModel on each call. A provided value that is not an Application throws
     * ClassCastException.
     */
    @Override
    public MenuViewModel get() {
        return newInstance((Application) applicationProvider.get());
    }

    public MenuViewModel_Factory(a_2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static MenuViewModel_Factory create(a_2 applicationProvider) {
        return new MenuViewModel_Factory((applicationProvider));
    }

    public static MenuViewModel newInstance(Application application) {
        return new MenuViewModel(application);
    }
}
