/*
 * Both fields start null and must be assigned before build(), which passes them straight into
 * ViewModelComponentImpl. The two setter methods discard their arguments and return this, so
 * chained builder calls still work.
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds a ViewModelComponentImpl from the two parents an ActivityComponent fills in. The saved
 * state and lifecycle are not needed by any view model here.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public SingletonComponent singletonComponent;
  public ActivityRetainedComponent activityRetainedComponent;

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    // Each call makes a new component from the field values as they stand at that moment.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
