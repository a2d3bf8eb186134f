/*
 * Drives RenderTask either by a kind number with a target or by a single lambda, and checks each
 * case by the state that kind changes or by the value it returns. Kinds 0, 1, 18 and 21 mutate
 * their targets, kind 22 builds a grouped Snapshot, and kind 16 validates a file name. The lambda
 * form rethrows ordinary exceptions but turns an SSLPeerUnverifiedException into an empty list.
 * sneaky and throwAs let a checked exception escape a lambda that declares none.
 */
package app.tasks.render;

import static org.junit.Assert.*;

import app.runtime.*;
import java.io.File;
import java.util.List;
import org.junit.Test;

public class RenderTaskTest {
    @Test
    public void kindsChangeTheStateTheyName() {
        NodeWrapper wrapper = new NodeWrapper();
        // pending must exist before invoke, because kind 0 sets its flag.
        wrapper.tree.pending = new TreeCore.Pending();
        new RenderTask(0, wrapper).invoke();
        assertTrue(wrapper.tree.state.isDirty && wrapper.tree.pending.flag);

        // kind 1: a child whose level changes forces invalidation; one left unplaced is remeasured
        TreeCore core = new TreeCore();
        NodeWrapper same = new NodeWrapper(), moved = new NodeWrapper();
        same.tree.state.depth = 2;
        moved.tree.state.depth = 3;
        core.node.add(same);
        core.node.add(moved);
        NodeState.PassOwner owner = new NodeState.PassOwner();
        owner.levels.put(same, 2);
        new RenderTask(1, new NodeState(core, owner)).invoke();
        // One invalidation in all: same keeps the level recorded for it, so it is neither
        // invalidated for nor remeasured.
        assertEquals(1, core.node.invalidations);
        assertEquals(1, moved.tree.state.remeasures);
        assertEquals(0, same.tree.state.remeasures);

        SnapshotState flag = new SnapshotState(true, StatePolicy.defaultPolicy);
        new RenderTask(18, new app.controls.Entry(flag)).invoke();
        assertEquals(false, flag.getValue());

        app.counters.SlotCounter.Counter counter = new app.counters.SlotCounter.Counter();
        counter.setValue(3);
        new RenderTask(21, new app.counters.SlotCounter(3, counter)).invoke();
        new RenderTask(21, new app.counters.SlotCounter(3, counter)).invoke();
        // Two runs with slot 3 leave the counter at 4, so the second run does not add again.
        assertEquals(4, counter.getValue());

        // kind 22 groups entries by (index, value): the second of a key makes a list
        KeyEntry a = new KeyEntry(1, "x"), b = new KeyEntry(1, "x"), c = new KeyEntry(2, null);
        Snapshot grouped = (Snapshot) new RenderTask(22, new Builder(List.of(a, b, c))).invoke();
        assertEquals(List.of(a, b), grouped.map.get(new Key(1, "x")));
        // A key seen once maps to the entry itself rather than a list, and an entry with a null
        // value is keyed by its index alone.
        assertSame(c, grouped.map.get(2));

        assertThrows(RuntimeException.class, () -> new RenderTask(() -> { throw new RuntimeException("other"); }).invoke());
        // The checked exception can't be thrown from this lambda directly, so sneaky smuggles it
        // out.
        assertEquals(List.of(), new RenderTask(() -> { throw sneaky(new javax.net.ssl.SSLPeerUnverifiedException("x")); }).invoke());

        assertThrows(IllegalStateException.class, () -> new RenderTask(16, (FileSupplier) () -> new File("a.txt")).invoke());
        // Kind 16 accepts only the preferences_pb name here and returns a PreferencesFiles holding
        // the absolute path.
        assertEquals(new File("p.preferences_pb").getAbsoluteFile(),
                ((app.files.PreferencesFiles) new RenderTask(16, (FileSupplier) () -> new File("p.preferences_pb")).invoke()).file);

        ObservableHost host = new ObservableHost();
        host.state.setValue(RecomposerState.ShuttingDown);
        host.failure = new IllegalStateException("boom");
        // A host that is ShuttingDown makes kind 23 throw CancellationException with the host's
        // stored failure as its cause.
        Exception ex = assertThrows(java.util.concurrent.CancellationException.class, () -> new RenderTask(23, host).invoke());
        assertSame(host.failure, ex.getCause());
    }

    /**
     * throwAs never returns, so return null is never reached, but it lets callers write throw
     * sneaky(...) and satisfy the compiler.
     */
    static RuntimeException sneaky(Throwable t) {
        RenderTaskTest.<RuntimeException>throwAs(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void throwAs(Throwable t) throws T {
        throw (T) t;
    }
}
