/*
 * Base activity that connects DocumentScanningActivity to Hilt. Its constructor registers a
 * listener, and once a context is available that listener calls inject(). inject() gets the
 * activity component from a lazily created ActivityComponentManager, casts it to
 * DocumentScanningActivity_GeneratedInjector and injects the concrete activity. The injected flag
 * turns any later call into a no-op. getDefaultViewModelProviderFactory wraps the platform factory
 * through DefaultViewModelFactories, so Hilt can supply ViewModels.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentscanning;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DocumentScanningActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so that under double-checked locking other threads see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from each creating a manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_DocumentScanningActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running in the constructor.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a nested call made during injection sees true and does
    // nothing.
    if (!injected) {
      injected = true;
      ((DocumentScanningActivity_GeneratedInjector) generatedComponent()).injectDocumentScanningActivity((DocumentScanningActivity) this);
    }
  }
}
