/*
 * Root of the graph for the whole app. It stores the ApplicationContextModule and sets up ten
 * lazily built DoubleCheck providers, each routed to SwitchingProvider by an index. It also builds
 * activity-retained components that take this instance as their parent.
 */
package app.component;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Hilt singleton component.
 */
public final class SingletonComponent
    implements AppInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
  public final SingletonComponent selfComponent = this;

  public final ApplicationContextModule applicationContextModule;

  /**
   * Each of the ten raw Provider fields is wrapped in DoubleCheck, so the first get() builds the
   * object and later calls return that same object for the life of this component. Callers cast
   * the result.
   */
  public final Provider gsonProvider;

  public final Provider audioScanRepositoryProvider;

  public final Provider appRoomDatabaseProvider;

  public final Provider recoveredDaoProvider;

  public final Provider recoveredRepositoryProvider;

  public final Provider documentScanRepositoryProvider;

  public final Provider mediaScanRepositoryProvider;

  public final Provider photoScanRepositoryProvider;

  public final Provider mediaRecoveryRepositoryProvider;

  public final Provider videoScanRepositoryProvider;

  public SingletonComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Each provider gets selfComponent, already set because field initializers run before this
    // body. The index passed must match the case of SwitchingProvider.get() that builds what the
    // field is named for.
    gsonProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 0));
    audioScanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 1));
    // Over these three lines the indices run 4, 3, 2, not in field order. DoubleCheck delays
    // SwitchingProvider.get() until first use, after the constructor has finished, so the
    // assignment order here does not matter; only each index does.
    appRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 4));
    recoveredDaoProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 3));
    recoveredRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 2));
    documentScanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 5));
    mediaScanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 6));
    photoScanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 7));
    mediaRecoveryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 8));
    videoScanRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(selfComponent, 9));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each build creates a new ActivityRetainedComponent with this component as parent; none is
    // cached here.
    return () -> new ActivityRetainedComponent(selfComponent);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Empty immutable set: this component contributes no value for the flag.
    return Collections.emptySet();
  }
}
