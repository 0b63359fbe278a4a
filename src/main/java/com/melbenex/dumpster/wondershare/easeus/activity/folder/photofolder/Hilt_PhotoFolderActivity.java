/*
 * Base activity that connects PhotoFolderActivity to Hilt. Its constructor registers a listener,
 * and once a context exists that listener calls inject(). inject() gets the component from a
 * lazily built ActivityComponentManager, casts it to PhotoFolderActivity_GeneratedInjector and
 * injects the activity, at most once per instance. getDefaultViewModelProviderFactory wraps the
 * platform factory through DefaultViewModelFactories, so Hilt can supply ViewModels.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.photofolder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PhotoFolderActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked locking in componentManager() publishes a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public final ActivityComponentManager componentManager() {
    // The outer check avoids locking on later calls. The inner check, under the lock, ensures only
    // one manager is ever created.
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

  public Hilt_PhotoFolderActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until the activity has a context, not run during construction.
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
    // Setting the flag first means any nested or repeated call returns without injecting again.
    if (!injected) {
      injected = true;
      ((PhotoFolderActivity_GeneratedInjector) generatedComponent()).injectPhotoFolderActivity((PhotoFolderActivity) this);
    }
  }
}
