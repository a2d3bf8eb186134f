// Stand-in for Compose UI's LayoutModifierNode.measure: measure one measurable.
package app.tasks.render;

public interface MeasurePolicy {
    app.measure.MeasureResult measure(app.measure.MeasureScope scope, app.measure.Measurable measurable, long constraints);
}
