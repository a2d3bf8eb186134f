// Stand-in for Compose UI's IntrinsicsMeasureScope: a measure scope over another scope's density
// with a given layout direction.
package app.measure;

public final class IntrinsicsMeasureScope implements MeasureScope {
    private final IntrinsicMeasureScope scope;
    private final app.unit.LayoutDirection direction;

    public IntrinsicsMeasureScope(IntrinsicMeasureScope scope, app.unit.LayoutDirection direction) {
        this.scope = scope;
        this.direction = direction;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public app.unit.LayoutDirection getLayoutDirection() {
        return direction;
    }
}
