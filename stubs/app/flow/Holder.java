// Stand-in for a holder of a coroutine scope that is cancelled on disposal.
package app.flow;

public final class Holder {
    public final kotlinx.coroutines.CoroutineScope handle;

    public Holder(kotlinx.coroutines.CoroutineScope handle) {
        this.handle = handle;
    }
}
