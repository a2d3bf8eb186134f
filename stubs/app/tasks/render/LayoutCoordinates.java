// Stand-in for Compose UI's IntrinsicMeasureScope as a node coordinator gives it.
package app.tasks.render;

public interface LayoutCoordinates extends app.measure.IntrinsicMeasureScope {
}
