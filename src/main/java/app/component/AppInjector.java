package app.component;

/**
 * The application's injector: the singleton component, as GeneratedComponentApplication sees it.
 */
public interface AppInjector {
}
