package storage;

/** A value read at a version. */
public final class VersionedState extends State {
    public final Object value;

    public VersionedState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
