package i9;

/**
 * Stand-in for the event store's function type of transport-runtime under its shrunk name: the
 * served library declares it package-private.
 */
public interface h_2 {
    Object apply(Object input);
}
