// Stand-in for Compose's mutableStateOf.
package app.runtime;

public final class StateFactory {
    private StateFactory() {}

    public static SnapshotState mutableStateOf(Object value, StatePolicy policy) {
        return new SnapshotState(value, policy);
    }
}
