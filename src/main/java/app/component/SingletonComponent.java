package app.component;

/**
 * Generated Hilt singleton component.
 */
public final class SingletonComponent
    implements SingletonComponentInterface,
        mg.a_2,
        dagger.hilt.android.internal.managers.d_2,
        qg.a_2 {
  public final SingletonComponent selfComponent = this;

  /**
   * Kept exactly as passed; not checked for null.
   */
  public final dagger.hilt.android.internal.managers.c_2 applicationContextModule;

  public final tg.a_2 singletonProvider0;

  public final tg.a_2 singletonProvider1;

  public final tg.a_2 singletonProvider4;

  public final tg.a_2 singletonProvider3;

  public final tg.a_2 singletonProvider2;

  public final tg.a_2 singletonProvider5;

  public final tg.a_2 singletonProvider6;

  public final tg.a_2 singletonProvider7;

  public final tg.a_2 singletonProvider8;

  public final tg.a_2 singletonProvider9;

  public SingletonComponent(dagger.hilt.android.internal.managers.c_2 applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // Each provider gets selfComponent, already set because field initializers run before this
    // body. The index passed must match the field's numeric suffix.
    singletonProvider0 = rg.a_2.a(new SwitchingProvider(selfComponent, 0));
    singletonProvider1 = rg.a_2.a(new SwitchingProvider(selfComponent, 1));
    // Index 4 is created before 3 and 2. Only the field-to-index pairing must hold, not the line
    // order.
    singletonProvider4 = rg.a_2.a(new SwitchingProvider(selfComponent, 4));
    singletonProvider3 = rg.a_2.a(new SwitchingProvider(selfComponent, 3));
    singletonProvider2 = rg.a_2.a(new SwitchingProvider(selfComponent, 2));
    singletonProvider5 = rg.a_2.a(new SwitchingProvider(selfComponent, 5));
    singletonProvider6 = rg.a_2.a(new SwitchingProvider(selfComponent, 6));
    singletonProvider7 = rg.a_2.a(new SwitchingProvider(selfComponent, 7));
    singletonProvider8 = rg.a_2.a(new SwitchingProvider(selfComponent, 8));
    singletonProvider9 = rg.a_2.a(new SwitchingProvider(selfComponent, 9));
  }
}
