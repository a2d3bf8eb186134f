// Stand-in for Compose's SnapshotMutationPolicy: defaultPolicy is structural equality, so writing
// an equal value is no change.
package app.runtime;

public interface StatePolicy {
    StatePolicy defaultPolicy = java.util.Objects::equals;

    boolean equivalent(Object a, Object b);
}
