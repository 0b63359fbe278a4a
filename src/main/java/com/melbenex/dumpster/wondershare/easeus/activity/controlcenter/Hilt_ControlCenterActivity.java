/*
 * Base class for ControlCenterActivity that sets up dependency injection. The constructor
 * registers a listener so that inject() runs once a context is available. inject() then hands the
 * activity to the component obtained from a lazily created component manager. That manager is
 * created at most once, under a lock, and is shared by componentManager(), generatedComponent()
 * and inject().
 */
package com.melbenex.dumpster.wondershare.easeus.activity.controlcenter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ControlCenterActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ActivityComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: because the field is volatile, the unlocked read sees a fully built
    // manager. The second check inside the lock stops two threads that both saw null from each
    // creating a manager.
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

  public Hilt_ControlCenterActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, before any context exists, so injection happens as soon as
    // one becomes available and before the subclass uses its injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed to DefaultViewModelFactories.getActivityFactory rather than returned
    // directly.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first means later context-available callbacks skip injection, so the
    // activity is injected only once.
    if (!injected) {
      injected = true;
      // The cast to ControlCenterActivity throws unless the runtime object is one.
      ((ControlCenterActivity_GeneratedInjector) generatedComponent()).injectControlCenterActivity((ControlCenterActivity) this);
    }
  }
}
