package app.component;

public final class ActivityComponentBuilderProvider implements tg.a_2 {
  @Override
  public final Object get() {
    // Returns a new og.g_2 on every call and keeps no instance itself.
    return new og.g_2();
  }
}
