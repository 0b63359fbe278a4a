/*
 * Sits between BaseActivity and AudioScanningActivity and wires dependency injection into the
 * activity. Construction registers a context listener that runs inject(), which gets the component
 * from a lazily built ActivityComponentManager and calls injectAudioScanningActivity on it.
 * generatedComponent() and componentManager() share the same manager, which is built at most once
 * per activity. The default view model factory is passed through DefaultViewModelFactories.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audioscanning;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AudioScanningActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AudioScanningActivity() {
    _initHiltInternal();
  }

  // Injects the dependencies as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public ActivityComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The first check avoids locking once the manager exists. The second check, under the lock,
    // stops two threads that both saw null from each building a manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Overridden so ViewModels obtained without an explicit factory go through
    // DefaultViewModelFactories.getActivityFactory, with the superclass factory passed along.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so any repeat call returns early and members are injected
    // once per activity.
    if (!injected) {
      injected = true;
      ((AudioScanningActivity_GeneratedInjector) this.generatedComponent()).injectAudioScanningActivity((AudioScanningActivity) this);
    }
  }
}
