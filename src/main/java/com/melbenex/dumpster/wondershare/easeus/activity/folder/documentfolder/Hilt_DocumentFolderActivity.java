/*
 * Sits between BaseActivity and DocumentFolderActivity and wires dependency injection into the
 * activity. The constructor registers a context listener that runs inject(). inject() reaches the
 * component through componentManagerInternal(), which creates the ActivityComponentManager on
 * first use, then casts the component to DocumentFolderActivity_GeneratedInjector to fill in this
 * activity. The injected flag limits this to one run.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder.documentfolder;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DocumentFolderActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DocumentFolderActivity() {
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
    // The unlocked read skips synchronisation once the volatile field is set, and the second read
    // under the lock stops concurrent first callers from each creating a manager.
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
    // This is called only from inside the lock in componentManagerInternal(), so an override runs
    // at most once per activity.
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first makes any later call return without injecting again.
    if (!injected) {
      injected = true;
      ((DocumentFolderActivity_GeneratedInjector) this.generatedComponent()).injectDocumentFolderActivity((DocumentFolderActivity) this);
    }
  }
}
