/*
 * Provider of the retained lifecycle; sharing one instance needs caching by whoever calls get().
 */
package app.component;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ActivityRetainedLifecycleProvider implements Provider<Object> {
  @Override
  public final Object get() {
    // Returns a new RetainedLifecycleImpl on every call and keeps no instance itself.
    return new RetainedLifecycleImpl();
  }
}
