// Stand-in for Compose foundation's rememberBoxMeasurePolicy under the gameui name.
package layout;

public final class BoxMeasure {
    private BoxMeasure() {}

    public static measure.MeasurePolicy rememberBoxMeasurePolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy(alignment, propagateMinConstraints);
    }
}
