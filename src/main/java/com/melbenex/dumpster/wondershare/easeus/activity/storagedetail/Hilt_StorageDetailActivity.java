/*
 * Wires dependency injection into StorageDetailActivity. The constructor registers a listener that
 * calls inject() once the activity's context is available. inject() gets the activity component
 * from a lazily built ActivityComponentManager and hands the cast activity to that component's
 * injector. The same manager backs generatedComponent() and componentManager(). The ViewModel
 * factory override sends ViewModel creation through the component.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.storagedetail;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StorageDetailActivity<B extends ViewDataBinding> extends BaseActivity<B>
		implements GeneratedComponentManagerHolder {
	/**
	 * Built at most once by getComponentManagerInternal; volatile so the unlocked null check sees
	 * a fully published manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Stops inject() from filling the fields a second time if the context-available callback fires
	 * again.
	 */
	private boolean injected = false;

	@Override
	public final Object generatedComponent() {
		return getComponentManagerInternal().generatedComponent();
	}

	public ActivityComponentManager componentManager() {
		return getComponentManagerInternal();
	}

	public final ActivityComponentManager getComponentManagerInternal() {
		// Double-checked locking: the outer check skips the lock once the manager exists, and the
		// inner check stops two threads that both saw null from building two managers.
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
		// Wraps the superclass factory so ViewModels known to the component are built through it,
		// with the default factory as fallback.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public Hilt_StorageDetailActivity() {
		super();
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		// The listener fires while the activity is being created, so injected fields are set
		// before code that follows super.onCreate in the subclass.
		addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_StorageDetailActivity.this.inject();
			}
		});
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((StorageDetailActivity_GeneratedInjector) generatedComponent()).injectStorageDetailActivity((StorageDetailActivity) this);
		}
	}
}
