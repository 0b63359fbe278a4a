/*
 * Gives PhotoListActivity its activity-level component manager and injects the activity's members
 * through it. The constructor registers a context-available listener that calls inject(), and the
 * injected flag makes later calls do nothing. The manager is created on first use by
 * componentManagerInternal(), and generatedComponent() is cast to the injector interface. Default
 * ViewModel creation also goes through Hilt's activity factory.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class of PhotoListActivity that injects it once its context becomes available.
 */
public abstract class Hilt_PhotoListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check sees a manager that is fully constructed.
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
      // The second null check inside the lock keeps concurrent first callers from each building
      // their own manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_PhotoListActivity() {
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
    // Wraps the superclass factory: view models known to Hilt get their dependencies injected, and
    // others are delegated to that superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Marking the flag first makes inject() idempotent, so the activity's fields are filled only
    // once.
    if (!injected) {
      injected = true;
      ((PhotoListActivity_GeneratedInjector) generatedComponent()).injectPhotoListActivity((PhotoListActivity) this);
    }
  }
}
