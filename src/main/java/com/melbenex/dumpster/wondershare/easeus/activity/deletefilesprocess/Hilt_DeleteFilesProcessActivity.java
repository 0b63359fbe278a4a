/*
 * Base class for DeleteFilesProcessActivity that sets up dependency injection. The constructor
 * registers a listener that calls inject() once a context is available. inject() passes the
 * activity to the component from a component manager that is created lazily and at most once,
 * under a lock. generatedComponent() and componentManager() return that same shared manager's
 * data.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.deletefilesprocess;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DeleteFilesProcessActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ActivityComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once the manager exists. The inner
    // check stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager(
      ) {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public Hilt_DeleteFilesProcessActivity() {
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
    // The superclass factory is handed to DefaultViewModelFactories.getActivityFactory together
    // with this activity, and its result is returned in its place.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes injection run only once. The cast to DeleteFilesProcessActivity throws unless
    // the runtime object is one.
    if (!injected) {
      injected = true;
      ((DeleteFilesProcessActivity_GeneratedInjector) generatedComponent()).injectDeleteFilesProcessActivity((DeleteFilesProcessActivity) this);
    }
  }
}
