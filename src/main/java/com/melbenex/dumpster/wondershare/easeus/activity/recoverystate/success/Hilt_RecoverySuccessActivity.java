/*
 * Hooks RecoverySuccessActivity into Hilt injection. A listener added in the constructor runs
 * inject() when the context becomes available. inject() takes the activity component from an
 * ActivityComponentManager created on demand and injects this activity through
 * RecoverySuccessActivity_GeneratedInjector. The default view-model factory is wrapped so Hilt can
 * supply view models.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.success;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// Base class that injects the activity once its context is available.
public abstract class Hilt_RecoverySuccessActivity<B extends ViewDataBinding>
        extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Built lazily by componentManager(). It is volatile so the double-checked lock there
     * publishes only a fully constructed manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public Hilt_RecoverySuccessActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // ComponentActivity fires this listener inside onCreate, so dependencies are in place
        // before subclass code that follows super.onCreate.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // The flag is marked before injecting so a repeated dispatch on this instance does
            // nothing. The cast requires the concrete class to be RecoverySuccessActivity.
            injected = true;
            ((RecoverySuccessActivity_GeneratedInjector) this.generatedComponent())
                    .injectRecoverySuccessActivity(((RecoverySuccessActivity) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
