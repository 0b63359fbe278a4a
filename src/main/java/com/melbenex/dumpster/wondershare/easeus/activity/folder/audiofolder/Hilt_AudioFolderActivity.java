/*
 * Sits between BaseActivity and AudioFolderActivity and wires dependency injection into the
 * activity. The constructor registers a context listener that runs inject(). inject() obtains the
 * component through componentManagerInternal(), which builds the ActivityComponentManager lazily,
 * then casts the component to AudioFolderActivity_GeneratedInjector and passes this activity in.
 * That cast of this to AudioFolderActivity only works when the concrete class is
 * AudioFolderActivity.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.audiofolder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AudioFolderActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AudioFolderActivity() {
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
    // With double-checked locking, the unlocked read is the fast path once a manager exists, and
    // the volatile field plus the lock keep concurrent first callers from building two managers.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so a later call, such as a repeated context event, returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((AudioFolderActivity_GeneratedInjector) this.generatedComponent()).injectAudioFolderActivity((AudioFolderActivity) this);
    }
  }
}
