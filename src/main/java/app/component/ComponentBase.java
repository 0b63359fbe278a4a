package app.component;

/**
 * Abstract base of the generated activity-retained component.
 */
public abstract class ComponentBase
    implements lg.a_2,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2,
        qg.a_2 { }
