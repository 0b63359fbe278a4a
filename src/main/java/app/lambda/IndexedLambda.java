package app.lambda;

import android.content.Context;

import app.component.SingletonComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The component supplier handed to ApplicationComponentManager: builds the singleton component
 * for the application it was created with. The index names the lambda it replaces.
 */
public final class IndexedLambda implements ComponentSupplier {
    public final Object target;
    public final int index;

    public IndexedLambda(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object get() {
        return new SingletonComponent(new ApplicationContextModule((Context) target));
    }
}
