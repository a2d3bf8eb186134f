// Stand-in for Compose foundation's columnMeasurePolicy under the gameui name: the first commit's
// ColumnMeasurePolicy for an arrangement and a horizontal alignment.
package layout;

public final class ColumnKt {
    private ColumnKt() {}

    public static app.layout.ColumnMeasurePolicy Column(app.layout.Cleanup arrangement, app.modifier.HorizontalAlignment alignment, runtime.Composer composer, int changed) {
        return new app.layout.ColumnMeasurePolicy(arrangement, alignment);
    }
}
