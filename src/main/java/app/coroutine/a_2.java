package app.coroutine;

import java.util.concurrent.CancellationException;

// Thrown by a collector to stop the flow it collects; owner tells which collector threw it.
public final class a_2 extends CancellationException {
    public final transient Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
