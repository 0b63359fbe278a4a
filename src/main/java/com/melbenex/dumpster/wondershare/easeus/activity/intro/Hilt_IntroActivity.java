/*
 * Serves as the base for IntroActivity. It lazily creates one ActivityComponentManager per
 * activity and uses that manager's component to inject the activity once. The constructor
 * registers a context-available listener, so injection runs as soon as the activity receives a
 * Context. The default ViewModel factory is handed to Hilt's DefaultViewModelFactories, which
 * wraps it.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.intro;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_IntroActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
    GeneratedComponentManagerHolder {
  /**
   * This field is volatile so that the double-checked lock in activityComponentManager shows other
   * threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once this is true, further context-available events or direct calls to inject() do nothing.
   */
  private boolean injected = false;

  public ActivityComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The unlocked check skips the lock after the manager exists. The locked check stops two
    // racing threads from each creating a manager.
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

  /**
   * This casts the component to IntroActivity_GeneratedInjector and this object to IntroActivity.
   * Only an IntroActivity instance can therefore complete injection without a ClassCastException.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() made during injection
      // returns at once.
      injected = true;
      ((IntroActivity_GeneratedInjector) generatedComponent()).injectIntroActivity((IntroActivity) this);
    }
  }

  public Hilt_IntroActivity() {
    super();
    // The listener is registered in the constructor, before any Context exists, so the first
    // context-available event triggers inject().
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
}
