/*
 * Connects RecoveredActivity to its dependency graph. The constructor adds a context-available
 * listener that calls inject(). inject() casts the component from the lazily created
 * ActivityComponentManager to RecoveredActivity_GeneratedInjector and injects this activity once.
 * The same manager backs generatedComponent() and componentManager(), and the default ViewModel
 * factory is wrapped to draw on the graph.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecoveredActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Created on first use through double-checked locking. The volatile field publishes the
     * finished manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The inner null check stops two threads that passed the outer check from both
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager componentManager() {
        return getComponentManagerInternal();
    }

    public void inject() {
        // Because the flag is set before the injector call, a repeated callback does nothing. The
        // cast only holds for a RecoveredActivity.
        if (!injected) {
            injected = true;
            ((RecoveredActivity_GeneratedInjector) generatedComponent()).injectRecoveredActivity((RecoveredActivity) this);
        }
    }

    public Hilt_RecoveredActivity() {
        super();
        // Injection waits for the callback because the component needs the activity's context,
        // which does not exist yet during construction.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RecoveredActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for ViewModels outside the graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
