/*
 * Each get() wraps the stored context in a fresh ApplicationContextModule and returns a new
 * SingletonComponent, so there is one app-wide graph only if the caller calls get() once and keeps
 * the result.
 */
package app.component;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The component supplier handed to ApplicationComponentManager: builds the singleton component
 * for the application it was created with.
 */
public final class SingletonComponentSupplier implements ComponentSupplier {
    public final Context context;

    public SingletonComponentSupplier(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new SingletonComponent(new ApplicationContextModule(context));
    }
}
