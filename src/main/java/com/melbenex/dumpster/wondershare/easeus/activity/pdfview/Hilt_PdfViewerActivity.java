/*
 * Wires Hilt injection into a PDF viewer activity built on BaseActivity. The constructor adds a
 * context-available listener that calls inject(), which takes the component from the lazily
 * created ActivityComponentManager, casts it to PdfViewerActivity_GeneratedInjector and injects
 * this object as a PdfViewerActivity, so only a PdfViewerActivity subclass passes the cast. The
 * injected flag keeps injection to a single run per instance, and the overridden factory lets Hilt
 * build view models.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.pdfview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PdfViewerActivity<B extends androidx.databinding.ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so readers outside the lock never see a partly constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Second null check inside the lock stops two threads from each creating a
                    // manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_PdfViewerActivity() {
        super();
        // Must run in the constructor so the listener is in place before the context becomes
        // available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PdfViewerActivity_GeneratedInjector) this.generatedComponent()).injectPdfViewerActivity(((PdfViewerActivity) this));
        
        }
    }
}
