/*
 * Gives DocumentListActivity its activity-level component manager and injects the activity's
 * members through it. The constructor registers a context-available listener that calls inject(),
 * and the injected flag turns any later call into a no-op. generatedComponent() creates the
 * manager on first use, and its result is cast to the injector interface. Default ViewModel
 * creation is routed through Hilt's activity factory as well.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class of DocumentListActivity that injects it once its context becomes available.
 */
public abstract class Hilt_DocumentListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ActivityComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // Checks again under the lock, so two threads that both pass the first null check still
      // create only one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_DocumentListActivity() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models known to Hilt are built with their
    // dependencies, and all others fall back to that superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a repeat call, whether from the listener or from
    // elsewhere, does nothing.
    if (!injected) {
      injected = true;
      ((DocumentListActivity_GeneratedInjector) generatedComponent()).injectDocumentListActivity((DocumentListActivity) this);
    }
  }
}
