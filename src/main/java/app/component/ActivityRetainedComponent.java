/*
 * Retained-scope component under the singleton graph. It creates one ActivityRetainedLifecycle
 * lazily and builds ActivityComponents that carry this instance and the same singleton parent.
 */
package app.component;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Generated activity-retained component.
 */
public final class ActivityRetainedComponent extends AbstractActivityRetainedComponent {
  public final SingletonComponent singletonComponent;

  /**
   * Raw Provider, so getActivityRetainedLifecycle() has to cast what it returns.
   */
  public final Provider activityRetainedLifecycleProvider;

  public final ActivityRetainedComponent selfComponent = this;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Nothing is created until the first get().
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        return this;
      }

      @Override
      public ActivityComponent build() {
        // A new ActivityComponent per build(), all sharing this retained instance.
        return new ActivityComponent(singletonComponent, selfComponent);
      }
    };
  }

  // The same lifecycle on every call, since its provider is wrapped once in DoubleCheck.
  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
