// Stand-in for Compose foundation's scroll/drag state made for an orientation and start offset.
package app.tasks;

public final class Dispatcher {
    public final app.gestures.Orientation orientation;
    public float offset;

    public Dispatcher(app.gestures.Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
