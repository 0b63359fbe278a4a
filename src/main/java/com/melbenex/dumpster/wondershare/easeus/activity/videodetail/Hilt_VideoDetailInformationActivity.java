/*
 * Wires dependency injection into VideoDetailInformationActivity. A listener registered in the
 * constructor calls inject() once the activity's context exists. inject() fetches the activity
 * component from a lazily created ActivityComponentManager, casts it to the injector interface and
 * injects the cast activity. generatedComponent() and componentManager() share that same manager.
 * The ViewModel factory override routes view model creation through the component.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.videodetail;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.melbenex.dumpster.wondershare.easeus.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_VideoDetailInformationActivity<B extends ViewDataBinding> extends BaseActivity<B>
		implements GeneratedComponentManagerHolder {
	/**
	 * Created at most once in getComponentManagerInternal; volatile so a thread reading it without
	 * the lock sees a fully built manager.
	 */
	private volatile ActivityComponentManager componentManager;
	private final Object componentManagerLock = new Object();
	/**
	 * Keeps inject() to a single run even if the context-available callback is dispatched again.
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
		// Double-checked locking: once set, no lock is taken; two threads that both see null still
		// produce one manager because the second check runs under the lock.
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
		// Wraps the superclass factory so component-known view models are created through it,
		// falling back to the default factory.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public Hilt_VideoDetailInformationActivity() {
		super();
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		// The callback runs during activity creation, so injected fields are ready before subclass
		// code after super.onCreate.
		addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				Hilt_VideoDetailInformationActivity.this.inject();
			}
		});
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((VideoDetailInformationActivity_GeneratedInjector) generatedComponent()).injectVideoDetailInformationActivity(
					(VideoDetailInformationActivity) this);
		}
	}
}
