package wc;

/**
 * Stand-in for an SDK type under its shrunk name that the recovered screen's RecoveredDbCallback
 * names; its library is not known here, so it holds only what that class uses.
 */
public interface e_2 {
}
