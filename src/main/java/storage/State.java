package storage;

/** The state of a store's cached value; version orders Versioned states. */
public abstract class State {
    public final int version;

    protected State(int version) {
        this.version = version;
    }
}
