// Stand-in for Compose's node lifecycle helpers: createState, invalidate and dispose mark a worker
// (or any disposer) through those steps.
package app.tasks.render;

public final class Cleanup {
    private Cleanup() {}

    public static void createState(app.nodes.Worker worker) {
        worker.state = "created";
    }

    public static void invalidate(app.nodes.Worker worker) {
        worker.invalidated = true;
    }

    public static void dispose(Object target) {
        if (target instanceof app.nodes.Worker worker) worker.disposed = true;
        if (target instanceof app.controls.Disposer disposer) disposer.disposed = true;
    }
}
