// Stand-in for the grouped-entries result of RenderTask kind 22: the map.
package app.runtime;

public final class Snapshot {
    public final app.collections.IndexMap map;

    public Snapshot(app.collections.IndexMap map) {
        this.map = map;
    }
}
