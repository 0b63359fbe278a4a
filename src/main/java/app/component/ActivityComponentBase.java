package app.component;

/**
 * Abstract base of a generated component.
 */
public abstract class ActivityComponentBase implements og.e_2, qg.a_2 { }
