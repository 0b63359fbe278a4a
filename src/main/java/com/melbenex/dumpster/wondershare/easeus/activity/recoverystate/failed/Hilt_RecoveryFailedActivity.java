package com.melbenex.dumpster.wondershare.easeus.activity.recoverystate.failed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecoveryFailedActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  // Component manager that keeps a reference to this activity to provide component dependencies.
  private volatile ActivityComponentManager componentManager;

  // Used to ensure thread-safe component generation
  private final Object componentManagerLock = new Object();

  // Used to keep track of whether this activity is injected.
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Retrieves the component manager for this activity, creating it if necessary.*/
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock. The second check
    // stops two threads from each creating a separate manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects this activity as soon as a context is available.
  private void _initHiltInternal() {
    // Registered from the constructor so injection waits until a context exists rather than
    // running during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_RecoveryFailedActivity() {
    super();
    _initHiltInternal();
  }

  public void inject() {
    // The flag turns repeat calls into no-ops. It is set before injecting, so an injection that
    // throws is not retried.
    if (!injected) {
      injected = true;
      ((RecoveryFailedActivity_GeneratedInjector) generatedComponent()).injectRecoveryFailedActivity((RecoveryFailedActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in so it stays available alongside the injected
    // view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
