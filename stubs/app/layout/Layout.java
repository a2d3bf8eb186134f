// Stand-in for a layout whose measure runs its policy over its children with its constraints.
package app.layout;

public final class Layout {
    public final app.measure.LayoutPolicy policy;
    public final app.measure.MeasureScope scope;
    public final java.util.List<?> children;
    public final long constraints;

    public Layout(app.measure.LayoutPolicy policy, app.measure.MeasureScope scope, java.util.List<?> children, long constraints) {
        this.policy = policy;
        this.scope = scope;
        this.children = children;
        this.constraints = constraints;
    }

    public app.measure.MeasureResult measure() {
        return policy.measure(scope, children, constraints);
    }
}
