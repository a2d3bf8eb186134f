// Stand-in for Compose foundation's columnMeasurePolicy under the app.ui.widget name.
package app.layout;

public final class ColumnLayout {
    private ColumnLayout() {}

    public static ColumnPolicy column(Cleanup arrangement, app.ui.HorizontalAlignment alignment, runtime.Composer composer, int changed) {
        return new t_2(new ColumnMeasurePolicy(arrangement, (app.modifier.HorizontalAlignment) alignment));
    }
}
