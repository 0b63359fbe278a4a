/*
 * Adds Hilt dependency injection to VideoScanningActivity. The constructor registers a
 * context-available listener, and that listener calls inject, which hands the activity to the
 * component's injectVideoScanningActivity. The component comes from an ActivityComponentManager
 * built once behind a double-checked lock, and the injected flag allows only one injection pass.
 * ViewModels fetched through the default factory are routed through Hilt's activity factory.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.videoscanning;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VideoScanningActivity<B extends ViewDataBinding>
    extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in getComponentManager sees a manager that is
   * completely constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Returns the component manager, creating it once on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag flips before the injector runs, so repeated context callbacks do not inject a
    // second time.
    if (!injected) {
      injected = true;
      ((VideoScanningActivity_GeneratedInjector) generatedComponent()).injectVideoScanningActivity((VideoScanningActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_VideoScanningActivity() {
    super();
    // Hooking injection in the constructor ensures it happens when the context first appears,
    // before later lifecycle code can use injected fields.
    _initHiltInternal();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // super's factory is kept as the fallback underneath Hilt's.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
