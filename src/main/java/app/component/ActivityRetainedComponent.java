package app.component;

/**
 * Generated activity-retained component.
 */
public final class ActivityRetainedComponent extends ComponentBase {
  public final SingletonComponent singletonComponent;

  public final tg.a_2 activityComponentBuilderProvider;

  public final ActivityRetainedComponent selfComponent = this;

  public ActivityRetainedComponent(SingletonComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Wrapped once, here. Every later use goes through this same field, never through a new
    // wrapper.
    this.activityComponentBuilderProvider = rg.a_2.a(new ActivityComponentBuilderProvider());
  }
}
