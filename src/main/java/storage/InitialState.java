/*
 * Marks a store before its first read, as one shared object.
 */
package storage;

/** Nothing read yet. */
public final class InitialState extends State {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
        // -1 sits below PreferencesStore's first version, which is 1.
        super(-1);
    }
}
