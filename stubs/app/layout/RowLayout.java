// Stand-in for Compose foundation's rowMeasurePolicy under the app.ui.widget name.
package app.layout;

public final class RowLayout {
    private RowLayout() {}

    public static RowPolicy row(Cleanup arrangement, app.ui.HorizontalAlignment alignment, runtime.Composer composer, int changed) {
        return new p0_2(arrangement, (app.modifier.HorizontalAlignment) alignment);
    }
}
