// Stand-in for Compose's IntrinsicMeasureScope (Density plus layout direction).
package app.measure;

public interface IntrinsicMeasureScope {
    float getDensity();

    app.unit.LayoutDirection getLayoutDirection();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
