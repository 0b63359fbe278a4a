/*
 * Base Application that builds the Hilt application component once, on the first onCreate, and
 * only then lets AdsApplication run its own onCreate.
 */
package app.component;

import com.melbenex.dumpster.wondershare.easeus.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class GeneratedComponentApplication extends com.nlbn.ads.util.AdsApplication implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new SingletonComponentSupplier(this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            // The flag is set before the component is built, so a repeated onCreate call skips
            // injection.
            this.injected = true;
            AppInjector component = (AppInjector) this.componentManager.generatedComponent();
            // Throws ClassCastException unless the runtime instance is an App.
            App app = (App) this;
            // fails fast if the component is missing
            component.getClass();
        }
        super.onCreate();
    }
}
