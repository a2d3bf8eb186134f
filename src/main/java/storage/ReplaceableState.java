package storage;

/** A read that failed; the next state replaces it. */
public final class ReplaceableState extends State {
    public final Throwable error;

    public ReplaceableState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
