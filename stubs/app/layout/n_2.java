// Stand-in for Compose foundation's box measure policy helpers under its obfuscated name.
package app.layout;

public final class n_2 {
    private n_2() {}

    public static y1.g0_2 e(ui.Alignment alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy(alignment, propagateMinConstraints);
    }
}
