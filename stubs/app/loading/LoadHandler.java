// Stand-in for a pool that takes a released item back into its queue on disposal.
package app.loading;

public final class LoadHandler {
    public final java.util.concurrent.ConcurrentLinkedQueue<Object> queue = new java.util.concurrent.ConcurrentLinkedQueue<>();
}
