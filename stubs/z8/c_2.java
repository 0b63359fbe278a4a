package z8;

/**
 * Stand-in for transport-api's event encoding under its shrunk name: an encoding by its name.
 */
public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
