/*
 * Gives VideoListActivity its activity-level component manager and injects the activity's members
 * through it. The constructor registers a context-available listener that calls inject(), and the
 * injected flag stops any repeat injection. componentManagerInternal() creates the manager lazily,
 * and generatedComponent() is cast to the injector interface. Default ViewModel creation is also
 * sent through Hilt's activity factory.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class of VideoListActivity that injects it once its context becomes available.
 */
public abstract class Hilt_VideoListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a reader outside the lock never sees a manager that is only partly built.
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
      // Re-checking under the lock means only one manager is ever created, even when several
      // threads arrive at once.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_VideoListActivity() {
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
    // dependencies, while others fall back to that superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag before the injector call means a second call, from any source, returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((VideoListActivity_GeneratedInjector) generatedComponent()).injectVideoListActivity((VideoListActivity) this);
    }
  }
}
