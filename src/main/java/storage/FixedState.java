package storage;

/** The store is closed; its state no longer changes. */
public final class FixedState extends State {
    public final Throwable finalError;

    public FixedState(Throwable finalError) {
        super(Integer.MAX_VALUE);
        this.finalError = finalError;
    }
}
