// Stand-in for Compose's SnapshotMutableStateImpl: a value whose reads during a composition are
// recorded, and whose write (when the policy says it changed) recomposes every composition that
// read it.
package app.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class SnapshotState implements MutableState {
    private Object value;
    private final StatePolicy policy;
    private final LinkedHashSet<Runnable> readers = new LinkedHashSet<>();

    public SnapshotState(Object value, StatePolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        runtime.Composer composer = runtime.Composer.current;
        if (composer != null && composer.invalidator != null) {
            synchronized (readers) {
                readers.add(composer.invalidator);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (policy.equivalent(value, newValue)) return;
        value = newValue;
        ArrayList<Runnable> toRun;
        synchronized (readers) {
            toRun = new ArrayList<>(readers);
        }
        for (Runnable r : toRun) r.run();
    }

}
