/*
 * Injects RecoveredFilesFragment before its view exists: onAttach calls inject, which gets the
 * component from a lazily built FragmentComponentManager and passes the fragment to its injector.
 * The default view-model factory is wrapped by Hilt's fragment factory, so the
 * ViewModelProvider(this) call in BaseFragment.onCreateView, which comes after onAttach, can build
 * Hilt view models.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.recovered.files;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.fragments.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class that injects the fragment once it is attached, and builds its view models through
 * the Hilt component.
 */
public abstract class Hilt_RecoveredFilesFragment<B extends ViewDataBinding, VM extends ViewModel>
        extends BaseFragment<B, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile so the double-checked lock hands every
     * thread a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Kept for the fragment's lifetime, so detaching and attaching again does not inject a second
     * time.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RecoveredFilesFragment_GeneratedInjector) generatedComponent()).injectRecoveredFilesFragment((RecoveredFilesFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
